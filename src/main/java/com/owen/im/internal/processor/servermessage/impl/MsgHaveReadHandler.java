/*
 * Records read receipts for messages this user sent. The server's read and total counts are stored
 * as given, not added to the stored counts.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.MsgHaveReadMessage;

/**
 * 我发出的消息被读：更新已读数与状态并通知。推送的 from 为本端的会话 id（单聊为对方，群聊为群）
 */
public class MsgHaveReadHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        MsgHaveReadMessage read = message.getMsgHaveReadMessage();
        String targetId = message.getFrom();
        // Any read count above zero gives status 4. For example, 3 read of 5 stores status 4 with
        // 3 and 5, while 0 of 5 stores status 2.
        int sendStatus = read.getRead() > 0 ? 4 : 2;
        core.getDbManager().getMessageSql().updateMsgSendStatusAndCounts(targetId, read.getMsgId(), sendStatus, read.getRead(), read.getTotal());
        core.getEventCallback().onReadStatus(read.getCMsgId(), read.getMsgId(), read.getChatTypeValue(), read.getRead(), read.getTotal());
    }
}
