// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** SQLite pragma names. */
public class Pragma {

    public static final Pragma pageSize = new Pragma("page_size");

    final String name;

    Pragma(String name) {
        this.name = name;
    }
}
