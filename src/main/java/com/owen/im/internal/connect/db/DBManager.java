/*
 * Owns the per-user SQLite database and the table helpers built on it, and is the entry point for
 * message and conversation reads and writes. openDatabase closes any previous database, opens the
 * file for a uid, applies bundled upgrade scripts, then builds one helper per table set over that
 * connection; closeDatabase clears helper caches and releases it. Most public methods are
 * synchronized on this instance and combine helpers, e.g. resolving a session's member table
 * before querying messages, or writing a change to both the message table and the conversation
 * last-message table.
 */
package com.owen.im.internal.connect.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

import java.io.File;
import java.util.List;
import java.util.Set;

public class DBManager extends DBTransaction {

    public IMCore imCore;
    public DBHelper dbHelper;
    /**
     * The helpers below are created together in openDatabase over the same connection and are not
     * replaced by closeDatabase, which only clears their caches.
     */
    public SqlMessage sqlMessage;
    public SqlConversation sqlConversation;
    public SqlConversationLastMessage sqlConversationLastMessage;
    public SqlGroup sqlGroup;
    public SqlGroupMember sqlGroupMember;
    public SqlRoleConfig sqlRoleConfig;
    /**
     * Non-null only while open: isOpen checks just this field, and closeDatabase nulls it before
     * closing the helper.
     */
    public SQLiteDatabase database;

    public DBManager(IMCore imCore) {
        this.imCore = imCore;
    }

    public final synchronized String getDbFilePath(Context context, String uid) {
        // For uid "42" the file is <filesDir>/owen_im/42/imdb, and the per-user directory is
        // created on demand.
        String dir = String.format("%s/%s/%s", context.getFilesDir().getAbsolutePath(), "owen_im", uid);
        File f = new File(dir);
        // A failed mkdirs is only logged; the path is still returned.
        if (!f.exists() && !f.mkdirs()) {
            SDKLogger.e("create db path fail");
        }
        return String.format("%s/%s", dir, "imdb");
    }

    /**
     * These getters return whatever helper the last openDatabase built, or null if the database
     * was never opened.
     */
    public synchronized SqlMessage getMessageSql() {
        return sqlMessage;
    }

    public synchronized SqlConversation getConversationSql() {
        return sqlConversation;
    }

    public synchronized SqlConversationLastMessage getConversationLastMsgSql() {
        return sqlConversationLastMessage;
    }

    public synchronized SqlGroup getGroupSql() {
        return sqlGroup;
    }

    public synchronized SqlGroupMember getGroupMemberSql() {
        return sqlGroupMember;
    }

    public synchronized SqlRoleConfig getRoleConfigSql() {
        return sqlRoleConfig;
    }

    public synchronized List<MsgBean> queryMessagesForPage(String tableName, String condition, int pageIndex, int pageSize, Set<String> fallbackTables) {
        // The member-table lookup comes first because the message search takes both its existence
        // flag and its name as arguments; the same pattern recurs in the lookups below.
        boolean isMemberTableExist = sqlGroupMember.isMemberTableExist(tableName);
        String groupTable = sqlGroupMember.getTableName(tableName);
        return sqlMessage.searchChatFileByKey(isMemberTableExist, tableName, condition, groupTable, pageIndex, pageSize, fallbackTables);
    }

    public synchronized List<MsgBean> queryMessagesByFilter(String sessionId, String filterValue, int pageIndex, int pageSize, Set<String> fallbackTables) {
        boolean isMemberTableExist = sqlGroupMember.isMemberTableExist(sessionId);
        String groupTable = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.searchChatTextByKey(isMemberTableExist, sessionId, filterValue, groupTable, pageIndex, pageSize, fallbackTables);
    }

    public synchronized List<MsgBean> queryMessagesByRange(long startTime, long endTime, String sessionId, int limit) {
        // Runs the lookup through submitTransaction on the current database and returns its
        // result.
        return submitTransaction(database, () -> queryMessagesByRangeInternal(sessionId, limit, startTime, endTime));
    }

    public final List queryMessagesByRangeInternal(String sessionId, int limit, long startTime, long endTime) throws Exception {
        String tableName = sqlGroupMember.getTableName(sessionId);
        List<MsgBean> messages;
        // Both branches call the same query; a limit of 0 or less is passed on as 0, e.g. -5
        // becomes 0.
        if (limit > 0) {
            messages = sqlMessage.getGroupChatHistory(startTime, endTime, sessionId, tableName, limit);
        } else {
            messages = sqlMessage.getGroupChatHistory(startTime, endTime, sessionId, tableName, 0);
        }
        return messages;
    }

    public synchronized List<MsgBean> queryMessagesInRange(long startTime, long endTime, String sessionId, int limit) {
        // Same limit handling as above, but this single-chat query takes no member table name.
        if (limit > 0) {
            return sqlMessage.getSingleChatInRange(startTime, endTime, sessionId, limit);
        } else {
            return sqlMessage.getSingleChatInRange(startTime, endTime, sessionId, 0);
        }
    }

    public synchronized List<MsgBean> queryMessagesByTime(long startTime, String sessionId) {
        return submitTransaction(database, () -> queryMessagesByTimeInternal(sessionId, startTime));
    }

    public final List queryMessagesByTimeInternal(String sessionId, long startTime) throws Exception {
        String tableName = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.getChatHistoryFrom(startTime, sessionId, tableName);
    }

    public synchronized List<MsgBean> queryMessagesByPeer(boolean isGroup, long startTime, String sessionId) {
        return submitTransaction(database, () -> queryMessagesByPeerInternal(sessionId, isGroup, startTime));
    }

    public final List queryMessagesByPeerInternal(String sessionId, boolean isGroup, long startTime) throws Exception {
        String tableName = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.getChatHistoryBefore(isGroup, startTime, sessionId, tableName);
    }

    public synchronized MsgBean getMessage(String sessionId, String msgId) {
        boolean isMemberTableExist = sqlGroupMember.isMemberTableExist(sessionId);
        String tableName = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.getMsgBySmsgIdWithHide(sessionId, msgId, isMemberTableExist, tableName);
    }

    public synchronized MsgBean getMessageById(String sessionId, String msgId) {
        boolean isMemberTableExist = sqlGroupMember.isMemberTableExist(sessionId);
        String tableName = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.getMsgByClientSeqWithMemberInfo(sessionId, msgId, isMemberTableExist, tableName);
    }

    public synchronized MsgBean getLastMessage(String sessionId) {
        boolean isMemberTableExist = sqlGroupMember.isMemberTableExist(sessionId);
        String tableName = sqlGroupMember.getTableName(sessionId);
        return sqlMessage.getLatestMsg(sessionId, isMemberTableExist, tableName);
    }

    public synchronized int updateMessageFlags(String sessionId, String clientMsgId, int flag) {
        return submitTransaction(database, () -> updateMessageFlagsInternal(sessionId, clientMsgId, flag));
    }

    public final Integer updateMessageFlagsInternal(String sessionId, String clientMsgId, int flag) throws Exception {
        // The conversation's last-message copy is updated first; the returned count comes only
        // from the message table update.
        sqlConversationLastMessage.updateSendStatus(sessionId, clientMsgId, flag);
        return sqlMessage.updateMsgSendStatus(sessionId, clientMsgId, flag);
    }

    public synchronized int updateSentTranslateStatusAsync(String sessionId, String clientMsgId) {
        // The update is queued with submitAsyncTask and 0 is returned at once, so the caller never
        // learns whether a row changed.
        submitAsyncTask(database, () -> updateSentTranslateStatus(sessionId, clientMsgId));
        return 0;
    }

    public final Void updateSentTranslateStatus(String sessionId, String clientMsgId) throws Exception {
        MsgBean msg = sqlMessage.getMsgByClientSeq(sessionId, clientMsgId);
        // Only a message sent by this user, of type 0 or 10, whose translate status is 1 is moved
        // to status 3; anything else, including a missing message, is left as is.
        if (msg == null || !msg.isMeSend()) {
            return null;
        }
        if (msg.getMessageType() != 0 && msg.getMessageType() != 10) {
            return null;
        }
        if (msg.getTranslateStatus() != 1) {
            return null;
        }
        sqlMessage.updateMsgTranslateStatus(sessionId, clientMsgId, 3);
        return null;
    }

    public synchronized int saveMessageInTransaction(String sessionId, String clientMsgId, long timestamp, String serverMsgId, String content, int status) {
        // Arguments are reordered for saveMessage, which takes status before timestamp.
        return submitTransaction(database, () -> saveMessage(sessionId, clientMsgId, status, timestamp, serverMsgId, content));
    }

    public final Integer saveMessage(String sessionId, String clientMsgId, int status, long timestamp, String serverMsgId, String content) throws Exception {
        sqlConversationLastMessage.updateSendStatus(sessionId, clientMsgId, status);
        return sqlMessage.updateMsgLocalSendTime(sessionId, clientMsgId, timestamp, serverMsgId, content, status);
    }

    public synchronized void updateMessageTranslateContent(MsgBean msg) {
        // Content and translate status are written to the message row and to the conversation's
        // last-message copy, both keyed by target id and client seq.
        sqlMessage.updateMsgTranslate(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
        sqlConversationLastMessage.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), msg.getContent(), msg.getTranslateStatus());
    }

    public synchronized void updateMessageStatus(MsgBean msg) {
        sqlMessage.updateMsgTranslateStatus(msg.getTargetId(), msg.getClientSeq(), msg.getTranslateStatus());
        sqlConversationLastMessage.updateTranslateContent(msg.getTargetId(), msg.getClientSeq(), null, msg.getTranslateStatus());
    }

    public synchronized boolean openDatabase(Context context, String uid) {
        boolean result = true;
        String dbPath = getDbFilePath(context, uid);
        // Any database already open, possibly for another uid, is closed first, clearing helper
        // caches.
        closeDatabase();
        if (!TextUtils.isEmpty(dbPath)) {
            dbHelper = new DBHelper(context, dbPath);
            // Upgrade scripts are applied before any table helper is created on this connection.
            database = dbHelper.getWritableDatabase();
            dbHelper.applyUpgrades(context, database, uid);
            sqlMessage = new SqlMessage(database, imCore);
            sqlConversation = new SqlConversation(database, imCore);
            sqlConversationLastMessage = new SqlConversationLastMessage(database, imCore);
            sqlGroup = new SqlGroup(database, imCore);
            sqlGroupMember = new SqlGroupMember(database, imCore);
            sqlRoleConfig = new SqlRoleConfig(database, imCore);
        }
        SDKLogger.i("open db, path is " + dbPath + ", result is " + this.isOpen());
        // The returned value is always true; only the log shows whether a database was opened.
        return result;
    }

    public synchronized void closeDatabase() {
        if (dbHelper != null) {
            // Caches are cleared while the helpers still exist; resetSqls assumes they are
            // non-null, which holds because openDatabase sets dbHelper and the helpers together.
            resetSqls();
            database = null;
            dbHelper.close();
            dbHelper = null;
        }
        SDKLogger.i("closeDB, result is " + this.isOpen());
    }

    public synchronized boolean isOpen() {
        return database != null;
    }

    public synchronized void resetSqls() {
        sqlMessage.clearCache();
        sqlGroupMember.clearTableCache();
        sqlRoleConfig.clearCache();
    }

    public synchronized void updateConversationLastMessage(ConversationEntity conversation, MsgBean msg) {
        // Conversations without a peer uid are ignored, since the peer uid keys both the message
        // lookup and the stored last message.
        if (conversation == null || TextUtils.isEmpty(conversation.getPeerUid())) {
            return;
        }
        if (msg == null) {
            // No last message: the in-memory conversation is cleared and the stored last-message
            // row is deleted asynchronously.
            conversation.setLastMsgId(null);
            conversation.setLastMessage(null);
            saveConversationLastMessage(conversation, null);
        } else {
            conversation.setLastMessage(msg);
            conversation.setLastMsgId(msg.getsMsgId());
            conversation.setDialogTime(msg.getLocalSendTime());
            // The message is copied into a ConversationLastMsgEntity by serializing it to JSON and
            // reading it back, so only fields whose JSON names match are carried over.
            ConversationLastMsgEntity lastMsg = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(msg), ConversationLastMsgEntity.class);
            saveConversationLastMessage(conversation, lastMsg);
        }
    }

    public synchronized void refreshConversationLastMessage(ConversationEntity conversation) {
        if (conversation == null || TextUtils.isEmpty(conversation.getPeerUid())) {
            return;
        }
        // Takes the latest message from the message table itself.
        MsgBean lastMsg = getLastMessage(conversation.getPeerUid());
        updateConversationLastMessage(conversation, lastMsg);
    }

    public synchronized void refreshConversationFromDb(ConversationEntity conversation) {
        if (conversation == null || TextUtils.isEmpty(conversation.getPeerUid())) {
            return;
        }
        // Takes the message from the stored last-message table instead of the message table.
        MsgBean lastMsg = getConversationLastMsgSql().getLastMessageByPeer(conversation.getPeerUid());
        updateConversationLastMessage(conversation, lastMsg);
    }

    public final synchronized void saveConversationLastMessage(ConversationEntity conversation, ConversationLastMsgEntity msg) {
        // Queued with submitAsyncTask, so this returns without waiting; the lambda holds the same
        // conversation object, not a copy.
        submitAsyncTask(database, () -> updateConversationInternal(conversation, msg));
    }

    public final Void updateConversationInternal(ConversationEntity conversation, ConversationLastMsgEntity msg) throws Exception {

        if (conversation == null || TextUtils.isEmpty(conversation.getPeerUid())) {
            return null;
        }
        // The conversation row is written before its last message is deleted or saved.
        getConversationSql().updateConversation(conversation);
        if (msg == null) {
            getConversationLastMsgSql().deleteLastMessage(conversation.getPeerUid());
        } else {
            // The peer uid is copied onto the entity so the saved row is linked to this
            // conversation.
            msg.setPeerUid(conversation.getPeerUid());
            getConversationLastMsgSql().saveLastMessage(msg);
        }

        return null;
    }
}
