/*
 * Binds an image row: getMediaContent supplies a flag and a source string, and width and height
 * come from the message's MsgImageContent.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageImageHolder;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;

public class MessageImageHandler extends MessageHandler{

    public MessageImageHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageImageHolder){

            MessageImageHolder imageHolder = (MessageImageHolder)holder;
            Pair<Boolean, String> pair = MessageExtUtils.getMediaContent(message, false);
            MsgBaseContent baseModel = message.getMessageTypeBaseModel();
            // For any other content type, bindImage is not called and the image area is left as it
            // was.
            if (baseModel instanceof MsgImageContent) {
                MsgImageContent content = (MsgImageContent) baseModel;
                imageHolder.bindImage(pair.second,content.getWidth(),content.getHeight(),pair.first);
            }
        }
    }

}
