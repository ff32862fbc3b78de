/*
 * Handles inbound system notices only. fillBean converts the proto into a SystemNoticeMessage,
 * stores it as JSON content under type code 19 with display type 0, and also caches the object on
 * the bean. fillBuilder returns null, and messageTypeOf maps code 19 to TextMessage.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.proto.message.IMChatMessage;

public class SystemMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        msgBean.setMessageType(19);//消息类型
        msgBean.setDisplayType(0);

        SystemNoticeMessage systemNoticeMessage = SystemNoticeMessage.from(chatMessage.getSystemMessage());

        // The stored JSON and the cached object come from the same instance.
        msgBean.setContent(new Gson().toJson(systemNoticeMessage));//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读

        msgBean.setSystemNoticeMessage(systemNoticeMessage);
        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        return null;
    }
}
