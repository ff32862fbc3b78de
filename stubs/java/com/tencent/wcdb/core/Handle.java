// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.winq.Statement;

/** A connection of a database, handed to configs. */
public class Handle {

    private final Database mDatabase;
    private final SQLiteDatabase mSQLiteDatabase;

    Handle(Database database, SQLiteDatabase sqLiteDatabase) {
        mDatabase = database;
        mSQLiteDatabase = sqLiteDatabase;
    }

    public void execute(Statement statement) throws WCDBException {
        try {
            // A PRAGMA may answer with a row, which execSQL refuses: run it as a query.
            mSQLiteDatabase.rawQuery(statement.getDescription(), null).close();
        } catch (SQLException e) {
            throw mDatabase.report(e);
        }
    }
}
