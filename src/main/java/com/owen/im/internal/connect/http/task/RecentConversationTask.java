/*
 * Reads recent conversations from the local database and hands them to a listener on the UI
 * thread. The chatOnly flag chooses between the chat-only query and the all-conversations query,
 * and both receive limit. A null result is replaced by an empty list, so success always delivers a
 * list, while any exception turns into onFailure. No network request is made here.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 加载数据库的会话
 */
public class RecentConversationTask implements Runnable {
    public ConversationGetListener listener;
    public IMCore imCore;
    /**
     * Passed unchanged to whichever conversation query chatOnly selects.
     */
    public int     limit;
    /**
     * 仅获取聊天类型的会话
     */
    public boolean chatOnly;

    /**
     * @param chatOnly   false 全部的会话, true 仅聊天
     */
    public RecentConversationTask(IMCore imCore, boolean chatOnly, int limit, ConversationGetListener listener) {
        this.chatOnly = chatOnly;
        this.imCore   = imCore;
        this.limit    = limit;
        this.listener  = listener;
    }

    @Override
    public void run() {
        //拉取本地存储的会话
        SDKLogger.d("拉取本地存储的会话（仅聊天）");
        loadConversations();
    }

    public final void loadConversations() {
        try {
            List<ConversationEntity> entities;
            // 查询会话列表
            if (chatOnly) {
                // 仅聊天
                entities = imCore.getDbManager().getConversationSql().getChatConversations(this.limit);
            } else {
                // 全部
                entities = imCore.getDbManager().getConversationSql().getConversations(this.limit);
            }
            if (entities == null) {
                entities = new ArrayList<>();
            }
            // The start id passed to the listener is always 0 here.
            postResult(0, entities);
        } catch (Exception e) {
            e.printStackTrace();
            postError();
        }
    }

    /**
     * Both posts move to the UI thread, so the listener runs there even though the query ran on
     * the worker thread.
     */
    public final void postError() {
        ThreadUtils.runOnUiThread(() -> notifyEmpty());
    }

    public final void postResult(int startId, List<ConversationEntity> conversations) {
        ThreadUtils.runOnUiThread(() -> notifySuccess(startId, conversations));
    }

    /**
     * Takes a raw List, so the entity type is not checked at the listener boundary.
     */
    public final void notifySuccess(int startId, List conversations) {
        // 查询结束
        listener.onSuccess(startId, conversations);
    }

    public final void notifyEmpty() {
        listener.onFailure();
    }
}
