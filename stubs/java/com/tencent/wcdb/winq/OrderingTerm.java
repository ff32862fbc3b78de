// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** An ORDER BY term. */
public class OrderingTerm {

    private final String mSql;

    OrderingTerm(String sql) {
        mSql = sql;
    }

    public String getDescription() {
        return mSql;
    }
}
