// Stand-in for WCDB 2 (com.tencent.wcdb, not served by any registry), on android.database.sqlite.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.base.WCDBException;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** ORM operations on one table; values always travel as SQL parameters. */
public class Table<T> {

    private final Database mDatabase;
    private final String mTableName;
    private final TableBinding<T> mBinding;

    Table(Database database, String tableName, TableBinding<T> binding) {
        mDatabase = database;
        mTableName = tableName;
        mBinding = binding;
    }

    public String getTableName() {
        return mTableName;
    }

    public void insertOrReplaceObject(T object) throws WCDBException {
        insertOrReplaceObjects(Collections.singletonList(object));
    }

    /** All objects in one transaction. */
    public void insertOrReplaceObjects(List<T> objects) throws WCDBException {
        Field<T>[] fields = mBinding.allBindingFields();
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO ").append(quote(mTableName)).append('(');
        for (int i = 0; i < fields.length; i++) {
            sql.append(i > 0 ? ", " : "").append(quote(fields[i].getName()));
        }
        sql.append(") VALUES(");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i > 0 ? ", ?" : "?");
        }
        sql.append(')');
        SQLiteDatabase db = mDatabase.getSQLiteDatabase();
        try {
            db.beginTransaction();
            try (SQLiteStatement statement = db.compileStatement(sql.toString())) {
                PreparedStatement prepared = new PreparedStatement(statement);
                for (T object : objects) {
                    statement.clearBindings();
                    for (int i = 0; i < fields.length; i++) {
                        mBinding.bindField(object, fields[i], i + 1, prepared);
                    }
                    long rowId = statement.executeInsert();
                    if (mBinding.isAutoIncrement(object)) {
                        mBinding.setLastInsertRowId(object, rowId);
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            throw mDatabase.report(e);
        }
    }

    public void deleteObjects() throws WCDBException {
        execute("DELETE FROM " + quote(mTableName), new Object[0]);
    }

    public void deleteObjects(Expression condition) throws WCDBException {
        execute("DELETE FROM " + quote(mTableName) + " WHERE " + condition.getDescription(), condition.getArguments());
    }

    public void updateValue(long value, Field<T> field, Expression condition) throws WCDBException {
        updateValue((Object) value, field, condition);
    }

    public void updateValue(String value, Field<T> field, Expression condition) throws WCDBException {
        updateValue((Object) value, field, condition);
    }

    private void updateValue(Object value, Field<T> field, Expression condition) {
        Object[] conditionArgs = condition.getArguments();
        Object[] args = new Object[conditionArgs.length + 1];
        args[0] = value;
        System.arraycopy(conditionArgs, 0, args, 1, conditionArgs.length);
        execute("UPDATE " + quote(mTableName) + " SET " + quote(field.getName()) + " = ? WHERE "
                + condition.getDescription(), args);
    }

    public List<T> getAllObjects() throws WCDBException {
        return select(null, null, null);
    }

    public List<T> getAllObjects(Expression condition) throws WCDBException {
        return select(condition, null, null);
    }

    public List<T> getAllObjects(OrderingTerm order) throws WCDBException {
        return select(null, order, null);
    }

    /** The first matching object, or null. */
    public T getFirstObject(Expression condition) throws WCDBException {
        List<T> objects = select(condition, null, 1);
        return objects.isEmpty() ? null : objects.get(0);
    }

    private List<T> select(Expression condition, OrderingTerm order, Integer limit) {
        Field<T>[] fields = mBinding.allBindingFields();
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < fields.length; i++) {
            sql.append(i > 0 ? ", " : "").append(quote(fields[i].getName()));
        }
        sql.append(" FROM ").append(quote(mTableName));
        String[] args = null;
        if (condition != null) {
            sql.append(" WHERE ").append(condition.getDescription());
            Object[] values = condition.getArguments();
            args = new String[values.length];
            // Each condition value is bound as text through String.valueOf here, while WCDB keeps
            // each value's type. A text '5' still matches an INTEGER-affinity column that holds 5,
            // because SQLite applies the column's numeric affinity to the bound value when it
            // compares them.
            for (int i = 0; i < values.length; i++) {
                args[i] = String.valueOf(values[i]);
            }
        }
        if (order != null) {
            sql.append(" ORDER BY ").append(order.getDescription());
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        List<T> objects = new ArrayList<>();
        try (Cursor cursor = mDatabase.getSQLiteDatabase().rawQuery(sql.toString(), args)) {
            PreparedStatement prepared = new PreparedStatement(cursor);
            while (cursor.moveToNext()) {
                objects.add(mBinding.extractObject(fields, prepared, mBinding.bindingType()));
            }
        } catch (SQLException e) {
            throw mDatabase.report(e);
        } catch (ReflectiveOperationException e) {
            throw mDatabase.report(new SQLException("cannot create " + mBinding.bindingType().getName(), e));
        }
        return objects;
    }

    private void execute(String sql, Object[] args) {
        try {
            mDatabase.getSQLiteDatabase().execSQL(sql, args);
        } catch (SQLException e) {
            throw mDatabase.report(e);
        }
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
