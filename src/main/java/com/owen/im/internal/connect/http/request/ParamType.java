package com.owen.im.internal.connect.http.request;

/**
 * 请求体格式
 */
public enum ParamType {
    /** application/x-www-form-urlencoded */
    FORM,
    /** application/json */
    JSON
}
