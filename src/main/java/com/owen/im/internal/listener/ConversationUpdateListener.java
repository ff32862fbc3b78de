/*
 * Receives changed conversations with a change type, or a failure code and message.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话列表更新监听
 */
public interface ConversationUpdateListener {
    /**
     * @param type 1 更新，2 新增，3 消息变化
     */
    void onConversationUpdate(int type, List<ConversationEntity> list);
    void onFail(int code, String msg);
}
