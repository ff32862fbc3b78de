/*
 * Sums unread counts over all stored conversations, skipping do-not-disturb ones, and hands the
 * total to the listener on the main thread. A closed database reports 0.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;

/**
 * 统计全部会话的未读数（免打扰的会话不计），在主线程回调
 */
public class ConversationGetAllUnReadCountTask implements Runnable {

    public IMCore imCore;
    public ConversationGeAllUnReadCountListener listener;

    public ConversationGetAllUnReadCountTask(IMCore imCore, ConversationGeAllUnReadCountListener listener) {
        this.imCore = imCore;
        this.listener = listener;
    }

    @Override
    public void run() {
        int count = 0;
        if (imCore.getDbManager().isOpen()) {
            for (ConversationEntity conversation : imCore.getDbManager().getConversationSql().queryAll()) {
                // Do-not-disturb rows keep their own counts but are left out of the total, e.g. 3,
                // 5 (dnd) and 2 give 5.
                if (!conversation.isDnd()) {
                    count += conversation.getUnReadCount();
                }
            }
        }
        final int total = count;
        ThreadUtils.runOnUiThread(() -> {
            if (listener != null) {
                listener.onUnreadCount(total);
            }
        });
    }
}
