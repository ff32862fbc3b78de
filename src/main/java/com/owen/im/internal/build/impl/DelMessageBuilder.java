/*
 * Converts recall and delete notices between MsgBean and IMChatMessage, with the BackDelMessage
 * proto's bytes as the content. fillBean also copies the server id of the message being recalled
 * or deleted into sMsgId, so the target message can be matched without parsing the content.
 * fillBuilder parses the stored bytes back into the proto.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 撤回（8）与删除（9）消息，内容为 BackDelMessage 的字节；sMsgId 为被撤回/删除的消息的服务端 id
 */
public class DelMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        BackDelMessage backDelMessage = chatMessage.getBackDelMessage();

        // Only the DelMessage wire type maps to 9; every other wire type that reaches this builder
        // is stored as 8.
        msgBean.setMessageType(chatMessage.getMType() == IMChatMessage.MessageType.DelMessage ? 9 : 8);//消息类型
        msgBean.setContent(backDelMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读
        msgBean.setsMsgId(backDelMessage.getSMsgId());

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        try {
            // When the stored bytes don't parse, the stack trace is printed and the builder is
            // returned with no recall or delete body set.
            return builder.setBackDelMessage(BackDelMessage.parseFrom(msgBean.getContentByte()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return builder;
        }
    }
}
