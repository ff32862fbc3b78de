// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

public enum Order {
    Asc("ASC");

    final String sql;

    Order(String sql) {
        this.sql = sql;
    }
}
