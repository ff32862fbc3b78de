/*
 * Converts link-share messages, type 7, between MsgBean and IMChatMessage by keeping the SharkUrl
 * proto as raw bytes. No parsed form is cached on the bean. fillBuilder parses the bytes again on
 * each send.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.SharkUrl;

/**
 * 链接分享消息，类型 7，内容为 SharkUrl 的字节
 */
public class SharkUrlBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        SharkUrl sharkUrl = chatMessage.getSharkUrl();

        msgBean.setMessageType(7);//消息类型
        msgBean.setContent(sharkUrl.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        try {
            // When parsing fails, the stack trace is printed and the builder is returned with no
            // link body set.
            return builder.setSharkUrl(SharkUrl.parseFrom(msgBean.getContentByte()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return builder;
        }
    }
}
