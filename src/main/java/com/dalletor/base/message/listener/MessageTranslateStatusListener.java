/*
 * Callbacks for one message's translation: start, progress as a count out of a total, success with
 * result length and language, or failure with stage and code.
 */
package com.dalletor.base.message.listener;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public interface MessageTranslateStatusListener {

    void onStart(MessageModel message);

    void onSuccess(MessageModel message, int translatedLength, String targetLanguage);

    void onFail(MessageModel message, int stage, int errCode, String errMsg);

    void onProgress(MessageModel message, int progress, int total);
}
