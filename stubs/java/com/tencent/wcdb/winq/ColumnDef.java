// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.winq;

/** A column of a table definition: name, type and constraints. */
public class ColumnDef {

    private final StringBuilder mSql;

    public ColumnDef(Column column, ColumnType type) {
        mSql = new StringBuilder(Expression.quote(column.getName())).append(' ').append(type.sql);
    }

    public ColumnDef constraint(ColumnConstraint constraint) {
        mSql.append(' ').append(constraint.getDescription());
        return this;
    }

    public String getDescription() {
        return mSql.toString();
    }
}
