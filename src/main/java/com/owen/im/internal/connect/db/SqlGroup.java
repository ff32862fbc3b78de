/*
 * Stores group rows keyed by groupId. getGroup starts from the JSON in data, or an empty entity
 * when data is empty, then overlays the separately stored columns. saveGroup and updateColumn both
 * update first and insert only when no row matched. saveGroup leaves the local-setting columns
 * untouched on update, while the one-line setters all funnel into updateColumn, which writes a
 * single column.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.logger.SDKLogger;

/**
 * 群信息表 im_group：每个群一行。
 * 完整的群信息以 JSON 存在 data 列；群名、头像、状态、角色、免打扰、置顶与最近发言时间另存一列，
 * 单独更新后读取时以这几列为准。其余本地设置（禁言、隐藏、等级、备注等）各占一列。
 */
public class SqlGroup extends DBSql {

    public static final String TABLE = "im_group";

    public SqlGroup(SQLiteDatabase database, IMCore imCore) {
        super(database, imCore);
    }

    public GroupEntity getGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        try (Cursor cursor = selectRows(TABLE, "groupId=?", new String[]{groupId}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String data = DBCursor.getString(cursor, "data");
            // An empty data column yields a fresh entity, so a row created by updateColumn alone
            // still returns its columns.
            GroupEntity entity = TextUtils.isEmpty(data) ? new GroupEntity() : GsonFactory.getSingletonGson().fromJson(data, GroupEntity.class);
            entity.setGroupId(groupId);
            entity.setGroupName(DBCursor.getString(cursor, "groupName"));
            entity.setGroupAvatar(DBCursor.getString(cursor, "groupAvatar"));
            entity.setGroupStatus(DBCursor.getInt(cursor, "groupStatus"));
            entity.setUserGroupRole(DBCursor.getInt(cursor, "userGroupRole"));
            // Flags are stored as 1 or 0; any value other than 1 reads as false.
            entity.setMsgNoPromt(DBCursor.getInt(cursor, "msgNoPromt") == 1);
            entity.setMsgTop(DBCursor.getInt(cursor, "msgTop") == 1);
            entity.setLocalSendTime(DBCursor.getLong(cursor, "localSendTime"));
            return entity;
        } catch (Exception e) {
            SDKLogger.e("getGroup error, e= " + e);
            return null;
        }
    }

    /**
     * 插入或更新群信息，本地设置列保持不变
     */
    public synchronized void saveGroup(GroupEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getGroupId())) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("groupName", entity.getGroupName());
        values.put("groupAvatar", entity.getGroupAvatar());
        values.put("groupStatus", entity.getGroupStatus());
        values.put("userGroupRole", entity.getUserGroupRole());
        values.put("msgNoPromt", entity.isMsgNoPromt() ? 1 : 0);
        values.put("msgTop", entity.isMsgTop() ? 1 : 0);
        values.put("localSendTime", entity.getLocalSendTime());
        values.put("data", GsonFactory.getSingletonGson().toJson(entity));
        // Only the listed columns are written, so local settings such as muted or remark survive
        // an update of an existing row.
        if (updateRows(TABLE, values, "groupId=?", new String[]{entity.getGroupId()}) <= 0) {
            values.put("groupId", entity.getGroupId());
            insertRow(TABLE, values);
        }
    }

    /**
     * Removes the row together with its local-setting columns.
     */
    public synchronized void deleteGroup(String groupId) {
        deleteRows(TABLE, "groupId=?", new String[]{groupId});
    }

    /**
     * Booleans become 1 or 0, Long and Integer are stored as numbers, any other value is stored as
     * its String form, and null becomes SQL NULL.
     */
    public final synchronized void updateColumn(String groupId, String column, Object value) {
        ContentValues values = new ContentValues();
        if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else {
            values.put(column, value == null ? null : String.valueOf(value));
        }
        // If no row exists, a new row is inserted holding only groupId and this one column.
        if (updateRows(TABLE, values, "groupId=?", new String[]{groupId}) <= 0) {
            values.put("groupId", groupId);
            insertRow(TABLE, values);
        }
    }

    public void updateName(String groupId, String name) {
        updateColumn(groupId, "groupName", name);
    }

    public void updateAvatar(String groupId, String avatar) {
        updateColumn(groupId, "groupAvatar", avatar);
    }

    public void updateStatus(String groupId, int status) {
        updateColumn(groupId, "groupStatus", status);
    }

    public void updateRole(String groupId, int role) {
        updateColumn(groupId, "userGroupRole", role);
    }

    public void updateNotifyEnabled(String groupId, boolean notifyEnabled) {
        // The column stores the "no prompt" flag, so enabling notifications writes false, which is
        // stored as 0.
        updateColumn(groupId, "msgNoPromt", !notifyEnabled);
    }

    public void updateTop(String groupId, boolean top) {
        updateColumn(groupId, "msgTop", top);
    }

    public void updateLocalSendTime(String groupId, long time) {
        updateColumn(groupId, "localSendTime", time);
    }

    public void updateSequence(String groupId, long sequence) {
        // The long argument is boxed to Long, so updateColumn stores it as a number.
        updateColumn(groupId, "sequence", sequence);
    }

    public void updateMuted(String groupId, boolean muted) {
        updateColumn(groupId, "muted", muted);
    }

    public void updatePinned(String groupId, boolean pinned) {
        updateColumn(groupId, "pinned", pinned);
    }

    public void updateHidden(String groupId, boolean hidden) {
        updateColumn(groupId, "hidden", hidden);
    }

    public void updateSilent(String groupId, boolean silent) {
        updateColumn(groupId, "silent", silent);
    }

    public void updateLevel(String groupId, int level) {
        updateColumn(groupId, "level", level);
    }

    public void updateLocked(String groupId, boolean locked) {
        updateColumn(groupId, "locked", locked);
    }

    public void updateRemark(String groupId, String remark) {
        updateColumn(groupId, "remark", remark);
    }

    public void updateAnnouncement(String groupId, String announcement) {
        updateColumn(groupId, "announcement", announcement);
    }
}
