// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** {@code PRAGMA name = value}. */
public class StatementPragma extends Statement {

    private Pragma mPragma;
    private String mValue;

    public StatementPragma pragma(Pragma pragma) {
        mPragma = pragma;
        return this;
    }

    public StatementPragma toValue(long value) {
        mValue = String.valueOf(value);
        return this;
    }

    @Override
    public String getDescription() {
        return "PRAGMA " + mPragma.name + (mValue != null ? " = " + mValue : "");
    }
}
