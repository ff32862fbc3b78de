/*
 * Member-less marker annotation; without @Retention it stays invisible to runtime reflection.
 */
package com.dalletor.jimsdk.model;

public @interface NodeType {
}
