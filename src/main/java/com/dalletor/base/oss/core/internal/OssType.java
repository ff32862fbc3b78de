/*
 * Marker annotation without members, placed on strings that hold an upload type code.
 */
package com.dalletor.base.oss.core.internal;

public @interface OssType {
}
