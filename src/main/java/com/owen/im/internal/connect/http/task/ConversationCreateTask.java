package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 本地没有该会话时新建，有则未读数清零；通过会话回调通知列表
 */
public class ConversationCreateTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public boolean isGroup;

    public ConversationCreateTask(IMCore imCore, String targetId, Boolean isGroup) {
        this.imCore = imCore;
        this.targetId = targetId;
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
            conversation.setUnReadCount(0);
            imCore.getConversationCallback().onConversationChanged(1, conversation);
            return;
        }
        conversation = new ConversationEntity();
        conversation.setPeerUid(targetId);
        conversation.setDialogType(isGroup ? 1 : 0);
        conversation.setDialogTime(TimeUtils.getCurrentTime());
        conversation.setLastMessage(imCore.getDbManager().getLastMessage(targetId));
        imCore.getDbManager().getConversationSql().updateConversation(conversation);
        imCore.getConversationCallback().onConversationChanged(2, conversation);
    }
}
