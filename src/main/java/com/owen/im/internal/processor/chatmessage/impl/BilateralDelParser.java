/*
 * Handles a two-way deletion. It resolves the conversation id, deletes the stored message with the
 * given server id along with its files, emits a type-9 system message through the event callback,
 * and adjusts the conversation's unread count before reporting the change. An empty server id, or
 * a message not found locally, ends processing with no event.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import android.text.TextUtils;

import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 双向删除
 */
public class BilateralDelParser implements IMChatMessageParser {
    @Override
    public void parse(IMChatMessage message, IMCore sdk) {
        String from = message.getFrom();
        String to = message.getTo();
        String currentUserId = sdk.getToken();
        boolean iSendMessage = from.equals(currentUserId);
        boolean isGroup = message.getCType() == ChatType.GroupChat;
        // After these branches, from and to both hold the conversation id: the group id in group
        // chats, and the peer's id in one-to-one chats whichever side sent. Example: peer P sends
        // to me, so from stays P and to becomes P.
        if (isGroup) {
            from = message.getTo();
        } else {
            if (iSendMessage) {
                from = message.getTo();
            }
        }
        if (!isGroup) {
            if (!iSendMessage) {
                to = from;
            }
        }

        String sMsgId = message.getBackDelMessage().getSMsgId();
        if (TextUtils.isEmpty(sMsgId)) {
            return;
        }

        MsgBean localMessage = sdk.getDbManager().getMessageSql().getMsgBySmsgId(from, sMsgId);
        if (localMessage == null) {
            return;
        }

        // The system message below is emitted whether or not this deletion succeeded; only the log
        // line differs.
        if (sdk.getDbManager().getMessageSql().deleteMsgBySMsgId(from, sMsgId)) {
            MessageCacheUtil.deleteMessageFiles(to, localMessage, sdk);
            SDKLogger.debug("双向删除--删除成功--id:" + from + "--SmsgId:" + sMsgId);
        } else {
            SDKLogger.error("双向删除--删除失败--id:" + from + "--SmsgId:" + sMsgId);
        }

        MsgBean deleteMsg = MsgBean.createBaseSystemMsg(0);
        deleteMsg.setMessageType(9);
        deleteMsg.setSendStatus(4);
        deleteMsg.setsMsgId(sMsgId);
        deleteMsg.setFromUid(from);
        deleteMsg.setFromRealUid(from);
        deleteMsg.setTargetId(to);
        deleteMsg.setFromRealName(from);
        sdk.getEventCallback().onReceiveMessage(deleteMsg);

        ConversationEntity conversationEntity = sdk.getDbManager().getConversationSql().findByPeerUid(to);
        if (conversationEntity != null) {
            // Only a received message whose send status is not 4 lowers the count, and the count
            // never drops below zero. The conversation is written and reported with change code 3
            // either way.
            if (!localMessage.isMeSend() && localMessage.getSendStatus() != 4 && conversationEntity.getUnReadCount() > 0) {
                conversationEntity.setUnReadCount(conversationEntity.getUnReadCount() - 1);
            }
            sdk.getDbManager().getConversationSql().updateConversation(conversationEntity);
            sdk.getConversationCallback().onConversationChanged(3, conversationEntity);
        }
    }
}
