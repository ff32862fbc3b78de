// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.winq.ColumnType;

/**
 * A compiled statement: values are bound by 1-based index before it runs, and the columns of
 * the current result row are read by 0-based index.
 */
public class PreparedStatement {

    private final SQLiteStatement mStatement;
    private final Cursor mCursor;

    PreparedStatement(SQLiteStatement statement) {
        mStatement = statement;
        mCursor = null;
    }

    PreparedStatement(Cursor cursor) {
        mStatement = null;
        mCursor = cursor;
    }

    public void bindText(String value, int index) {
        mStatement.bindString(index, value);
    }

    public void bindInteger(long value, int index) {
        mStatement.bindLong(index, value);
    }

    public void bindInteger(int value, int index) {
        mStatement.bindLong(index, value);
    }

    public void bindNull(int index) {
        mStatement.bindNull(index);
    }

    public ColumnType getColumnType(int index) {
        switch (mCursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT:
                return ColumnType.Float;
            case Cursor.FIELD_TYPE_STRING:
                return ColumnType.Text;
            case Cursor.FIELD_TYPE_BLOB:
                return ColumnType.BLOB;
            default:
                return ColumnType.Null;
        }
    }

    public String getText(int index) {
        return mCursor.getString(index);
    }

    public int getInt(int index) {
        return mCursor.getInt(index);
    }

    public long getLong(int index) {
        return mCursor.getLong(index);
    }
}
