package com.owen.im.internal.connect;

import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.ICallEvent;

/**
 * 解析器与任务向上层报告的事件，由 MessageManager 实现并分发给各监听器
 */
public interface IEventCallback {

    /** 收到（或更新了）一条消息 */
    void onReceiveMessage(MsgBean msgBean);

    /** 对方已读了 [startSenderClientSeq, endSenderClientSeq] 范围内的消息 */
    void onReadStatus(String fromRealUid, String targetId, int messageMode, long startSenderClientSeq, long endSenderClientSeq);

    void onOnlineStatus(String targetId, boolean isOnline, String content);

    /**
     * 消息入库后通知
     *
     * @param result true 时同时更新会话列表
     */
    void onNotifyMessage(MsgBean msgBean, boolean result);

    /**
     * @param type 1 新增好友，2 删除好友，3 好友信息变更，4 收到好友申请
     */
    void onFriendStatus(int type, String friendUid);

    /**
     * @param resultObj UserGroupsEventMessage 或 UserGroupUserEventMessage
     */
    void onSubsetEvent(Object resultObj);

    void onSignalingMessage(String message);

    /**
     * @param type 1 创建会话，其它值删除会话
     */
    void onConversationEvent(int type, String targetId);

    void onGroupInfo(GroupEntity groupEntity);

    void onGroupDelete(GroupEntity groupEntity);

    void onGroupMemberDelete(String[] memberUids);

    void onRefreshLocalMessage();

    /**
     * @param eventType 1 翻译配置更新，2 配置刷新完成，3 本地配置刷新
     */
    void onConfigEvent(int eventType, Object obj);

    void onCall(ICallEvent callEvent);

    void onGroupMemberChange(String groupId);

    void onAllConversationsRead();

    /**
     * 会话相关事件，由 ConversationManager 实现
     */
    interface ConversationEventCallback {
        void onFail(int code, String desc);

        /**
         * @param isGroup 是否群会话
         */
        void createConversation(String targetId, Boolean isGroup);

        /**
         * @param type 1 已读，2 新增，3 更新
         */
        void onConversationChanged(int type, ConversationEntity entity);
    }
}
