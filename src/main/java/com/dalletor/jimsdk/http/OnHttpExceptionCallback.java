/*
 * Receives request failures that HttpListener forwards through IMCenter.
 */
package com.dalletor.jimsdk.http;

public interface OnHttpExceptionCallback {
    void onException(Exception e);
}
