// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** A column constraint of a table definition. */
public class ColumnConstraint {

    private String mSql = "";

    public ColumnConstraint primaryKey() {
        mSql = "PRIMARY KEY";
        return this;
    }

    public ColumnConstraint notNull() {
        mSql = "NOT NULL";
        return this;
    }

    public String getDescription() {
        return mSql;
    }
}
