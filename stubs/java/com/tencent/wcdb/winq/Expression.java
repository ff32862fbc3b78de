// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A condition: SQL with '?' placeholders and their values, in order. */
public class Expression {

    private final String mSql;
    private final List<Object> mArgs;

    Expression(String sql, List<Object> args) {
        mSql = sql;
        mArgs = args;
    }

    public Expression and(Expression operand) {
        List<Object> args = new ArrayList<>(mArgs);
        args.addAll(operand.mArgs);
        return new Expression("(" + mSql + ") AND (" + operand.mSql + ")", args);
    }

    public String getDescription() {
        return mSql;
    }

    /** The values for the placeholders. */
    public Object[] getArguments() {
        return mArgs.toArray();
    }

    static Expression binary(String column, String operator, Object value) {
        return new Expression(quote(column) + " " + operator + " ?", Collections.singletonList(value));
    }

    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
