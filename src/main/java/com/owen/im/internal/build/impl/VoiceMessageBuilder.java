/*
 * Converts voice messages, type 4, between MsgBean and IMChatMessage. On receive, fillBean stores
 * the VoiceMessage bytes as the content and marks the upload state. It also caches a parsed
 * VoiceMsgContent. On send, fillBuilder uses the cached content, or parses the stored bytes when
 * the bean has none.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.VoiceMessage;

/**
 * 语音消息，类型 4，内容为 VoiceMessage 的字节
 */
public class VoiceMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        VoiceMessage voiceMessage = chatMessage.getVoiceMessage();

        msgBean.setMessageType(4);//消息类型
        msgBean.setContent(voiceMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读
        // A received voice message is marked as not uploading, with upload status 1, the same
        // values the file builder sets.
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        msgBean.setVoiceMsgContent(VoiceMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        VoiceMsgContent voiceMsgContent = msgBean.getVoiceMsgContent();
        // Beans without cached content rebuild it from the stored bytes, so the content bytes must
        // be valid VoiceMessage data.
        voiceMsgContent = voiceMsgContent == null ? VoiceMsgContent.from(msgBean.getContentByte()) : voiceMsgContent;
        return builder.setVoiceMessage(voiceMsgContent.getVoiceMessage());
    }
}
