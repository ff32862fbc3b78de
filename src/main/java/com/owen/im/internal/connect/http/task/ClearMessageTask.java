/*
 * Clears one conversation's chat history on a worker thread. The server call comes first, and only
 * when it completes without throwing are the local messages, cached attachments and the
 * conversation's last message cleared. An exception stops the remaining steps and is logged. The
 * callback always runs on the main thread with whether every step finished.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ClearMessageApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 清空会话的聊天记录：先请求服务端清空，成功后删除本地消息与缓存文件，并清掉会话的最后一条消息
 */
public class ClearMessageTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public int chatType;
    public DeleteMessageCallback callback;

    public ClearMessageTask(IMCore imCore, String targetId, int chatType, DeleteMessageCallback callback) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.chatType = chatType;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            // postSync throws on failure, which skips every local deletion below, so local history
            // stays when the server did not clear it.
            HttpClient.postSync(new ClearMessageApi()
                            .setChatType(chatType)
                            .setUserUid(imCore.getToken())
                            .setReceiveId(targetId),
                    new TypeToken<Object>() {
                    });
            imCore.getDbManager().getMessageSql().deleteAllMsgByUid(targetId);
            MessageCacheUtil.deleteAllAttachments(targetId);
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(targetId);
            if (conversation != null) {
                // The last message is set to null, then the row is reported with change type 3.
                imCore.getDbManager().updateConversationLastMessage(conversation, null);
                imCore.getConversationCallback().onConversationChanged(3, conversation);
            }
            success = true;
        } catch (Exception e) {
            SDKLogger.e("清空聊天记录失败：" + e);
        }
        // Copied to a final local because the lambda cannot capture the reassigned success.
        final boolean result = success;
        ThreadUtils.runOnUiThread(() -> {
            if (callback != null) {
                callback.onComplete(result);
            }
        });
    }

    /**
     * 清空结果回调（主线程）
     */
    public interface DeleteMessageCallback {
        void onComplete(boolean success);
    }
}
