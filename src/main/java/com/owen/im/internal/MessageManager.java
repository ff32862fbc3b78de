/*
 * Keeps chat messages moving between the UI, the local database and the IM connection. The
 * constructor registers three things with IMCore and its ImClient: a dispatcher, a send-result
 * listener and an event callback. Incoming protocol messages go to a parser picked by data type.
 * Socket send results update stored rows and conversations. Server events update the database on
 * the calling thread, then post listener calls onto core's handler. Public methods fill sender
 * fields, save rows, hand messages to ImClient, or push database and HTTP tasks onto thread pools,
 * and many of them simply forward to another method here. Most listeners sit in single slots that
 * a setter replaces; online-status listeners form a list, and send and receive listeners are keyed
 * by conversation id.
 */
package com.owen.im.internal;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.RecordHelper;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.db.SqlConversation;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.connect.http.api.SendMessageByApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.ClearMessageTask;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryLocalTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageBackgroundTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchHistoryTask;
import com.owen.im.internal.connect.http.task.SendDeleteMultiTask;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.connect.http.task.SendWithdrawTask;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.DeleteGroupMemberMessageListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.RefreshLocalMsgListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.call.ICallEvent;
import com.owen.im.internal.processor.IMMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.manager.ThreadManager;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.UserGroupUserEventMessage;
import com.owen.im.proto.message.UserGroupsEventMessage;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 消息管理器。
 */
public class MessageManager {

    /**
     * Source of the database manager, handler, token, user config and ImClient that every method
     * here reaches through; set once in the constructor.
     */
    private IMCore core;
    /**
     * Used only by onGroupMemberChange to refresh a group's member list when the server reports a
     * member change; the null check there allows constructing without it.
     */
    private GroupMemberManager groupMemberManager;
    /**
     * In the code shown, only requestChatHistory submits work here: the member-list task and the
     * history task. Everything else goes to ThreadManager pools.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(20);//创建 20 个工作线程的线程池


    /**
     * Installed on ImClient by the constructor. Each inbound IMMessage is dropped if null;
     * otherwise the parser chosen by its data type handles it with access to core.
     */
    private ImClient.IDispatcher dispatcher = new ImClient.IDispatcher() {//全局消息解析分发器
        @Override
        public void dispatch(IMMessage message) {
            if (message == null) return;
            IMMessageParser.getParser(message.getDataType()).parse(message, core);//按数据类型取解析器处理
        }
    };

    /**
     * Installed on ImClient by the constructor, and also reached directly through reportSendError.
     * A failed socket send can therefore loop back here through the HTTP fallback into
     * onSendSuccess.
     */
    private ImClient.ISendMessageListener sendMessageListenerCallback = new ImClient.ISendMessageListener() {//全局消息发送监听器
        //消息发送成功 , 消息状态为发送成功， 消息表更新、会话列表变化、通知监听器
        @Override
        public void onSendSuccess(IMMessage message, IMChatMessageACK ack) {
            IMChatMessage chatMessage = message.getChatMessage();
            String to = chatMessage.getTo();
            String msgId = chatMessage.getMsgId();
            // An empty recipient skips the database update and the conversation refresh. The
            // lookup and the success notification below still run with that empty id.
            if (!TextUtils.isEmpty(to)) {
                SDKLogger.debug(String.format("targetId:%s, msgId:%s ,smsgid:%s", to, msgId, ack.getSMsgId()));
                //更新数据库消息状态
                core.getDbManager().saveMessageInTransaction(to, msgId, ack.getSendTime(), ack.getSMsgId(), "", 2);
                //更新会话列表
                ConversationEntity conversationBean = core.getDbManager().getConversationSql().findByPeerUid(to);
                // No conversation row yet, so one is created. The second argument is the same
                // group flag that onNotifyMessage fills from message_mode; here it comes from id
                // length, so a 6-character id passes true and a 20-character id passes false.
                if (conversationBean == null) {
                    core.getConversationCallback().createConversation(to, to.length() < 9);
                } else {
                    core.getConversationCallback().onConversationChanged(3, conversationBean);
                }
            }
            // Reads the row again after the transactional update, so the listener receives the
            // stored message carrying the server id and send time from the ack rather than the
            // outgoing proto.
            MsgBean msgBean = core.getDbManager().getMessageSql().getMsgByClientSeq(to, msgId);
            // Posted to the handler so SendMessageListener runs on the handler's thread. The
            // listener is found by the recipient id, which matches the conversation key used in
            // sendMessageListeners.
            core.getHandler().post(() -> notifySendResult(to, msgBean));
        }

        /**
         * 消息发送失败
         * 1. 更新消息状态为发送失败
         * 2. 需要时通过 HTTP 重发
         * 3. 否则更新会话列表并通知监听器
         */
        @Override
        public void onSendFailure(Object msg, Throwable th) {
            SDKLogger.error(String.format("消息发送失败，发送的消息：%s,失败原因: %s", msg, th==null? "th = null ": th));
            MsgBean msgBean = null;
            IMMessage imMessage = null;
            // Two input shapes: an IMMessage comes from ImClient, a MsgBean comes from
            // reportSendError. For the proto, the stored row is looked up by recipient and msgId.
            if (msg instanceof IMMessage) {
                imMessage = (IMMessage) msg;
                // A failed lookup leaves msgBean null. After the failure is recorded, the method
                // then returns at the null check below without touching the database or listeners.
                try {
                    msgBean = core.getDbManager().getMessageSql().getMsgByClientSeq(imMessage.getChatMessage().getTo(), imMessage.getChatMessage().getMsgId());
                } catch (Exception e) { e.printStackTrace(); }
            } else if (msg instanceof MsgBean) {
                msgBean = (MsgBean) msg;
            }
            RecordHelper.getInstance().recordMessageSend(msgBean != null ? msgBean.getFromRealUid() : null, msg, "消息发送失败, MessageManager sendFailed", th);
            // Without a stored message there is nothing to mark, resend or report to the UI.
            if (msgBean == null) return;
            // Marks the stored row with -1 first. The returned row count is only logged and does
            // not change the flow.
            int rows = core.getDbManager().updateMessageFlags(msgBean.getTargetId(), msgBean.getClientSeq(), -1);
            SDKLogger.error("消息发送失败,更新数据库是否成功：" + (rows > 0));
            // Sets the in-memory copy to match, so the bean passed to onSendFailed or reused for
            // an HTTP resend already carries the failed status.
            msgBean.setSendStatus(-1);
            // The HTTP fallback applies only when the cause is a SendErrorException that asks for
            // it. A null or any other throwable goes straight to handleFailure.
            if (th != null && th instanceof SendErrorException && ((SendErrorException) th).isNeedHttpResend()) {
                // A failure reported with only a MsgBean has no proto yet, so one is built from
                // the bean the same way sendToCore does.
                if (imMessage == null) imMessage = IMMessageFactory.toIMMessage(msgBean);
                // The protobuf bytes of the whole IMMessage become the POST body, sent as
                // application/x-protobuf.
                RequestBody body = RequestBody.create(imMessage.toByteArray(), MediaType.parse("application/x-protobuf"));
                // Effectively final copies are needed because the anonymous callback below
                // captures them.
                IMMessage finalImMessage = imMessage;
                MsgBean finalMsgBean = msgBean;
                HttpClient.enqueuePost(new SendMessageByApi(body), new HttpClient.Callback<SendMessageByApi.ResponseDTO>() {
                    @Override
                    public void onSuccess(SendMessageByApi.ResponseDTO response) {
                        // A response without an ack is treated as a failure, even though the HTTP
                        // call itself succeeded.
                        SendMessageByApi.ResponseDTO.ChatMessageAckDTO chatMessageAckDTO = response.getChatMessageAck();
                        if (chatMessageAckDTO != null) {
                            // Rebuilds a socket-style ack from the HTTP DTO so that onSendSuccess
                            // can update the database, conversation and listener exactly as for a
                            // socket ack.
                            IMChatMessageACK ackModel = IMChatMessageACK.newBuilder()
                                    .setMsgId(chatMessageAckDTO.getMsgId())
                                    .setAckMsgId(chatMessageAckDTO.getAckMsgId())
                                    .setSMsgId(chatMessageAckDTO.getSMsgId())
                                    .setSendTime(chatMessageAckDTO.getSendTime()).build();
                            onSendSuccess(finalImMessage, ackModel);
                        } else {
                            // No exception exists here, so the listener's onSendFailed receives a
                            // null throwable; the row keeps the -1 flag set above.
                            handleFailure(finalMsgBean, null);
                            RecordHelper.getInstance().recordMessageSend(finalMsgBean!=null? finalMsgBean.getFromRealUid() : null, finalMsgBean, "SendMessageByApi onSuccess, but ackModel == null, response= " + response, null);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // The row keeps the -1 flag, and the HTTP exception, not the original
                        // socket error, is what the listener sees.
                        handleFailure(finalMsgBean, e);
                        RecordHelper.getInstance().recordMessageSend(finalMsgBean!=null? finalMsgBean.getFromRealUid() : null, finalMsgBean, "SendMessageByApi onFailure", e);
                    }
                });
            } else {
                handleFailure(msgBean, th);
            }
        }

        /**
         * 消息发送失败的通用处理逻辑：更新会话列表并通知监听器
         */
        private void handleFailure(MsgBean msgBean, Throwable th) {
            // Shared tail for every failure path: refreshes or creates the conversation using the
            // same id-length rule as onSendSuccess, then tells that conversation's send listener
            // on the handler thread.
            if (msgBean == null) return;
            String targetId = msgBean.getTargetId();
            ConversationEntity entity = core.getDbManager().getConversationSql().findByPeerUid(targetId);
            if (entity == null) {
                core.getConversationCallback().createConversation(targetId, targetId.length() < 9);
            } else {
                core.getConversationCallback().onConversationChanged(3, entity);
            }
            core.getHandler().post(() -> notifyListenerFailed(msgBean, th));
        }
    };

    /**
     * Installed on core by the constructor. Database and conversation work happens on the thread
     * that delivers the event, while UI listener calls are posted to core's handler.
     */
    private IEventCallback eventCallback = new IEventCallback() {

        //分发接收到的消息给 MessageReceiveListener
        @Override
        public void onReceiveMessage(MsgBean msgBean) {
            // Posting keeps listener code off the delivering thread and preserves arrival order
            // through the handler queue.
            core.getHandler().post(() -> onMessageReceived(msgBean));
        }

        private void onMessageReceived(MsgBean msgBean) {
            // Every registered receive listener is called, not only the one keyed by this
            // message's target. Each one receives the target id and can filter for itself.
            for (String key : messageReceiveListeners.keySet()) {
                MessageReceiveListener listener = messageReceiveListeners.get(key);
                if (listener != null) {
                    listener.onMessageReceived(msgBean, msgBean.getTargetId());
                }
            }
        }

        //已读状态变化，通知监听器
        @Override
        public void onReadStatus(String fromRealUid, String targetId, int messageMode, long startSenderClientSeq, long endSenderClientSeq) {
            // The read range runs from startSenderClientSeq to endSenderClientSeq, and is handed
            // unchanged to the single read-status listener.
            core.getHandler().post(() -> onReadStatusUpdated( fromRealUid, targetId, messageMode, startSenderClientSeq, endSenderClientSeq));
        }

        private void onReadStatusUpdated( String fromRealUid, String targetId, int messageMode, long startSenderClientSeq, long endSenderClientSeq) {
            if (readStatusChangedListener != null) {
                readStatusChangedListener.onReadStatusChanged( fromRealUid, targetId, messageMode, startSenderClientSeq, endSenderClientSeq);
            }
        }

        //在线状态变化
        @Override
        public void onOnlineStatus(String targetId, boolean isOnline, String lastOnlineTime) {
            core.getHandler().post(() -> onOnlineStatusChanged(targetId, isOnline, lastOnlineTime));
        }

        private void onOnlineStatusChanged(String targetId, boolean isOnline, String lastOnlineTime) {
            // Iterates the live list, so a listener added while this runs on the handler thread
            // could disturb the loop if added from another thread.
            List<OnlineStatusChangedListener> listeners = onlineStatusChangedListeners;
            for (OnlineStatusChangedListener listener : listeners) {
                if (listener != null) {
                    listener.updateOnlineStatus(targetId, isOnline, lastOnlineTime);
                }
            }
        }

        //消息变化通知
         @Override
         public void onNotifyMessage(MsgBean msgBean, boolean result) {
             // Conversation bookkeeping happens only when result is true. The push listener below
             // is posted in both cases and receives result as is.
             if (result) {
                 ConversationEntity conversationEntity = core.getDbManager().getConversationSql().findByPeerUid(msgBean.getTargetId());
                 boolean isGroupChat = msgBean.getMessage_mode() == 1;
                 // A missing conversation is created from the target id with its group flag, and
                 // the unread and last-message update is skipped for this message.
                 if (conversationEntity == null) {
                     // When no conversation exists, it is loaded by targetId.
                     core.getConversationCallback().createConversation(msgBean.getTargetId(), isGroupChat);
                 } else {
                     // The token doubles as the current user's id, matching fillSenderInfo, which
                     // writes it into fromUid and fromRealUid. A null fromRealUid would throw
                     // here.
                     boolean isMeSend = msgBean.getFromRealUid().equals(core.getToken());
                     // Unread counts rise only for messages from others whose sendStatus is not 4;
                     // the user's own messages never raise their own unread count.
                     boolean isNeedUpdateUnread = (!isMeSend) && msgBean.getSendStatus() != 4;
                     SqlConversation sqlConversation = core.getDbManager().getConversationSql();
                     new StringBuilder().append("onNotify: 是否需要更新未读数：").append(isNeedUpdateUnread).append("  更新的消息内容：")
                             .append(msgBean.toString()).append("  isMeSend: ").append(isMeSend).append("   core.userid:  ").append(core.getToken());
                     // Group and one-to-one conversations use different update queries, chosen by
                     // the message_mode check above.
                     if (isGroupChat) {
                         conversationEntity = sqlConversation.updateGroupConversationWithMsg(msgBean, msgBean.getTargetId(), "", "", isNeedUpdateUnread);
                     } else {
                         conversationEntity = sqlConversation.updateConversationWithMsg(msgBean, msgBean.getTargetId(), "", "", isNeedUpdateUnread);
                     }
                     // The entity returned by the update is both saved as carrying this last
                     // message and handed to the conversation callback.
                     core.getDbManager().updateConversationLastMessage(conversationEntity, msgBean);
                     core.getConversationCallback().onConversationChanged(3, conversationEntity);
                 }
             }
             core.getHandler().post(() -> onMessageNotify(msgBean, result));
         }

        private void onMessageNotify(MsgBean msgBean, boolean result) {
            if (notifyPushMessageListener != null && msgBean != null) {
                notifyPushMessageListener.onNotifyPushMessage(msgBean, result);
            }
        }

        //好友状态变化
        @Override
        public void onFriendStatus(int type, String friendUid) {
            // Returns before the switch, so with no friend listener set, not even the type 2
            // deletion of that friend's stored messages runs.
            if (friendStatusChangeListener == null) {
                return;
            }
            switch (type) {
                case 1:
                    core.getHandler().post(() -> onFriendEvent(friendUid));
                    return;
                case 2:
                    // Deletes the friend's messages before posting, so the listener's
                    // onFriendDeleted sees an already cleared message table.
                    core.getDbManager().getMessageSql().deleteAllMsgByUid(friendUid);
                    core.getHandler().post(() -> onFriendRemoved(friendUid));
                    return;
                case 3:
                    core.getHandler().post(() -> onFriendUpdated(friendUid));
                    return;
                case 4:
                    // Type 4 calls onFriendApply directly from the lambda, and any other type is
                    // ignored.
                    core.getHandler().post(() -> friendStatusChangeListener.onFriendApply(friendUid));
                    return;
                default:
                    return;
            }
        }

        private void onFriendUpdated(String friendUid) {
            friendStatusChangeListener.onFriendChanged(friendUid);
        }

        private void onFriendRemoved(String friendUid) {
            friendStatusChangeListener.onFriendDeleted(friendUid);
        }

        private void onFriendEvent(String friendUid) {
            friendStatusChangeListener.onFriendAdded(friendUid);
        }

        //分组变更
        @Override
        public void onSubsetEvent(Object resultObj) {
            // Any object that is not a UserGroupsEventMessage is cast to
            // UserGroupUserEventMessage, and an object of another type would throw
            // ClassCastException.
            if (subsetUpdatedListener == null) return;
            if (resultObj instanceof UserGroupsEventMessage) {
                UserGroupsEventMessage groupsEvent = (UserGroupsEventMessage) resultObj;
                core.getHandler().post(() -> onGroupsEvent(groupsEvent));
            } else {
                UserGroupUserEventMessage groupUserEvent = (UserGroupUserEventMessage) resultObj;
                core.getHandler().post(() -> onGroupUserEvent(groupUserEvent));
            }
        }

        private void onGroupUserEvent(UserGroupUserEventMessage message) {
            // The operate value becomes three booleans for -1, 1 and 2. For example, operate 1
            // yields (false, true, false), and any other value yields all false.
            subsetUpdatedListener.onSubsetUserChanged(message.getUguUserUid(), message.getUguUgUuid(), message.getOperate() == -1, message.getOperate() == 1, message.getOperate() == 2);
        }

        private void onGroupsEvent(UserGroupsEventMessage message) {
            // Passes the subset's id, name, order and type with the same three operate flags as
            // the user-level event.
            subsetUpdatedListener.onSubsetChanged(message.getUgUuid(), message.getUgName(), message.getUgOrder(), message.getUgType(), message.getOperate() == -1, message.getOperate() == 1, message.getOperate() == 2);
        }

        //信令接收
        @Override
        public void onSignalingMessage(String imMessage) {
            core.getHandler().post(() -> onSignalingReceived(imMessage));
        }

        private void onSignalingReceived(String imMessage) {
            if (signalingRecListener != null) {
                signalingRecListener.onSignaling(imMessage);
            }
        }

        //会话创建或删除
        @Override
        public void onConversationEvent(int type, String targetId) {
            // Type 1 fetches and creates the conversation in the background and reports the group
            // as not deleted. Any other type removes it locally.
            if (type == 1) {
                ThreadManager.getThreadPool().execute(new ConversationCreateTask(core, targetId, true));
                core.getHandler().post(() -> onGroupStateChanged(targetId));
            } else {
                // The removed row goes to the conversation callback with code 2.
                // deleteConversationLocally with true then also clears group tables and
                // preferences, and tells the server with flag 1.
                ConversationEntity conversationEntity = core.getDbManager().getConversationSql().deleteByPeerUid(targetId);
                core.getConversationCallback().onConversationChanged(2, conversationEntity);
                deleteConversationLocally( targetId, true);
            }
        }
        private void onGroupStateChanged(String targetId) {
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupStatusChanged(targetId, false);
            }
        }
        //群组信息变更
        @Override
        public void onGroupInfo(GroupEntity groupEntity) {
            core.getHandler().post(() -> onGroupChanged(groupEntity));
        }
        private void onGroupChanged(GroupEntity groupEntity) {
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupInfoChanged(groupEntity);
            }
        }

        //群组被删除
        @Override
        public void onGroupDelete(GroupEntity groupDel) {
            // The listener is checked before posting and called again on the handler thread, so a
            // listener cleared between the two would be null there.
            if (groupStatusChangedListener != null) {
                core.getHandler().post(() -> onGroupUpdated(groupDel));
            }
        }
        private void onGroupUpdated(GroupEntity groupDel) {
            groupStatusChangedListener.onGroupInfoChanged(groupDel);
        }

        //群成员删除
        @Override
        public void onGroupMemberDelete(String[] toId) {
            // The same id array goes to the member-deletion listener, which may be cleared by then
            // and is checked on the handler thread.
            core.getHandler().post(() -> onGroupMemberDeleted(toId));
        }
        private void onGroupMemberDeleted(String[] toId) {
            if (deleteGroupMemberMessageListener != null) {
                deleteGroupMemberMessageListener.onMembersDeleted(toId);
            }
        }

        //通知刷新消息
        @Override
        public void onRefreshLocalMessage() {
            core.getHandler().post(() -> onRefreshRequested());
        }
        private void onRefreshRequested() {
            if (refreshLocalMsgListener != null) {
                refreshLocalMsgListener.onRefresh();
            }
        }

        //配置更新
        @Override
        public void onConfigEvent(int eventType, Object obj) {
            // With no config listener set, every config event is dropped, including type 4's
            // text-filter reload.
            if (configUpdateListener == null) return;
            switch (eventType) {
                case 1:
                    // Type 1 carries the translation config. onTranslateConfigUpload casts obj to
                    // UserTranslateConfigUploadMessage, so another payload type would throw on the
                    // handler thread.
                    core.getHandler().post(() -> onTranslateConfigUpload(obj));
                    return;
                case 2:
                    core.getHandler().post(() -> onRefreshComplete());
                    return;
                case 3:
                    core.getHandler().post(() -> onLocalRefresh());
                    return;
                case 4:
                    core.getHandler().post(() -> configUpdateListener.reloadTextFilter());
                    return;
                default:
                    return;
            }
        }
        private void onRefreshComplete() {
            configUpdateListener.onRefreshFinish();
        }
        private void onLocalRefresh() {
            configUpdateListener.onRefreshLocal();
        }
        private void onTranslateConfigUpload(Object obj) {
            configUpdateListener.onTranslateConfigUpload((UserTranslateConfigUploadMessage) obj);
        }

        @Override
        public void onCall(ICallEvent iceCallEvent) {
            core.getHandler().post(() -> onCallEvent(iceCallEvent));
        }
        private void onCallEvent(ICallEvent iceCallEvent) {
            if (audioAndVideoCallListener != null) {
                audioAndVideoCallListener.onCallStatusChanged(iceCallEvent);
            }
        }

        @Override
        public void onGroupMemberChange(String userId) {
            // Hands the refresh to GroupMemberManager with a null callback; nothing here waits for
            // or reports its result.
            if (groupMemberManager != null) {
                groupMemberManager.fetchGroupMembers(userId, null);
            }
        }

        @Override
        public void onAllConversationsRead() {
            // Runs entirely on the delivering thread: each conversation is read again by peer id,
            // cleared of its read tag and unread count, saved, and reported with code 1. A row
            // deleted meanwhile is skipped.
            List<ConversationEntity> entities = core.getDbManager().getConversationSql().queryAll();
            for (ConversationEntity entity : entities) {
                ConversationEntity conversationEntity = core.getDbManager().getConversationSql().findByPeerUid(entity.getPeerUid());
                if (conversationEntity != null) {
                    conversationEntity.setReadTag(0);
                    conversationEntity.setUnReadCount(0);
                    // Saves the entity whose unread fields were just reset. The callback gets the
                    // same copy.
                    core.getDbManager().getConversationSql().updateConversation(conversationEntity);
                    core.getConversationCallback().onConversationChanged(1, conversationEntity);
                }
            }
        }
    };

    /**
     * 消息管理器构造函数
     * @param core  IM 核心实例
     * @param groupMemberManager 群成员管理器实例
     */
    public MessageManager(IMCore core, GroupMemberManager groupMemberManager) {
        // Field initializers, including listener maps declared further down, run before this body,
        // so registering the callbacks here cannot expose null maps to an early event.
        this.core = core;
        this.groupMemberManager = groupMemberManager;
        // Each setter replaces whatever ImClient or core held before, so a second MessageManager
        // on the same core takes over all three roles.
        core.getImClient().setDispatcher(this.dispatcher);
        this.core.setEventCallback(this.eventCallback);
        this.core.getImClient().setSendMessageListener(this.sendMessageListenerCallback);
    }

    /**
     * Each listener below has one slot: the setter replaces any earlier listener, and passing null
     * silences that kind of event.
     */
    private ConfigUpdateListener configUpdateListener;
    public void addConfigUpdateListener(ConfigUpdateListener configUpdateListener) {
        this.configUpdateListener = configUpdateListener;
    }

    // 群组成员删除监听器
    private DeleteGroupMemberMessageListener deleteGroupMemberMessageListener;
    /**
     * Receives sender ids both from server events and from deleteSenderMessages.
     */
    public void setSenderMessagesRemovedListener(DeleteGroupMemberMessageListener deleteGroupMemberMessageListener) {
        this.deleteGroupMemberMessageListener = deleteGroupMemberMessageListener;
    }

    /**
     * Must be set for any friend event, including deletions, to be handled at all.
     */
    private FriendStatusChangeListener friendStatusChangeListener;
    public void addFriendStatusChangeListener(FriendStatusChangeListener friendStatusChangeListener) {
        this.friendStatusChangeListener = friendStatusChangeListener;
    }

    /**
     * Checked in onSubsetEvent before either event type is read or cast.
     */
    private SubsetUpdatedListener subsetUpdatedListener;

    public void addUserInfoListener(SubsetUpdatedListener listener) {
        this.subsetUpdatedListener = listener;
    }

    private SignalingRecListener signalingRecListener;
    public void addSignalingRecListener(SignalingRecListener signalingRecListener) {
        this.signalingRecListener = signalingRecListener;
    }

    private GroupStatusChangedListener groupStatusChangedListener;
    public void addGroupStatusChangedListener(GroupStatusChangedListener groupStatusChangedListener) {
        this.groupStatusChangedListener = groupStatusChangedListener;
    }

    private RefreshLocalMsgListener refreshLocalMsgListener;
    public void setChatRefreshListener(RefreshLocalMsgListener refreshLocalMsgListener) {
        this.refreshLocalMsgListener = refreshLocalMsgListener;
    }

    /** Drops the listener only while it is this one: a chat destroyed after the next one is up keeps the next one's. */
    public void removeChatRefreshListener(RefreshLocalMsgListener refreshLocalMsgListener) {
        if (this.refreshLocalMsgListener == refreshLocalMsgListener) {
            this.refreshLocalMsgListener = null;
        }
    }

    private ReadStatusChangedListener readStatusChangedListener;
    public void setReadStatusChangedListener(ReadStatusChangedListener readStatusChangedListener) {
        this.readStatusChangedListener = readStatusChangedListener;
    }

    private NotifyPushMessageListener notifyPushMessageListener;
    public void setNotifyPushMessageListener(NotifyPushMessageListener notifyPushMessageListener) {
        this.notifyPushMessageListener = notifyPushMessageListener;
    }

    private AudioAndVideoCallListener audioAndVideoCallListener ;
    public void setAudioAndVideoCallListener(AudioAndVideoCallListener audioAndVideoCallListener) {
        this.audioAndVideoCallListener = audioAndVideoCallListener;
    }


    /**
     * Adds only and allows duplicates: a listener added twice is called twice, and this class
     * never removes entries.
     */
    private List<OnlineStatusChangedListener> onlineStatusChangedListeners = new ArrayList<>();
    public void addOnlineStatusChangedListener(OnlineStatusChangedListener onlineStatusChangedListener) {
        this.onlineStatusChangedListeners.add(onlineStatusChangedListener);
    }



    /**
     * Keyed by conversation id, which the send paths match against the message's target id; a
     * second put for the same id replaces the first listener.
     */
    private ArrayMap<String, SendMessageListener> sendMessageListeners = new ArrayMap<>();

    public void addSendMessageListener(String conversationId, SendMessageListener sendMessageListener) {
        this.sendMessageListeners.put(conversationId, sendMessageListener);
    }
    public void removeSendMessageListener(String conversationId) {
        this.sendMessageListeners.remove(conversationId);
    }



    /**
     * Keyed by conversation id. Presence of a key is what isChatOpen reports, while each incoming
     * message is offered to every entry.
     */
    private ArrayMap<String, MessageReceiveListener> messageReceiveListeners = new ArrayMap<>();
    public void addMessageReceiveListener(String conversationId, MessageReceiveListener messageReceiveListener) {
        this.messageReceiveListeners.put(conversationId, messageReceiveListener);

    }
    public void removeMessageReceiveListener(String conversationId) {
        this.messageReceiveListeners.remove(conversationId);
    }
    /**
     * Returns the live map, so callers can change registrations without the add and remove
     * methods.
     */
    public ArrayMap<String, MessageReceiveListener> getMessageReceiveListeners() {
        return this.messageReceiveListeners;
    }
    /**
     * A linear scan using String.equals on each key. For non-null keys this gives the same answer
     * as a key lookup; a null key would throw here.
     */
    public boolean containsReceiveListener(String id) {
        Iterator<String> it = getMessageReceiveListeners().keySet().iterator();
        while (it.hasNext()) {
            if (it.next().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handed to SendMessageListener.onPreprocess by notifySendListener. When the listener returns
     * a processed bean, it is saved again and sent through ImClient; a null bean stops the send.
     */
    PreprocessingCallback preprocessingCallback = new PreprocessingCallback() {
        @Override
        public void onPreprocessed(MsgBean msgBean) {
            if (null == msgBean) {
                return;
            }
            core.getDbManager().getMessageSql().saveMsg(msgBean,msgBean.getTargetId());
            sendToCore(msgBean);
        }
    };




    /** 发送入口：填充发送者信息后发送 */
    public void prepareAndSend(MsgBean msgBean) {
        // Sends without saving or notifying listeners, so a failure lookup by client seq finds a
        // row only if one was stored earlier.
        fillSenderInfo(msgBean);
        sendToCore(msgBean);
    }

    /** 发送转发消息 */
    public void sendForward(ArrayList<MsgBean> originals,  ArrayList<SendForwardTask.ForwardInfo> forwardInfos,boolean isMergeForward, String toId, SendForwardResultListener listener) {
        // Runs on the IO pool; the whole forward, merged or not, is done by SendForwardTask, and
        // its result reaches listener.
        ThreadManager.getIOThreadPool().execute(new SendForwardTask(core, originals, forwardInfos, isMergeForward,toId, listener));
    }

    /** 保存并发送消息 */
    public void saveAndSend(MsgBean msgBean) {
        // Fills sender fields before saving so the stored row carries them. Saving before sending
        // lets onSendFailure and onSendSuccess find the row by client seq.
        fillSenderInfo(msgBean);
        saveAndNotifyMessage(msgBean);
        sendToCore(msgBean);
    }

    /** 保存消息并异步通知监听器 */
    public void saveMessage(MsgBean msgBean) {
        //主动缓存:如果是图片类型的消息，发送端去缓存图片,收到消息的时候，也要缓存图片。
        if(msgBean.getMessageType() == 1){
            MessageCacheUtil.cacheImageMessage(msgBean.getTargetId(),core.getToken(), msgBean,core);
        }
        //主动缓存:如果是语音类型的消息，发送端去缓存语音,收到消息的时候，也要缓存语音。
        if(msgBean.getMessageType() == 2){
            MessageCacheUtil.cacheVoiceMessage(msgBean.getTargetId(),core.getToken(), msgBean,core);
        }
        //当然文件也是一样的逻辑
        if(msgBean.getMessageType() == 4){
            MessageCacheUtil.cacheFileMessage(msgBean.getTargetId(),core.getToken(), msgBean,core);
        }
        //当然视频也是一样的逻辑
        if(msgBean.getMessageType() == 5){
            MessageCacheUtil.cacheVideoMessage(msgBean.getTargetId(),core.getToken(), msgBean,core);
        }

        // Saves and notifies but does not send; sending happens only if the send listener calls
        // back through preprocessingCallback.
        fillSenderInfo(msgBean);
        saveAndNotifyMessage(msgBean);
    }

    public boolean hasMessage(String targetId, long clientSeq) {
        // The numeric client seq is turned into a string because the stored key is compared as
        // text.
        return core.getDbManager().getMessageSql().checkMsgExist(targetId, String.valueOf(clientSeq));
    }

    /** 本地搜索消息 */
    public List<SearchMsgModel> searchMessages(String keyword) {
        return core.getDbManager().getMessageSql().searchChatHistory(keyword);
    }


    public List<MsgBean> getMessagesSince(String userId, String targetId, long lastPushMsgTime){
        // Delegates to the message table using the user, target and last push time as the lower
        // bound.
        return core.getDbManager().getMessageSql().getAllMsgByClientSeq(userId,targetId, lastPushMsgTime);
    }
    public void storeMessage(MsgBean msgBean) {
        // saveMsg is the same call cacheMessageRecord uses; insertMessage below uses insertMsg
        // with a false flag instead.
        core.getDbManager().getMessageSql().saveMsg(msgBean, msgBean.getTargetId());
    }

    public void storeMessageInBackground(MsgBean msgBean) {
        // The background variants queue the database call on the IO pool and return at once, with
        // no completion callback.
        ThreadManager.getIOThreadPool().execute(() -> storeMessage(msgBean));
    }
    public void insertMessage(MsgBean msgBean) {
        core.getDbManager().getMessageSql().insertMsg(msgBean, msgBean.getTargetId(), false);
    }
    public void insertMessageInBackground(MsgBean msgBean) {
        ThreadManager.getIOThreadPool().execute(() -> insertMessage(msgBean));
    }

    public void markReadStatus(String targetId, String fromUid) {
        // Marks the whole conversation read by target id only.
        core.getDbManager().getConversationSql().markRead(targetId);
    }
    public void markReadInBackground(String targetId, String fromUid) {
        ThreadManager.getIOThreadPool().execute(() -> markReadStatus(targetId,fromUid));
    }

    public void updateMessageState(String msgId, String friendId, int state) {
        // Writes the given state into the row matched by msgId and friendId.
        core.getDbManager().getMessageSql().updateMsgSendStatus(msgId,friendId,state);
    }
    public void updateMessageStatus(String msgId, String friendId, int state) {
        core.getDbManager().getMessageSql().updateMsgSendStatus(msgId,friendId,state);
    }

    public void updateStatusInBackground(String msgId, String friendId, int state) {
        ThreadManager.getIOThreadPool().execute(() -> updateMessageStatus(msgId,friendId,state));
    }

    public void updateMessageInfo(String msgId, String friendId, String clientSeq){
        // The three values are passed in the order msgId, friendId, clientSeq.
        core.getDbManager().getMessageSql().updateGameMsgContent(msgId,friendId,clientSeq);
    }
    public void updateMessageInfoInBackground(String msgId, String friendId, String clientSeq) {
        ThreadManager.getIOThreadPool().execute(() -> updateMessageInfo(msgId,friendId,clientSeq));
    }



    public void updateMessageContent(String targetId, String msgId, String clientSeq){
        // The three values are passed in the order targetId, msgId, clientSeq.
        core.getDbManager().getMessageSql().updateGameMsgContent(targetId,msgId,clientSeq);
    }
    public void updateMessageInfoAsync(String targetId, String msgId, String clientSeq) {
        ThreadManager.getIOThreadPool().execute(() -> updateMessageContent(targetId,msgId,clientSeq));
    }


    /** 撤回消息 */
    public void withdrawMessage(MsgBean msgBean, SendResultListener listener) {
        // Withdrawal, multi-delete and clear below each run as a task on the IO pool and report
        // through the given listener or callback.
        ThreadManager.getIOThreadPool().execute(new SendWithdrawTask(core, msgBean, listener));
    }

    /** 删除多条消息 */
    public void deleteMultipleMessages(List<MsgBean> msgBeans, boolean isLocal, MessageDeleteListener listener) {
        ThreadManager.getIOThreadPool().execute(new SendDeleteMultiTask(core, msgBeans, isLocal, listener));
    }

    /** 清空消息 */
    public void clearMessages(String targetId, int type, ClearMessageTask.DeleteMessageCallback callback) {
        ThreadManager.getIOThreadPool().execute(new ClearMessageTask(core, targetId, type, callback));
    }

    /** 搜索全部历史 */
    public void searchAllHistory(String keyword, Set<String> msgType, SearchResultCallback callback) {
        // Search type 3 with page size 0 and the keyword as the task's main argument, filtered by
        // the given message-type set.
        SearchHistoryTask task = new SearchHistoryTask(core, keyword, 0, callback);
        task.setPageSize(0);
        task.setFilterIds(msgType);
        task.setSearchType(3);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /** 按类型搜索历史 */
    public void searchHistoryByType(String keyword, int type, int pageNum, Set<String> msgType, SearchResultCallback callback) {
        // Search type 2, where pageNum becomes the page size and type goes to the task's
        // constructor.
        SearchHistoryTask task = new SearchHistoryTask(core, keyword, type, callback);
        task.setPageSize(pageNum);
        task.setFilterIds(msgType);
        task.setSearchType(2);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /** 按目标搜索历史 */
    public void searchHistoryByTarget(String userId, String keyword, int type, Set<String> msgType, SearchResultCallback callback) {
        // Here the user id is the task's main argument and the keyword is set separately, with
        // search type 3 and page size 0.
        SearchHistoryTask task = new SearchHistoryTask(core, userId, type, callback);
        task.setPageSize(0);
        task.setKeyword(keyword);
        task.setFilterIds(msgType);
        task.setSearchType(3);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /** 按页搜索历史 */
    public void searchHistoryWithOffset(String keyword, String userId, int type, int pageNum, Set<String> msgType, SearchResultCallback callback) {
        // Sets page size, keyword and filter but no search type, so the task runs with its
        // constructor's search type.
        SearchHistoryTask task = new SearchHistoryTask(core, keyword, type, callback);
        task.setPageSize(pageNum);
        task.setKeyword(userId);
        task.setFilterIds(msgType);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /** 按页搜索历史，从第一页开始 */
    public void searchHistoryFirstPage(String keyword, String userId, int type, Set<String> msgType, SearchResultCallback callback) {
        // Fixes the page value at 0 and otherwise forwards unchanged.
        searchHistoryWithOffset(keyword, userId, type, 0, msgType, callback);
    }

    /** 默认按类型搜索 */
    public void searchHistoryDefault(String keyword, int type, Set<String> msgType, SearchResultCallback callback) {
        // Fixes the page value at 0 and otherwise forwards unchanged.
        searchHistoryByType(keyword, type, 0, msgType, callback);
    }

    /** 从数据库查询消息 */
    public MsgBean queryMessage(String clientSeq, String friendId) {
        // getMessageById takes the conversation first, so the arguments are swapped from this
        // method's parameter order.
        return core.getDbManager().getMessageById(friendId, clientSeq);
    }

    /** 从数据库查询消息 */
    public MsgBean getMessage(String targetId,String msgId) {
        // callers pass the message's client sequence (its fingerprint, "msgFp")
        return core.getDbManager().getMessageSql().getMsgByClientSeq(targetId,msgId);
    }

    /**
     * Missing ids are skipped rather than failing, so the result can be shorter than msgIds. The
     * survivors are sorted into local send order.
     */
    public List<MsgBean> getMessagesByIds(String targetId, List<String> msgIds) {
        List<MsgBean> messageList = new ArrayList<>();
        for (String mid : msgIds) {
            MsgBean message = getMessage(targetId,mid);
            if (message != null) {
                messageList.add(message);
            }
        }
        Collections.sort(messageList, (msgBean1, msgBean2) -> compareByLocalSendTime(msgBean1,msgBean2));
        return messageList;
    }

    /**
     * Orders by local send time and breaks ties by server id; for example, two messages at time
     * 100 with server ids "a7" and "a3" come out as "a3", "a7".
     */
    private static int compareByLocalSendTime(MsgBean msgBean1, MsgBean msgBean2) {
        Long sendTime1 = msgBean1.getLocalSendTime();
        Long sendTime2 = msgBean2.getLocalSendTime();
        if (sendTime1.equals(sendTime2)) {
            return msgBean1.getsMsgId().compareTo(msgBean2.getsMsgId());
        }
        return sendTime1.compareTo(sendTime2);
    }

    /** 批量删除消息 */
    public void deleteMessagesByIds(String targetId,String[] clientSeqs) {
        // Each client seq is deleted with its own call; with no message table available, nothing
        // is deleted.
        if (core.getDbManager().getMessageSql() != null) {
            for (String clientSeq : clientSeqs) {
                core.getDbManager().getMessageSql().deleteMsgByUid(targetId, clientSeq);
            }
        }
    }

    /** 后台获取聊天记录 */
    public void getChatHistoryInBackground(String targetId, boolean isToRefresh) {
        // Runs the background history fetch on the IO pool with no callback; results surface
        // through the task's own effects.
        ThreadManager.getIOThreadPool().execute(new GetChatHistoryMessageBackgroundTask(core, targetId, isToRefresh));
    }

    /**获取指定的合并消息 */
    public MergeForwardMessage getMergeForwardMessage(String conversationId, String sMsgId, String cloneSeq, int level){
        // Looks the outer message up by client seq, as getMessage does, then descends into its
        // merged content to the requested level.
        MsgBean msgBean = getMessage(conversationId,sMsgId);
       return extractMergeForward(msgBean,cloneSeq, level);
    }

    /** 获取本地聊天记录 */
    public void getChatHistoryLocal(String userId, boolean isToRefresh, long lastPushMsgTime, GetChatHistoryCallback callback) {
        // Reads stored history on the IO pool and hands it to callback.
        ThreadManager.getIOThreadPool().execute(new GetChatHistoryLocalTask(core,userId, isToRefresh,lastPushMsgTime, callback));
    }

    /**获取聊天记录 */
    public void requestChatHistory(String userId, boolean isRefresh,boolean  isToRefresh, GetChatHistoryMessageTask.MsgInfoBean msgInfoBean, int msgHistoryLength, int isRecovery){
        // On a refresh, the group member list fetch is queued first on the same 20-thread pool.
        // The two tasks can then run at the same time, with no ordering between them.
        if (isToRefresh) {
            executor.submit(new GroupGetMemberListTask(core, userId, false,null));
        }
        // All paging inputs pass unchanged to the task, which is queued on this class's own
        // executor rather than the shared IO pool.
        GetChatHistoryMessageTask task = new GetChatHistoryMessageTask(core,userId, isRefresh,isToRefresh, msgInfoBean,msgHistoryLength,isRecovery);
        task.setPriority(Thread.MAX_PRIORITY);
        executor.submit(task);
    }

    /** 删除会话 */
    public void removeConversation(String userId, boolean isDelFriend) {
        deleteConversationLocally(userId,isDelFriend);
    }

    /** 删除本地会话数据并通知服务端 */
    private void deleteConversationLocally(String userId, boolean isDelFriend) {
        // A friend or group deletion also drops the group row and member table and resets both
        // preference keys to zero. For token "u1" and id "g9", the first key is
        // "GMList_lastTime_u1g9".
        if (isDelFriend) {
            core.getDbManager().getGroupSql().deleteGroup(userId);
            core.getDbManager().getGroupMemberSql().dropTable(userId);
            String key = "GMList_lastTime_" + core.getToken() + userId;
            SDKSPUtils.getInstance().put(key, 0);
            String msgKey = "GroupMemberListActivity_" + core.getToken() + userId;
            SDKSPUtils.getInstance().put(msgKey, 0L);
            // Called directly on the caller's thread, not posted, with true meaning the group is
            // gone.
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupStatusChanged(userId, true);
            }
        }

        // Messages and attachments are always removed locally before the server is told. The
        // server task gets 1 for a friend or group deletion and 0 otherwise.
        core.getDbManager().getMessageSql().deleteAllMsgByUid(userId);
        MessageCacheUtil.deleteAllAttachments(userId);
        ThreadManager.getThreadPool().execute(new ConversationDelTask(core, userId, isDelFriend ? 1 : 0));
    }

    // ==================== 内部发送回调里的监听器调用 ====================
    private void notifySendListener(MsgBean msgBean) {
        // Runs on the handler thread after a save. A listener for this conversation may preprocess
        // the bean and send it through preprocessingCallback.
        SendMessageListener listener = sendMessageListeners.get(msgBean.getTargetId());
        if (listener != null) {
            listener.onPreprocess(msgBean,preprocessingCallback);
        }
    }

    private void notifyListenerFailed(MsgBean msgBean, Throwable th) {
        // Only the failing message's own conversation listener is told; the throwable may be null.
        SendMessageListener listener = sendMessageListeners.get(msgBean.getTargetId());
        if (listener != null) {
            listener.onSendFailed(msgBean, th);
        }
    }

    /**
     * The listener is looked up by the recipient id from the ack path, and msgBean may be null if
     * the row was not found.
     */
    private void notifySendResult(String targetId, MsgBean msgBean) {
        SendMessageListener listener = sendMessageListeners.get(targetId);
        if (listener != null) {
            listener.onSendSuccess(msgBean);
        }
    }

    // ==================== 工具方法 ====================
    /** 从缓存中获取文件路径 */
    public String getCachedFilePath(String bodyType, String fileName, String clientSeq, boolean isSend) {
        // The direction flag picks the send or receive cache. The path is the second half of the
        // pair built for file storage from the body type, name and client seq.
        MessageCacheType cacheType = isSend ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE;
        return MessageCacheUtil.createCachePairFromName(bodyType, fileName, clientSeq, StorageType.TYPE_FILE, cacheType).second;
    }

    /** 转换为 Proto 消息并发送 */
    private void sendToCore(MsgBean msgBean) {
        // Every send path here converts the bean with IMMessageFactory before handing it to
        // ImClient. Failures come back through sendMessageListenerCallback.
        IMMessage imMessage = IMMessageFactory.toIMMessage(msgBean);
        core.getImClient().sendMessage(imMessage, true);
    }

    /** 追加发送者信息 */
    private void fillSenderInfo(MsgBean msgBean) {
        // Both sender ids get the token. Without a user config, every display field becomes an
        // empty string rather than null.
        msgBean.setFromUid(core.getToken());
        msgBean.setFromRealUid(core.getToken());
        msgBean.setFromRealName(core.getUserConfig() == null ? "" : core.getUserConfig().getRealName());
        msgBean.setFromNickName(core.getUserConfig() == null ? "" : core.getUserConfig().getNickname());
        msgBean.setFromAvatar(core.getUserConfig() == null ? "" : core.getUserConfig().getAvatar());
        msgBean.setRoleName(core.getUserConfig() == null ? "" : core.getUserConfig().getRoleName());
        msgBean.setRoleNameEn(core.getUserConfig() == null ? "" : core.getUserConfig().getRoleNameEn());
        msgBean.setHeadWearUrl(core.getUserConfig() == null ? "" : core.getUserConfig().getHeadWearUrl());
    }

    /**
     * 拿到合并消息
     * @param vo 合并消息
     * @param clientSenderSeq 子消息id
     * @param index 目标层级
     * @return 合并消息
     */
    private MergeForwardMessage extractMergeForward(MsgBean vo, String clientSenderSeq, int index) {
        // Parses the outer message's content bytes. Level 1 returns that record itself, and any
        // other level searches nested records for clientSenderSeq.
        MergeForwardMessage mergeForwardMessage = MergeForwardMessage.from(vo.getContentByte());
        if (index == 1) {
            //这一条信息而已，直接返回
            return mergeForwardMessage;
        }
        //如果包含多层合并消息，遍历去拿
        return findMergeForward(clientSenderSeq, mergeForwardMessage, 1, index);
    }

    /**
     * 递归，获取合并聊天记录
     * @param clientSenderSeq 子消息id，通过这个id来定位到该消息
     * @param mergeForwardMessage 子消息
     * @param recordIndex 当前遍历的层级
     * @param index 目标层级
     * @return 找到的合并消息，没有则为 null
     */
    private MergeForwardMessage findMergeForward(String clientSenderSeq, MergeForwardMessage mergeForwardMessage, int recordIndex, int index) {
        // Depth-first search in list order. Children of type 18 are parsed as nested merge
        // records. A child whose client seq matches is returned. Other nested records are searched
        // one level deeper while the next level is below index. For example, index 2 searches
        // direct children only, and index 3 also searches their children.
        List<MsgBean> childNodes = mergeForwardMessage.getMsgBeans();
        List<MsgBean> chatRecordsSub = mergeForwardMessage.getMsgBeans();
        // A record with no message list yields null, and the caller then returns null too.
        if(chatRecordsSub == null){
            return null;
        }

        MergeForwardMessage mergeForwardMessageRet = null;
        int nextRecordIndex = recordIndex + 1;
        for (MsgBean child : childNodes) {
            // Only type 18 children can hold nested merge records; every other child is skipped
            // without parsing.
            if (child.getMessageType() != 18) {
                continue;
            }
            MergeForwardMessage merge_record_vo_sub = MergeForwardMessage.from(child.getContentByte());
            if (child.getClientSeq().equals(clientSenderSeq)) {
                mergeForwardMessageRet = merge_record_vo_sub;
            } else {
                if (nextRecordIndex < index) {
                    mergeForwardMessageRet = findMergeForward(clientSenderSeq, merge_record_vo_sub, nextRecordIndex, index);
                }
            }
            // The first match in list order wins, and later siblings are neither parsed nor
            // searched.
            if (mergeForwardMessageRet != null) {
                break;
            }
        }
        return mergeForwardMessageRet;
    }

    /** 保存到数据库并通知发送监听器 */
    private void saveAndNotifyMessage(MsgBean msgBean) {
        // A message without a target id is neither saved nor announced, although saveAndSend still
        // sends it afterwards.
        if (TextUtils.isEmpty(msgBean.getTargetId())) return;
        cacheMessageRecord(msgBean);
        // Posted so the send listener runs on the handler thread after the row is already stored.
        core.getHandler().post(() -> notifySendListener(msgBean));

    }

    /** 消息入库 */
    public void cacheMessageRecord(MsgBean msgBean) {
        // Shares saveMsg with storeMessage, keyed by the message's target id.
        core.getDbManager().getMessageSql().saveMsg(msgBean, msgBean.getTargetId());
    }


    public void reportSendError(MsgBean msgBean, Exception exception) {
        // Routes a bean through the socket failure path: the row is marked -1, resent over HTTP if
        // the exception asks for it, and otherwise the conversation is refreshed and onSendFailed
        // is called.
        sendMessageListenerCallback.onSendFailure(msgBean, exception);
    }

    // ==================== 界面调用的名称 ====================

    /** 入库、通知界面并直接发送（不等预处理） */
    public void sendMessageDirectly(MsgBean msgBean) {
        // Same path as sendMessage: fill, save, notify and send at once.
        saveAndSend(msgBean);
    }

    /** 入库并发送 */
    public void sendMessage(MsgBean msgBean) {
        saveAndSend(msgBean);
    }

    public void recallMessage(MsgBean msgBean, SendResultListener listener) {
        // Both names queue the same withdrawal task.
        withdrawMessage(msgBean, listener);
    }

    public void deleteMessages(List<MsgBean> msgBeans, boolean isLocal, MessageDeleteListener listener) {
        // Both names queue the same multi-delete task.
        deleteMultipleMessages(msgBeans, isLocal, listener);
    }

    public void deleteConversation(String userId, boolean isDelFriend) {
        // Both names lead to deleteConversationLocally, with its local cleanup and server notice.
        removeConversation(userId, isDelFriend);
    }

    public void forwardMessages(ArrayList<MsgBean> originals, ArrayList<SendForwardTask.ForwardInfo> forwardInfos, boolean isGroupSource, String toId, SendForwardResultListener listener) {
        // The flag passed along becomes SendForwardTask's merged-forward argument.
        sendForward(originals, forwardInfos, isGroupSource, toId, listener);
    }

    public void loadHistoryMessages(String userId, boolean isRefresh, boolean isToRefresh, GetChatHistoryMessageTask.MsgInfoBean msgInfoBean, int msgHistoryLength, int isRecovery) {
        // Both names queue the same task on this class's own executor.
        requestChatHistory(userId, isRefresh, isToRefresh, msgInfoBean, msgHistoryLength, isRecovery);
    }

    public void getChatHistory(String userId, boolean isToRefresh, long lastPushMsgTime, GetChatHistoryCallback callback) {
        // Both names run the local-history task on the IO pool.
        getChatHistoryLocal(userId, isToRefresh, lastPushMsgTime, callback);
    }

    public List<MsgBean> getMessages(String targetId, ArrayList<String> msgIds) {
        // Both names give the same filtered, time-sorted list.
        return getMessagesByIds(targetId, msgIds);
    }

    public String getChatFilePath(String bodyType, String fileName, String clientSeq, boolean isSend) {
        // Both names give the same cache path lookup.
        return getCachedFilePath(bodyType, fileName, clientSeq, isSend);
    }

    /** 该会话的聊天界面是否打开（注册了收消息监听） */
    public boolean isChatOpen(String conversationId) {
        // A chat counts as open exactly while a receive listener is registered under its id.
        return containsReceiveListener(conversationId);
    }

    public void updateLocalPath(String targetId, String clientSeq, String localFilePath) {
        // Stores the file path on the row found by target and client seq.
        core.getDbManager().getMessageSql().updateMsgLocalFilePath(targetId, clientSeq, localFilePath);
    }

    /** 删除会话中某时间之前的消息 */
    public void deleteMessagesBefore(String targetId, long time) {
        // Removes that conversation's messages older than the given time.
        core.getDbManager().getMessageSql().deleteMsgBeforeTime(targetId, time);
    }

    /** 删除群里这些成员发的消息，并通知打开的群聊 */
    public void deleteSenderMessages(String groupId, String[] senderUids) {
        // Deletes the senders' messages first, then notifies on the handler thread; with no
        // listener set, only the deletion happens.
        core.getDbManager().getMessageSql().deleteGroupUserMsgForce(groupId, senderUids);
        if (deleteGroupMemberMessageListener != null) {
            core.getHandler().post(() -> deleteGroupMemberMessageListener.onMembersDeleted(senderUids));
        }
    }

    /** 停止重发一条尚未收到 ACK 的消息 */
    public void removeSendingMessage(String targetId, String clientSeq) {
        // Timeout tracking is keyed by client seq alone, so only clientSeq selects the message.
        core.getImClient().getSendMessageTimeoutManager().removeMessageTimeout(clientSeq);
    }

    /** 图片与视频（startIndex 小于等于 0 时为全部） */
    public void searchHistory(String targetId, int startIndex, int pageSize, Set<String> senderUids, SearchResultCallback callback) {
        // Search type 2 with an explicit start index and page size, filtered by sender ids.
        executeSearch(targetId, 2, startIndex, pageSize, null, senderUids, callback);
    }

    public void searchTextMessages(String targetId, String keyword, int page, Set<String> senderUids, SearchResultCallback callback) {
        // The page goes into the start-index slot with page size 0, and the keyword narrows the
        // text search.
        executeSearch(targetId, 1, page, 0, keyword, senderUids, callback);
    }

    public void searchFileMessagesByPage(String targetId, String keyword, int page, Set<String> senderUids, SearchResultCallback callback) {
        // Same shape as the text search, but with search type 3.
        executeSearch(targetId, 3, page, 0, keyword, senderUids, callback);
    }

    public void searchFileMessages(String targetId, Set<String> senderUids, SearchResultCallback callback) {
        // Search type 3 with start 0, page size 0 and no keyword.
        executeSearch(targetId, 3, 0, 0, null, senderUids, callback);
    }

    private void executeSearch(String targetId, int searchType, int startIndex, int pageSize, String keyword, Set<String> senderUids, SearchResultCallback callback) {
        // The constructor's third argument is the start index or page. Type, size, keyword and
        // sender filter are set afterwards, before the task is queued on the IO pool.
        SearchHistoryTask task = new SearchHistoryTask(core, targetId, startIndex, callback);
        task.setSearchType(searchType);
        task.setPageSize(pageSize);
        task.setKeyword(keyword);
        task.setFilterIds(senderUids);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /** 取消带该 tag 的 HTTP 请求 */
    public void cancelByTag(String tag) {
        // Passes the tag to HttpClient, which cancels the requests carrying it.
        HttpClient.cancelByTag(tag);
    }

    /** 好友关系解除时删除本地会话与消息 */
    public void setFriendStatus(String friendUid, boolean isFriend) {
        // Only losing a friend acts. Messages and attachments are removed and the server is told
        // with flag 0, while group tables stay untouched.
        if (!isFriend) {
            removeConversation(friendUid, false);
        }
    }

    /** 消息发送失败（如附件上传失败），走统一的失败处理 */
    public void notifySendFailed(MsgBean msgBean) {
        // With a null throwable no HTTP resend happens, so the message is marked failed and
        // handled by handleFailure.
        reportSendError(msgBean, null);
    }

    public void notifyUploadFailed(MsgBean msgBean, Exception exception) {
        // Any exception passed here takes the HTTP resend path only if it is a SendErrorException
        // that asks for it.
        reportSendError(msgBean, exception);
    }

    /** 保存译文 */
    public void updateMessageContent(MsgBean msgBean) {
        // Saves the bean's translated content through the database manager.
        core.getDbManager().updateMessageTranslateContent(msgBean);
    }

    /** 保存翻译状态 */
    public void updateTranslateStatus(MsgBean msgBean) {
        // Saves the bean's status through the database manager.
        core.getDbManager().updateMessageStatus(msgBean);
    }
}
