// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** A SQL statement. */
public abstract class Statement {

    public abstract String getDescription();
}
