/*
 * Builds outbound read receipts. A bean whose content is "multi_post_send" carries a JSON list of
 * server message ids in haveReadType, and these are packed into a HaveReadMessage with ack
 * disabled. Any other content is parsed as a serialized HaveReadMessage.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.lang.reflect.Type;
import java.util.List;

public class HaveReadMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        return null;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        if ("multi_post_send".equals(msgBean.getContent())) { //群发消息
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // For example, haveReadType ["a1","b2"] gives a receipt with two ids.
            List<String> smsgId = gson.fromJson(msgBean.getHaveReadType(), type);

            HaveReadMessage message = HaveReadMessage.newBuilder()
                    .addAllSMsgId(smsgId).build();

            builder.setHaveReadMessage(message)
                    .setIsAck(false);//已读不返回ack
        } else {
            try {
                builder.setHaveReadMessage(HaveReadMessage.parseFrom(msgBean.getContentByte()));
            } catch (InvalidProtocolBufferException e) {
                // A parse failure is rethrown unchecked, so it propagates out of toChatMessage and
                // extractBaseMsgBean.
                throw new RuntimeException(e);
            }
        }

        return builder;
    }
}
