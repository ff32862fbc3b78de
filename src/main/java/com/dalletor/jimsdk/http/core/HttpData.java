package com.dalletor.jimsdk.http.core;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API response: a result code, a payload of type T, a message and the server
 * time. Only a code of exactly 10000 counts as success.
 */
public class HttpData<T> {

    public static final int CODE_SUCCESS = 10000;

    private int code;
    private T data;

    /** Gson fills this field from either the "msg" or the "message" key. */
    @SerializedName(value = "msg", alternate = "message")
    private String message;

    /** Server time in milliseconds, as text; used to correct the local clock. */
    @SerializedName(value = "time", alternate = "serverTime")
    private String time;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return message;
    }

    public String getErrorMsg() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getServerTime() {
        return time;
    }

    public boolean isRequestSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isSuccess() {
        return isRequestSuccess();
    }
}
