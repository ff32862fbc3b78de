/*
 * Reads and writes conversation rows through the DBSql helpers, always sorted by ORDER. Every read
 * goes through query and readEntity, which also loads each conversation's last message from
 * SqlConversationLastMessage through imCore's DbManager. Whole-row writes replace the row through
 * updateConversation, while single-column changes use updateRows keyed by peerUid and do nothing
 * when the row is missing. updateWithMsg merges an incoming message into an existing or new
 * entity, and all writers synchronize on this instance.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话表 conversation：每个会话一行，以对方 uid（单聊）或群 id（群聊）为主键。
 * 会话的最后一条消息存放在 conversation_last_msg 表，读取会话时一并取出。
 */
public class SqlConversation extends DBSql {

    public static final String TABLE = "conversation";
    /** 置顶的会话在前，其余按最后活跃时间倒序 */
    public static final String ORDER = "pinnedTime DESC, dialogTime DESC";

    public SqlConversation(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    /**
     * No delFlag filter here, so soft-deleted conversations are found too.
     */
    public ConversationEntity findByPeerUid(String peerUid) {
        if (TextUtils.isEmpty(peerUid)) {
            return null;
        }
        List<ConversationEntity> list = query("peerUid=?", new String[]{peerUid}, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<ConversationEntity> queryAll() {
        return query("delFlag=0", null, null);
    }

    /**
     * @param limit 最多条数，小于等于 0 表示不限
     */
    public List<ConversationEntity> getConversations(int limit) {
        // A positive limit becomes the SQL LIMIT text, so 20 gives "20", while 0 or -5 give null
        // and no limit.
        return query("delFlag=0", null, limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * 仅单聊（0）与群聊（1）会话
     */
    public List<ConversationEntity> getChatConversations(int limit) {
        return query("delFlag=0 and dialogType in (0,1)", null, limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * 最近活跃的会话
     */
    public ConversationEntity getCurrentConversation() {
        // Because ORDER puts pinned rows first, this returns the top pinned conversation even when
        // an unpinned one is more recent.
        List<ConversationEntity> list = query("delFlag=0", null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public final List<ConversationEntity> query(String where, String[] args, String limit) {
        List<ConversationEntity> list = new ArrayList<>();
        // Try-with-resources closes the cursor; on an exception the error is logged and the rows
        // read so far are returned.
        try (Cursor cursor = queryTableWithLimit(TABLE, null, where, args, null, null, ORDER, limit)) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                list.add(readEntity(cursor));
            }
        } catch (Exception e) {
            SDKLogger.e("query conversation error, e= " + e);
        }
        return list;
    }

    /**
     * Each row runs one more query for its last message, so reading n conversations issues n + 1
     * queries.
     */
    public final ConversationEntity readEntity(Cursor cursor) {
        ConversationEntity entity = new ConversationEntity();
        entity.setPeerUid(DBCursor.getString(cursor, "peerUid"));
        entity.setUserName(DBCursor.getString(cursor, "userName"));
        entity.setAvatar(DBCursor.getString(cursor, "avatar"));
        entity.setDialogTime(DBCursor.getLong(cursor, "dialogTime"));
        entity.setLastMsgId(DBCursor.getString(cursor, "lastMsgId"));
        entity.setUnReadCount(DBCursor.getInt(cursor, "unReadCount"));
        entity.setDialogType(DBCursor.getInt(cursor, "dialogType"));
        entity.setPinnedTime(DBCursor.getLong(cursor, "pinnedTime"));
        entity.setDnd(DBCursor.getInt(cursor, "dnd") == 1);
        entity.setDraft(DBCursor.getString(cursor, "draft"));
        entity.setDelFlag(DBCursor.getInt(cursor, "delFlag"));
        entity.setReadTag(DBCursor.getInt(cursor, "readTag"));
        SqlConversationLastMessage lastMessageSql = imCore.getDbManager().getConversationLastMsgSql();
        // Without the last-message helper, lastMessage is left unset.
        if (lastMessageSql != null) {
            entity.setLastMessage(lastMessageSql.getLastMessageByPeer(entity.getPeerUid()));
        }
        return entity;
    }

    public final ContentValues toValues(ConversationEntity entity) {
        ContentValues values = new ContentValues();
        values.put("peerUid", entity.getPeerUid());
        values.put("userName", entity.getUserName());
        values.put("avatar", entity.getAvatar());
        values.put("dialogTime", entity.getDialogTime());
        values.put("lastMsgId", entity.getLastMsgId());
        values.put("unReadCount", entity.getUnReadCount());
        values.put("dialogType", entity.getDialogType());
        values.put("pinnedTime", entity.getPinnedTime());
        values.put("dnd", entity.isDnd() ? 1 : 0);
        values.put("draft", entity.getDraft());
        // A null delFlag is stored as 0, so a new entity stays visible to the delFlag=0 queries.
        values.put("delFlag", entity.getDelFlag() == null ? 0 : entity.getDelFlag());
        values.put("readTag", entity.getReadTag());
        return values;
    }

    /**
     * 插入或整行替换
     */
    public synchronized void updateConversation(ConversationEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getPeerUid())) {
            return;
        }
        // The whole row is replaced, so a null field in the entity overwrites the stored value.
        replaceRow(TABLE, toValues(entity));
    }

    public synchronized void saveAll(List<ConversationEntity> entities) {
        if (entities == null) {
            return;
        }
        for (ConversationEntity entity : entities) {
            updateConversation(entity);
        }
    }

    /**
     * 删除会话及其最后一条消息
     *
     * @return 删除前的会话，不存在时为 null
     */
    public synchronized ConversationEntity deleteByPeerUid(String peerUid) {
        // The row is read before deletion so it can be returned; this is a hard delete, not a
        // delFlag change.
        ConversationEntity entity = findByPeerUid(peerUid);
        if (entity != null) {
            deleteRows(TABLE, "peerUid=?", new String[]{peerUid});
            SqlConversationLastMessage lastMessageSql = imCore.getDbManager().getConversationLastMsgSql();
            if (lastMessageSql != null) {
                lastMessageSql.deleteLastMessage(peerUid);
            }
        }
        return entity;
    }

    public synchronized void deleteAll(List<ConversationEntity> entities) {
        if (entities == null) {
            return;
        }
        for (ConversationEntity entity : entities) {
            deleteByPeerUid(entity.getPeerUid());
        }
    }

    /**
     * @param topTime 置顶时间，0 表示取消置顶
     * @return 更新后的会话，不存在时为 null
     */
    public synchronized ConversationEntity updateTopTime(String peerUid, long topTime) {
        ContentValues values = new ContentValues();
        values.put("pinnedTime", topTime);
        // The return value is null when no row exists; no row is created.
        updateRows(TABLE, values, "peerUid=?", new String[]{peerUid});
        return findByPeerUid(peerUid);
    }

    /**
     * 未读数清零
     */
    public synchronized void markRead(String peerUid) {
        ContentValues values = new ContentValues();
        values.put("unReadCount", 0);
        updateRows(TABLE, values, "peerUid=?", new String[]{peerUid});
    }

    public String getDraft(String peerUid) {
        ConversationEntity entity = findByPeerUid(peerUid);
        // Returns "" only when the row is missing; a row with no draft can still give null.
        return entity == null ? "" : entity.getDraft();
    }

    /**
     * @return 更新后的会话；本地没有该会话时为 null
     */
    public synchronized ConversationEntity updateDraft(String peerUid, String draft) {
        ContentValues values = new ContentValues();
        values.put("draft", draft);
        int rows = updateRows(TABLE, values, "peerUid=?", new String[]{peerUid});
        // A row count of 0 means the conversation is absent, so the lookup is skipped.
        return rows > 0 ? findByPeerUid(peerUid) : null;
    }

    /**
     * 被撤回/删除的消息正是会话的最后一条时，改用该会话现存的最后一条消息
     */
    public synchronized void updateByMessage(MsgBean originalBean, String peerUid) {
        if (originalBean == null) {
            return;
        }
        ConversationEntity entity = findByPeerUid(peerUid);
        // TextUtils.equals is true when both ids are null, so a conversation with no lastMsgId is
        // refreshed for a message without sMsgId.
        if (entity != null && TextUtils.equals(entity.getLastMsgId(), originalBean.getsMsgId())) {
            imCore.getDbManager().refreshConversationLastMessage(entity);
        }
    }

    public ConversationEntity updateConversationWithMsg(MsgBean msgBean, String peerUid, String userName, String avatar, boolean isNeedUpdateUnread) {
        return updateWithMsg(msgBean, peerUid, userName, avatar, isNeedUpdateUnread, 0);
    }

    public ConversationEntity updateGroupConversationWithMsg(MsgBean msgBean, String peerUid, String userName, String avatar, boolean isNeedUpdateUnread) {
        return updateWithMsg(msgBean, peerUid, userName, avatar, isNeedUpdateUnread, 1);
    }

    /**
     * 新消息更新会话：最后活跃时间、最后一条消息，需要时未读数加一；会话不存在时新建
     *
     * @param userName   为空时保留原值
     * @param avatar     为空时保留原值
     * @param dialogType 0 单聊，1 群聊
     */
    public final synchronized ConversationEntity updateWithMsg(MsgBean msgBean, String peerUid, String userName, String avatar, boolean isNeedUpdateUnread, int dialogType) {
        // dialogType is set only for a new row; an existing conversation keeps its type.
        ConversationEntity entity = findByPeerUid(peerUid);
        if (entity == null) {
            entity = new ConversationEntity();
            entity.setPeerUid(peerUid);
            entity.setDialogType(dialogType);
        }
        if (!TextUtils.isEmpty(userName)) {
            entity.setUserName(userName);
        }
        if (!TextUtils.isEmpty(avatar)) {
            entity.setAvatar(avatar);
        }
        // A new message clears delFlag, so a soft-deleted conversation shows up again.
        entity.setDelFlag(0);
        if (msgBean != null) {
            // The comparison is >=, so a message stamped the same as dialogTime replaces the last
            // message; with dialogTime 1000, a message at 900 leaves it unchanged.
            if (msgBean.getLocalSendTime() >= entity.getDialogTime()) {
                entity.setDialogTime(msgBean.getLocalSendTime());
                entity.setLastMsgId(msgBean.getsMsgId());
                entity.setLastMessage(msgBean);
            }
            // The unread count rises even for an older message that did not become the last one.
            if (isNeedUpdateUnread) {
                entity.setUnReadCount(entity.getUnReadCount() + 1);
            }
        }
        // toValues has no last-message column, so setLastMessage only shapes the returned entity;
        // conversation_last_msg is not written here.
        updateConversation(entity);
        return entity;
    }
}
