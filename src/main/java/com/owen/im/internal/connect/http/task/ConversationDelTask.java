/*
 * Deletes a conversation locally first and then tells the server, so the list updates even when
 * the request fails. A server failure is only logged and never restores the local row.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.http.api.ConversationDelApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 删除会话：删除本地会话，并通知服务端
 */
public class ConversationDelTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public int dialogType;

    public ConversationDelTask(IMCore imCore, String targetId, int dialogType) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.dialogType = dialogType;
    }

    @Override
    public void run() {
        // With the database closed the local row is left in place, but the server request is still
        // sent.
        if (imCore.getDbManager().isOpen()) {
            // type 2 takes the row off the list
            imCore.getConversationCallback().onConversationChanged(2, imCore.getDbManager().getConversationSql().deleteByPeerUid(targetId));
        }
        // dialogType is passed to the server unchanged.
        try {
            HttpClient.postSync(new ConversationDelApi()
                            .setUserUid(imCore.getToken())
                            .setPeerUid(targetId)
                            .setDialogType(dialogType),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("删除会话失败：" + e);
        }
    }
}
