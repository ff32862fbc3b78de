/*
 * Wraps one SQLiteDatabase handle with insert, replace, update, delete, query and raw-SQL helpers
 * for the table classes built on it. Every database helper first checks the handle and returns a
 * sentinel instead of touching a null database: -1 for row writes, 0 for exec calls, null for
 * cursors. Returned cursors belong to the caller, who closes them, e.g. with closeCursor.
 */
package com.owen.im.internal.connect.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.transaction.DBTransaction;
import com.owen.im.logger.SDKLogger;

class DBSql extends DBTransaction {

    /**
     * Supplied by the constructor; when null, every database call below returns its sentinel.
     */
    public SQLiteDatabase database;
    public IMCore imCore;

    public DBSql(SQLiteDatabase database, IMCore imCore) {
        this.database = database;
        this.imCore = imCore;
    }


    public long replaceRow(String tableName, ContentValues value) {
        if (this.database == null) {
            return -1;
        }
        // CONFLICT_REPLACE removes any row that clashes on a unique or primary key before
        // inserting, and the new row id is returned, or -1 on failure.
        return this.database.insertWithOnConflict(tableName, null, value, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Cursor queryTableWithLimit(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        if (this.database == null) {
            return null;
        }
        return this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public Cursor queryTable(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        if (this.database == null) {
            return null;
        }
        return this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor rawQuery(String sql) {
        if (this.database == null) {
            return null;
        }
        return this.database.rawQuery(sql, null);
    }

    public long insertRow(String tableName, ContentValues value) {
        if (this.database == null) {
            return -1;
        }
        // Unlike replaceRow, a clashing row is not replaced.
        return this.database.insertWithOnConflict(tableName, "", value, SQLiteDatabase.CONFLICT_NONE);
    }

    public int deleteRows(String tableName, String where, String[] whereArgs) {
        if (this.database == null) {
            return -1;
        }
        return this.database.delete(tableName, where, whereArgs);
    }

    public int updateRows(String tableName, ContentValues values, String where, String[] whereArgs) {
        if (this.database == null) {
            return -1;
        }
        // Exceptions from the update are logged and reported as -1, the same value as a null
        // database, so callers cannot tell the two apart.
        int count = -1;
        try {
            count = this.database.update(tableName, values, where, whereArgs);
        } catch (Exception e) {
            SDKLogger.e("update error, e= " + e);
        }
        return count;
    }

    public int execSql(String sql) {
        if (this.database == null) {
            return 0;
        }
        try {
            this.database.execSQL(sql);
            // 1 means the statement ran; 0 means the database was null or execSQL threw, which is
            // only logged.
            return 1;
        } catch (Exception e) {
            SDKLogger.e("execSQL error, e= " + e);
        }
        return 0;
    }

    public int execSqlWithArgs(String sql, Object[] values) {
        if (this.database == null) {
            return 0;
        }
        try {
            this.database.execSQL(sql, values);
            return 1;
        } catch (Exception e) {
            SDKLogger.e("execSQL error, e= " + e);
        }
        return 0;
    }

    public Cursor selectRows(String tableName, String where, String[] whereArgs, String orderBy) {
        if (this.database == null) {
            return null;
        }
        // Unlike queryTable, query errors here are caught, logged and returned as null, and all
        // columns are selected.
        Cursor c = null;
        try {
            c = this.database.query(tableName, null,
                    where, whereArgs,
                    null, null,
                    orderBy);
        } catch (Exception e) {
            SDKLogger.e("select error, e= " + e);
        }
        return c;
    }

    public Cursor rawQueryWithArgs(String sql, String[] value) {
        if (this.database == null) {
            return null;
        }
        // There is no try block here, so errors from rawQuery reach the caller.
        return this.database.rawQuery(sql, value);
    }

    public void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                // Close failures are swallowed so cleanup code does not throw; a null cursor is
                // ignored.
                cursor.close();
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
