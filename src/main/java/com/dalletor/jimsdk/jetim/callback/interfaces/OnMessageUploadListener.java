package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.dalletor.jimsdk.jetim.model.MessageModel;

/**
 * Called with the message once its upload is done.
 */
public interface OnMessageUploadListener {
    void onMessageUploaded(MessageModel message);
}
