/*
 * Represents rows of the role_config table as RoleConfigEntity objects and keeps up to 100 of them
 * in an in-memory LruCache keyed by role id. findRole checks the cache first and falls back to a
 * single-row query, caching only non-null results. replaceAll clears the table and the cache,
 * seeds the cache from the new list, then inserts the list through insertAll inside
 * runInTransaction. readEntity and toValues are the two halves of the row mapping and must agree
 * on columns, while roleCache and its lock are shared by every method that touches the cache.
 */
package com.owen.im.internal.connect.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.LruCache;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SqlRoleConfig extends DBSql {

    /**
     * Holds at most 100 entries, since LruCache counts each entry as size 1 unless sizeOf is
     * overridden; adding a 101st role drops the least recently used one.
     */
    public final LruCache<Integer, RoleConfigEntity> roleCache = new LruCache<>(100);
    /**
     * A ReentrantLock, so findRole can hold it while getCached locks it again on the same thread
     * without blocking itself.
     */
    public final Lock lock = new ReentrantLock();


    public SqlRoleConfig(SQLiteDatabase database, IMCore Actions) {
        super(database, Actions);
    }

    public RoleConfigEntity findRole(int roleId) {
        lock.lock();
        try {
            RoleConfigEntity cached = getCached(roleId);
            if (cached != null) {
                return cached;
            }
        } finally {
            lock.unlock();
        }

        RoleConfigEntity roleConfig = null;

        String[] selectionArgs = {String.valueOf(roleId)};

        // The lock is released before this query, so two threads missing the same id may both
        // query and both cache; the later put overwrites the earlier one with an equal row.
        try (Cursor cursor = selectRows("role_config", "roleId = ?", selectionArgs, null)) {
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                roleConfig = readEntity(cursor);
            }

        } catch (Exception e) {
            SDKLogger.e("getRoleInfo error, e= " + e);
            e.printStackTrace();
        }

        // A missing row or a failed query leaves roleConfig null, which cacheRole ignores, so
        // every later call for that id goes to the database again.
        cacheRole(roleId, roleConfig);
        return roleConfig;
    }

    public void replaceAll(final List<RoleConfigEntity> roles) {
        if (database == null) {
            return;
        }
        clearCache();
        // Rows are removed before the insert batch starts, and the cache is refilled in the loop
        // below before the inserts run, so findRole can answer from the cache while the table is
        // still empty.
        database.execSQL("DELETE FROM 'role_config'");
        for (RoleConfigEntity entity : roles) {
            cacheRole(entity.getRoleId(), entity);
        }
        runInTransaction(database, () -> insertAll(roles));
    }

    public List<RoleConfigEntity> loadAllRoles() {
        List<RoleConfigEntity> roleList = new ArrayList<>();
        try (Cursor cursor = rawQueryWithArgs("SELECT * FROM role_config", null)) {

            if (cursor == null) {
                return roleList;
            }
            roleList = readList(cursor);
        } catch (Exception e) {
            SDKLogger.e("getAllRoleConfig error, e= " + e);
            e.printStackTrace();
        }

        return roleList;
    }

    public final Void insertAll(List<RoleConfigEntity> list) throws Exception {
        for (RoleConfigEntity config : list) {
            // The column order must match the array built by toValues; INSERT OR REPLACE replaces
            // a conflicting row instead of failing, so duplicate role ids in the list leave the
            // last one stored.
            String sql = "INSERT OR REPLACE INTO role_config (enName, roleId, roleName, showRoleName) VALUES (?, ?, ?, ?)";
            execSqlWithArgs(sql, toValues(config));
        }
        return null;
    }

    public final List<RoleConfigEntity> readList(Cursor cursor) {
        List<RoleConfigEntity> results = new ArrayList<>();
        if (cursor == null) {
            return results;
        }
        // On an empty cursor moveToFirst leaves it after the last row, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            results.add(readEntity(cursor));
            cursor.moveToNext();
        }
        return results;
    }

    public final RoleConfigEntity readEntity(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        RoleConfigEntity roleConfig = new RoleConfigEntity();
        roleConfig.setEnName(DBCursor.getString(cursor, "enName"));
        roleConfig.setRoleId(DBCursor.getInt(cursor, "roleId"));
        roleConfig.setRoleName(DBCursor.getString(cursor, "roleName"));
        // Stored as an integer; only 1 maps to true, so 0 or any other value reads back as false.
        roleConfig.setShowRoleName(DBCursor.getInt(cursor, "showRoleName") == 1);
        return roleConfig;
    }

    public final Object[] toValues(RoleConfigEntity config) {
        // The order enName, roleId, roleName, showRoleName lines up with the four placeholders in
        // insertAll.
        return new Object[]{config.getEnName(), config.getRoleId(), config.getRoleName(), config.getShowRoleName()};
    }

    public final RoleConfigEntity getCached(Integer roleId) {
        if (roleId == null) {
            return null;
        }
        lock.lock();
        try {
            return roleCache.get(roleId);
        } finally {
            lock.unlock();
        }
    }

    public final void cacheRole(Integer roleId, RoleConfigEntity roleConfig) {
        if (roleId == null || roleConfig == null) {
            return;
        }
        lock.lock();
        try {
            roleCache.put(roleId, roleConfig);
        } finally {
            lock.unlock();
        }
    }

    public void clearCache() {
        lock.lock();
        try {
            roleCache.evictAll();
        } finally {
            lock.unlock();
        }
    }

}
