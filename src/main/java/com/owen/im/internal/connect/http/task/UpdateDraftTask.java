/*
 * Saves a draft for a conversation, first through updateDraft. When that returns null, a new
 * conversation holding only the draft and the current time is stored. Either way the row is
 * reported with change type 3, and a closed database ends the run first.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.tool.TimeUtils;

/**
 * 本地还没有会话时保存草稿：新建带草稿的会话并通知列表
 */
public class UpdateDraftTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public String draft;
    public boolean isGroup;

    public UpdateDraftTask(IMCore imCore, String targetId, String draft, boolean isGroup) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.draft = draft;
        this.isGroup = isGroup;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        ConversationEntity conversation = imCore.getDbManager().getConversationSql().updateDraft(targetId, draft);
        // Null leads to a new row with dialog type 1 for a group and 0 otherwise.
        if (conversation == null) {
            conversation = new ConversationEntity();
            conversation.setPeerUid(targetId);
            conversation.setDialogType(isGroup ? 1 : 0);
            conversation.setDialogTime(TimeUtils.getCurrentTime());
            conversation.setDraft(draft);
            imCore.getDbManager().getConversationSql().updateConversation(conversation);
        }
        imCore.getConversationCallback().onConversationChanged(3, conversation);
    }
}
