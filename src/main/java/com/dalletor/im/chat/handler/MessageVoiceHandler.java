/*
 * Binds a voice row from its MsgVoiceContent: duration as an int, playing state and play-status
 * indicator. Preview always hides the indicator; otherwise it shows unless the content asks to
 * hide it.
 */
package com.dalletor.im.chat.handler;

import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageVoiceHolder;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;

public class MessageVoiceHandler extends MessageHandler {
    public MessageVoiceHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void bindContent() {

        if(holder instanceof MessageVoiceHolder){
            MessageVoiceHolder voiceHolder = (MessageVoiceHolder)holder;
            MsgVoiceContent voiceContent = (MsgVoiceContent)message.getMessageTypeBaseModel();
            voiceHolder.setDuration((int)voiceContent.getDuring());
            voiceHolder.setPlaying(voiceContent.isPlay());
            // The playing state is set in preview too; only the indicator differs.
            if(preview){
                voiceHolder.setPlayStatusVisible(false);

            }else{
                voiceHolder.setPlayStatusVisible(!voiceContent.isHidePlayStatus());
            }

        }
    }

}
