/*
 * Converts card messages between the stored MsgBean and the wire IMChatMessage. On receive,
 * fillBean stores the CardMessage proto's bytes as the content, with the same status, time and
 * read values as the other builders. It also keeps a parsed CardMsgContent on the bean. On send,
 * fillBuilder takes that parsed content, or rebuilds it from the stored bytes when the bean has
 * none, and sets its card proto on the builder.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 名片消息，类型 6，内容为 CardMessage 的字节
 */
public class CardMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        CardMessage cardMessage = chatMessage.getCardMessage();

        msgBean.setMessageType(6);//消息类型
        msgBean.setContent(cardMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读
        // Caches the parsed content on the bean, so a later fillBuilder call on this bean need not
        // parse the bytes again.
        msgBean.setCardMsgContent(CardMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        CardMsgContent cardMsgContent = msgBean.getCardMsgContent();
        // A bean that carries only its content bytes has no cached content, so the content is
        // rebuilt from those bytes here.
        cardMsgContent = cardMsgContent == null ? CardMsgContent.from(msgBean.getContentByte()) : cardMsgContent;
        return builder.setCardMessage(cardMsgContent.getmCardMessage());
    }
}
