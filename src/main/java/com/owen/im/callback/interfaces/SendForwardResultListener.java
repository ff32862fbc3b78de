/*
 * Forward result callback with a success flag, a result code and a message.
 */
package com.owen.im.callback.interfaces;

/**
 * 转发结果回调
 */
public interface SendForwardResultListener {
    void onResult(boolean success, int code, String msg);
}
