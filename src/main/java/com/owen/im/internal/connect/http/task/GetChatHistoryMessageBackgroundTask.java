/*
 * Downloads the history of one single or group chat from the server, saves each message locally,
 * then shows local history through the callback registered in OIMCenter for targetId. run() calls
 * fetchSingleHistory or fetchGroupHistory at page 1. Each page is converted and saved with
 * HistoryMessageUtil, and fetching recurses until a row matches OIMCenter's alias id for the
 * target or page 5 has been handled. loadLocalHistory then queries the database starting from the
 * message in OIMCenter's message pair and posts the list to the UI thread. Failures fall back to
 * loading local history.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.List;

import org.json.JSONException;

/**
 * 从服务器获取历史记录
 */
public class GetChatHistoryMessageBackgroundTask implements Runnable {
    /**
     * Rows requested per page; the offset sent is (page - 1) * pageSize.
     */
    public int pageSize = 100;
    public IMCore imCore;
    public String targetId;
    /**
     * Chooses the group API and queryMessagesByRange; false selects the single-chat API and
     * queryMessagesInRange.
     */
    public boolean isGroup;

    public GetChatHistoryMessageBackgroundTask(IMCore imCore, String targetId, boolean isGroup) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.isGroup = isGroup;
    }


    /**
     * 获取本地历史记录
     */
    public final void loadLocalHistory(final boolean loadMoreTwoPage) {
        // May be null, in which case deliverHistory drops the result.
        final HistoryMessageCallback historyCallback = OIMCenter.getInstance().getHistoryCallback(targetId);
        Pair pair = OIMCenter.getInstance().getMessagePair(targetId);
        // Without a pair stored for targetId, nothing is queried or delivered.
        if (pair == null) {
            return;
        }
        // Messages from the oldest one loaded so far onward are loaded. A null message means
        // loading starts from time 0.
        long lastMsgTime = pair.second == null ? 0 : ((MsgBean) pair.second).getLocalSendTime();
        List<MsgBean> searchResult;
        if (isGroup) {
            // Queries from lastMsgTime up to a fixed upper bound; the last argument is 500 when
            // loadMoreTwoPage is true, otherwise 0.
            searchResult = imCore.getDbManager().queryMessagesByRange(lastMsgTime, 9999999999999L, targetId, loadMoreTwoPage ? 500 : 0);
        } else {
            searchResult = imCore.getDbManager().queryMessagesInRange(lastMsgTime, 9999999999999L, targetId, loadMoreTwoPage ? 500 : 0);
        }
        ThreadUtils.runOnUiThread(() -> deliverHistory(historyCallback, searchResult));
    }

    /**
     * 获取单聊会话历史记录
     */
    public final void fetchSingleHistory(String targetId, int page
    ) {
        SDKLogger.d("从服务器拉取单聊历史消息");

        FindSingleMessageApi params = new FindSingleMessageApi()
                .setFromUid(targetId)
                .setUserUid(imCore.getToken())
                .setsMsgId("")
                .setPageSize(pageSize);
        // For example, page 2 gives pageStart 100.
        params.setPageNumber(page).setPageStart((page - 1) * pageSize);
        try {
            FindMessageBean response = HttpClient.postSync(params, new TypeToken<FindMessageBean>() {
            });

            //正常结束不需要继续加载
            boolean loadMoreTwoPage = false;
            // A null or empty page stops the paging and shows local history.
            if (response != null && response.getRows() != null &&!response.getRows().isEmpty()) {

                List<FindMessageBean.RowsBean> rows = response.getRows();
                // Paging stops once any row on this page has this id.
                String latestId = OIMCenter.getInstance().getAlias(targetId);
                boolean isLatestFind = false;
                for(FindMessageBean.RowsBean item :rows) {
                    if (item.getSmsgId().equals(latestId)) {
                        isLatestFind = true;
                    }
                    try {
                        // The converted message is not used here; a JSONException skips only that
                        // row, and the other rows still convert.
                        HistoryMessageUtil.convertHistoryMessage(imCore, item, targetId, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // 如果在到达5次加载，还没找到，就中断加载
                if (page < 5 && !isLatestFind) {
                    fetchSingleHistory(targetId, page + 1);
                }else {
                    loadLocalHistory(page >= 5);
                }
            }else{
                loadLocalHistory(loadMoreTwoPage);
            }
            // This runs at every recursion level as the calls return, so the refresh repeats once
            // per fetched page.
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(targetId);
            if (conversation != null) {
                imCore.getDbManager().refreshConversationLastMessage(conversation);
            }
        } catch (Exception e) {
            // Any exception, including a failed request, falls back to local history with the flag
            // false.
            e.printStackTrace();
            loadLocalHistory(false);
        }
    }

    /**
     * Replaces the callback's list with the result and passes -1 as the second argument; a null
     * callback receives nothing.
     */
    public static void deliverHistory(final HistoryMessageCallback historyCallback, List<MsgBean> result) {
        if (historyCallback != null) {
            historyCallback.onHistoryReplaced(result, -1);
        }
    }

    @Override
    public void run() {
        // An empty target id returns without a request or a callback.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        if (isGroup) {
            fetchGroupHistory(targetId, 1);
        } else {
            fetchSingleHistory(targetId, 1);
        }
    }

    /**
     * 获取群会话历史记录
     */
    public final void fetchGroupHistory(String targetId, int page) {
        SDKLogger.d("从服务器拉取群聊历史消息");

        // Unlike the single-chat request, no message id is set here.
        FindGroupMessageApi dataParams = new FindGroupMessageApi()
                .setGroupId(targetId)
                .setUserUid(imCore.getToken())
                .setPageSize(pageSize);

        dataParams.setPageNumber(page)
                .setPageStart((page - 1) * pageSize);
        try {
            FindMessageBean response = HttpClient.postSync(dataParams, new TypeToken<FindMessageBean>() {
            });

            //正常结束不需要继续加载
            boolean loadMoreTwoPage = false;

            if (response != null && response.getRows() != null &&!response.getRows().isEmpty()) {
                String latestId = OIMCenter.getInstance().getAlias(targetId);
                boolean isLatestFind = false;
                for(FindMessageBean.RowsBean item :response.getRows()) {
                    if (item.getSmsgId().equals(latestId)) {
                        isLatestFind = true;
                    }
                    // 保存群用户
                    try {
                        MsgBean msg = HistoryMessageUtil.convertHistoryMessage(imCore, item, targetId, true);
                        // Senders not yet stored for this group are saved as members, using the
                        // uid, nickname and avatar from the message. The check runs per row, so
                        // repeated senders are not saved again.
                        if (msg != null && !imCore.getDbManager().getGroupMemberSql().isGroupMemberExist(targetId, msg.getFromRealUid())) {
                            GroupMember groupMember = new GroupMember();
                            groupMember.setUserUid(msg.getFromRealUid());
                            groupMember.setUserNickname(msg.getFromNickName());
                            groupMember.setUserAvatar(msg.getFromAvatar());
                            imCore.getDbManager().getGroupMemberSql().saveMember(targetId, groupMember, false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // 如果在到达5次加载，还没找到，就中断加载
                if (page < 5 && !isLatestFind) {
                    // Same stop rule as the single chat: at most five pages are fetched.
                    fetchGroupHistory(targetId, page + 1);
                }else {
                    loadLocalHistory(page >= 5);
                }
            }else{
                loadLocalHistory(loadMoreTwoPage);
            }
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(targetId);
            if (conversation != null) {
                imCore.getDbManager().refreshConversationLastMessage(conversation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadLocalHistory(false);
        }
    }

}
