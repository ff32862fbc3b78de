/*
 * Pulls the user's conversation list from the server page by page and merges it into the local
 * database. run() reads the last sync time stored for the current token and starts syncPage at
 * page 1. Each non-empty page goes through processConversations, which splits the items into kept
 * and deleted ones, saves the last-message rows and the conversations, deletes the removed ones
 * and tells the callback. syncPage recurses while pages come back full. Only a short page stores a
 * new sync time, so an empty page or an error keeps the old time for the next run.
 */
package com.owen.im.internal.connect.http.task;

import android.util.Pair;

import com.blankj.utilcode.util.SDKSPUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.ConversationListApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

public class ConversationSyncTask implements Runnable{
    /**
     * Sent to the server and also used to find the last page: a page with fewer than 100 items
     * ends the sync.
     */
    public final int pageSize = 100;//默认一次分页大小
    public IMCore imCore;
    public ConversationCallback callback;
    public ConversationSyncTask(IMCore imCore, ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    /**
     * Returns only the non-deleted conversations, in server order. Each item's last message is
     * parsed before the delete check, so deleted items also get lastMessage and lastMsgId set.
     * Kept lists are saved only when non-empty, but deleteAll and notifyDeleted run even with an
     * empty deleted list.
     */
    public final List<ConversationEntity> processConversations(List<ConversationEntity> data) {
            List<ConversationLastMsgEntity> lastMessages = new ArrayList<>();
            List<ConversationEntity> conversations = new ArrayList<>();
            List<ConversationEntity> deletedConversations = new ArrayList<>();

        for (ConversationEntity item : data) {
            Pair<String, MsgBean> parsed = parseLastMessage(item, item.getMessageDialogHistory());
            // Starts empty, so when no message is parsed the saved row holds only peerUid.
            ConversationLastMsgEntity lastMsgEntity = new ConversationLastMsgEntity();

            // Skip deleted conversations
            if (1 == item.getDelFlag()) {
                deletedConversations.add(item);
                // 群组删除后也需要把lastTime设置为0
                if (item.getDialogType() == 1) {
                    // Resets the stored time for this group under key GMList_lastTime_ followed by
                    // the token and the peerUid.
                    String key = "GMList_lastTime_" + imCore.getToken() + item.getPeerUid();
                    SDKSPUtils.getInstance().put(key, 0);
                }
                continue;
            }
            if (parsed.second != null) {
                // Copies the MsgBean into a ConversationLastMsgEntity by a JSON round trip through
                // the shared Gson; only fields whose JSON names match carry over.
                lastMsgEntity = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(parsed.second), ConversationLastMsgEntity.class);
            }
            lastMsgEntity.setPeerUid(parsed.first);
            lastMessages.add(lastMsgEntity);
            conversations.add(item);
        }
        if (!lastMessages.isEmpty()) {
            imCore.getDbManager().getConversationLastMsgSql().saveAll(lastMessages);
        }

        if (!conversations.isEmpty()) {
            imCore.getDbManager().getConversationSql().saveAll(conversations);
        }

        /** 清除被删除的会话*/
        imCore.getDbManager().getConversationSql().deleteAll(deletedConversations);
        notifyDeleted(deletedConversations);
        return conversations;
    }

    /**
     * Updates the given conversation in place and returns its peerUid together with the parsed
     * message. The message is null when there is no data or when conversion fails. A failed
     * conversion leaves the conversation's existing last-message fields as they were, while null
     * data clears them.
     */
    public final Pair<String, MsgBean> parseLastMessage(ConversationEntity conversation, FindMessageBean.RowsBean messageData) {
        SDKLogger.d("解析会话最新一条消息");
        if (messageData == null) {
            SDKLogger.d("会话没有最新一条消息，认定为用户已在其他设备清空聊天记录");
            conversation.setLastMessage(null);
            conversation.setLastMsgId(null);
            return new Pair<>(conversation.getPeerUid(), null);
        }

        MsgBean msgBean =null;
        try {
            msgBean = HistoryMessageUtil.convertHistoryMessage(imCore, messageData, "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (msgBean == null) {
            return new Pair<>(conversation.getPeerUid(), null);
        }
        // the list shows the parsed content (text, image, ...), as for a message that arrives live
        imCore.getDbManager().getMessageSql().parseMsgContent(msgBean);

        conversation.setLastMessage(msgBean);
        conversation.setLastMsgId(msgBean.getsMsgId());
        // A zero local send time keeps the dialogTime already on the conversation.
        if (0 != msgBean.getLocalSendTime()) {
            conversation.setDialogTime(msgBean.getLocalSendTime());
        }

        return new Pair<>(conversation.getPeerUid(), msgBean);
    }

    /**
     * pageStart is an item offset: page 3 with size 100 gives start 200.
     */
    public final void syncPage(int page, int pageSize, long lastSyncTime) {
        ConversationListApi dataParams = new ConversationListApi();
        dataParams.setUserUid(imCore.getToken())
                .setPageStart((page -1) * pageSize)
                .setPageNumber(page)
                .setPageSize(pageSize);
        // When the value is 0, because nothing was stored yet, the lastSyncTime field is left
        // unset on the request.
        if(lastSyncTime > 0){
            dataParams.setLastSyncTime(lastSyncTime);
        }

        TypeToken<ConversationListApi.Response> token =  new TypeToken<ConversationListApi.Response>() {};
        try {

            SDKLogger.d("开始同步数据");
            ConversationListApi.Response data  = HttpClient.postSync(dataParams, token);

            // A null or empty response ends the sync without storing a new sync time.
            if (data!=null && data.getItems()!=null && data.getItems().size()>0) {
                SDKLogger.d("拉取会话列表成功， 页数："+page+"，分页会话数："+data.getItems().size());
                List<ConversationEntity> newDatas = processConversations(data.getItems());
                notifySynced(newDatas);
                // A short page is the last one. For example, pages of 100, 100 and 37 stop after
                // page 3 and store the current time as the next lastSyncTime. A last page of
                // exactly 100 causes one more request for the next page.
                if(data.getItems()!=null && data.getItems().size()<pageSize)
                {
                    // 已经没有更多会话数据
                    SDKSPUtils.getInstance().put("conversation_lastSyncTime_"+imCore.getToken(), TimeUtils.getCurrentTime());
                    SDKLogger.d("拉取会话列表成功，会话总数："+data.getTotalCount());

                }else{
                    // 还有数据
                    syncPage(page+1, pageSize, lastSyncTime);
                }
            }



        } catch (Exception e) {
            // Errors are only logged: pages processed before the error stay saved, and the sync
            // time is not advanced.
            e.printStackTrace();
            SDKLogger.d("拉取会话列表异常："+e.toString());
        }
    }

    @Override
    public void run() {
        String key = "conversation_lastSyncTime_"+imCore.getToken();
        // This is 0 when no sync time has been stored for this token.
        long dt = SDKSPUtils.getInstance().getLong( key, 0L);
        syncPage(1, pageSize, dt);
    }


    /**
     * Called once per page with that page's kept conversations only.
     */
    public final void notifySynced(final List<ConversationEntity> newConversation) {
        if (callback != null) {
            callback.onConversationsAdded(newConversation);
        }
    }
    /**
     * Deleted conversations are reported through onConversationsUpdated, once per page, even when
     * the list is empty.
     */
    public final void notifyDeleted(final List<ConversationEntity> deletedConversation) {
        if (callback != null) {
            callback.onConversationsUpdated(deletedConversation);
        }
    }
}
