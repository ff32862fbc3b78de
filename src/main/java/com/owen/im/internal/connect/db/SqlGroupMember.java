/*
 * Keeps one SQLite table of group members for each group id and reads and writes member rows in
 * it. Several paths first call ensureTable. It checks whether the table exists through a cache
 * backed by sqlite_master, then either creates the table or adds the score columns when an older
 * table lacks them. Reads either join the member table with role_config to attach role names, or
 * project a fixed column list for searches, and one of two cursor mappers turns each row into a
 * GroupMember. Writes mostly go through upsertMember and its three wrappers, which update the row
 * for a userUid or insert a new one. Most methods log and swallow errors, so callers see empty
 * lists, empty members or false.
 */
package com.owen.im.internal.connect.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.logger.SDKLogger;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Uses the helpers execSql, rawQueryWithArgs, queryTable, updateRows, insertRow and deleteRows,
 * plus imCore, all from DBSql; table names passed to them in SQL text come from quotedTableName.
 */
public class SqlGroupMember extends DBSql {

    /**
     * Caches table existence per gid as "1" or "0". Only "1" short-circuits isMemberTableExist, so
     * a cached "0" still triggers a fresh sqlite_master lookup. dropTable and clearTableCache
     * remove entries, and ConcurrentHashMap lets threads share the map.
     */
    public final Map<String, String> tableExistCache = new ConcurrentHashMap<>();

    /**
     * Writes both score columns only when a row for userUid already exists; nothing is inserted
     * otherwise. It does not call ensureTable, so on a missing table the probe query throws, and
     * that is only logged.
     */
    public void updateMemberScore(String gid, String userUid, long activityScore, long dailyScore) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("activityScore", activityScore);
        contentValues.put("dailyScore", dailyScore);

        String find = String.format("select * from %s where userUid=?", quotedTableName(gid));
        try (Cursor cursor = rawQueryWithArgs(find, new String[]{userUid})) {
            // The row count decides between updating and doing nothing; upsertMember uses the same
            // probe but can also insert.
            if (cursor != null && cursor.getCount() > 0) {
                updateRows(quotedTableName(gid), contentValues, "userUid" + "=?",
                        new String[]{userUid});
            }
        } catch (Exception e) {
            SDKLogger.e("insertMember error, e= " + e);
            e.printStackTrace();
        }
    }

    public SqlGroupMember(SQLiteDatabase database, IMCore core) {
        super(database, core);
    }

    /**
     * Unquoted name, used for the sqlite_master lookup where the name is compared as a bound value
     * rather than spliced into SQL.
     */
    public String getTableName(String gid) {
        return "group_member_" + gid;
    }

    /**
     * Wraps the name in double quotes and doubles any embedded quote, so a gid can be spliced into
     * SQL as an identifier; for gid a"b the result is "group_member_a""b".
     */
    private String quotedTableName(String gid) {
        return "\"" + getTableName(gid).replace("\"", "\"\"") + "\"";
    }

    /**
     * userUid is the primary key, so each member has at most one row. Numeric columns default to
     * 0, and those defaults are what a sparse insert such as activateMember's leaves behind.
     * Creation errors are only logged.
     */
    public final void createTable(String gid) {
        try {
            execSql("create table IF NOT EXISTS " + quotedTableName(gid) + "(" + "userUid" + " VARCHAR (50) primary key," + "userName" + " VARCHAR (50)," + "userNickname" + " VARCHAR (50)," + "userAvatar" + " text," + "remarks" + " VARCHAR (50) ," + "nicknameInGroup" + " VARCHAR (50),role integer DEFAULT (0),status integer DEFAULT (0),disableStatus integer DEFAULT (0),activityScore integer DEFAULT (0),dailyScore integer DEFAULT (0),roleName text,roleNameEn text,headWearUrl text,roleId integer DEFAULT (0))");
        } catch (Exception e) {
            SDKLogger.e("createTable error, e= " + e);
            e.printStackTrace();
        }
    }

    /**
     * Unlike most methods here, a failure in execSql propagates to the caller. The cache entry is
     * removed only after the drop succeeds, so the next existence check goes back to
     * sqlite_master.
     */
    public void dropTable(String gid) {
        execSql("DROP TABLE IF EXISTS " + quotedTableName(gid));
        tableExistCache.remove(gid);
    }

    /**
     * A successful probe means the score columns exist and nothing changes. Any exception is taken
     * as missing columns and both alters run in order, so if the first alter fails the second is
     * not attempted.
     */
    public final void upgradeTable(String gid) {
        String table = quotedTableName(gid);
        // The query only probes for the score columns; if it fails, they are added
        try (Cursor c = rawQueryWithArgs("select member.activityScore from " + table +
                " as member", new String[]{})) {

        } catch (Exception e) {
            try {
                execSql("alter table " + table + " add column " + "activityScore" + " text");
                execSql("alter table " + table + " add column " + "dailyScore" + " text");
            } catch (Exception ex) {
                SDKLogger.e("updateTable error, e= " + ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Makes every later isMemberTableExist call consult sqlite_master again, once per gid, before
     * it can cache "1".
     */
    public void clearTableCache() {
        tableExistCache.clear();
    }

    /**
     * Returns from the cache when it holds "1"; otherwise it counts sqlite_master tables with the
     * exact unquoted name. A count of "1" is cached and returns true. "0" is cached but returns
     * false. A query error returns false without caching.
     */
    public boolean isMemberTableExist(String gid) {
        String exist = tableExistCache.get(gid);
        if (exist != null && exist.equals("1")) {
            return true;
        }
        String sql = "select count(*) from sqlite_master WHERE type='table' AND name=?";
        try (Cursor cursor = rawQueryWithArgs(sql, new String[]{getTableName(gid)})) {
            if (cursor != null && cursor.moveToFirst()) {
                if (cursor.getString(0).equals("1")) {
                    tableExistCache.put(gid, "1");
                    return true;
                } else {
                    tableExistCache.put(gid, "0");
                }
            }
        } catch (Exception e) {
            SDKLogger.e("isMemberTableExist error, e= " + e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fixed projection of 14 columns used by searchMember. The names match what
     * addFullMemberFromCursor reads, and status is left out.
     */
    public final String[] getMemberColumns() {
        return new String[]{"userUid", "userName", "userNickname", "userAvatar", "remarks", "nicknameInGroup", "role", "disableStatus", "activityScore", "dailyScore", "roleName", "roleNameEn", "headWearUrl", "roleId"};
    }

    /**
     * Returns only members with status 0, highest role first, each joined to role_config by
     * roleId. The list is empty when the table is new or any step fails. ensureTable runs first so
     * the query does not hit a missing table or missing score columns.
     */
    public List<GroupMember> getGroupMembers(String gid) {

        ArrayList<GroupMember> memberList = new ArrayList<>();
        try {
            ensureTable(gid);
            String tableNameStr = quotedTableName(gid);
            String tableName = tableNameStr;
            try {
                // Member columns are qualified with the quoted table name to keep them apart from
                // role_config columns. The role names read later come from role_config, not from
                // the member table's own roleName and roleNameEn.
                String sql = "SELECT " + tableName + ".userUid, " + tableName + ".userName, " + tableName + ".userNickname, " + tableName + ".userAvatar, " + tableName + ".remarks, " + tableName + ".nicknameInGroup, " + tableName + ".role, " + tableName + ".status, " + tableName + ".disableStatus, " + tableName + ".activityScore, " + tableName + ".dailyScore, "
                        + "role_config.enName, role_config.roleName, role_config.showRoleName "
                        + "FROM " + tableName + " "
                        + "LEFT JOIN role_config ON " + tableName + ".roleId = role_config.roleId "
                        + "WHERE " + tableName + ".status = " + 0 + " "
                        + "ORDER BY " + tableName + ".role DESC";
                try (Cursor cursor = rawQueryWithArgs(sql, null)) {
                    // The getCount check guards the do-while, so moveToFirst is never followed by
                    // reads on an empty cursor.
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        do {
                            addMemberFromCursor(memberList, cursor);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    SDKLogger.e("getGroupMembers error, e= " + e);
                    e.printStackTrace();
                }
                return memberList;
            } catch (Exception e) {
                SDKLogger.e("getGroupMembers error, e= " + e);
                e.printStackTrace();
                return memberList;
            }
        } catch (Exception e) {
            SDKLogger.e("getGroupMembers error, e= " + e);
            e.printStackTrace();
            return memberList;
        }
    }

    @SuppressLint("Range")
    public final void addMemberFromCursor(List<GroupMember> dst, Cursor c) {
        String userUid = c.getString(c.getColumnIndex("userUid"));
        String userName = c.getString(c.getColumnIndex("userName"));
        String userNickname = c.getString(c.getColumnIndex("userNickname"));
        String userAvatar = c.getString(c.getColumnIndex("userAvatar"));
        String remarks = c.getString(c.getColumnIndex("remarks"));
        String nicknameInGroup = c.getString(c.getColumnIndex("nicknameInGroup"));
        int role = c.getInt(c.getColumnIndex("role"));
        int disableStatus = c.getInt(c.getColumnIndex("disableStatus"));
        int activityScore = c.getInt(c.getColumnIndex("activityScore"));
        int dailyScore = c.getInt(c.getColumnIndex("dailyScore"));
        String roleName = c.getString(c.getColumnIndex("roleName"));
        String roleNameEn = c.getString(c.getColumnIndex("enName"));
        int showRoleName = c.getInt(c.getColumnIndex("showRoleName"));
        GroupMember member = new GroupMember();
        member.setUserUid(userUid);
        member.setUserName(userName);
        member.setUserNickname(userNickname);
        member.setUserAvatar(userAvatar);
        member.setRemarks(remarks);
        member.setNicknameInGroup(nicknameInGroup);
        member.setRole(role);
        member.setDisableStatus(disableStatus);
        member.setActivityScore(activityScore);
        member.setDailyScore(dailyScore);
        if (showRoleName == 1) {
            member.setRoleName(roleName);
            member.setRoleNameEn(roleNameEn);
        }
        dst.add(member);
    }

    @SuppressLint("Range")
    public final void addFullMemberFromCursor(List<GroupMember> dst, Cursor c) {
        String userUid = c.getString(c.getColumnIndex("userUid"));
        String userName = c.getString(c.getColumnIndex("userName"));
        String userNickname = c.getString(c.getColumnIndex("userNickname"));
        String userAvatar = c.getString(c.getColumnIndex("userAvatar"));
        String remarks = c.getString(c.getColumnIndex("remarks"));
        String nicknameInGroup = c.getString(c.getColumnIndex("nicknameInGroup"));
        int role = c.getInt(c.getColumnIndex("role"));
        int disableStatus = c.getInt(c.getColumnIndex("disableStatus"));
        int activityScore = c.getInt(c.getColumnIndex("activityScore"));
        int dailyScore = c.getInt(c.getColumnIndex("dailyScore"));
        String roleName = c.getString(c.getColumnIndex("roleName"));
        String roleNameEn = c.getString(c.getColumnIndex("roleNameEn"));
        String headWearUrl = c.getString(c.getColumnIndex("headWearUrl"));
        int roleId = c.getInt(c.getColumnIndex("roleId"));
        GroupMember member = new GroupMember();
        member.setUserUid(userUid);
        member.setUserName(userName);
        member.setUserNickname(userNickname);
        member.setUserAvatar(userAvatar);
        member.setRemarks(remarks);
        member.setNicknameInGroup(nicknameInGroup);
        member.setRole(role);
        member.setDisableStatus(disableStatus);
        member.setActivityScore(activityScore);
        member.setDailyScore(dailyScore);
        member.setRoleName(roleName);
        member.setRoleNameEn(roleNameEn);
        member.setHeadWearUrl(headWearUrl);
        member.setRoleId(roleId);
        dst.add(member);
    }

    @SuppressLint("Range")
    public GroupMember getMemberInfo(String groupId, String userUid) {
        GroupMember member = new GroupMember();

        try {
            ensureTable(groupId);
            String tableName = quotedTableName(groupId);

            try {
                // Same join as getGroupMembers but filtered on userUid instead of status, so a
                // member of any status is found; roleId is also selected here.
                String sql = "SELECT " + tableName + ".userUid," + tableName + ".userName," + tableName + ".userNickname," + tableName + ".userAvatar," + tableName + ".remarks," + tableName + ".nicknameInGroup," + tableName + ".role," + tableName + ".roleId," + tableName + ".disableStatus," + tableName + ".activityScore," + tableName + ".dailyScore,role_config.enName,role_config.roleName,role_config.showRoleName  FROM " + tableName + "" + " LEFT JOIN role_config ON " + tableName + ".roleId = role_config.roleId WHERE " + tableName + ".userUid=?";

                try (Cursor cursor = rawQueryWithArgs(sql, new String[]{userUid})) {
                    if (cursor != null && cursor.getCount() > 0) {
                        // Walks the cursor from last to first, with each row overwriting the same
                        // GroupMember. Because userUid is the primary key at most one row matches,
                        // so the object is filled once.
                        cursor.moveToLast();
                        do {
                            String userUidCursor = cursor.getString(cursor.getColumnIndex("userUid"));
                            String userName = cursor.getString(cursor.getColumnIndex("userName"));
                            String userNickname = cursor.getString(cursor.getColumnIndex("userNickname"));
                            String userAvatar = cursor.getString(cursor.getColumnIndex("userAvatar"));
                            String remarks = cursor.getString(cursor.getColumnIndex("remarks"));
                            String nicknameInGroup = cursor.getString(cursor.getColumnIndex("nicknameInGroup"));
                            int role = cursor.getInt(cursor.getColumnIndex("role"));
                            int roleId = cursor.getInt(cursor.getColumnIndex("roleId"));
                            int disableStatus = cursor.getInt(cursor.getColumnIndex("disableStatus"));
                            int activityScore = cursor.getInt(cursor.getColumnIndex("activityScore"));
                            int dailyScore = cursor.getInt(cursor.getColumnIndex("dailyScore"));
                            int showRoleName = cursor.getInt(cursor.getColumnIndex("showRoleName"));
                            // Here the role names default to empty strings when showRoleName is
                            // not 1, whereas addMemberFromCursor leaves them unset.
                            String roleName = "";
                            String roleNameEn = "";
                            if (showRoleName == 1) {
                                roleName = cursor.getString(cursor.getColumnIndex("roleName"));
                                roleNameEn = cursor.getString(cursor.getColumnIndex("enName"));
                            }
                            member.setUserUid(userUidCursor);
                            member.setUserName(userName);
                            member.setActivityScore(activityScore);
                            member.setDailyScore(dailyScore);
                            member.setUserNickname(userNickname);
                            member.setUserAvatar(userAvatar);
                            member.setRemarks(remarks);
                            member.setNicknameInGroup(nicknameInGroup);
                            member.setRole(role);
                            member.setDisableStatus(disableStatus);
                            member.setRoleId(roleId);
                            member.setRoleName(roleName);
                            member.setRoleNameEn(roleNameEn);
                        } while (cursor.moveToPrevious());
                    }
                } catch (Exception e) {
                    SDKLogger.e("getMemberInfo error, e= " + e);
                    e.printStackTrace();
                }
            } catch (Exception e) {
                SDKLogger.e("getMemberInfo error, e= " + e);
                e.printStackTrace();
            }

        } catch (Exception e) {
            SDKLogger.e("getMemberInfo error, e= " + e);
            e.printStackTrace();
        }

        return member;
    }

    /**
     * Returns whether the table existed before the call, not after it. After a create the cache
     * still lacks "1", so the next call queries sqlite_master again and caches the result then.
     */
    public final boolean ensureTable(String gid) {
        boolean memberTableExist = isMemberTableExist(gid);
        if (!memberTableExist) {
            createTable(gid);
        } else {
            upgradeTable(gid);
        }
        return memberTableExist;
    }

    /**
     * Returns false without creating a missing table; otherwise true when any row carries this
     * userUid.
     */
    public boolean isGroupMemberExist(String gid, String userUid) {
        boolean msgExist = false;
        if (!isMemberTableExist(gid)) {
            return msgExist;
        }
        try (Cursor cursor = queryTable(quotedTableName(gid), new String[]{"userUid"}, "userUid" + "=?", new String[]{userUid}, null, null, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                msgExist = true;
            }
        } catch (Exception e) {
            SDKLogger.e("isGroupMemberExist error, e= " + e);
            e.printStackTrace();
        }
        return msgExist;
    }

    /**
     * Matches key as a substring of remarks, nicknameInGroup or userNickname among members with
     * status 0. Role 3 is always excluded. Roles 1 and 2, and the row whose userUid equals
     * imCore.getToken(), are excluded unless their flag is true.
     */
    public List<GroupMember> searchMember(String gid, String key, boolean isSearchMe, boolean isSearchMaster, boolean isSearchVP) {
        ArrayList<GroupMember> memberList = new ArrayList<>();
        if (!isMemberTableExist(gid)) {
            return memberList;
        }
        try {
            StringBuilder where = new StringBuilder();
            List<String> args = new ArrayList<>();
            // Adds three copies of the pattern, one per like placeholder in clause order; the
            // optional uid is added afterwards to line up with the later "!=?". A % or _ inside
            // key acts as a wildcard.
            args.add("%" + key + "%");
            args.add("%" + key + "%");
            args.add("%" + key + "%");
            where.append("status").append("=0");
            where.append(" and " + "(").append("remarks").append(" like ? ").append("or").append(" ").append("nicknameInGroup").append(" like ? ").append("or").append(" ").append("userNickname").append(" like ?").append(")");
            // Example with isSearchMe false, isSearchMaster true and isSearchVP false: the clause
            // becomes "status=0 and (remarks like ? or nicknameInGroup like ? or userNickname like
            // ?) and userUid !=? and role !=2 and role !=3" with four arguments.
            if (!isSearchMe) {
                where.append(" and ").append("userUid").append(" !=?");
                args.add(String.valueOf(imCore.getToken()));
            }
            if (!isSearchMaster) {
                where.append(" and ").append("role").append(" !=").append(1);
            }
            if (!isSearchVP) {
                where.append(" and ").append("role").append(" !=").append(2);
            }
            where.append(" and ").append("role").append(" !=").append(3);
            try (Cursor cursor = queryTable(quotedTableName(gid), getMemberColumns(), where.toString(), args.toArray(new String[0]), null, null, null)) {
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        addFullMemberFromCursor(memberList, cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                SDKLogger.e("searchMember error, e= " + e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            SDKLogger.e("searchMember error, e= " + e);
            e.printStackTrace();
        }
        return memberList;
    }


    /**
     * Looks up the row by userUid, updates it if found, and inserts only when onlyUpdate is false.
     * Synchronized, so two calls on this instance cannot both see no row and both insert. Returns
     * true when updateRows or insertRow returns a positive value. An empty userUid returns false,
     * but only after ensureTable has run.
     */
    public final synchronized boolean upsertMember(String groupId, GroupMember member, boolean onlyUpdate, boolean hasStatus, boolean isSilence) {
        ensureTable(groupId);
        ContentValues values = new ContentValues();
        if (TextUtils.isEmpty(member.getUserUid())) {
            return false;
        }
        values.put("userUid", member.getUserUid());
        // Empty text fields are left out, so an update keeps the stored value and an insert leaves
        // the column NULL. role is written only when non-negative, so role -1 keeps the stored
        // role.
        if (!TextUtils.isEmpty(member.getUserName())) {
            values.put("userName", member.getUserName());
        }
        if (!TextUtils.isEmpty(member.getUserNickname())) {
            values.put("userNickname", member.getUserNickname());
        }
        if (!TextUtils.isEmpty(member.getUserAvatar())) {
            values.put("userAvatar", member.getUserAvatar());
        }
        if (!TextUtils.isEmpty(member.getRemarks())) {
            values.put("remarks", member.getRemarks());
        }
        if (!TextUtils.isEmpty(member.getNicknameInGroup())) {
            values.put("nicknameInGroup", member.getNicknameInGroup());
        }
        if (member.getRole() >= 0) {
            values.put("role", member.getRole());
        }

        // Status is written on every insert path but on updates only when hasStatus is true.
        // isSilence true stores 0, which getGroupMembers and searchMember list; false stores 1,
        // which they skip.
        if (!onlyUpdate || hasStatus) {
            values.put("status", isSilence ? 0 : 1);
        }

        // These columns are always put, so an update overwrites what is stored, with a null text
        // value becoming NULL. activityScore and dailyScore are never written here; only
        // updateMemberScore sets them.
        values.put("disableStatus", member.getDisableStatus());
        values.put("roleName", member.getRoleName());
        values.put("roleNameEn", member.getRoleNameEn());
        values.put("headWearUrl", member.getHeadWearUrl());
        values.put("roleId", member.getRoleId());

        String sql = "select * from " + quotedTableName(groupId) + " where " + "userUid" + "=?";
        long rowId = 0;
        try (Cursor cursor = rawQueryWithArgs(sql, new String[]{member.getUserUid()})) {
            if (cursor != null && cursor.getCount() > 0) {
                rowId = updateRows(quotedTableName(groupId), values, "userUid" + "=?", new String[]{member.getUserUid()});
            } else {
                if (!onlyUpdate) {
                    rowId = insertRow(quotedTableName(groupId), values);
                }
            }
        } catch (Exception e) {
            SDKLogger.e("insertMember error, e= " + e);
            e.printStackTrace();
        }
        return rowId > 0;
    }

    /**
     * Insert-or-update that always writes status, derived from isSilence.
     */
    public boolean saveMember(String groupId, GroupMember member, boolean isSilence) {
        return upsertMember(groupId, member, false, true, isSilence);
    }

    /**
     * Update only, with status untouched; returns false when the member has no row, since nothing
     * is inserted.
     */
    public boolean updateMember(String groupId, GroupMember member) {
        return upsertMember(groupId, member, true, false, false);
    }

    /**
     * Update only; status changes only when hasStatus is true.
     */
    public boolean updateMemberWithStatus(String groupId, GroupMember member, boolean hasStatus, boolean isSilence) {
        return upsertMember(groupId, member, true, hasStatus, isSilence);
    }


    /**
     * 从群成员表删除一个成员
     */
    public synchronized boolean deleteMember(String gid, String userUid) {
        // A missing table counts as nothing deleted and is not created; the result is true when at
        // least one row was removed.
        if (!isMemberTableExist(gid)) {
            return false;
        }
        return deleteRows(quotedTableName(gid), "userUid" + "=?", new String[]{userUid}) > 0;
    }

    /**
     * 更新自己在群里的昵称
     */
    public synchronized boolean updateAlias(String gid, String alias) {
        // Only updates the row whose userUid equals imCore.getToken(); it returns false when that
        // row is absent because nothing is inserted.
        ensureTable(gid);
        ContentValues values = new ContentValues();
        values.put("nicknameInGroup", alias);
        return updateRows(quotedTableName(gid), values, "userUid" + "=?", new String[]{imCore.getToken()}) > 0;
    }

    /**
     * Sets status 1, which getGroupMembers and searchMember filter out. If no row exists, one is
     * inserted holding only userUid and status, with other columns at their defaults. There is no
     * catch here, so query or write errors reach the caller.
     */
    public synchronized boolean activateMember(String gid, String strUid) {
        ensureTable(gid);
        ContentValues values = new ContentValues();
        values.put("userUid", strUid);
        values.put("status", 1);
        long rowId = 0;
        try (Cursor cursor = queryTable(quotedTableName(gid), new String[]{"userUid"}, "userUid" + "=?", new String[]{strUid}, null, null, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                rowId = updateRows(quotedTableName(gid), values, "userUid" + "=?", new String[]{strUid});
            } else {
                rowId = insertRow(quotedTableName(gid), values);
            }
        }
        return rowId > 0;
    }
}
