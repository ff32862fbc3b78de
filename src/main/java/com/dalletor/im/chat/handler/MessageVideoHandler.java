/*
 * Binds a video row. getMediaContent is called with true, unlike the image handler, and supplies a
 * flag and a source. The size comes from MsgVideoContent, and the duration is formatted by
 * TimeUtils.formatDuration.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageVideoHolder;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.owen.im.internal.tool.TimeUtils;

public class MessageVideoHandler extends MessageHandler {
    public MessageVideoHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageVideoHolder){

            MessageVideoHolder videoHolder = (MessageVideoHolder) holder;
            // The cast expects MsgVideoContent whenever the holder is a MessageVideoHolder;
            // another content type throws ClassCastException.
            MsgVideoContent content = (MsgVideoContent)message.getMessageTypeBaseModel();

            Pair<Boolean,String> pair = MessageExtUtils.getMediaContent(message,true);
            videoHolder.bindVideo(pair.second,content.getWidth(),content.getHeight(),pair.first);
            videoHolder.setDuration(TimeUtils.formatDuration((int)content.getDuring()));
        }



    }
}
