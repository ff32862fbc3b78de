/*
 * Generic response wrapper with a code, a typed payload, a message and a trace id.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {

    private int code;
    private T data;

    /**
     * Gson fills this from a "msg" or a "message" key; getMsg and getMessage both return it.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    private String traceId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public boolean isSucceed() {
        return code == 10000;
    }

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMessage() {
        return message;
    }
}
