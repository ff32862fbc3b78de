/*
 * Reads every stored conversation and passes the list to the callback's updated method; a closed
 * database ends the run with no callback.
 */
package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;

import java.util.List;

/**
 * 读取本地全部会话
 */
public class ConversationGetListTask extends Thread {

    public IMCore imCore;
    public ConversationCallback callback;

    public ConversationGetListTask(IMCore imCore, ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        List<ConversationEntity> conversations = imCore.getDbManager().getConversationSql().queryAll();
        if (callback != null) {
            // The callback is called directly on whatever thread runs this task.
            callback.onConversationsUpdated(conversations);
        }
    }
}
