/*
 * Implements every translation callback as a no-op, so a caller can subclass it and override only
 * the events it cares about instead of writing all four.
 */
package com.dalletor.base.message.listener;

import com.dalletor.jimsdk.jetim.model.MessageModel;

public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {


    @Override
    public void onStart(MessageModel message) {

    }

    @Override
    public void onSuccess(MessageModel message, int translatedLength, String targetLanguage) {

    }

    @Override
    public void onFail(MessageModel message, int stage, int errCode, String errMsg) {

    }

    @Override
    public void onProgress(MessageModel message, int progress, int total) {

    }
}
