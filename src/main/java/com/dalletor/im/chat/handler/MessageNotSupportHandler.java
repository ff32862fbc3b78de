/*
 * Handler for unsupported types: only the common bind() steps run, with no content and no click
 * binding.
 */
package com.dalletor.im.chat.handler;

public class MessageNotSupportHandler extends MessageHandler {
    public MessageNotSupportHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

    }

    @Override
    public void applyViewType() {

    }
}
