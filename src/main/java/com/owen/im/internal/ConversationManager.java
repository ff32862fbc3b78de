package com.owen.im.internal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.ConversationGetAllUnReadCountTask;
import com.owen.im.internal.connect.http.task.ConversationGetListTask;
import com.owen.im.internal.connect.http.task.ConversationSetDndTask;
import com.owen.im.internal.connect.http.task.ConversationSetReadTagTask;
import com.owen.im.internal.connect.http.task.ConversationSetTopTask;
import com.owen.im.internal.connect.http.task.ConversationSyncTask;
import com.owen.im.internal.connect.http.task.ReadAllMessageTask;
import com.owen.im.internal.connect.http.task.RecentConversationTask;
import com.owen.im.internal.connect.http.task.UpdateDraftTask;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.manager.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 会话管理，更新列表，收到消息
public class ConversationManager {

    public GroupStatusChangedListener groupStatusListener;

    /**
     * Core reports conversation events here. Listener notification is posted to the core handler,
     * and network work runs on the thread pool.
     */
    public IEventCallback.ConversationEventCallback conversationEventCallback = new IEventCallback.ConversationEventCallback() {
        @Override
        public void onFail(int code, String desc) {
            core.getHandler().post(() -> notifyFail(code, desc));
        }

        @Override
        public void createConversation(String targetId, Boolean reset) {
            ThreadManager.getThreadPool().execute(new ConversationCreateTask(core, targetId, reset));
        }

        @Override
        public void onConversationChanged(int type, ConversationEntity entity) {
            if (entity != null) {
                List<ConversationEntity> list = new ArrayList<>();
                list.add(entity);
                postConversationUpdate(type, list);
            }
        }

        public final void notifyFail(int code, String desc) {
            for (ConversationUpdateListener item : updateListeners) {
                item.onFail(code, desc);
            }
        }
    };

    /**
     * Attaches the message to the currently open conversation and does nothing if there is none.
     * The id is derived from the local send time, e.g. 1700 gives "1700".
     */
    public void saveMessage(MsgBean msg) {
        if (msg == null) {
            return;
        }
        ConversationEntity entity = core.getDbManager().getConversationSql().getCurrentConversation();
        if (entity == null) {
            return;
        }
        msg.setsMsgId(String.valueOf(msg.getLocalSendTime()));
        msg.setTargetId(entity.getPeerUid());
        ThreadManager.getThreadPool().execute(() -> persistMessage(entity, msg));
    }

    public void getRecentConversations(boolean groupOnly, int resetValue, ConversationGetListener item) {
        ThreadManager.getThreadPool().execute(new RecentConversationTask(core, groupOnly, resetValue, item));
    }

    public void deleteConversation(String targetId, int dialogType) {
        ThreadManager.getThreadPool().execute(new ConversationDelTask(core, targetId, dialogType));
    }

    /**
     * All list updates reach listeners on the handler thread. Type 2 marks added conversations and
     * 3 marks changed ones.
     */
    public final void postConversationUpdate(int reason, List<ConversationEntity> items) {
        core.getHandler().post(() -> notifyListeners(reason, items));
    }

    public void setConversationTopWithListener(String targetId, int path, boolean status, GroupOperateListener state) {
        ThreadManager.getThreadPool().execute(new ConversationSetTopTask(core, targetId, path, status, state));
    }

    public void setReadTag(ConversationEntity entity, int count, boolean notifyList) {
        ThreadManager.getThreadPool().execute(new ConversationSetReadTagTask(core, entity, count, notifyList));
    }

    public void setConversationDnd(String targetId, int type, boolean enable) {
        setConversationDndWithListener(targetId, type, enable, null);
    }

    public void setConversationTop(String targetId, int type, boolean enable) {
        setConversationTopWithListener(targetId, type, enable, null);
    }

    public void getAllUnreadCount(ConversationGeAllUnReadCountListener callback) {
        ThreadManager.getThreadPool().execute(new ConversationGetAllUnReadCountTask(core, callback));
    }

    public void setConversationDndWithListener(String targetId, int type, boolean dnd, GroupOperateListener item) {
        ThreadManager.getThreadPool().execute(new ConversationSetDndTask(core, targetId, type, dnd, item));
    }

    /**
     * mentionList must not be null, because isEmpty is called on it whenever plainText is empty.
     * When text and mentions are both empty, an empty string is stored to clear the draft.
     */
    public void saveDraft(String conversationId, String plainText, ArrayList<HashMap<String, Object>> mentionList) {
        // 1.生成转换后的目标内容（统一处理空值），携带@标记json数据
        String jsonDraft = "";
        if (!TextUtils.isEmpty(plainText) || !mentionList.isEmpty()) {
            TextMsgContent textMsgContent = TextMsgContent.obtain(plainText, mentionList);
            jsonDraft = new Gson().toJson(textMsgContent);
        }
        // 2. 更新数据库中的草稿字段
        if (core.getDbManager().isOpen()) {
            ConversationEntity entity = core.getDbManager().getConversationSql().updateDraft(conversationId, jsonDraft);
            // 3. 通过回调通知UI更新列表项
            if (entity != null) {
                conversationEventCallback.onConversationChanged(3, entity);
            } else if (!TextUtils.isEmpty(plainText)) {
                // 本地无此会话时交由任务更新草稿
                ThreadManager.getThreadPool().execute(new UpdateDraftTask(core,
                        conversationId,
                        jsonDraft,
                        conversationId != null && conversationId.length() < 9));
            }
        }
    }

    public IMCore core;

    public String getDraft(String conversationId) {
        return core.getDbManager().getConversationSql().getDraft(conversationId);
    }

    /**
     * Runs after every successful connect. Added conversations with dialog type 1 also report
     * group status true.
     */
    public void syncConversations() {
        ThreadManager.getThreadPool().execute(new ConversationSyncTask(core, new ConversationCallback() {
            @Override
            public void onConversationsUpdated(List<ConversationEntity> list) {
                // the sync task hands the conversations deleted on the server here: 2 removes them
                postConversationUpdate(2, list);
            }

            @Override
            public void onConversationsAdded(List<ConversationEntity> conversationEntities) {
                // An empty or null added list produces no update.
                if(conversationEntities == null || conversationEntities.isEmpty()){
                    return;
                }
                postConversationUpdate(3, conversationEntities);
                // 群聊会话通知群状态监听
                for(ConversationEntity entity : conversationEntities){
                    if(groupStatusListener != null && 1 == entity.getDialogType()){
                        groupStatusListener.onGroupStatusChanged(entity.getPeerUid(),true);
                    }
                }
            }
        }));
    }

    public List<ConversationUpdateListener> updateListeners = new ArrayList<>();

    public void markRead(String chatId) {
        // Goes through the create-conversation task with reset set to true.
        conversationEventCallback.createConversation(chatId, true);
    }

    public void markAllRead(ReadAllMessageTask.ReadFailListener failItem) {
        ThreadManager.getThreadPool().execute(new ReadAllMessageTask(core, failItem));
    }

    public ConversationEntity getConversation(String chatId) {
        return core.getDbManager().getConversationSql().findByPeerUid(chatId);
    }

    /**
     * Runs on the pool thread. The conversation is updated in the database before listeners are
     * told about it.
     */
    public final void persistMessage(ConversationEntity entity, MsgBean msg) {
        core.getDbManager().updateConversationLastMessage(entity, msg);
        conversationEventCallback.onConversationChanged(3, entity);
    }

    public final void notifyListeners(int reason, List<ConversationEntity> items) {
        for (ConversationUpdateListener item : updateListeners) {
            item.onConversationUpdate(reason, items);
        }
        // 会话变化后重新统计未读总数
        if (unreadCountChangeListener != null) {
            getAllUnreadCount(unreadCountChangeListener);
        }
    }

    public void loadConversationList() {
        ConversationGetListTask conversationGetListTask = new ConversationGetListTask(core, new ConversationCallback() {
            @Override
            public void onConversationsUpdated(List<ConversationEntity> conversations) {
                postConversationUpdate(3, conversations);
            }

            @Override
            public void onConversationsAdded(List<ConversationEntity> conversationEntities) {

            }
        });
        // Uses the highest priority so the list loads ahead of other pool work.
        conversationGetListTask.setPriority(Thread.MAX_PRIORITY);
        ThreadManager.getThreadPool().execute(conversationGetListTask);
    }

    public void addUpdateListener(ConversationUpdateListener item) {
        updateListeners.add(item);
    }

    public void setGroupStatusListener(GroupStatusChangedListener listener) {
        groupStatusListener = listener;
    }

    /**
     * Registers the event callback on core, so only the latest ConversationManager receives core
     * events.
     */
    public ConversationManager(IMCore core) {
        this.core = core;
        core.setConversationCallback(conversationEventCallback);
    }

    // ==================== 界面调用的名称 ====================

    public ConversationGeAllUnReadCountListener unreadCountChangeListener;

    /**
     * 会话列表每次变化后回调未读总数（主线程）
     */
    public void setOnUnreadCountChangeListener(ConversationGeAllUnReadCountListener listener) {
        this.unreadCountChangeListener = listener;
    }

    public void addConversationListener(GroupStatusChangedListener listener) {
        setGroupStatusListener(listener);
    }

    public ConversationEntity getConversationEntity(String chatId) {
        return getConversation(chatId);
    }

    public ConversationEntity getConversationById(String chatId) {
        return getConversation(chatId);
    }

    /**
     * 本地建立会话（已存在则清零未读）
     */
    public void addConversation(String targetId) {
        // Ids shorter than 9 characters are group ids, as in MessageManager.
        conversationEventCallback.createConversation(targetId, targetId != null && targetId.length() < 9);
    }

    public void addMessage(MsgBean msg) {
        saveMessage(msg);
    }

    public void loadConversations() {
        loadConversationList();
    }

    public void loadConversations(boolean chatOnly, int limit, ConversationGetListener listener) {
        getRecentConversations(chatOnly, limit, listener);
    }

    public void getConversations(boolean chatOnly, int limit, ConversationGetListener listener) {
        getRecentConversations(chatOnly, limit, listener);
    }

    /**
     * @param readTag 0 已读，1 标为未读
     */
    public void setUnreadFlag(ConversationEntity entity, int readTag, boolean notifyList) {
        setReadTag(entity, readTag, notifyList);
    }

    public void setUnreadCount(ConversationEntity entity, int readTag, boolean notifyList) {
        setReadTag(entity, readTag, notifyList);
    }

    public void updateUnreadCount(ConversationEntity entity, int readTag, boolean notifyList) {
        setReadTag(entity, readTag, notifyList);
    }

    public void setMute(String targetId, int type, boolean enable) {
        setConversationDnd(targetId, type, enable);
    }

    public void setConversationDnd(String targetId, int type, boolean enable, GroupOperateListener listener) {
        setConversationDndWithListener(targetId, type, enable, listener);
    }

    public void setNoPromt(String targetId, int type, boolean enable, GroupOperateListener listener) {
        setConversationDndWithListener(targetId, type, enable, listener);
    }

    public void setTop(String targetId, int type, boolean enable) {
        setConversationTop(targetId, type, enable);
    }

    public void setTop(String targetId, int type, boolean enable, GroupOperateListener listener) {
        setConversationTopWithListener(targetId, type, enable, listener);
    }

    public void setConversationPinned(String targetId, int type, boolean enable, GroupOperateListener listener) {
        setConversationTopWithListener(targetId, type, enable, listener);
    }
}
