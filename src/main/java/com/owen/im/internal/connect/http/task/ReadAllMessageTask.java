/*
 * Marks every conversation read once the server accepts a read-all request for the current user.
 * run() posts synchronously and counts a non-empty response string as success. Each stored
 * conversation is then re-fetched by peer uid, its read tag and unread count zeroed, written back
 * through refreshConversationFromDb, and reported to the conversation callback. An empty response
 * or a thrown exception reaches failListener on the UI thread if one was given.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ReadAllMessageApi;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.List;

public class ReadAllMessageTask implements Runnable {
    public ReadFailListener failListener;
    public IMCore imCore;

    public ReadAllMessageTask(IMCore imCore, ReadFailListener listener) {
        this.imCore = imCore;
        this.failListener = listener;
    }

    @Override
    public void run() {
        try {
            // 同步发起请求
            ReadAllMessageApi api = new ReadAllMessageApi();
            api.setUserUid(imCore.getToken());
            // The response is parsed as a plain String, and only its emptiness is checked, not its
            // content.
            String response = HttpClient.postSync(api, new TypeToken<String>() {
            });
            if (!TextUtils.isEmpty(response)) {
                // 更新缓存和ui
                // 把所有会话标记为已读
                List<ConversationEntity> conversations = imCore.getDbManager().getConversationSql().queryAll();
                for (ConversationEntity conversation : conversations) {
                    // Each row is looked up again by peer uid before editing, and rows that are
                    // not found are skipped.
                    ConversationEntity conversationUpdate = imCore.getDbManager().getConversationSql().findByPeerUid(conversation.getPeerUid());
                    if (conversationUpdate != null) {
                        conversationUpdate.setReadTag(0);
                        conversationUpdate.setUnReadCount(0);
                        imCore.getDbManager().refreshConversationFromDb(conversationUpdate);
                        // 通知内存缓存更新
                        imCore.getConversationCallback().onConversationChanged(1, conversationUpdate);
                    }
                }
            } else {
                if (failListener != null) {
                    ThreadUtils.runOnUiThread(() -> notifyReadFail());
                }
            }
        } catch (Exception e) {
            // Exceptions from the request and from the local update loop both land here, so
            // conversations updated before the failure stay marked read.
            if (failListener != null) {
                ThreadUtils.runOnUiThread(() -> notifyReadError());
            }
        }
    }

    /**
     * Both notify methods call the same onFail, so a listener cannot tell an empty response from
     * an exception.
     */
    public final void notifyReadFail() {
        failListener.onFail();
    }

    public final void notifyReadError() {
        failListener.onFail();
    }

    public interface ReadFailListener {
        void onFail();
    }
}
