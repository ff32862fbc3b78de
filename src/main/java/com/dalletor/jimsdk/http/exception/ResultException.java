package com.dalletor.jimsdk.http.exception;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.dalletor.jimsdk.http.core.HttpData;

/**
 * The server answered, but with a business code other than success; the whole envelope is kept so
 * that callers can branch on its code.
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
