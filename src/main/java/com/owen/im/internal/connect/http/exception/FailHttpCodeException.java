/*
 * Carries a failed business code and its message; the exception text joins them, e.g. 5 and "busy"
 * give "5:busy".
 */
package com.owen.im.internal.connect.http.exception;

/**
 * 接口返回了非成功的业务码
 */
public class FailHttpCodeException extends Exception {
    private final int code;
    private final String msg;

    public FailHttpCodeException(int code, String msg) {
        super(code + ":" + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
