/*
 * Converts group shock messages through JSON. fillBean copies the five proto fields (bubble text,
 * top text, group name, owner name, group id) into a ShockMsgContent, stores its JSON under type
 * code 17 with send status 4, and marks the bean read. fillBuilder parses that JSON back into a
 * GroupShock proto.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.ShockMsgContent;
import com.owen.im.proto.message.GroupShock;
import com.owen.im.proto.message.IMChatMessage;

public class GroupShockBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {

        // Any exception is printed and swallowed, and the bean is still returned with whatever
        // fields were set before the failure.
        try {
            GroupShock groupShock = chatMessage.getGroupShock();

            ShockMsgContent shockMsgContent = new ShockMsgContent();
            shockMsgContent.setBubble_message(groupShock.getBubbleMessage());
            shockMsgContent.setTop_message(groupShock.getTopMessage());
            shockMsgContent.setGroup_name(groupShock.getGroupName());
            shockMsgContent.setOwner_name(groupShock.getOwnerName());
            shockMsgContent.setGroup_id(groupShock.getGroupId());

            msgBean.setContent(new Gson().toJson(shockMsgContent));//消息体
            msgBean.setMessageType(17);//消息类型

            msgBean.setSendStatus(4);//发送状态
            msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
            msgBean.setIsRead(1); // 设置已读
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        String content = msgBean.getContent();

        Gson gson = new Gson();
        // The content must hold the JSON written by fillBean. For null or empty content, Gson
        // returns null and the getter calls below throw NullPointerException.
        ShockMsgContent groupShock = gson.fromJson(content, ShockMsgContent.class);

        GroupShock shock = GroupShock.newBuilder().setBubbleMessage(groupShock.getBubble_message())
                .setGroupId(groupShock.getGroup_id())
                .setGroupName(groupShock.getGroup_name())
                .setOwnerName(groupShock.getOwner_name())
                .setTopMessage(groupShock.getTop_message())
                .build();

        builder.setGroupShock(shock);

        return builder;
    }
}
