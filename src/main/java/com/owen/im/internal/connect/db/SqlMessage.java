/*
 * Stores and reads chat messages in SQLite, one table per conversation named "msg_" plus the
 * conversation id, created on demand by prepareTable before most reads and writes. Writers turn a
 * MsgBean into ContentValues and upsert it by clientSeq, while most deletes are soft: they set
 * msgStatus to 0, and the readers that filter on msgStatus = 1 then stop returning the row.
 * Readers query either the message table alone or the message table left-joined with a
 * "group_member_" table. They turn each cursor row into a MsgBean through readMsgRow or
 * readMemberMsgRow, which also parse the stored content by message type. The shared
 * tableExistCache saves repeated sqlite_master lookups across all of these paths.
 */
package com.owen.im.internal.connect.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.internal.model.message.VoiceMsgContent;
import com.owen.im.internal.model.message.call.BizCallEvent;
import com.owen.im.internal.model.message.call.GroupCallNotifyEvent;
import com.owen.im.internal.model.message.call.SingleCallEvent;
import com.owen.im.logger.SDKLogger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every database call here goes through helpers inherited from DBSql (execSql, queryTable,
 * queryTableWithLimit, rawQueryWithArgs, updateRows, insertRow, deleteRows, closeCursor). The
 * inherited imCore is the way into the other tables, such as conversations, group members and role
 * configs, through getDbManager.
 */
public class SqlMessage extends DBSql {
    /**
     * Maps a conversation id to "1" when its message table was found and to "0" when the lookup
     * found none. Only a "1" lets isMsgTableExist skip the query, so an id cached as "0" is
     * checked again on its next call. A ConcurrentHashMap is used because synchronized and
     * unsynchronized methods both reach it; clearCache empties it.
     */
    public final Map<String, String> tableExistCache = new ConcurrentHashMap<>();

    /**
     * Creates the per-conversation message table if it is missing; prepareTable is its only
     * caller. The cache is not touched here, so the next isMsgTableExist for this id queries
     * sqlite_master again and only then records "1".
     */
    private void createMsgTable(String tableId) {
        // clientSeq is the primary key, so the table holds at most one row per clientSeq, while
        // sMsgId has no uniqueness rule. msgStatus defaults to 1, the value every live-message
        // query filters on. sendReadCount and sendTotalCount default to 1 and translateStatus to
        // 0. The column set must stay in step with getMsgColumns, insertMsg, both row readers and
        // the hand-written join SQL, which all name these columns.
        String sql = "create table IF NOT EXISTS "
                + getMsgTableName(tableId)
                + "(clientSeq VARCHAR (50) primary key,sMsgId text,"
                + "displayType integer ,is_me_send blob,"
                + "local_send_time integer,send_status integer,"
                + "content text,message_type integer,"
                + "message_mode integer,uploadFileStatus integer,"
                + "isUpload blob,filePath text,localFilePath text,"
                + "fileName text,thumbPath text,localVideoPreviewImagePath text,"
                + "videoPreviewImageName text,isRead integer,msgStatus integer DEFAULT (1),"
                + "fromNickName text,fromAvatar text,"
                + "fromRealName text,expire_time integer,"
                + "quote_id text,notice_id text,"
                + "fromUid text,fromRealUid text,"
                + "sendReadCount integer DEFAULT (1),sendTotalCount integer DEFAULT (1),"
                + "translateStatus integer DEFAULT (0),"
                + "roleName text,"
                + "roleNameEn text,"
                + "headWearUrl text)";

        // Errors are only logged. The caller carries on, and later statements on a table that was
        // never created throw inside their own try blocks, which turn the failure into an empty
        // list, 0, false or null.
        try {
            execSql(sql);
        } catch (Exception e) {
            SDKLogger.e("createTable error, e= " + e);
            e.printStackTrace();
        }
    }

    public SqlMessage(SQLiteDatabase db, IMCore connect) {
        super(db, connect);
    }

    /**
     * Every per-conversation table name is built here. collectTableName and searchChatHistory rely
     * on the same "msg_" prefix to recognise and strip it. For example, tableId "1001" gives
     * "msg_1001". The id is pasted into SQL text unchanged wherever the name is used.
     */
    public final String getMsgTableName(String tableId) {
        return "msg_" + tableId;
    }

    /**
     * 检查指定会话的消息表是否存在，使用缓存避免重复查询
     * @param tableID 会话ID
     * @return 表存在返回 true，否则返回 false
     */
    public final boolean isMsgTableExist(String tableID) {
        // A cached "1" answers at once. A cached "0" or a missing entry falls through to a fresh
        // sqlite_master query, so a table created since the last check is still found.
        String cacheResult = tableExistCache.get(tableID);
        if (cacheResult != null && cacheResult.equals("1")) {
            return true;
        }
        // The table name is compared literally against sqlite_master.name. count(*) returns
        // exactly one row, which is read here as a string: "1" when the table exists and "0" when
        // it does not.
        String sql = "select count(*) from sqlite_master WHERE type='table' AND name='" + getMsgTableName(tableID) + "'";
        try {
            try (Cursor c = rawQueryWithArgs(sql, new String[0])) {
                // The count is compared as the string "1", and the result is cached either way
                // before returning.
                if (c != null && c.moveToFirst()) {
                    String count = c.getString(0);
                    if (count.equals("1")) {
                        tableExistCache.put(tableID, "1");
                        return true;
                    } else {
                        tableExistCache.put(tableID, "0");
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            SDKLogger.e("isMsgTableExist error, e= " + e);
            e.printStackTrace();
        }
        // Reached only when the query throws or yields no row. Nothing is cached in that case, so
        // the next call tries the query again.
        return false;
    }

    /**
     * 获取所有消息表和群成员表的表名
     */
    public final Pair<List<String>, List<String>> getAllMsgTables() {
        // Scans every table name in sqlite_master once and sorts the names into two lists. The
        // Pair wraps the lists before the scan starts, so a failure part-way through still returns
        // whatever was collected. Callers read first as the message tables and second as the group
        // member tables.
        List<String> msgTables = new ArrayList<>();
        List<String> memberTables = new ArrayList<>();
        Pair<List<String>, List<String>> tables = new Pair<>(msgTables, memberTables);
        try (Cursor cursor = rawQueryWithArgs("select name from sqlite_master where type='table'", new String[0])) {
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    collectTableName(cursor, msgTables, memberTables);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("getAllMsgTable error, e= " + e);
            e.printStackTrace();
        }
        return tables;
    }

    /**
     * Sorts one sqlite_master row by prefix. "msg_42" goes to msgTables, "group_member_42" goes to
     * memberTables, and any other table is ignored. The name column is looked up by name, and
     * index 1 is used when that lookup returns a negative index.
     */
    @SuppressLint("Range")
    public final void collectTableName(Cursor cursor, List<String> msgTables, List<String> memberTables) {
        int columnIndex = cursor.getColumnIndex("name");
        String name = cursor.getString(columnIndex < 0 ? 1 : columnIndex);
        // The return after adding keeps a name from ever landing in both lists.
        if (name.startsWith("msg_")) {
            msgTables.add(name);
            return;
        }
        if (name.startsWith("group_member_")) {
            memberTables.add(name);
        }
    }

    /**
     * Returns whether the table existed before this call, not whether it exists afterwards. A
     * missing table is created and false is still returned. deleteAllMsgByUid depends on this to
     * skip deleting from a table that was just created empty.
     */
    private boolean prepareTable(String tableID) {
        boolean result = isMsgTableExist(tableID);
        if (!result) {
            createMsgTable(tableID);
        } else {
            onTableExisted(tableID);
        }
        return result;
    }

    private void onTableExisted(String chatId) {
    }


    /**
     * 插入或更新单条消息
     *
     * @param msgBean
     * @param chatId
     */
    public synchronized boolean insertMsg(MsgBean msgBean, String chatId, boolean skipLatestNew) {
        // The table is made sure of first, so the existence probe below does not fail on a
        // conversation that has never stored a message.
        prepareTable(chatId);
        // Stays 0 if the probe or the write throws, which makes the method return false.
        long resNum = 0;
        ContentValues values = new ContentValues();
        values.put("clientSeq", msgBean.getClientSeq());
        values.put("sMsgId", msgBean.getsMsgId());
        values.put("content", msgBean.getContent());
        values.put("is_me_send", msgBean.isMeSend());
        values.put("local_send_time", msgBean.getLocalSendTime());
        values.put("message_mode", msgBean.getMessage_mode());
        values.put("message_type", msgBean.getMessageType());
        values.put("displayType", msgBean.getDisplayType());
        values.put("send_status", msgBean.getSendStatus());
        values.put("uploadFileStatus", msgBean.getUploadFileStatus());
        values.put("isUpload", msgBean.isUpload());
        // Null path and name fields are stored as empty strings. Other nullable strings, such as
        // fromNickName, quote_id or roleName, are put as given.
        values.put("filePath", msgBean.getFilePath() == null ? "" : msgBean.getFilePath());
        values.put("localFilePath", msgBean.getLocalFilePath() == null ? "" : msgBean.getLocalFilePath());
        values.put("fileName", msgBean.getFileName() == null ? "" : msgBean.getFileName());
        values.put("thumbPath", msgBean.getThumbPath() == null ? "" : msgBean.getThumbPath());
        values.put("localVideoPreviewImagePath", msgBean.getLocalFileThumbPath() == null ? "" : msgBean.getLocalFileThumbPath());
        values.put("videoPreviewImageName", msgBean.getFileThumbName() == null ? "" : msgBean.getFileThumbName());
        values.put("isRead", msgBean.getIsRead());
        values.put("msgStatus", msgBean.getMsgStatus());
        values.put("fromNickName", msgBean.getFromNickName());
        values.put("fromAvatar", msgBean.getFromAvatar());
        values.put("fromRealName", msgBean.getFromRealName());
        values.put("fromUid", msgBean.getFromUid());
        values.put("expire_time", msgBean.getExpireTime());
        values.put("quote_id", msgBean.getQuoteID());
        values.put("notice_id", msgBean.getNoticeID());
        values.put("fromRealUid", msgBean.getFromRealUid());
        values.put("sendReadCount", msgBean.getSendReadCount());
        values.put("sendTotalCount", msgBean.getSendTotalCount());
        values.put("translateStatus", msgBean.getTranslateStatus());
        values.put("roleName", msgBean.getRoleName());
        values.put("roleNameEn", msgBean.getRoleNameEn());
        values.put("headWearUrl", msgBean.getHeadWearUrl());
        // Upserts by clientSeq. A probe query for the key decides between updateRows on the
        // existing row and insertRow for a new one. The probe and the write are separate
        // statements, so concurrent writers are kept apart only by this method being synchronized
        // on the same SqlMessage instance.
        try {
            try (Cursor cursor = queryTable(getMsgTableName(chatId), new String[]{"clientSeq"}, "clientSeq=?", new String[]{msgBean.getClientSeq()}, null, null, null)) {
                if (cursor != null && cursor.getCount() > 0) {
                    resNum = updateRows(getMsgTableName(chatId), values, "clientSeq=?", new String[]{msgBean.getClientSeq()});
                } else {
                    resNum = insertRow(getMsgTableName(chatId), values);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("insertMsg error, e= " + e);
            e.printStackTrace();
        }

        // Unless skipLatestNew is set, the conversation whose peer uid equals chatId is looked up
        // and its last message refreshed. If no conversation is found, this step is skipped. A
        // failure here is only logged and does not change the return value.
        if (!skipLatestNew) {
            // 刷新会话信息
            try {
                ConversationEntity conversation = imCore.getDbManager().getConversationSql().findByPeerUid(chatId);
                if (conversation != null) {
                    imCore.getDbManager().refreshConversationLastMessage(conversation);
                }
            } catch (Exception e) {
                SDKLogger.e("insertMsg error, e= " + e);
                e.printStackTrace();
            }
        }
        // True when updateRows or insertRow returned a positive number. It reflects only the
        // message write, not the conversation refresh.
        return resNum > 0;
    }

    public List<SearchMsgModel> searchChatHistory(String keys) {
        // Searches every message table for live messages of types 0 and 10 (parsed as text by
        // parseMsgContent) and type 5 (parsed as a file) whose text body or file name contains
        // keys, and wraps each hit in a SearchMsgModel. Results are appended table by table in
        // sqlite_master order. Within one table they run newest first, but the combined list is
        // not re-sorted by time.
        List<SearchMsgModel> msgBeanList = new ArrayList<>();
        try {
            Pair<List<String>, List<String>> allTables = getAllMsgTables();
            List<String> allMsgTables = allTables.first;
            List<String> allMemberTables = allTables.second;
            // 关键字以参数方式绑定
            String likeKeys = "%" + keys + "%";
            // keys is wrapped in % on both sides and bound as a parameter, so it matches anywhere
            // inside the extracted text or trimmed file name. % and _ characters inside keys still
            // act as LIKE wildcards.
            for (String table : allMsgTables) {
                SDKLogger.d("当前表名：" + table);
                List<MsgBean> msgBeans = new ArrayList<>();
                // chatId is the table name with "msg_" removed. The conversation counts as a group
                // only when a member table with the same id exists: "msg_77" gives chatId "77" and
                // is treated as a group when "group_member_77" was listed.
                String chatId = table.replace("msg_", "");
                String memberTable = table.replace("msg_", "group_member_");
                boolean isGroup = allMemberTables.contains(memberTable);
                Cursor cursor = null;
                try {
                    // The substr expression pulls the value of "mContent" out of the stored JSON.
                    // The marker '"mContent":"' is 12 characters long, so the value starts at its
                    // position plus 12 and runs up to the next double quote. For {"mContent":"hi"}
                    // the marker is at position 2, the value starts at 14, and its length is 3
                    // minus 1 = 2, giving "hi". File names are matched after the part up to the
                    // first '-' is dropped.
                    cursor = queryTable(table, getMsgColumns(), "msgStatus = 1 and (message_type= ? or message_type= ? or message_type =? ) and ( substr( content , instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content, instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ? or  (case when instr(fileName, '-') > 0 then substr(fileName, instr( fileName, '-') + 1) else fileName end like ? ))", new String[]{"0", "10", "5", likeKeys, likeKeys}, null, null, "local_send_time DESC, sMsgId DESC");
                } catch (Exception e) {
                    SDKLogger.e("searchChatHistory error, e= " + e);
                    e.printStackTrace();
                }
                SDKLogger.d(String.format("chatId==:%s,是否是群聊：%s", chatId, isGroup));
                // Group conversations replace the plain cursor with a join on the member table, so
                // each hit carries the sender's member details.
                if (isGroup) {//群聊
                    // The join is a left join on fromRealUid = userUid, so messages from senders
                    // without a member row still come back, with null member columns and
                    // userNickname falling back to fromNickName through ifnull. The select list
                    // supplies the aliases readMemberMsgRow reads (userNickname, userAvatar,
                    // remarks, nicknameInGroup, disableStatus, role, roleId, dailyScore,
                    // activityScore). A cursor without them cannot go through addMemberMsgRow.
                    String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from "
                            + table + " as msg left join " + memberTable + " as member on msg.fromRealUid = member.userUid where msg.msgStatus=1 and (msg.message_type=10 or msg.message_type=0 or msg.message_type=5)" + "and ((case when instr(msg.fileName, '-') > 0 then substr(msg.fileName, instr(msg.fileName, '-') + 1) else msg.fileName end like ?) or substr( msg.content , instr ( msg.content, '\"mContent\":\"') + 12,instr ( substr ( msg.content, instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ?) " + " and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC ";//本地未删除的消息
                    // The plain query's cursor is closed before it is replaced, so at most one
                    // cursor per table stays open.
                    closeCursor(cursor);
                    cursor = null;
                    try {
                        cursor = rawQueryWithArgs(sql, new String[]{likeKeys, likeKeys});
                    } catch (Exception e) {
                        SDKLogger.e("searchChatHistory error, e= " + e);
                        e.printStackTrace();
                    }
                }

                try {
                    // The getCount guard keeps the do/while from reading an empty cursor. After
                    // moveToFirst, each row is visited once, front to back.
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            // addMemberMsgRow and addMsgRow both keep a message even when its
                            // content parsing reports false, so search results also include types
                            // that history loaders drop.
                            if (isGroup) {
                                addMemberMsgRow(msgBeans, cursor, chatId);
                            } else {
                                addMsgRow(msgBeans, cursor, chatId);
                            }
                        } while (cursor.moveToNext());
                        for (MsgBean msgBean : msgBeans) {
                            SearchMsgModel searchMsgModel = new SearchMsgModel();
                            // The group id is set only for group chats. For one-to-one hits the
                            // model leaves it at its default, and the conversation id is available
                            // only as the MsgBean's targetId.
                            searchMsgModel.setGroup(isGroup);
                            if (isGroup) {
                                searchMsgModel.setGroupId(chatId);
                            }
                            searchMsgModel.setMsgBean(msgBean);
                            // The model's send time is copied from local_send_time, the same value
                            // the per-table ordering uses.
                            searchMsgModel.setSendTime(msgBean.getLocalSendTime());
                            msgBeanList.add(searchMsgModel);
                        }
                    }
                } catch (Exception e) {
                    SDKLogger.e("searchChatHistory error, e= " + e);
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases each table's cursor even when row reading
                    // throws, before the loop moves on to the next table.
                    closeCursor(cursor);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("searchChatHistory error, e= " + e);
            e.printStackTrace();
        }
        return msgBeanList;

    }

    /**
     * 按关键字查找文本消息
     *
     * @param tableId
     * @param keys
     * @param uids
     * @param curSize
     * @param page
     * @return
     */
    public List<MsgBean> searchChatTextByKey(boolean groupChat, String tableId, String keys, String memberTable, int page, int curSize, Set<String> uids) {
        // Pages through live messages of types 10 and 0 in one conversation whose extracted
        // mContent text contains keys. When uids is non-empty, only messages from those senders
        // match. It follows the same two-step pattern as searchChatHistory: the plain query runs
        // first, and for a group chat it is closed and replaced by the member join.
        List<MsgBean> msgBeanList = new ArrayList<>();
        try {
            Cursor cursor = null;
            String likeKeys = "%" + keys + "%";
            try {
                // The uid placeholders come first in the where clause, which is why withUidArgs
                // puts the uid values before "10", "0" and the pattern. For uids {u1, u2} and keys
                // "hi", the condition starts with fromRealUid IN (?,?) and the args are [u1, u2,
                // "10", "0", "%hi%"].
                String fromUidCond = uidCondition("fromRealUid", uids);
                // The order clause ends in SQLite's "limit offset,count" form. Page 3 with curSize
                // 20 skips 40 rows and returns up to 20, and page 1 starts at offset 0.
                cursor = queryTable(getMsgTableName(tableId), getMsgColumns(), fromUidCond + "msgStatus = 1 and (message_type= ? or message_type =? ) and substr( content , instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content, instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ?", withUidArgs(uids, "10", "0", likeKeys), null, null, "local_send_time DESC, sMsgId DESC limit " + (page - 1) * curSize + "," + curSize);
            } catch (Exception e) {
                SDKLogger.e("searchChatTextByKey error, e= " + e);
                e.printStackTrace();
            }
            if (groupChat) {
                // The group query writes the same window as "limit count offset n". It binds only
                // the uid values and the pattern, because the message types are written into the
                // SQL text.
                String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from " + getMsgTableName(tableId) + " as msg left join " + memberTable + " as member on msg.fromRealUid = member.userUid where " + uidCondition("msg.fromRealUid", uids) + "msg.msgStatus=1 and (msg.message_type=10 or msg.message_type=0) and substr( content , instr ( content, '\"mContent\":\"') + 12,instr ( substr ( content, instr(content, '\"mContent\":\"') + 12), '\"') - 1) like ?  and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit " + curSize + " offset " + (page - 1) * curSize;
                closeCursor(cursor);
                cursor = null;
                try {
                    cursor = rawQueryWithArgs(sql, withUidArgs(uids, likeKeys));
                } catch (Exception e) {
                    SDKLogger.e("searchChatTextByKey error, e= " + e);
                    e.printStackTrace();
                }
            }
            try {
                // Rows are read front to back, so a page comes back newest first, unlike the
                // history loaders that walk the cursor backwards.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        if (groupChat) {
                            addMemberMsgRow(msgBeanList, cursor, tableId);
                        } else {
                            addMsgRow(msgBeanList, cursor, tableId);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchChatTextByKey error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
            return msgBeanList;
        } catch (Exception e) {
            SDKLogger.e("searchChatTextByKey error, e= " + e);
            e.printStackTrace();
            return msgBeanList;
        }
    }

    /**
     * Pages through live file messages (type 5) in one conversation whose trimmed file name
     * contains keys, optionally limited to the senders in uids. Group chats swap the plain cursor
     * for the member join, the same way searchChatTextByKey does.
     */
    public List<MsgBean> searchChatFileByKey(boolean groupChat, String tableId, String keys, String memberTable, int page, int curSize, Set<String> uids) {
        List<MsgBean> msgBeanList = new ArrayList<>();
        try {
            Cursor cursor = null;
            String likeKeys = "%" + keys + "%";
            try {
                // The CASE expression drops everything up to and including the first '-' in
                // fileName before matching. "abc-report.pdf" is compared as "report.pdf", so a key
                // that appears only before the first dash does not match; a name without a dash is
                // compared whole.
                cursor = queryTable(getMsgTableName(tableId), getMsgColumns(), uidCondition("fromRealUid", uids) + "msgStatus = 1 and (message_type =? ) and (" + "case when instr(fileName, '-') > 0 then substr(fileName, instr( fileName, '-') + 1) else fileName end" + " like ? )", withUidArgs(uids, "5", likeKeys), null, null, "local_send_time DESC, sMsgId DESC limit " + (page - 1) * curSize + "," + curSize);
            } catch (Exception e) {
                SDKLogger.e("searchChatFileByKey error, e= " + e);
                e.printStackTrace();
            }
            if (groupChat) {
                // The group variant binds only the uid values and the pattern, since type 5 is
                // written into the SQL text. It uses "limit count offset n" for the same page
                // window as the plain query.
                String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status,msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus,msg.isUpload,msg.filePath,msg.localFilePath,msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName,msg.isRead,msg.msgStatus,ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName,member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore,msg.expire_time,msg.quote_id,msg.notice_id,msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from " + getMsgTableName(tableId) + " as msg left join " + memberTable + " as member on msg.fromRealUid = member.userUid where " + uidCondition("msg.fromRealUid", uids) + "msg.msgStatus=1 and (msg.message_type=5)" + "and (" + "case when instr(msg.fileName, '-') > 0 then substr(msg.fileName, instr(msg.fileName, '-') + 1) else msg.fileName end" + " like ?" + ")" + "and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit " + curSize + " offset " + (page - 1) * curSize;
                closeCursor(cursor);
                cursor = null;
                try {
                    cursor = rawQueryWithArgs(sql, withUidArgs(uids, likeKeys));
                } catch (Exception e) {
                    SDKLogger.e("searchChatFileByKey error, e= " + e);
                    e.printStackTrace();
                }
            }
            // Read front to back, so each page is newest first, the order in which the query
            // sorted it.
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        if (groupChat) {
                            addMemberMsgRow(msgBeanList, cursor, tableId);
                        } else {
                            addMsgRow(msgBeanList, cursor, tableId);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchChatFileByKey error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
            return msgBeanList;
        } catch (Exception e) {
            SDKLogger.e("searchChatFileByKey error, e= " + e);
            e.printStackTrace();
            return msgBeanList;
        }
    }

    /**
     * Loads live messages of the conversation whose message_type is bound from "5", which
     * parseMsgContent reads as file content, optionally limited to the senders in uids. There is
     * no page limit.
     */
    public List<MsgBean> getChatFileAll(String tableId, Set<String> uids) {
        List<MsgBean> msgBeanList = new ArrayList<>();
        Cursor cursor;
        try {
            // The query sorts oldest first and the loop starts at the last row and moves
            // backwards, so the list comes back newest first. Times 100, 200 and 300 are added as
            // 300, 200, 100.
            cursor = queryTable(getMsgTableName(tableId), getMsgColumns(), uidCondition("fromRealUid", uids) + "msgStatus = 1 and message_type in (?,?)", withUidArgs(uids, "5"), null, null, "local_send_time ASC, sMsgId ASC ");
        } catch (Exception e) {
            SDKLogger.e("getChatFileAll error, e= " + e);
            e.printStackTrace();
            // A failed query leaves cursor null. The guard below then yields an empty list, and
            // closeCursor still runs in finally.
            cursor = null;
        }
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                do {
                    addMsgRow(msgBeanList, cursor, tableId);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            SDKLogger.e("getChatFileAll error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return msgBeanList;
    }

    /**
     * Loads live messages whose message_type is bound from "1" and "2", which parseMsgContent
     * reads as image and video content, optionally limited to the senders in uids. The query sorts
     * newest first and the loop walks backwards, so the list comes back oldest first.
     */
    public List<MsgBean> getChatImageAndVideoAll(String tableId, Set<String> uids) {
        List<MsgBean> msgBeanList = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableId), getMsgColumns(), uidCondition("fromRealUid", uids) + "msgStatus = 1 and message_type in (?,?,?,?)", withUidArgs(uids, "1", "2"), null, null, "local_send_time DESC, sMsgId DESC ");
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideoAll error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                do {
                    addMsgRow(msgBeanList, cursor, tableId);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideoAll error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return msgBeanList;
    }

    /**
     * Returns one page of image and video messages. The page window is taken from the newest-first
     * order, then read backwards. With page 1 and curSize 3, rows at 900, 800 and 700 are returned
     * as [700, 800, 900]; page 2 would continue with the next older three.
     */
    public List<MsgBean> getChatImageAndVideo(String tableId, int page, int curSize, Set<String> uids) {
        List<MsgBean> msgBeanList = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableId), getMsgColumns(), uidCondition("fromRealUid", uids) + "msgStatus = 1 and message_type in (?,?,?,?)", withUidArgs(uids, "1", "2"), null, null, "local_send_time DESC, sMsgId DESC limit " + (page - 1) * curSize + "," + curSize);
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideo error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                do {
                    addMsgRow(msgBeanList, cursor, tableId);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            SDKLogger.e("getChatImageAndVideo error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return msgBeanList;
    }

    /**
     * Replaces only the content column of the row with this clientSeq. When content is null or
     * empty, nothing is put, so the stored content is not changed. The return value is the count
     * from updateRows, or 0 on any exception.
     */
    public int updateGameMsgContent(String groupId, String clientSeq, String content) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateGameMsgStatus error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Keyed by clientSeq, the primary key, so at most one row changes. It is synchronized on the
     * same monitor as insertMsg, so a status write cannot interleave with an upsert made through
     * this instance.
     */
    public synchronized int updateMsgSendStatus(String groupId, String clientSeq, int value) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("send_status", value);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatus error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same status write as updateMsgSendStatus but matched on sMsgId. The schema does not make
     * sMsgId unique, so every row carrying that id is updated and the returned count can exceed 1.
     */
    public synchronized int updateMsgSendStatusBySMsgId(String groupId, String sMsgId, int value) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("send_status", value);
            return updateRows(getMsgTableName(groupId), values, "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatusBySMsgId error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 更新消息发送状态和已读数/总数
     */
    public synchronized MsgBean updateMsgSendStatusAndCounts(String groupId, String sMsgId, int sendStatus, long sendReadCount, long sendTotalCount) {
        // Read-modify-write. The live message with this sMsgId is loaded, its status and counts
        // are set, and it is written back through saveMsg. saveMsg re-enters the synchronized
        // insertMsg on the same monitor, upserts by clientSeq and refreshes the conversation's
        // last message. The updated bean is returned, or null with no write when no live row has
        // that sMsgId.
        prepareTable(groupId);
        try {
            MsgBean msgBean = getMsgBySmsgId(groupId, sMsgId);
            if (msgBean != null) {
                msgBean.setSendStatus(sendStatus);
                msgBean.setSendReadCount(sendReadCount);
                msgBean.setSendTotalCount(sendTotalCount);
                saveMsg(msgBean, groupId);
            }
            return msgBean;
        } catch (Exception e) {
            SDKLogger.e("updateMsgSendStatusBySMsgId error, e= " + e);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Sets msgStatus for every row with this sMsgId. Readers return only rows whose msgStatus is
     * 1, and the soft deletes use 0. Content is replaced only when the new content is non-empty.
     */
    public int updateMsgStatus(String groupId, String sMsgId, String content, int msgStatus) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", msgStatus);
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            return updateRows(getMsgTableName(groupId), values, "sMsgId=?", new String[]{sMsgId});
        } catch (Exception e) {
            SDKLogger.e("updateMsgStatus error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Matched by clientSeq, this writes the send time, send status and sMsgId onto the
     * client-created row, plus content when it is non-empty. Changing local_send_time moves the
     * message in every query ordered by time.
     */
    public int updateMsgLocalSendTime(String groupId, String clientSeq, long time, String sMsgId, String content, int messageStatus) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("local_send_time", time);
            values.put("send_status", messageStatus);
            values.put("sMsgId", sMsgId);
            if (!TextUtils.isEmpty(content)) {
                values.put("content", content);
            }
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalSendTime error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 更新消息翻译状态
     *
     * @param groupId         会话ID
     * @param clientSeq       消息ID
     * @param translateStatus 翻译状态
     * @return 更新的行数
     */
    public synchronized int updateMsgTranslateStatus(String groupId, String clientSeq, int translateStatus) {
        // Only translateStatus changes; content keeps its stored value, unlike updateMsgTranslate,
        // which rewrites both.
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("translateStatus", translateStatus);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslateStatus error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Content is written as given, even when null or empty, unlike updateMsgStatus and
     * updateMsgLocalSendTime, which skip empty content.
     */
    public synchronized int updateMsgTranslate(String groupId, String clientSeq, String content, int translateStatus) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("translateStatus", translateStatus);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgTranslate error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The next read copies localFilePath into the image content for type 1 messages, so a new path
     * shows up in ImageMsgContent.getLocalPath.
     */
    public int updateMsgLocalFilePath(String groupId, String clientSeq, String localPath) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("localFilePath", localPath);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalFilePath error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The localVideoPreviewImagePath column holds the bean's localFileThumbPath. insertMsg and
     * both row readers use the same pairing.
     */
    public int updateMsgLocalThumbFilePath(String groupId, String clientSeq, String thumbPath) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("localVideoPreviewImagePath", thumbPath);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgLocalThumbFilePath error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * isRead is stored as the given integer and read back unchanged by the row readers.
     */
    public int updateMsgIsRead(String groupId, String clientSeq, int isRead) {
        prepareTable(groupId);
        try {
            ContentValues values = new ContentValues();
            values.put("isRead", isRead);
            return updateRows(getMsgTableName(groupId), values, "clientSeq=?", new String[]{clientSeq});
        } catch (Exception e) {
            SDKLogger.e("updateMsgIsRead error, e= " + e);
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Returns every live message at or after startTime, joined with memberTable for sender
     * details. startTime is formatted straight into the SQL text. Rows are read from the last one
     * backwards, so the list runs oldest first.
     */
    public List<MsgBean> getChatHistoryFrom(long startTime, String chatId, String memberTable) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            // Only the message table is prepared; memberTable must already exist for the join to
            // run, otherwise the exception is caught and the list stays empty.
            prepareTable(chatId);
            String sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status," +
                            "msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus," +
                            "msg.isUpload,msg.filePath,msg.localFilePath," +
                            "msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName," +
                            "msg.isRead,msg.msgStatus" +
                            ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                            ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                            ",msg.expire_time,msg.quote_id,msg.notice_id" +
                            ",msg.fromUid,msg.fromRealUid,msg.sendReadCount,msg.sendTotalCount,msg.translateStatus from %s as msg left join %s as member on msg.fromRealUid = member.userUid" +
                            " where msg.local_send_time>=%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC",
                    getMsgTableName(chatId), memberTable, startTime);
            // No arguments are bound, because every value is already in the formatted SQL.
            try (Cursor sqliteDatabase = rawQueryWithArgs(sql, null)) {
                if (sqliteDatabase != null && sqliteDatabase.getCount() > 0) {
                    sqliteDatabase.moveToLast();

                    do {
                        // parse is false here, so messages for which parseMsgContent returns false
                        // are left out: types 9 and 15, and type 8 when it is not to be shown.
                        readMemberMsgRow(msgBeans, sqliteDatabase, chatId, false);
                    } while (sqliteDatabase.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    /**
     * 获取指定时间区间内的群聊消息
     *
     * @param startTime
     * @param endTime
     * @param chatId
     * @return
     */
    public List<MsgBean> getGroupChatHistory(long startTime, long endTime, String chatId, String memberTable, int curSize) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            // An endTime of 0 or less is replaced by a very large bound, so only startTime limits
            // the window.
            if (endTime <= 0) {
                endTime = 9999999999999L;
            }
            prepareTable(chatId);
            String sql;
            // With curSize > 0, the newest curSize messages in the inclusive window are kept,
            // because the limit applies after the descending sort. For a window holding times 100
            // to 500 and curSize 2, rows 500 and 400 are taken and returned as [400, 500].
            if (curSize > 0) {
                sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                                ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                                ",msg.isUpload,msg.filePath,msg.localFilePath" +
                                ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                                ",msg.isRead,msg.msgStatus" +
                                ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                                ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                                ",msg.expire_time" +
                                ",msg.quote_id" +
                                ",msg.notice_id" +
                                ",msg.fromUid" +
                                ",msg.fromRealUid" +
                                ",msg.sendReadCount" +
                                ",msg.sendTotalCount" +
                                ",msg.translateStatus" +
                                " from %s as msg left join %s as" +
                                " member on msg.fromRealUid = member.userUid" +
                                " where msg.local_send_time>=%s and msg.local_send_time<=%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                        getMsgTableName(chatId), memberTable, startTime, endTime, curSize);
            } else {
                sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                                ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                                ",msg.isUpload,msg.filePath,msg.localFilePath" +
                                ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                                ",msg.isRead,msg.msgStatus" +
                                ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                                ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                                ",msg.expire_time" +
                                ",msg.quote_id" +
                                ",msg.notice_id" +
                                ",msg.fromUid" +
                                ",msg.fromRealUid" +
                                ",msg.sendReadCount" +
                                ",msg.sendTotalCount" +
                                ",msg.translateStatus" +
                                " from %s as msg left join %s as" +
                                " member on msg.fromRealUid = member.userUid" +
                                " where msg.local_send_time>=%s and msg.local_send_time<=%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC",
                        getMsgTableName(chatId), memberTable, startTime, endTime);
            }
            // Backward traversal turns the newest-first cursor into an oldest-first list, dropping
            // messages that parseMsgContent rejects.
            try (Cursor sqliteDatabase = rawQueryWithArgs(sql, null)) {
                if (sqliteDatabase != null && sqliteDatabase.getCount() > 0) {
                    sqliteDatabase.moveToLast();
                    do {
                        readMemberMsgRow(msgBeans, sqliteDatabase, chatId, false);
                    } while (sqliteDatabase.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    /**
     * 消息分页加载
     *
     * @param reset
     * @param endTime
     * @param chatId
     * @param memberTable
     * @return
     */
    public List<MsgBean> getChatHistoryBefore(boolean reset, long endTime, String chatId, String memberTable) {
        List<MsgBean> msgBeans = new ArrayList<>();
        // A reset starts from the newest message, using a bound larger than any stored time.
        if (reset) {
            endTime = 9999999999999L;
        }
        try {
            prepareTable(chatId);
            String sql;
            int pageSize = reset ? 16 : 48;//重置时每次加载的数据是默认每次的三分之一
            // local_send_time < endTime is strict. Passing the time of the earliest message
            // already held returns only older ones, and other messages with exactly that time are
            // skipped as well. The limit takes the pageSize newest of those older rows.
            sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                            ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                            ",msg.isUpload,msg.filePath,msg.localFilePath" +
                            ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                            ",msg.isRead,msg.msgStatus" +
                            ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                            ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                            ",msg.expire_time" +
                            ",msg.quote_id" +
                            ",msg.notice_id" +
                            ",msg.fromUid" +
                            ",msg.fromRealUid" +
                            ",msg.sendReadCount" +
                            ",msg.sendTotalCount" +
                            ",msg.translateStatus" +
                            " from %s as msg left join %s as" +
                            " member on msg.fromRealUid = member.userUid" +
                            " where msg.local_send_time<%s and msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                    getMsgTableName(chatId), memberTable, endTime, pageSize);
            // Read backwards, so each page is oldest first, and messages that parseMsgContent
            // rejects are dropped.
            try (Cursor sqliteDatabase = rawQueryWithArgs(sql, null)) {
                if (sqliteDatabase != null && sqliteDatabase.getCount() > 0) {
                    sqliteDatabase.moveToLast();
                    do {
                        readMemberMsgRow(msgBeans, sqliteDatabase, chatId, false);
                    } while (sqliteDatabase.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getGroupChatHistory error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getGroupChatHistory error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    /**
     * 非群聊消息加载（指定时间之前）
     *
     * @param endTime
     * @param chatId
     * @return
     */
    public List<MsgBean> getSingleChatHistory(long endTime, String chatId) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            prepareTable(chatId);
            // Type 0 rows pass only when content contains "mContent": and is not one of the listed
            // blank patterns (an empty value, " {}", or two spaces). Every other message type
            // passes. There is no limit, so all older live rows are loaded.
            try (Cursor cursor = queryTable(getMsgTableName(chatId), getMsgColumns(), "local_send_time<? AND " +
                            "msgStatus" +
                            " = 1 AND (( message_type = 0" +
                            " AND (content LIKE '%\"mContent\":%'" +
                            " AND content NOT LIKE '%\"mContent\":\"\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\" {}\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\"  \"%'))" +
                            " OR message_type != 0)",
                    new String[]{endTime + ""}, null, null, "local_send_time DESC, sMsgId DESC  ")) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    do {
                        // parse false drops types 9 and 15 and hidden type 8; the list is oldest
                        // first because the cursor is walked backwards.
                        readMsgRow(msgBeans, cursor, chatId, false);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    /**
     * 非群聊消息加载 -加载指定区间消息
     *
     * @param startTime
     * @param endTime
     * @param chatId
     * @return
     */
    public List<MsgBean> getSingleChatInRange(long startTime, long endTime, String chatId, int curSize) {
        List<MsgBean> msgBeans = new ArrayList<>();
        // An endTime of 0 or less widens the window to everything from startTime onward.
        if (endTime <= 0) {
            endTime = 9999999999999L;
        }
        try {
            prepareTable(chatId);
            // queryTableWithLimit gets a null limit when curSize is 0 or less, so the whole
            // inclusive window is returned. Otherwise the newest curSize rows in it are returned.
            try (Cursor cursor = queryTableWithLimit(getMsgTableName(chatId), getMsgColumns(), "local_send_time>=? and  local_send_time<=? and " +
                            "msgStatus" +
                            " = 1 AND (( message_type = 0" +
                            " AND (content LIKE '%\"mContent\":%'" +
                            " AND content NOT LIKE '%\"mContent\":\"\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\" {}\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\"  \"%'))" +
                            " OR message_type != 0)",
                    new String[]{startTime + "", endTime + ""}, null, null, "local_send_time DESC, sMsgId DESC", curSize > 0 ? String.valueOf(curSize) : null)) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    do {
                        readMsgRow(msgBeans, cursor, chatId, false);

                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    public List<MsgBean> getMsgsBeforeTime(boolean reset, long time, String chatId) {
        List<MsgBean> msgBeans = new ArrayList<>();
        // A reset starts from the newest message, as in getChatHistoryBefore.
        if (reset) {
            time = 9999999999999L;
        }
        try {
            prepareTable(chatId);
            int pageSize = reset ? 16 : 48;//重置时每次加载的数据是默认每次的三分之一
            // Uses the same text-content filter as getSingleChatHistory, with a page of 16 or 48
            // rows older than time. Unlike that method it goes through addMsgRow, so messages that
            // parseMsgContent rejects are kept.
            try (Cursor cursor = queryTable(getMsgTableName(chatId), getMsgColumns(), "local_send_time<? AND " +
                            "msgStatus" +
                            " = 1 AND (( message_type = 0" +
                            " AND (content LIKE '%\"mContent\":%'" +
                            " AND content NOT LIKE '%\"mContent\":\"\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\" {}\"%'" +
                            " AND content NOT LIKE '%\"mContent\":\"  \"%'))" +
                            " OR message_type != 0)",
                    new String[]{time + ""}, null, null, "local_send_time DESC, sMsgId DESC limit " + pageSize
            )) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    do {
                        addMsgRow(msgBeans, cursor, chatId);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
                e.printStackTrace();
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getSingleChatByUidAndTime error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }

    /**
     * Soft-deletes every message at or before time, the boundary included, by setting msgStatus to
     * 0. It returns true even when no row matched, and false only when the update throws.
     */
    public boolean deleteMsgBeforeTime(String tableName, long time) {
        prepareTable(tableName);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            updateRows(getMsgTableName(tableName), values, "local_send_time<=?", new String[]{time + ""});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgBeforeTime error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Soft delete of every row carrying this sMsgId; the rows stay in the table and
     * getMsgBySmsgIdWithHide can still find them.
     */
    public boolean deleteMsgBySMsgId(String tableName, String sMsgId) {
        prepareTable(tableName);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            updateRows(getMsgTableName(tableName), values, "sMsgId=?", new String[]{sMsgId});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgBySMsgId error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Physically removes every message from the listed senders. No prepareTable call is made here,
     * so a missing table makes deleteRows throw, and the method returns false. ["a", "b"] becomes
     * "fromRealUid IN (?,?)" with those two values bound.
     */
    public boolean deleteGroupUserMsgForce(String tableName, String[] fromRealUidList) {
        try {
            String placeholders = TextUtils.join(",", Collections.nCopies(fromRealUidList.length, "?"));
            String whereClause = "fromRealUid IN (" + placeholders + ")";
            deleteRows(getMsgTableName(tableName), whereClause, fromRealUidList);
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteGroupUserMsgForce error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Soft delete of the single row with this clientSeq; true unless the update throws.
     */
    public boolean deleteMsgByUid(String tableName, String clientSeq) {
        prepareTable(tableName);
        try {
            ContentValues values = new ContentValues();
            values.put("msgStatus", 0);
            updateRows(getMsgTableName(tableName), values, "clientSeq=?", new String[]{clientSeq});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgByUid error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Physically removes the row with this clientSeq, including one already soft-deleted.
     */
    public boolean deleteMsgByUidForce(String tableName, String clientSeq) {
        prepareTable(tableName);
        try {
            deleteRows(getMsgTableName(tableName), "clientSeq=?", new String[]{clientSeq});
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteMsgByUidForce error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false without deleting when the table did not exist before the call; prepareTable
     * has just created it empty.
     */
    public boolean deleteAllMsgByUid(String tableName) {
        if (!prepareTable(tableName)) {
            return false;
        }
        try {
            // Physically removes every row whose local_send_time is 0 or more, soft-deleted rows
            // included.
            deleteRows(getMsgTableName(tableName), "local_send_time >= 0", null);
            return true;
        } catch (Exception e) {
            SDKLogger.e("deleteAllMsgByUid error, e= " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads the newest curSize live messages and returns them oldest first. The order has no
     * sMsgId tie-break, so rows with equal times come in whatever order SQLite yields.
     */
    public List<MsgBean> getMsgList(String tableName, int curSize) {
        List<MsgBean> msgBeans = new ArrayList<>();
        try {
            prepareTable(tableName);
            Cursor cursor;
            try {
                cursor = queryTable(getMsgTableName(tableName), getMsgColumns(), "local_send_time<? and  " +
                                "msgStatus" +
                                " =1",
                        new String[]{9999999999999L + ""}, null, null, "local_send_time DESC limit " + curSize
                );
            } catch (Exception e) {
                SDKLogger.e("getMsgList error, e= " + e);
                e.printStackTrace();
                cursor = null;
            }
            try {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    do {
                        addMsgRow(msgBeans, cursor, tableName);
                    } while (cursor.moveToPrevious());
                }
            } catch (Exception e) {
                SDKLogger.e("getMsgList error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
            return msgBeans;
        } catch (Exception e) {
            SDKLogger.e("getMsgList error, e= " + e);
            e.printStackTrace();
            return msgBeans;
        }
    }


    /**
     * Soft-deleted rows count as absent. The cursor is closed in the finally of the count check,
     * and the trailing close covers only the path where the query failed.
     */
    public boolean checkMsgExist(String tableName, String clientSeq) {
        prepareTable(tableName);
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableName), new String[]{"clientSeq"}, "msgStatus =1 and clientSeq=?", new String[]{clientSeq}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("checkMsgExist error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        if (cursor != null) {
            try {
                return cursor.getCount() > 0;
            } catch (Exception e) {
                SDKLogger.e("checkMsgExist error, e= " + e);
                e.printStackTrace();
                return false;
            } finally {
                closeCursor(cursor);
            }
        }
        closeCursor(cursor);
        return false;
    }

    /**
     * No prepareTable here. A missing table makes the query throw, and the method returns null.
     * clientSeq is the primary key, so at most one live row can match.
     */
    public MsgBean getMsgByClientSeq(String tableName, String clientSeq) {
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableName), getMsgColumns(), "clientSeq=? and " +
                            "msgStatus = 1",
                    new String[]{clientSeq}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeq error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        try {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToFirst();
            do {
                addMsgRow(msgBeans, cursor, tableName);
            } while (cursor.moveToNext());
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeq error, e= " + e);
            e.printStackTrace();
            return null;
        } finally {
            closeCursor(cursor);
        }
    }


    /**
     * 根据sMsgId获取指定的信息
     *
     * @param tableName
     * @param sMsgId
     * @return
     */
    public MsgBean getMsgBySmsgId(String tableName, String sMsgId) {
        // sMsgId is not unique in the schema. When several live rows share it, the first row the
        // query returns is used, with no ordering specified. updateMsgSendStatusAndCounts reads
        // through here.
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableName), getMsgColumns(), "sMsgId=? and " +
                    "msgStatus " +
                    " = 1", new String[]{sMsgId}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgId error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        try {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToFirst();
            do {
                addMsgRow(msgBeans, cursor, tableName);
            } while (cursor.moveToNext());
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgId error, e= " + e);
            e.printStackTrace();
            return null;
        } finally {
            closeCursor(cursor);
        }
    }


    /**
     * 根据sMsgId获取消息，包含已删除的消息
     *
     * @param tableName
     * @param messageClientSeq
     * @return
     */
    public MsgBean getMsgBySmsgIdWithHide(String tableName, String messageClientSeq, boolean groupChat, String memberTable) {
        // Matches the given value against sMsgId and applies no msgStatus filter, so soft-deleted
        // messages are returned too.
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableName), getMsgColumns(), "sMsgId=?", new String[]{messageClientSeq}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        // For a group chat, the joined query's cursor is used for reading, so the member columns
        // that addMemberMsgRow needs are present.
        if (groupChat) {
            String sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                            ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                            ",msg.isUpload,msg.filePath,msg.localFilePath" +
                            ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                            ",msg.isRead,msg.msgStatus" +
                            ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                            ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                            ",msg.expire_time" +
                            ",msg.quote_id" +
                            ",msg.notice_id" +
                            ",msg.fromUid" +
                            ",msg.fromRealUid" +
                            ",msg.sendReadCount" +
                            ",msg.sendTotalCount" +
                            ",msg.translateStatus" +
                            " from %s as msg left join %s" +
                            " as member on msg.fromRealUid = member.userUid" +
                            " where" +
                            " msg.sMsgId = ?",
                    getMsgTableName(tableName), memberTable);
            try {
                cursor = rawQueryWithArgs(sql, new String[]{messageClientSeq});
            } catch (Exception e) {
                SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
                e.printStackTrace();
            }
        }
        try {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToFirst();
            do {
                if (groupChat) {
                    addMemberMsgRow(msgBeans, cursor, tableName);
                } else {
                    addMsgRow(msgBeans, cursor, tableName);
                }
            } while (cursor.moveToNext());
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgBySmsgIdWithHide error, e= " + e);
            e.printStackTrace();
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * 根据clientSeq获取消息，群聊时附带成员信息
     *
     * @param tableName
     * @param messageClientSeq
     * @return
     */
    public MsgBean getMsgByClientSeqWithMemberInfo(String tableName, String messageClientSeq, boolean groupChat, String memberTable) {
        // Looks up the live message with this clientSeq. For a group chat the result is read from
        // the member join, so the sender's group nickname, avatar and role come with it.
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(tableName), getMsgColumns(), "clientSeq=? and " +
                    "msgStatus = 1", new String[]{messageClientSeq}, null, null, null);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        if (groupChat) {
            String sql = "select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                    ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                    ",msg.isUpload,msg.filePath,msg.localFilePath" +
                    ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                    ",msg.isRead,msg.msgStatus" +
                    ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                    ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                    ",msg.expire_time" +
                    ",msg.quote_id" +
                    ",msg.notice_id" +
                    ",msg.fromUid" +
                    ",msg.fromRealUid" +
                    ",msg.sendReadCount" +
                    ",msg.sendTotalCount" +
                    ",msg.translateStatus" +
                    " from " + getMsgTableName(tableName) + " as msg left join " + memberTable + " as" +
                    " member on msg.fromRealUid = member.userUid" +
                    " where" +
                    " msg.msgStatus  = 1 and msg.msgStatus =1" +
                    " and msg.clientSeq = ?";
            try {
                cursor = rawQueryWithArgs(sql, new String[]{messageClientSeq});
            } catch (Exception e) {
                SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
                e.printStackTrace();
            }
        }
        try {
            if (cursor == null || cursor.getCount() <= 0) {
                return null;
            }
            cursor.moveToFirst();
            do {
                if (groupChat) {
                    addMemberMsgRow(msgBeans, cursor, tableName);
                } else {
                    addMsgRow(msgBeans, cursor, tableName);
                }
            } while (cursor.moveToNext());
            return msgBeans.get(0);
        } catch (Exception e) {
            SDKLogger.e("getMsgByClientSeqWithMemberInfo error, e= " + e);
            e.printStackTrace();
            return null;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * 获取最新的一条消息
     *
     * @param tableName
     * @param groupChat
     * @param memberTable
     * @return
     */
    public MsgBean getLatestMsg(String tableName, boolean groupChat, String memberTable) {
        // Returns the single newest live message, ordered by time and then by sMsgId descending,
        // or null when there is none.
        List<MsgBean> msgBeans = new ArrayList<>();
        prepareTable(tableName);
        try {
            String lastMessageSQL = "select * from " + getMsgTableName(tableName) + " where " +
                    "msgStatus =1 " +
                    "order by local_send_time desc, " +
                    "sMsgId desc " +
                    "limit 1";
            String sql = lastMessageSQL;
            // For a group chat the member join is used instead, so the result carries member
            // details. Both queries return at most one row.
            if (groupChat) {
                sql = String.format("select msg.clientSeq,msg.sMsgId,msg.displayType,msg.is_me_send,msg.local_send_time,msg.send_status" +
                                ",msg.content,msg.message_type,msg.message_mode,msg.uploadFileStatus" +
                                ",msg.isUpload,msg.filePath,msg.localFilePath" +
                                ",msg.fileName,msg.thumbPath,msg.localVideoPreviewImagePath,msg.videoPreviewImageName" +
                                ",msg.isRead,msg.msgStatus" +
                                ",ifnull (member.userNickname,msg.fromNickName) as userNickname,msg.fromRealName" +
                                ",member.userAvatar,member.remarks,member.nicknameInGroup,member.disableStatus,member.role,msg.roleName,msg.roleNameEn,msg.headWearUrl,member.roleId,member.dailyScore,member.activityScore" +
                                ",msg.expire_time" +
                                ",msg.quote_id" +
                                ",msg.notice_id" +
                                ",msg.fromUid" +
                                ",msg.fromRealUid" +
                                ",msg.sendReadCount" +
                                ",msg.sendTotalCount" +
                                ",msg.translateStatus" +
                                " from %s as msg left join %s as" +
                                " member on msg.fromRealUid = member.userUid" +
                                " where msg.msgStatus =1 ORDER BY msg.local_send_time DESC, msg.sMsgId DESC limit %s",
                        getMsgTableName(tableName), memberTable, 1);
            }
            Cursor cursor = null;
            try {
                cursor = rawQueryWithArgs(sql, null);
            } catch (Exception e) {
                SDKLogger.e("getLocalLatestNews error, e= " + e);
                e.printStackTrace();
            }
            try {
                // With at most one row, the loop body runs once; moveToPrevious from the first row
                // returns false and ends it.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        if (groupChat) {
                            addMemberMsgRow(msgBeans, cursor, tableName);
                        } else {
                            addMsgRow(msgBeans, cursor, tableName);
                        }
                    } while (cursor.moveToPrevious());
                    if (msgBeans.size() > 0) {
                        return msgBeans.get(0);
                    }
                }
            } catch (Exception e) {
                SDKLogger.e("getLocalLatestNews error, e= " + e);
                e.printStackTrace();
            } finally {
                closeCursor(cursor);
            }
        } catch (Exception e) {
            SDKLogger.e("getLocalLatestNews error, e= " + e);
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 清除消息表是否存在的缓存
     */
    public void clearCache() {
        // After clearing, the next isMsgTableExist call for each id queries sqlite_master again.
        tableExistCache.clear();
    }


    /**
     * Columns for plain single-table queries. readMsgRow looks columns up by name, so order does
     * not matter, but a column added to the table must be listed here and read in readMsgRow to
     * round-trip.
     */
    public final String[] getMsgColumns() {
        return new String[]{"clientSeq", "sMsgId", "displayType",
                "is_me_send", "local_send_time", "send_status",
                "content", "message_type", "message_mode",
                "uploadFileStatus", "isUpload", "filePath",
                "localFilePath", "fileName", "thumbPath",
                "localVideoPreviewImagePath", "videoPreviewImageName",
                "isRead", "msgStatus", "fromNickName",
                "fromAvatar", "fromRealName", "fromUid",
                "expire_time", "quote_id", "notice_id",
                "fromRealUid", "sendReadCount", "sendTotalCount",
                "translateStatus", "roleName", "roleNameEn",
                "headWearUrl"
        };
    }

    // 读取消息表的一行并解析正文；parse 为 true 时解析失败的消息也保留
    @SuppressLint("Range")
    public final void readMsgRow(List<MsgBean> msgBeans, Cursor sqliteDatabase, String chatId, boolean parse) {
        // Every column is looked up by name, so the same reader works for any select list that
        // contains these names. The flags is_me_send and isUpload are read back as integers and
        // count as true only when equal to 1.
        String clientSeq = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("clientSeq"));
        String sMsgId = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("sMsgId"));
        int displayType = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("displayType"));
        int is_me_send = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("is_me_send"));
        long local_send_time = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("local_send_time"));
        int send_status = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("send_status"));
        String content = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("content"));
        int message_type = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("message_type"));
        int message_mode = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("message_mode"));
        int uploadFileStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("uploadFileStatus"));
        int isUpload = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("isUpload"));
        String filePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("filePath"));
        String localFilePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("localFilePath"));
        String fileName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fileName"));
        String thumbPath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("videoPreviewImageName"));
        int isRead = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("isRead"));
        int msgStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("msgStatus"));
        String fromNickName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromNickName"));
        String fromRealName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromRealName"));
        String fromUid = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromUid"));
        String fromAvatar = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromAvatar"));
        long expire_time = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("expire_time"));
        String quote_id = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("quote_id"));
        String notice_id = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("notice_id"));
        String fromRealUid = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromRealUid"));
        long sendReadCount = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("sendReadCount"));
        long sendTotalCount = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("sendTotalCount"));
        int translateStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("translateStatus"));
        String roleName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("roleName"));
        String roleNameEn = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("roleNameEn"));
        String headWearUrl = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("headWearUrl"));
        // displayType is the one value passed to the MsgBean constructor; every other field is set
        // afterwards.
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setClientSeq(clientSeq);
        msgBean.setsMsgId(sMsgId);
        msgBean.setMeSend(is_me_send == 1);
        msgBean.setLocalSendTime(local_send_time);
        msgBean.setSendStatus(send_status);
        msgBean.setContent(content);
        msgBean.setMessageType(message_type);
        msgBean.setMessage_mode(message_mode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        msgBean.setFromNickName(fromNickName);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(fromAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expire_time);
        msgBean.setQuoteID(quote_id);
        msgBean.setNoticeID(notice_id);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        msgBean.setTargetId(chatId);
        msgBean.setRoleName(roleName);
        msgBean.setRoleNameEn(roleNameEn);
        msgBean.setHeadWearUrl(headWearUrl);
        // parseMsgContent fills the typed content object on the bean. Its result decides inclusion
        // only when parse is false.
        boolean res = parseMsgContent(msgBean);
        //不过滤正文解析失败
        if (parse) {
            msgBeans.add(msgBean);
        } else {
            if (res) msgBeans.add(msgBean);
        }
    }

    /**
     * Passes true, so every row is kept whatever parseMsgContent reports.
     */
    public final void addMsgRow(List<MsgBean> msgBeans, Cursor sqliteDatabase, String chatId) {
        readMsgRow(msgBeans, sqliteDatabase, chatId, true);
    }

    /**
     * True for exactly the fifteen displayType values listed. readMemberMsgRow uses it to decide
     * whether to rewrite operated-user names inside a message's content.
     */
    public final boolean isSystemMsgType(int displayType) {
        return displayType == 2111 ||
                displayType == 211 ||
                displayType == 200 ||
                displayType == 2001 ||
                displayType == 2212 ||
                displayType == 2213 ||
                displayType == 215 ||
                displayType == 2151 ||
                displayType == 2152 ||
                displayType == 2153 ||
                displayType == 2154 ||
                displayType == 230 ||
                displayType == 204 ||
                displayType == 2044 ||
                displayType == 206;
    }

    /**
     * 解析消息内容
     *
     * @param bean
     * @return
     */
    public boolean parseMsgContent(MsgBean bean) {
        // Fills the typed content that matches message_type. Types 0 and 10 and the JSON types
        // 100, 19 and 20 parse the content string; the rest use getContentByte. It returns false
        // only for types 9 and 15 and for type 8 when BackMsgContent.isShow() is false. Unknown
        // types return true and leave the bean untouched.
        boolean needParse = true;
        try {
            switch (bean.getMessageType()) {
                case 0:
                case 10:
                    bean.setTextMsgContent(TextMsgContent.from(bean.getContent()));
                    break;
                case 12:
                    bean.setStickersMsgContent(StickersMsgContent.from(bean.getContentByte()));
                    break;
                case 1:
                    // The row's localFilePath is copied into the image content, so a path saved by
                    // updateMsgLocalFilePath is visible after the next read.
                    ImageMsgContent imageMsg = ImageMsgContent.from(bean.getContentByte());
                    imageMsg.setLocalPath(bean.getLocalFilePath());
                    bean.setImageMsgContent(imageMsg);
                    break;
                case 2:
                    bean.setVideoMsgContent(VideoMsgContent.from(bean.getContentByte()));
                    break;
                case 4:
                    bean.setVoiceMsgContent(VoiceMsgContent.from(bean.getContentByte()));
                    break;
                case 5:
                    bean.setFileMsgContent(FileMsgContent.from(bean.getContentByte()));
                    break;
                case 6:
                    bean.setCardMsgContent(CardMsgContent.from(bean.getContentByte()));
                    break;
                case 3:
                    bean.setGeoMsgContent(GeoMsgContent.from(bean.getContentByte()));
                    break;
                case 100:
                    // After the system content is decoded, its extra payload is decoded according
                    // to displayType.
                    SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(bean.getContent());
                    bean.setSystemMsgContent(systemMsgContent);
                    fillSystemMsgExtra(systemMsgContent, bean);
                    break;
                case 16:
                    GroupNoticeMsgContent groupNoticeMsgContent = GroupNoticeMsgContent.from(bean.getContentByte());
                    bean.setGroupNoticeMsgContent(groupNoticeMsgContent);
                    break;
                case 8:
                    // Type 8 content is built from the whole bean together with the current token
                    // and imCore.
                    BackMsgContent backMsgContent = BackMsgContent.fromJson(bean, imCore.getToken(), imCore);
                    bean.setBackMsgContent(backMsgContent);
                    if (backMsgContent.isShow()) {
                        bean.setBackMsgContent(backMsgContent);
                    } else {
                        needParse = false;
                    }
                    break;
                case 9:
                case 15:
                    needParse = false;
                    break;
                case 18:
                    MergeForwardMessage mergeForwardMessage = MergeForwardMessage.from(bean.getContentByte());
                    bean.setMergeForwardMessage(mergeForwardMessage);
                    break;
                case 19: {
                    SystemNoticeMessage systemNoticeMessage = new Gson().fromJson(bean.getContent(), SystemNoticeMessage.class);
                    bean.setSystemNoticeMessage(systemNoticeMessage);
                    break;
                }
                case 20: {
                    //语音视频通话消息
                    BizCallEvent bizCallEvent = new Gson().fromJson(bean.getContent(), BizCallEvent.class);
                    bean.setBizCallEvent(bizCallEvent);
                    break;
                }
                case 21:
                    bean.setmGameStickersMsgContent(GameStickersMsgContent.from(bean.getContentByte()));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure still yields true, so a message with unreadable content is listed
            // even by readers that pass parse = false, just without its typed content.
            needParse = true;
        }
        return needParse;
    }

    /**
     * Decodes the system message's extra JSON into a typed object chosen by displayType. 504, 5042
     * and 5043 become a group call event; 5041 becomes a single call when message_mode is 0 and a
     * group call otherwise; 208 becomes a group notice. Other types are left alone, and failures
     * are only printed.
     */
    private void fillSystemMsgExtra(SystemMsgContent systemMsgContent, MsgBean msgBean) {
        try {
            switch (msgBean.getDisplayType()) {
                case 504:
                case 5042:
                case 5043:
                    systemMsgContent.setExtraGroupCall(new Gson().fromJson(systemMsgContent.getExtra(), GroupCallNotifyEvent.class));
                    break;
                case 5041:
                    if (msgBean.getMessage_mode() == 0) {
                        systemMsgContent.setExtraSingleCall(new Gson().fromJson(systemMsgContent.getExtra(), SingleCallEvent.class));
                    } else {
                        systemMsgContent.setExtraGroupCall(new Gson().fromJson(systemMsgContent.getExtra(), GroupCallNotifyEvent.class));
                    }
                    break;
                case 208:
                    systemMsgContent.setExtraGroupNotice(new Gson().fromJson(systemMsgContent.getExtra(), GroupEntity.GroupNoticeDTO.class));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every live message at or after fromTime, oldest first, since the newest-first cursor
     * is walked backwards. Unparseable messages are kept because addMsgRow is used.
     */
    public List<MsgBean> getAllMsgByClientSeq(String chatId, String chatType, long fromTime) {
        List<MsgBean> msgBeans = new ArrayList<>();
        Cursor cursor;
        try {
            cursor = queryTable(getMsgTableName(chatId), getMsgColumns(), "local_send_time>=? and  " +
                            "msgStatus" +
                            " =1",
                    new String[]{fromTime + ""}, null, null, "local_send_time DESC, sMsgId DESC"
            );
        } catch (Exception e) {
            SDKLogger.e("getAllMsgByClientSeq error, e= " + e);
            e.printStackTrace();
            cursor = null;
        }
        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                do {
                    addMsgRow(msgBeans, cursor, chatId);
                } while (cursor.moveToPrevious());
            }
        } catch (Exception e) {
            SDKLogger.e("getAllMsgByClientSeq error, e= " + e);
            e.printStackTrace();
        } finally {
            closeCursor(cursor);
        }
        return msgBeans;
    }

    /**
     * Upserts through insertMsg with skipLatestNew false, so the conversation's last message is
     * refreshed on every save.
     */
    public synchronized boolean saveMsg(MsgBean bean, String tableName) {
        boolean success = insertMsg(bean, tableName, false);
        return success;
    }

    /**
     * Passes true, so group rows are kept whatever parseMsgContent reports. The cursor must come
     * from one of the member-join queries.
     */
    public final void addMemberMsgRow(List<MsgBean> msgBeans, Cursor sqliteDatabase, String chatId) {
        readMemberMsgRow(msgBeans, sqliteDatabase, chatId, true);
    }

    // 解析群聊成员表 + 本地消息字段：拼装 MsgBean（含“发言人名称”等），以及消息 fromRealUid/发送次数与头像
    @SuppressLint("Range")
    public final void readMemberMsgRow(List<MsgBean> msgBeans, Cursor sqliteDatabase, String chatId, boolean parse) {
        // Needs a cursor from a member-join query, because columns such as userNickname, remarks,
        // roleId and activityScore exist only as join aliases. The avatar comes from the member
        // row's userAvatar, not the message's own fromAvatar, which the join does not select.
        String clientSeq = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("clientSeq"));
        String sMsgId = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("sMsgId"));
        int displayType = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("displayType"));
        int is_me_send = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("is_me_send"));
        long local_send_time = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("local_send_time"));
        int send_status = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("send_status"));
        String content = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("content"));
        int message_type = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("message_type"));
        int message_mode = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("message_mode"));
        int uploadFileStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("uploadFileStatus"));
        int isUpload = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("isUpload"));
        String filePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("filePath"));
        String localFilePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("localFilePath"));
        String fileName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fileName"));
        String thumbPath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("thumbPath"));
        String localVideoPreviewImagePath = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("localVideoPreviewImagePath"));
        String videoPreviewImageName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("videoPreviewImageName"));
        int isRead = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("isRead"));
        int msgStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("msgStatus"));
        String userNickname = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("userNickname"));
        String fromRealName = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromRealName"));
        String userAvatar = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("userAvatar"));
        int disableStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("disableStatus"));
        int role = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("role"));
        long expire_time = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("expire_time"));
        String quote_id = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("quote_id"));
        String notice_id = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("notice_id"));
        String remarks = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("remarks"));
        String nicknameInGroup = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("nicknameInGroup"));
        String fromUid = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromUid"));
        String fromRealUid = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("fromRealUid"));
        long sendReadCount = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("sendReadCount"));
        long sendTotalCount = sqliteDatabase.getLong(sqliteDatabase.getColumnIndex("sendTotalCount"));
        int translateStatus = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("translateStatus"));
        int roleId = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("roleId"));
        int dailyScore = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("dailyScore"));
        int activityScore = sqliteDatabase.getInt(sqliteDatabase.getColumnIndex("activityScore"));
        String headWearUrl = sqliteDatabase.getString(sqliteDatabase.getColumnIndex("headWearUrl"));
        MsgBean msgBean = new MsgBean(displayType);
        msgBean.setClientSeq(clientSeq);
        msgBean.setsMsgId(sMsgId);
        msgBean.setMeSend(is_me_send == 1);
        msgBean.setLocalSendTime(local_send_time);
        msgBean.setSendStatus(send_status);
        // Role names come from the role config looked up by the member's roleId, not from the
        // message's stored roleName. They are set to empty strings when no config is found or its
        // showRoleName is false.
        RoleConfigEntity roleConfigEntity = imCore.getDbManager().getRoleConfigSql().findRole(roleId);
        if (roleConfigEntity != null && roleConfigEntity.getShowRoleName()) {
            msgBean.setRoleName(roleConfigEntity.getRoleName());
            msgBean.setRoleNameEn(roleConfigEntity.getEnName());
        } else {
            msgBean.setRoleName("");
            msgBean.setRoleNameEn("");
        }
        msgBean.setHeadWearUrl(headWearUrl);
        // For the listed system display types, each operated user's name is replaced with the
        // current member display name when that name is non-empty. The content is then
        // re-serialised, so the bean's content can differ from the stored text.
        if (isSystemMsgType(displayType)) {
            SystemMsgContent systemMsgContent = SystemMsgContent.fromJson(content);
            for (SystemMsgContent.UserInfo userInfo : systemMsgContent.getOperatedUsers()) {
                GroupMember member = imCore.getDbManager().getGroupMemberSql().getMemberInfo(fromUid, userInfo.getUid());
                String showName = pickDisplayName(member.getUserNickname(), member.getRemarks(), member.getNicknameInGroup());
                if (!TextUtils.isEmpty(showName)) {
                    userInfo.setName(showName);
                }
            }
            content = SystemMsgContent.toJson(systemMsgContent);
        }
        msgBean.setContent(content);
        msgBean.setMessageType(message_type);
        msgBean.setMessage_mode(message_mode);
        msgBean.setUploadFileStatus(uploadFileStatus);
        msgBean.setUpload(isUpload == 1);
        msgBean.setFilePath(filePath);
        msgBean.setLocalFilePath(localFilePath);
        msgBean.setFileName(fileName);
        msgBean.setThumbPath(thumbPath);
        msgBean.setLocalFileThumbPath(localVideoPreviewImagePath);
        msgBean.setFileThumbName(videoPreviewImageName);
        msgBean.setIsRead(isRead);
        msgBean.setMsgStatus(msgStatus);
        // userNickname is already ifnull(member nickname, stored fromNickName), so a sender
        // without a member row keeps the stored name unless a group nickname is present.
        msgBean.setFromNickName(pickDisplayName(userNickname, remarks, nicknameInGroup));
        msgBean.setFromDisableStatus(disableStatus);
        msgBean.setGroupMemberRole(role);
        msgBean.setActivityScore(activityScore);
        msgBean.setDailyScore(dailyScore);
        msgBean.setFromRealName(fromRealName);
        msgBean.setFromAvatar(userAvatar);
        msgBean.setFromUid(fromUid);
        msgBean.setExpireTime(expire_time);
        msgBean.setQuoteID(quote_id);
        msgBean.setNoticeID(notice_id);
        msgBean.setFromRealUid(fromRealUid);
        msgBean.setSendReadCount(sendReadCount);
        msgBean.setSendTotalCount(sendTotalCount);
        msgBean.setTranslateStatus(translateStatus);
        msgBean.setTargetId(chatId);
        // When parse is false, messages rejected by parseMsgContent (types 9, 15 and hidden type
        // 8) are dropped here.
        boolean res = parseMsgContent(msgBean);
        if (parse) {
            msgBeans.add(msgBean);
        } else {
            if (res) msgBeans.add(msgBean);
        }
    }

    // 群昵称不为空时优先使用群昵称，否则使用用户昵称
    public final String pickDisplayName(String personalNickname, String remarks, String nicknameInGroup) {
        // ("Amy", "r", "Captain") gives "Captain"; ("Amy", "r", "") and ("Amy", "r", null) give
        // "Amy".
        return !TextUtils.isEmpty(nicknameInGroup) ? nicknameInGroup : personalNickname;
    }

    /**
     * An empty set gives "", so the where clause starts straight at the next condition. {a, b}
     * gives "col IN (?,?) and ", so the fragment must be placed before the rest of the clause.
     */
    private static String uidCondition(String column, Set<String> uids) {
        return uids.size() > 0 ? column + " IN (" + TextUtils.join(",", Collections.nCopies(uids.size(), "?")) + ") and " : "";
    }

    /**
     * The uid values come first, then args, matching the placeholder order that uidCondition
     * creates. uids {a, b} with args "5" and "%x%" give [a, b, "5", "%x%"]; with no uids, the
     * result is just args.
     */
    private static String[] withUidArgs(Set<String> uids, String... args) {
        List<String> all = new ArrayList<>(uids);
        Collections.addAll(all, args);
        return all.toArray(new String[0]);
    }

}
