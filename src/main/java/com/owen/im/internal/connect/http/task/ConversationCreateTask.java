/*
 * Opens a conversation with targetId. An existing one is marked read and reported with change type
 * 1. A missing one is built from the latest stored message and reported with type 4. An empty id
 * or a closed database ends the run with no change.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 本地没有该会话时新建（带最后一条消息），有则未读数清零；通过会话回调通知列表
 */
public class ConversationCreateTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public boolean isGroup;

    public ConversationCreateTask(IMCore imCore, String targetId, Boolean isGroup) {
        this.imCore = imCore;
        this.targetId = targetId;
        // A null Boolean counts as false, so callers may pass null for a single chat.
        this.isGroup = isGroup != null && isGroup;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(targetId) || !imCore.getDbManager().isOpen()) {
            return;
        }
        ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(targetId);
        if (conversation != null) {
            imCore.getDbManager().getConversationSql().markRead(targetId);
            // The in-memory entity is zeroed as well, so the object passed to the callback shows
            // no unread messages.
            conversation.setUnReadCount(0);
            imCore.getConversationCallback().onConversationChanged(1, conversation);
            return;
        }
        // A new conversation carries its last message (one unread when it came from the peer) and,
        // in a single chat, the peer's name from that message; type 4 also fetches the peer's details.
        MsgBean last = imCore.getDbManager().getLastMessage(targetId);
        String name = last != null && !isGroup && !last.isMeSend() ? last.getFromNickName() : "";
        conversation = imCore.getDbManager().getConversationSql().updateWithMsg(last, targetId, name, "",
                last != null && !last.isMeSend(), isGroup ? 1 : 0);
        // With no stored message there is nothing to apply as last message, so the row is given
        // the current time as dialog time and saved directly.
        if (last == null) {
            conversation.setDialogTime(TimeUtils.getCurrentTime());
            imCore.getDbManager().getConversationSql().updateConversation(conversation);
        } else {
            imCore.getDbManager().updateConversationLastMessage(conversation, last);
        }
        imCore.getConversationCallback().onConversationChanged(4, conversation);
    }
}
