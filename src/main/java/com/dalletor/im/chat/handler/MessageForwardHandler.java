/*
 * Fills a forwarded-message row. In preview with forward tips enabled and a MessageTextHolder, the
 * row shows a fixed tips string with translate state 0 and stops. Otherwise a MessageForwardHolder
 * gets the title and item list from getForwardContent.
 */
package com.dalletor.im.chat.handler;

import android.util.Pair;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageForwardHolder;
import com.dalletor.im.chat.viewholder.MessageTextHolder;

import java.util.List;

public class MessageForwardHandler extends MessageHandler {

    public MessageForwardHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {
        if (preview && forwardTipsEnabled) {
            if(holder instanceof MessageTextHolder){
                MessageTextHolder textHolder = (MessageTextHolder)holder;
                textHolder.setContentText(StringUtils.getString(R.string.chat_message_forward_tips_max_layer));
                textHolder.setTranslateState(0);
                // The return skips the forward binding below. If the holder is not a text holder,
                // control falls through to that binding instead, even in preview with tips
                // enabled.
                return;
            }
        }
        if(holder instanceof MessageForwardHolder){

            MessageForwardHolder forwardHolder = (MessageForwardHolder)holder;
            Pair<String,List> pair = MessageExtUtils.getForwardContent(message);
            forwardHolder.setForwardTitle(pair.first);
            forwardHolder.bindForwardContents(pair.second);

        }
    }

}
