package com.owen.im.internal.connect.http.task.callback;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话同步结果
 */
public interface ConversationCallback {
    /**
     * 服务端同步下来的会话（新增或有变化）
     */
    void onConversationsAdded(List<ConversationEntity> conversations);

    /**
     * 本地会话有变化（如被删除）
     */
    void onConversationsUpdated(List<ConversationEntity> conversations);
}
