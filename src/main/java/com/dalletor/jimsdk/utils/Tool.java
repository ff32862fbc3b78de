/*
 * Empty interface with no members declared.
 */
package com.dalletor.jimsdk.utils;

public interface Tool {
}
