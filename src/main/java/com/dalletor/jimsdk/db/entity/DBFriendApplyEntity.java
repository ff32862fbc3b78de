/*
 * Maps FriendApplyEntity objects to rows of a WCDB table. The static initializer builds the column
 * definitions: hashKey as text, beStatus and isRead as integers, latestUpdateTime as text.
 * bindField and extractObject then move values between the entity's fields and a prepared
 * statement. Field ids 1 to 4 tie each Field to its case in both switches, so a new column needs a
 * Field, a ColumnDef, an entry in both field arrays and a case in both methods.
 */
package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

/**
 * Table binding for FriendApplyEntity, keyed by the text column hashKey.
 */
public class DBFriendApplyEntity implements TableBinding<FriendApplyEntity> {
    /**
     * Assigned only in the static block. Static initializers run in textual order, so that block
     * runs after INSTANCE and hashKey already exist; baseBinding() hands this object out.
     */
    private static final Binding baseBinding;

    public DBFriendApplyEntity() {
    }

    public static final DBFriendApplyEntity INSTANCE = new DBFriendApplyEntity();
    /**
     * Reads INSTANCE in its initializer, so it must stay declared after it.
     */
    public static final Field<FriendApplyEntity> hashKey = new Field<>("hashKey", INSTANCE, 1, false, true);
    /**
     * These three are created in the static block after hashKey's column definition, so columns
     * are added to baseBinding in id order.
     */
    public static final Field<FriendApplyEntity> beStatus;
    public static final Field<FriendApplyEntity> latestUpdateTime;
    public static final Field<FriendApplyEntity> isRead;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Left empty because the key is the text hashKey rather than a row id, so nothing is copied
     * back after an insert.
     */
    @Override
    public void setLastInsertRowId(FriendApplyEntity object, long id) {
    }

    @Override
    public Field<FriendApplyEntity>[] allBindingFields() {
        // Returns the same four fields as allFields, in column order, as a new array on each call.
        return new Field[]{hashKey, beStatus, latestUpdateTime, isRead};
    }

    @Override
    public boolean isAutoIncrement(FriendApplyEntity object) {
        return false;
    }

    @Override
    public Class<FriendApplyEntity> bindingType() {
        return FriendApplyEntity.class;
    }

    public static Field<FriendApplyEntity>[] allFields() {
        return new Field[]{hashKey, beStatus, latestUpdateTime, isRead};
    }

    @Override
    public void bindField(FriendApplyEntity object, Field<FriendApplyEntity> field, int index, PreparedStatement statement) {
        // A null entity value is bound as SQL NULL, and an id outside 1 to 4 binds nothing at that
        // index.
        switch (field.getFieldId()) {
            case 1:
                if (object.hashKey != null) {
                    statement.bindText(object.hashKey, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                if (object.beStatus != null) {
                    statement.bindInteger(object.beStatus, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 3:
                if (object.latestUpdateTime != null) {
                    statement.bindText(object.latestUpdateTime, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 4:
                if (object.isRead != null) {
                    statement.bindInteger(object.isRead, index);
                } else {
                    statement.bindNull(index);
                }
                break;
        }
    }

    @Override
    public <R extends FriendApplyEntity> R extractObject(Field<FriendApplyEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        // clazz needs a no-argument constructor reachable by reflection; if it has none, a
        // ReflectiveOperationException reaches the caller.
        FriendApplyEntity object = clazz.newInstance();
        // index is the result column and follows the order of fields, not the field id. For
        // example, fields {isRead, hashKey} read isRead from column 0 and hashKey from column 1.
        int index = 0;
        for (Field<FriendApplyEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    // A NULL text column leaves hashKey at the new object's initial value, while
                    // the integer cases below assign null explicitly.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.hashKey = statement.getText(index);
                    }
                    break;
                case 2:
                    object.beStatus = statement.getColumnType(index) != ColumnType.Null ? statement.getInt(index) : null;
                    break;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.latestUpdateTime = statement.getText(index);
                    }
                    break;
                case 4:
                    object.isRead = statement.getColumnType(index) != ColumnType.Null ? statement.getInt(index) : null;
                    break;
            }
            // Incremented for every field, unknown ids included, so later fields stay aligned with
            // their columns.
            ++index;
        }
        return (R) object;
    }

    static {
        ColumnDef columnDef = new ColumnDef(hashKey, ColumnType.Text);
        // With primary key plus NOT NULL, a row can't be stored without a hashKey.
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding = new Binding();
        baseBinding.addColumnDef(columnDef);
        beStatus = new Field<>("beStatus", INSTANCE, 2, false, false);
        columnDef = new ColumnDef(beStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        latestUpdateTime = new Field<>("latestUpdateTime", INSTANCE, 3, false, false);
        columnDef = new ColumnDef(latestUpdateTime, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        isRead = new Field<>("isRead", INSTANCE, 4, false, false);
        columnDef = new ColumnDef(isRead, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
    }
}
