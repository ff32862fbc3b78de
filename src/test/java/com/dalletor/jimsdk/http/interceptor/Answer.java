package com.dalletor.jimsdk.http.interceptor;

import com.dalletor.jimsdk.http.SimpleHttpCallback;

import cn.dalletor.im.AppRun;

/**
 * The outcome of a request sent through HttpEngine as the screens send it: the parsed result, or the
 * failure handed to onFail. Subclass it anonymously with the result type, as the screens' callbacks do.
 */
abstract class Answer<T> extends SimpleHttpCallback<T> {
    private volatile Object outcome;

    Answer() {
        super(null);
    }

    @Override
    public void onSucceed(T result) {
        outcome = result;
    }

    @Override
    public void onFail(Exception e) {
        outcome = e;
    }

    /** Runs the main looper until the callback was called; the result or the exception. */
    Object await() {
        AppRun.waitUntil("the answer", () -> outcome != null);
        return outcome;
    }
}
