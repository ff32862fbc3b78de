/*
 * Saves one last-message row per peer by replacing it, with the whole entity as JSON plus separate
 * status and content columns. getLastMessageByPeer rebuilds a MsgBean from the JSON, overlays
 * those columns, then runs the message table's parseMsgContent on it. Status and translation
 * updates match on both peerUid and clientSeq, so they change the row only while that message is
 * still the stored last one.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.logger.SDKLogger;

import java.util.List;

/**
 * 会话最后一条消息表 conversation_last_msg：每个会话一行。
 * 整条消息以 JSON 存在 data 列，发送状态、翻译状态与内容另存一列以便单独更新，读取时以这几列为准。
 */
public class SqlConversationLastMessage extends DBSql {

    public static final String TABLE = "conversation_last_msg";

    public SqlConversationLastMessage(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public synchronized void saveLastMessage(ConversationLastMsgEntity msg) {
        // Rows are keyed by peerUid, so an entity without one is skipped.
        if (msg == null || TextUtils.isEmpty(msg.getPeerUid())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("peerUid", msg.getPeerUid());
        values.put("clientSeq", msg.getClientSeq());
        values.put("sMsgId", msg.getsMsgId());
        values.put("localSendTime", msg.getLocalSendTime());
        values.put("sendStatus", msg.getSendStatus());
        values.put("translateStatus", msg.getTranslateStatus());
        values.put("content", msg.getContent());
        // Written from ConversationLastMsgEntity but read back as MsgBean, so Gson restores only
        // the fields whose names match.
        values.put("data", GsonFactory.getSingletonGson().toJson(msg));
        replaceRow(TABLE, values);
    }

    public synchronized void saveAll(List<ConversationLastMsgEntity> list) {
        if (list == null) {
            return;
        }
        for (ConversationLastMsgEntity msg : list) {
            saveLastMessage(msg);
        }
    }

    public synchronized void deleteLastMessage(String peerUid) {
        deleteRows(TABLE, "peerUid=?", new String[]{peerUid});
    }

    /**
     * @return 该会话的最后一条消息，没有时为 null
     */
    public MsgBean getLastMessageByPeer(String peerUid) {
        if (TextUtils.isEmpty(peerUid)) {
            return null;
        }
        try (Cursor cursor = selectRows(TABLE, "peerUid=?", new String[]{peerUid}, null)) {
            // No row for this peer gives null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String data = DBCursor.getString(cursor, "data");
            // A row with empty data gives null even when its other columns are set.
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            MsgBean msgBean = GsonFactory.getSingletonGson().fromJson(data, MsgBean.class);
            // targetId comes from the row key, not from the JSON.
            msgBean.setTargetId(peerUid);
            msgBean.setSendStatus(DBCursor.getInt(cursor, "sendStatus"));
            msgBean.setTranslateStatus(DBCursor.getInt(cursor, "translateStatus"));
            String content = DBCursor.getString(cursor, "content");
            // A null content keeps the JSON's content, while an empty string overrides it.
            if (content != null) {
                msgBean.setContent(content);
            }
            // the stored row keeps the raw content only: parsed as a message read from its table is
            imCore.getDbManager().getMessageSql().parseMsgContent(msgBean);
            return msgBean;
        } catch (Exception e) {
            // Any failure, including a JSON parse error, is logged and gives null.
            SDKLogger.e("getLastMessageByPeer error, e= " + e);
            return null;
        }
    }

    /**
     * 不加表锁：它在发送回执的事务里调用（已持有连接），而异步写先取表锁再等连接，两边会互相等待
     */
    public void updateSendStatus(String peerUid, String clientSeq, int sendStatus) {
        ContentValues values = new ContentValues();
        values.put("sendStatus", sendStatus);
        // When clientSeq no longer matches the stored last message, no row is updated.
        updateRows(TABLE, values, "peerUid=? and clientSeq=?", new String[]{peerUid, clientSeq});
    }

    /**
     * @param content 为 null 时只更新翻译状态
     */
    public synchronized void updateTranslateContent(String peerUid, String clientSeq, String content, int translateStatus) {
        ContentValues values = new ContentValues();
        values.put("translateStatus", translateStatus);
        // Leaving content out of the values keeps the stored text when only the status changes.
        if (content != null) {
            values.put("content", content);
        }
        updateRows(TABLE, values, "peerUid=? and clientSeq=?", new String[]{peerUid, clientSeq});
    }
}
