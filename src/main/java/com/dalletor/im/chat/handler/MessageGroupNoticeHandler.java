/*
 * Binds a group-notice row by handing the whole message to bindNotice when the holder is a
 * MessageGroupNoticeHolder. Any other holder gets no content.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageGroupNoticeHolder;

public class MessageGroupNoticeHandler extends MessageHandler{
    public MessageGroupNoticeHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageGroupNoticeHolder){
            MessageGroupNoticeHolder messageGroupNoticeHolder = (MessageGroupNoticeHolder)holder;
            messageGroupNoticeHolder.bindNotice(message);

        }
    }
}
