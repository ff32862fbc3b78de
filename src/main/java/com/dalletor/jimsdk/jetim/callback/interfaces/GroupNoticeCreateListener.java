/*
 * Receives the created notice's id, or an error code and message.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

/**
 * group create notice
 */
public interface GroupNoticeCreateListener {
    void onSuccess(String id);

    void onFail(int errorCode, String errorMsg);
}
