/*
 * Builds an unsaved system tip for the affected conversation and passes it only to
 * onReceiveMessage. Group chats use mode 1 and single chats mode 0.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.ScheduleDeleteMessage;

/**
 * 定时删除（ScheduleDelete 232）：交给该会话一条不入库的系统消息（显示类型 2321，extra 为保留天数），
 * 打开着的聊天页据此删除更早的消息
 */
public class ScheduleDeleteHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        ScheduleDeleteMessage schedule = message.getScheduleDeleteMessage();
        // With local user A, a single chat whose userId is A targets peerUid B, and one whose
        // userId is B targets B. Groups always use peerUid.
        boolean isGroup = schedule.getChatType() == ChatType.GroupChat;
        // 单聊的会话是对方；群聊的会话是群
        String targetId = isGroup || schedule.getUserId().equals(core.getToken()) ? schedule.getPeerUid() : schedule.getUserId();
        SystemMsgContent content = new SystemMsgContent();
        // Frequency is stored as a decimal string in extra.
        content.setExtra(String.valueOf(schedule.getFreq()));
        // The display type is the push enum value times ten plus one.
        MsgBean tip = MsgBean.createBaseSystemMsg(IMServerMessage.ServerMsgType.ScheduleDeleteMessage_VALUE * 10 + 1);
        tip.setMessage_mode(isGroup ? 1 : 0);
        tip.setFromUid(targetId);
        tip.setFromRealUid(targetId);
        tip.setTargetId(targetId);
        tip.setContent(SystemMsgContent.toJson(content));
        tip.setSystemMsgContent(content);
        // Only the callback fires. The tip is never saved, so it will not appear once the chat is
        // reloaded.
        core.getEventCallback().onReceiveMessage(tip);
    }
}
