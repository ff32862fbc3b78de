/*
 * Binds a text row. Preview shows plain text only for message types 10 and 0, a not-supported
 * string for the others, and translate state 0 in both cases. Outside preview, own messages use
 * buildSelfText with the stored translate status, and others use buildOtherText with the shown
 * translate status. The plain text is then bound for translation.
 */
package com.dalletor.im.chat.handler;

import com.blankj.utilcode.util.StringUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageTextHolder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.MessageExtUtils;

public class MessageTextHandler extends MessageHandler {

    public MessageTextHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {
        if (!(holder instanceof MessageTextHolder)){
            return;
        }
        MessageTextHolder textHolder = (MessageTextHolder)holder;

        if(preview){
            if (message.getMessageType() == 10 || message.getMessageType() == 0){
                textHolder.setContentText(MessageExtUtils.getPlainText(message));
            }else{
                textHolder.setContentText(StringUtils.getString(R.string.chat_msg_not_support));
            }

            // Preview sets translate state 0 whatever status the message itself holds.
            textHolder.setTranslateState(0);
        }else{
            MessageModel current = message;
            if (current.isMeSend) {
                textHolder.setContentCharSequence(buildSelfText(current));
                textHolder.setTranslateState(message.getTranslateStatus());
            } else {
                textHolder.setContentCharSequence(buildOtherText(current));
                textHolder.setTranslateState(message.getRealShowTranslateStatus());
            }
            textHolder.bindTranslateText(buildPlainText(message));
        }
    }

}
