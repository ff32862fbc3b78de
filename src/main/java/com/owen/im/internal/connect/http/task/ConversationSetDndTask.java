/*
 * Turns do-not-disturb on or off for a conversation. The request goes to the group or the
 * single-chat endpoint, and only after it succeeds is the local row updated and reported with
 * change type 3. A failure skips the local change. It is passed to the conversation callback's
 * onFail on the worker thread and to the listener on the main thread. Success reaches only the
 * listener.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDndGroupApi;
import com.owen.im.internal.connect.http.api.ConversationDndSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

/**
 * 设置会话免打扰：服务端成功后更新本地会话并通知
 */
public class ConversationSetDndTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public int conversationType;
    public boolean dnd;
    public GroupOperateListener listener;

    public ConversationSetDndTask(IMCore imCore, String targetId, int conversationType, boolean dnd, GroupOperateListener listener) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.conversationType = conversationType;
        this.dnd = dnd;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Both endpoints get status 1 for on and 0 for off.
        try {
            // type 1 is a group conversation
            if (conversationType == 1) {
                HttpClient.postSync(new ConversationDndGroupApi()
                                .setUserUid(imCore.getToken())
                                .setGroupId(targetId)
                                .setStatus(dnd ? 1 : 0),
                        new TypeToken<Object>() {
                        });
            } else {
                HttpClient.postSync(new ConversationDndSingleApi()
                                .setUserUid(imCore.getToken())
                                .setFriendUserUid(targetId)
                                .setStatus(dnd ? 1 : 0),
                        new TypeToken<Object>() {
                        });
            }
        } catch (FailHttpCodeException e) {
            // A business-code failure passes the server's own code and message through.
            notifyResult(false, e.getCode(), e.getMsg());
            return;
        } catch (Exception e) {
            // Any other exception is reported with the fixed code 1402 and the exception's
            // localized message.
            notifyResult(false, 1402, e.getLocalizedMessage());
            return;
        }
        // A conversation not stored locally is skipped, yet the call still counts as success
        // because the server request already passed.
        ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(targetId);
        if (conversation != null) {
            conversation.setDnd(dnd);
            imCore.getDbManager().getConversationSql().updateConversation(conversation);
            imCore.getConversationCallback().onConversationChanged(3, conversation);
        }
        notifyResult(true, 0, "");
    }

    /**
     * A failure is reported twice: first to the conversation callback on the calling thread, then
     * to the listener on the main thread. A null listener skips only the second report.
     */
    public final void notifyResult(boolean success, int code, String msg) {
        if (!success) {
            imCore.getConversationCallback().onFail(code, msg);
        }
        ThreadUtils.runOnUiThread(() -> {
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFail(code, msg);
            }
        });
    }
}
