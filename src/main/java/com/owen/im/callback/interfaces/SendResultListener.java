/*
 * Recall result callback, keyed by the message's client sequence, with a success flag.
 */
package com.owen.im.callback.interfaces;

/**
 * 撤回结果回调
 */
public interface SendResultListener {
    void onResult(String clientSeq, boolean isSuccess);
}
