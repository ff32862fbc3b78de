/*
 * Binds a sticker row by loading the image reference from the message's MsgStickersContent into a
 * MessageStickersHolder. If the holder matches but the content is another type, the cast throws
 * ClassCastException.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageStickersHolder;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;

public class MessageStickersHandler extends MessageHandler {
    public MessageStickersHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageStickersHolder){
            MessageStickersHolder stickersHolder = (MessageStickersHolder)holder;
            MsgStickersContent stickersContent = (MsgStickersContent)message.getMessageTypeBaseModel();
            stickersHolder.loadSticker(stickersContent.getImg());

        }
    }
}
