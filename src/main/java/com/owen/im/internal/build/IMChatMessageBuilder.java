package com.owen.im.internal.build;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 一种消息类型在 MsgBean 与 IMChatMessage 之间的转换
 */
public interface IMChatMessageBuilder {

    /**
     * 收到的消息：把 chatMessage 的消息体填入 msgBean
     *
     * @param serverTimeOffset 服务器时间差
     */
    MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset);

    /**
     * 发送的消息：把 msgBean 的内容填入 builder 的消息体
     */
    IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean);
}
