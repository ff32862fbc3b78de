/*
 * Deletes the listed messages from one conversation, reports each deleted one to listeners as a
 * type-9 message, then refreshes the conversation's last-message summary.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.DelMsgMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 服务端删除消息：删除本地消息并逐条通知（类型 9），再刷新会话的最后一条消息。推送的 to 为本端的会话 id
 */
public class DelMsgHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        DelMsgMessage delMsg = message.getDelMsgMessage();
        String targetId = delMsg.getTo();
        for (String sMsgId : delMsg.getSMsgIdsList()) {
            // Ids that were not deleted locally are skipped, so listeners hear only about messages
            // that existed here.
            if (!core.getDbManager().getMessageSql().deleteMsgBySMsgId(targetId, sMsgId)) {
                continue;
            }
            // The notice carries the deleted sMsgId so listeners can find the message. The
            // conversation id is used as sender and target.
            MsgBean deleteMsg = MsgBean.createBaseSystemMsg(0);
            deleteMsg.setMessageType(9);
            deleteMsg.setSendStatus(4);
            deleteMsg.setsMsgId(sMsgId);
            deleteMsg.setFromUid(targetId);
            deleteMsg.setFromRealUid(targetId);
            deleteMsg.setTargetId(targetId);
            core.getEventCallback().onReceiveMessage(deleteMsg);
        }
        // Refreshed once after the loop, even if nothing was deleted. Skipped when no local
        // conversation exists for the id.
        ConversationEntity conversation = core.getDbManager().getConversationSql().findByPeerUid(targetId);
        if (conversation != null) {
            core.getDbManager().refreshConversationLastMessage(conversation);
        }
    }
}
