// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** A named column, the left side of conditions and orderings. */
public class Column {

    private final String mName;

    public Column(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public Expression eq(long operand) {
        return Expression.binary(mName, "=", operand);
    }

    public Expression eq(String operand) {
        return Expression.binary(mName, "=", operand);
    }

    public OrderingTerm order(Order order) {
        return new OrderingTerm(Expression.quote(mName) + " " + order.sql);
    }
}
