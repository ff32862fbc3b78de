package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.dalletor.jimsdk.jetim.model.MessageModel;

/**
 * Called with the message whenever its upload progresses (at most every 500 ms).
 */
public interface OnMessageUploadListener {
    void onUploadProgress(MessageModel message);
}
