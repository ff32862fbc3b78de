/*
 * Callback for loading the conversation list: the entities with a start id, or a failure.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话列表获取回调
 */
public interface ConversationGetListener {
    void onSuccess(int startId, List<ConversationEntity> conversations);
    void onFailure();
}
