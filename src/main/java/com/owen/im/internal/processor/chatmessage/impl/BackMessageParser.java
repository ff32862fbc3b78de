/*
 * Turns an incoming back-delete message into a local notice. parse looks up the referenced message
 * by its server id, updates its stored status and deletes its cached files. It then rewrites the
 * incoming MsgBean with fixed type and status values and a BackMsgContent built from the protobuf
 * bytes. The notice is saved, and only when it is at least as new as the chat's previous last
 * message does parse update the conversation, mark it read and hand the notice to one of the two
 * deliver methods; the second of these also calls notifyBackMessage when the content is shown.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

public class BackMessageParser extends BaseMessageParser {

    @Override
    public void parse(MsgBean message, IMCore sdk, IMChatMessage messageProto) {
        String from = messageProto.getFrom();
        String to = message.getTargetId();
        boolean isGroup = messageProto.getCType() == ChatType.GroupChat;
        BackDelMessage backMessage = messageProto.getBackDelMessage();
        // The referenced row is read before the next line changes its status, so the file cleanup
        // works on the row as it was stored.
        MsgBean dbMessage = sdk.getDbManager().getMessageSql().getMsgBySmsgId(to, backMessage.getSMsgId());
        sdk.getDbManager().getMessageSql().updateMsgStatus(to, backMessage.getSMsgId(), "", 2);
        MessageCacheUtil.deleteMessageFiles(to, dbMessage, sdk);
        message.setDisplayType(0);
        message.setMessageType(8);
        message.setSendStatus(4);
        message.setIsRead(1);
        message.setUpload(false);
        message.setUploadFileStatus(1);
        // BackMsgContent.fromJson is given the message after its content holds the protobuf bytes,
        // so this assignment must stay before that call.
        message.setContent(backMessage.toByteArray());
        BackMsgContent backMsgContent = BackMsgContent.fromJson(message, sdk.getToken(), sdk);
        message.setBackMsgContent(backMsgContent);
        // Read before the save below, so the time check compares against the chat's previous last
        // message.
        MsgBean lastMessage = sdk.getDbManager().getLastMessage(to);
        // A null content stops processing here, after the original row was already updated and its
        // files removed; nothing is saved or delivered.
        if (backMsgContent == null) {
            return;
        }
        if (!isGroup) {
            sdk.getDbManager().getMessageSql().saveMsg(message, message.getTargetId());
        } else {
            // In group chats a hidden notice is not saved; one-to-one notices are saved
            // regardless.
            if (backMsgContent.isShow()) {
                sdk.getDbManager().getMessageSql().saveMsg(message, message.getTargetId());
            }
        }
        // With no last message the bound is 0 and any notice passes, and equal times also pass.
        // Example: a last message at 1000 and a notice at 900 returns here and leaves the
        // conversation untouched.
        long lastSentTime = lastMessage != null ? lastMessage.getLocalSendTime() : 0;
        if (lastSentTime > message.getLocalSendTime()) {
            return;
        }
        updateConversation(message, sdk);
        sdk.getDbManager().getConversationSql().markRead(message.getTargetId());
        // A back type of 0 or less takes the plain path; a positive value also calls
        // notifyBackMessage when the content is shown.
        if (message.getBackMsgType() <= 0) {
            deliverBackMessage(message, sdk, messageProto.getTo(), from);
        } else {
            deliverBackMessageWithNotice(message, sdk, messageProto.getTo(), from, dbMessage, to);
        }
    }

    /**
     * Looks up the conversation by target id and updates its last message; if there is no
     * conversation, or any exception occurs, the conversation is left unchanged.
     */
    public static void updateConversation(MsgBean message, IMCore sdk) {
        try {
            String chatId = message.getTargetId();
            ConversationEntity conversation = sdk.getDbManager().getConversationSql().findByPeerUid(chatId);
            if (conversation != null) {
                sdk.getDbManager().updateConversationLastMessage(conversation, message);
            }
        } catch (Exception ignored) {

        }
    }

    public void deliverBackMessage(MsgBean message, IMCore sdk, String toId,
                                   String fromId) {
        // Saves unless the message is in mode 1 with content present but hidden; mode 1 also gets
        // group member info filled in before the receive callback.
        if (message.getMessage_mode() != 1 || message.getBackMsgContent() == null || message.getBackMsgContent().isShow()) {
            sdk.getDbManager().getMessageSql().saveMsg(message, message.getTargetId());
        }
        if (message.getMessage_mode() == 1) {
            GroupMsgUtil.fillGroupMemberInfo(sdk, message, toId, fromId);
        }
        sdk.getEventCallback().onReceiveMessage(message);
    }

    public void deliverBackMessageWithNotice(MsgBean message, IMCore sdk,
                                             String toId, String fromId, MsgBean originalMessage, String chatId) {
        if (message.getMessage_mode() != 1 || message.getBackMsgContent() == null || message.getBackMsgContent().isShow()) {
            sdk.getDbManager().getMessageSql().saveMsg(message, message.getTargetId());
        }
        if (message.getMessage_mode() == 1) {
            GroupMsgUtil.fillGroupMemberInfo(sdk, message, toId, fromId);
        }
        sdk.getEventCallback().onReceiveMessage(message);
        BackMsgContent backMsgContent = message.getBackMsgContent();
        if (backMsgContent.isShow()) {
            notifyBackMessage(message, sdk);
        }

    }


    @Override
    public void postParse(MsgBean message, IMCore sdk, String from, String to) {
    }
}
