/*
 * Loads a chat's message history in two stages on a worker thread. It first hands the locally
 * stored page to the conversation's registered history callback. It then pulls pages from the
 * server for a group or one-to-one chat, converting and storing each row, and finally reads the
 * stored range back to replace the callback's list. The request recursion moves forward one page
 * number at a time while full pages keep coming back with unconverted rows. Each step first checks
 * that a callback is still registered, so leaving the chat stops the work, and callback calls are
 * posted to the UI thread.
 */
package com.owen.im.internal.connect.http.task;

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

import java.util.ArrayList;
import java.util.List;

public class GetChatHistoryMessageTask extends Thread {
    public IMCore imCore;
    public String conversationId;
    public boolean refresh;
    public boolean group;
    /**
     * Anchor of the pull: its send time bounds the local query, and a null anchor makes run treat
     * the pull as a refresh.
     */
    public MsgInfoBean startMsg;
    /**
     * totalCount sizes both the starting page number and the final read limit; minPageCount is the
     * lowest starting page number allowed.
     */
    public int totalCount, minPageCount;
    /** Whether this pull's database page was empty: a pull before it may still be storing its rows. */
    public boolean localPageEmpty;


    public GetChatHistoryMessageTask(IMCore imCore, String conversationId, boolean refresh, boolean group, MsgInfoBean startMsg, int totalCount, int minPageCount) {
        this.imCore = imCore;
        this.conversationId = conversationId;
        this.group = group;
        this.refresh = refresh;
        this.startMsg = startMsg;
        this.totalCount = totalCount;
        this.minPageCount = minPageCount;
    }

    @Override
    public void run() {
        // A pull with no anchor has nothing older to page from, so it runs as a refresh; this also
        // changes the early exits in loadLocalPage.
        if (!refresh && startMsg == null) {
            refresh = true;
        }

        // The stored page is shown before any network work so the screen fills at once; this call
        // also sets localPageEmpty, which loadLocalPage reads later.
        dispatchLocalHistory(refresh);

        // Both chat kinds request pages of 50 rows.
        if (true == group) {
            loadGroupHistory(conversationId, startMsg, 50);
        } else {
            loadSingleHistory(conversationId, startMsg, 50);
        }
    }

    public final void loadGroupHistory(final String id, final MsgInfoBean startMsg, final int requestPageSize) {
        // The starting page number is one past the number of pages totalCount spans, but never
        // below minPageCount: totalCount 120 gives ceil(2.4) + 1 = 4, while totalCount 0 gives 1,
        // which a minPageCount of 2 raises to 2.
        int theoreticalPages = (int) Math.ceil(totalCount * 1.0f / requestPageSize) + 1;
        int targetPages = Math.max(theoreticalPages, minPageCount);
        requestGroupPage(id, startMsg, requestPageSize, targetPages);
    }

    /**
     * Same page arithmetic as the group path, feeding the one-to-one request.
     */
    public final void loadSingleHistory(final String id, final MsgInfoBean startMsg, final int requestPageSize) {
        int theoreticalPages = (int) Math.ceil(totalCount * 1.0f / requestPageSize) + 1;
        int targetPages = Math.max(theoreticalPages, minPageCount);
        requestSinglePage(id, startMsg, requestPageSize, targetPages);
    }

    /**
     * Fetches one group page, stores each row, then either recurses to the next page number or
     * ends by reading the stored range back; each exit except a closed chat ends by rewriting the
     * conversation record.
     */
    public final void requestGroupPage(final String id, final MsgInfoBean startMsg, final int pageSize, final int remainPageNumber) {
        if (isConversationClosed(id)) {
            SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        SDKLogger.d("从服务器拉取群聊历史消息，pageSize= " + pageSize + ", pageNumber= " + remainPageNumber);
        // The page number sent is remainPageNumber itself and the page start is always 0, so
        // successive calls move only by page number.
        FindGroupMessageApi findGroupMessageApi = new FindGroupMessageApi()
                .setGroupId(id)
                .setUserUid(imCore.getToken())
                .setPageSize(pageSize)
                .setPageNumber(remainPageNumber)
                .setPageStart(0);
        try {
            FindMessageBean mFindMessageBean = HttpClient.postSync(findGroupMessageApi,
                    new TypeToken<FindMessageBean>() {
                    });
            // A null body, null rows or an empty page ends the fetch; the local page is sent again
            // as a non-first load so the callback still gets a reply.
            if (mFindMessageBean == null || mFindMessageBean.getRows() == null || mFindMessageBean.getRows().isEmpty()) {
                dispatchLocalHistory(false);
                resetConversationLastMessage(id);
                return;
            }
            // Counts rows whose converted message has status 1; this count decides below whether
            // another page is needed.
            int successResultNumber = 0;
            for (FindMessageBean.RowsBean rowsBean : mFindMessageBean.getRows()) {
                // Checked per row, so closing the chat mid-page stops storing, and the
                // conversation record is then left as it was.
                if (isConversationClosed(id)) {
                    SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }

                // A row that fails to convert is logged and skipped, so one bad row neither aborts
                // the page nor counts toward successResultNumber.
                try {
                    MsgBean currentBean = HistoryMessageUtil.convertHistoryMessage(imCore, rowsBean, id, true);
                    if (null != currentBean && 1 == currentBean.getMsgStatus()) {
                        successResultNumber++;
                    }

                    // Senders not yet in the group's member table are added from the nickname and
                    // avatar carried on the message.
                    if (currentBean != null && !imCore.getDbManager().getGroupMemberSql().isGroupMemberExist(id, currentBean.getFromRealUid())) {
                        GroupMember groupMember = new GroupMember();
                        groupMember.setUserUid(currentBean.getFromRealUid());
                        groupMember.setUserNickname(currentBean.getFromNickName());
                        groupMember.setUserAvatar(currentBean.getFromAvatar());
                        imCore.getDbManager().getGroupMemberSql().saveMember(id, groupMember, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + rowsBean);
                }
            }
            // Another page is requested only when this one was full and fewer than pageSize rows
            // reached status 1. With pageSize 50, a page of 50 rows where 30 succeeded recurses to
            // remainPageNumber + 1. A page of 37 rows ends here, and so does a page of 50 rows
            // that all reached status 1.
            if (mFindMessageBean.getRows().size() >= pageSize && successResultNumber < pageSize) {
                requestGroupPage(id, startMsg, pageSize, remainPageNumber + 1);
            } else {
                // The page number handed on for delivery is the one after the last page fetched.
                loadLocalPage( remainPageNumber + 1);
                resetConversationLastMessage(id);
                return;
            }
        } catch (Exception e) {
            // A failed request or response parse ends the fetch the same way as an empty page.
            e.printStackTrace();
            SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            dispatchLocalHistory(false);
            resetConversationLastMessage(id);
            return;
        }
    }

    /**
     * One-to-one counterpart of requestGroupPage: it is keyed by the peer uid and has the same
     * stop checks, continuation rule and exits, without the member-table step.
     */
    public final void requestSinglePage(final String id, final MsgInfoBean startMsg, final int pageSize, final int remainPageNumber) {
        if (isConversationClosed(id)) {
            SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        SDKLogger.d("从服务器拉取单聊历史消息，pageSize= " + pageSize + ", pageNumber= " + remainPageNumber);
        FindSingleMessageApi mFindMsgHelper = new FindSingleMessageApi()
                .setFromUid(id)
                .setUserUid(imCore.getToken())
                .setPageSize(pageSize)
                .setPageNumber(remainPageNumber)
                .setPageStart(0);
        try {
            FindMessageBean mFindMessageBean = HttpClient.postSync(mFindMsgHelper,
                    new TypeToken<FindMessageBean>() {
                    });
            if (mFindMessageBean == null || mFindMessageBean.getRows() == null || mFindMessageBean.getRows().isEmpty()) {
                dispatchLocalHistory(false);
                resetConversationLastMessage(id);
                return;
            }
            int successResultNumber = 0;
            for (FindMessageBean.RowsBean rowsBean : mFindMessageBean.getRows()) {
                if (isConversationClosed(id)) {
                    SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }

                try {
                    MsgBean currentBean = HistoryMessageUtil.convertHistoryMessage(imCore, rowsBean, id, true);
                    if (null != currentBean && 1 == currentBean.getMsgStatus()) {
                        successResultNumber++;
                    }
                    HistoryMessageUtil.convertHistoryMessage(imCore, rowsBean, id, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + rowsBean);
                }
            }
            if (mFindMessageBean.getRows().size() >= pageSize && successResultNumber < pageSize) {
                requestSinglePage(id, startMsg, pageSize, remainPageNumber + 1);
            } else {
                loadLocalPage(remainPageNumber + 1);
                resetConversationLastMessage(id);
                return;
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            dispatchLocalHistory(false);
            resetConversationLastMessage(id);
            return;
        }

    }

    /**
     * Reads the stored page before the anchor's send time, or before 0 with no anchor. It records
     * the page's newest and oldest messages with OIMCenter and posts the page to the callback on
     * the UI thread. With no callback registered it returns before querying, leaving
     * localPageEmpty at its last value.
     */
    public final void dispatchLocalHistory(final boolean isFirstLoad) {
        final HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(conversationId);
        if (null == callback) {
            return;
        }

        final long beforeTimeStamp = null == startMsg ? 0 : startMsg.getSendTime();
        // Group chats read through queryMessagesByPeer and one-to-one chats through the message
        // table's getMsgsBeforeTime; both take the first-load flag, the time bound and the
        // conversation id.
        List<MsgBean> historyMessages = group ? imCore.getDbManager().queryMessagesByPeer(isFirstLoad, beforeTimeStamp, conversationId) : imCore.getDbManager().getMessageSql().getMsgsBeforeTime(isFirstLoad, beforeTimeStamp, conversationId);
        localPageEmpty = historyMessages.isEmpty();

        // The query returns oldest first: the last element is recorded as the newest, and the
        // oldest is recorded only when there are at least two messages.
        if (!historyMessages.isEmpty()) {
            OIMCenter.getInstance().recordNewest(conversationId, historyMessages.get(historyMessages.size() - 1));
            if (historyMessages.size() > 1) {
                OIMCenter.getInstance().recordOldest(conversationId, historyMessages.get(0));
            }
        }
        // This one conversation id skips the first-load branching and is always delivered through
        // notifyLoaded.
        if ("100003".equals(conversationId)) {
            ThreadUtils.runOnUiThread(() -> notifyLoaded(callback, historyMessages, isFirstLoad));
            return;
        }

        if (isFirstLoad) {
            if (historyMessages.isEmpty()) {
                ThreadUtils.runOnUiThread(() -> notifyLoadedAndComplete(callback, historyMessages, isFirstLoad));
            } else {
                // On a first load the messages are counted without types 8, 9 and 100 to choose
                // the delivery variant; the full unfiltered list is delivered either way.
                List<MsgBean> filterMessages = new ArrayList<>();
                for (MsgBean bean : historyMessages) {
                    int messageType = bean.getMessageType();
                    if (messageType != 8
                            && messageType != 9
                            && messageType != 100) {
                        filterMessages.add(bean);
                    }
                }
                // The done variant is chosen only when filtering removed something and fewer than
                // 10 remain. For example, 12 messages with 4 of type 8 leave 8, which gives done.
                // Five messages with none removed give end, because the counts match.
                if (filterMessages.size() < 10 && filterMessages.size() != historyMessages.size()) {
                    ThreadUtils.runOnUiThread(() -> notifyLoadedAndDone(callback, historyMessages, isFirstLoad));
                } else {
                    ThreadUtils.runOnUiThread(() -> notifyLoadedEnd(callback, historyMessages, isFirstLoad));
                }
            }

        } else {
            // Later pulls deliver the page without filtering.
            ThreadUtils.runOnUiThread(() -> notifyLoadedMore(callback, historyMessages, isFirstLoad));
        }
    }

    /**
     * Reads back the stored messages from the conversation's recorded boundary onward and replaces
     * the callback's list with them, tagging the call with pageNumber.
     */
    public final void loadLocalPage(final int pageNumber) {
        // A pull whose database page was empty shows the older rows that its own fetch has stored
        if (!refresh && localPageEmpty) {
            dispatchLocalHistory(false);
        }
        // The lower time bound stays 0 when no boundary message is known, so the read then starts
        // from the earliest stored time.
        long localOldestTime = 0L;
        Pair<MsgBean, MsgBean> extremes = OIMCenter.getInstance().getMessagePair(conversationId);
        final HistoryMessageCallback cb = OIMCenter.getInstance().getHistoryCallback(conversationId);

        // A refresh always reads and posts, even with no callback or pair, in which case
        // deliverPage drops the result; a later pull returns instead.
        if (refresh) {
            if (extremes != null && cb != null && extremes.second != null) {
                localOldestTime = extremes.second.getLocalSendTime();
            }
        } else {
            if (extremes == null || cb == null) {
                return;
            }
            if (extremes.second != null) {
                localOldestTime = extremes.second.getLocalSendTime();
            }
        }


        // The read is capped at totalCount + 48 rows, e.g. 68 for totalCount 20, with
        // 9999999999999L passed as the upper end of the time range.
        final List<MsgBean> metas = group ?
                imCore.getDbManager().queryMessagesByRange(localOldestTime, 9999999999999L, conversationId, totalCount + 48) :
                imCore.getDbManager().queryMessagesInRange(localOldestTime, 9999999999999L, conversationId, totalCount + 48);
        ThreadUtils.runOnUiThread(() -> deliverPage(cb, metas, pageNumber));
    }


    /**
     * A conversation counts as open exactly while OIMCenter holds a history callback for its id.
     */
    public final boolean isConversationClosed(String id) {
        return OIMCenter.getInstance().getHistoryCallback(id) == null;
    }

    /**
     * Reloads the conversation row by peer uid and passes it back to updateConversation; a missing
     * row is skipped, and any error is logged and swallowed so it cannot break the history load.
     */
    public final void resetConversationLastMessage(String id) {
        try {
            ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(id);
            if (conversation != null) {
                imCore.getDbManager().getConversationSql().updateConversation(conversation);
            }
        } catch (Exception error) {
            SDKLogger.e("resetConversationLastMessage error: " + error);
        }
    }

    /**
     * Runs on the UI thread. It replaces the callback's list, then stores the last message's
     * server id as the conversation's alias, or an empty string when the list is null or empty.
     */
    public final void deliverPage(HistoryMessageCallback cb, List<MsgBean> list, int pageNumber) {
        if (cb == null) {
            return;
        }
        cb.onHistoryReplaced(list, pageNumber);
        String newAlias = (list == null || list.isEmpty()) ? "" : list.get(list.size() - 1).getsMsgId();
        OIMCenter.getInstance().putAlias(conversationId, newAlias);
    }

    /**
     * Each of the five notify variants hands the same list and flag to onHistoryLoaded and skips a
     * null callback.
     */
    public static void notifyLoadedEnd(HistoryMessageCallback cb, List<MsgBean> historyMessages, boolean isFirstLoad) {
        if (null != cb) {
            cb.onHistoryLoaded(historyMessages, isFirstLoad);
        }
    }

    public static void notifyLoaded(HistoryMessageCallback cb, List<MsgBean> historyMessages, boolean isFirstLoad) {
        if (null != cb) {
            cb.onHistoryLoaded(historyMessages, isFirstLoad);
        }
    }

    public static void notifyLoadedMore(HistoryMessageCallback cb, List<MsgBean> historyMessages, boolean isFirstLoad) {
        if (null != cb) {
            cb.onHistoryLoaded(historyMessages, isFirstLoad);
        }
    }

    public static void notifyLoadedAndComplete(HistoryMessageCallback cb, List<MsgBean> historyMessages, boolean isFirstLoad) {
        if (null != cb) {
            cb.onHistoryLoaded(historyMessages, isFirstLoad);
        }
    }

    public static void notifyLoadedAndDone(HistoryMessageCallback cb, List<MsgBean> historyMessages, boolean isFirstLoad) {
        if (null != cb) {
            cb.onHistoryLoaded(historyMessages, isFirstLoad);
        }
    }

    /**
     * Anchor for a pull: only sendTime is read in this task, as the upper bound of the local
     * query. setStatus writes the type field and setMsgTime writes sendTime.
     */
    public static class MsgInfoBean {

        public int type;
        public String msgId;
        public long sendTime;

        public void setType(int type) {
            this.type = type;
        }

        public void setStatus(int type) {
            setType(type);
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setMsgTime(long sendTime) {
            setSendTime(sendTime);
        }

    }
}
