// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.winq.ColumnDef;

import java.util.ArrayList;
import java.util.List;

/** A table's column definitions, in order. */
public class Binding {

    private final List<ColumnDef> mColumnDefs = new ArrayList<>();

    public Binding addColumnDef(ColumnDef def) {
        mColumnDefs.add(def);
        return this;
    }

    /** {@code CREATE TABLE IF NOT EXISTS} for a table of these columns. */
    public String createTableSql(String tableName) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName).append("\"(");
        for (int i = 0; i < mColumnDefs.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(mColumnDefs.get(i).getDescription());
        }
        return sql.append(')').toString();
    }
}
