/*
 * Converts merged-forward messages, type 18, between MsgBean and IMChatMessage. On receive, the
 * ForwardMessage bytes become the content and are also parsed into a MergeForwardMessage cached on
 * the bean. On send, fillBuilder prefers that cached object and falls back to parsing the stored
 * bytes.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 合并转发消息，类型 18，内容为 ForwardMessage 的字节
 */
public class ForwardMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        ForwardMessage forwardMessage = chatMessage.getForwardMessage();

        msgBean.setMessageType(18);//消息类型
        msgBean.setContent(forwardMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读
        // Caching the parsed form here lets fillBuilder skip parsing for beans filled by this
        // method.
        msgBean.setMergeForwardMessage(MergeForwardMessage.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        MergeForwardMessage mergeForwardMessage = msgBean.getMergeForwardMessage();
        // Fallback for beans that hold only the content bytes and no cached MergeForwardMessage.
        mergeForwardMessage = mergeForwardMessage == null ? MergeForwardMessage.from(msgBean.getContentByte()) : mergeForwardMessage;
        return builder.setForwardMessage(mergeForwardMessage.getForwardMessage());
    }
}
