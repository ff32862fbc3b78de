/*
 * Applies a read tag to a conversation entity and saves it when the database is open. When
 * notifyList is set it tells the list with change type 1, then sends the tag to the server. The
 * local change comes first and is kept even if the request fails, which is only logged.
 */
package com.owen.im.internal.connect.http.task;

import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.SetReadTagApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

/**
 * 设置会话的已读标记（0 已读，1 标为未读）：更新本地会话，并同步到服务端
 */
public class ConversationSetReadTagTask implements Runnable {

    public IMCore imCore;
    public ConversationEntity conversation;
    public int readTag;
    /** true 时不通知会话列表 */
    public boolean notifyList;

    public ConversationSetReadTagTask(IMCore imCore, ConversationEntity conversation, int readTag, boolean notifyList) {
        this.imCore = imCore;
        this.conversation = conversation;
        this.readTag = readTag;
        this.notifyList = notifyList;
    }

    @Override
    public void run() {
        if (conversation == null) {
            return;
        }
        conversation.setReadTag(readTag);
        // Tag 0 also clears the unread count; tag 1 leaves the count as it is.
        if (readTag == 0) {
            conversation.setUnReadCount(0);
        }
        if (imCore.getDbManager().isOpen()) {
            imCore.getDbManager().getConversationSql().updateConversation(conversation);
        }
        // The list is told only when notifyList is true.
        if (notifyList) {
            imCore.getConversationCallback().onConversationChanged(1, conversation);
        }
        try {
            // The conversation's last message id is sent as latestSMsgId along with the tag.
            HttpClient.postSync(new SetReadTagApi()
                            .setUserUid(imCore.getToken())
                            .setPeerUid(conversation.getPeerUid())
                            .setDialogType(conversation.getDialogType())
                            .setLatestSMsgId(conversation.getLastMsgId())
                            .setReadTag(readTag),
                    new TypeToken<Object>() {
                    });
        } catch (Exception e) {
            SDKLogger.e("设置会话已读标记失败：" + e);
        }
    }
}
