/*
 * Converts custom messages, type 11, between MsgBean and IMChatMessage by keeping the
 * CustomMessage proto as raw bytes. On receive, the bytes are copied as they are and no parsed
 * form is cached on the bean. On send, the bytes are parsed back into a CustomMessage on every
 * call.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 自定义消息，类型 11，内容为 CustomMessage 的字节
 */
public class CustomMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        CustomMessage customMessage = chatMessage.getCustomMessage();

        msgBean.setMessageType(11);//消息类型
        msgBean.setContent(customMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        try {
            return builder.setCustomMessage(CustomMessage.parseFrom(msgBean.getContentByte()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return builder;
        }
    }
}
