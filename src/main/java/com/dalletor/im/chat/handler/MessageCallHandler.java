/*
 * Fills a call-message row: when the holder is a MessageCallHolder, getCallContent yields a flag
 * and a text. bindCall receives them in reverse order (text first), plus whether the current user
 * sent the message.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageCallHolder;

public class MessageCallHandler extends MessageHandler {

    public MessageCallHandler(int viewType) {
        super(viewType);

    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageCallHolder){

            MessageCallHolder callHolder = (MessageCallHolder)holder;
            Pair<Boolean, String> pair = MessageExtUtils.getCallContent(message, group, false);
            callHolder.bindCall(pair.second,pair.first,message.isMeSend());
        }

    }


}
