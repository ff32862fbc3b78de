/*
 * Declares an empty public interface with no methods.
 */
package com.dalletor.jimsdk.dynamic.callback;

public interface RefreshNodeCallback {
}
