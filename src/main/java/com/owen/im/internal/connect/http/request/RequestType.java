/*
 * Describes one HTTP request by its relative path and body format.
 */
package com.owen.im.internal.connect.http.request;

/**
 * 一个 HTTP 请求：相对路径与参数格式
 */
public interface RequestType {
    String getPath();

    ParamType getParamType();
}
