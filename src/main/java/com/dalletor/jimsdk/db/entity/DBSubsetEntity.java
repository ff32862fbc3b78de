/*
 * Maps SubsetEntity objects to a WCDB table keyed by the text column ugUuid, plus a name, an
 * update-time string and three integer columns. One Binding built during class initialization
 * holds the six column definitions. Field IDs 1 to 6 tie each Field to its case in bindField and
 * extractObject. Both methods rely on the caller for the statement slot or the column order.
 */
package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSubsetEntity implements TableBinding<SubsetEntity> {
    private static final Binding baseBinding;

    public DBSubsetEntity() {
    }



    /**
     * Must come before ugUuid so that Field's constructor sees a non-null binding.
     */
    public static final DBSubsetEntity INSTANCE = new DBSubsetEntity();
    /**
     * The key field, created with the last flag true; the other five use false.
     */
    public static final Field<SubsetEntity> ugUuid = new Field<>("ugUuid", INSTANCE, 1, false, true);
    public static final Field<SubsetEntity> ugName;
    public static final Field<SubsetEntity> ugUpdateDateTime;
    public static final Field<SubsetEntity> ugOrder;
    public static final Field<SubsetEntity> ugType;
    public static final Field<SubsetEntity> delFlag;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Empty, since ugUuid is a caller-chosen string and isAutoIncrement is false, so nothing is
     * written back after an insert.
     */
    @Override
    public void setLastInsertRowId(SubsetEntity object, long id) {
    }

    @Override
    public Field<SubsetEntity>[] allBindingFields() {
        // Returns a new array per call in ID order, so the caller can change it freely.
        return new Field[]{ugUuid, ugName, ugUpdateDateTime, ugOrder, ugType, delFlag};
    }

    @Override
    public boolean isAutoIncrement(SubsetEntity object) {
        return false;
    }

    @Override
    public Class<SubsetEntity> bindingType() {
        return SubsetEntity.class;
    }

    public static Field<SubsetEntity>[] allFields() {
        return new Field[]{ugUuid, ugName, ugUpdateDateTime, ugOrder, ugType, delFlag};
    }

    @Override
    public void bindField(SubsetEntity object, Field<SubsetEntity> field, int index, PreparedStatement statement) {
        // Text properties map null to SQL NULL; IDs 4 to 6 go through bindInteger; an ID outside 1
        // to 6 binds nothing.
        switch(field.getFieldId()) {
            case 1:
                if (object.ugUuid != null) {
                    statement.bindText(object.ugUuid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                if (object.ugName != null) {
                    statement.bindText(object.ugName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 3:
                if (object.ugUpdateDateTime != null) {
                    statement.bindText(object.ugUpdateDateTime, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 4:
                // ugOrder is bound as a long, matching its getLong read in extractObject; the int
                // columns are bound as ints.
                statement.bindInteger(object.ugOrder, index);
                break;
            case 5:
                statement.bindInteger(object.ugType, index);
                break;
            case 6:
                statement.bindInteger(object.delFlag, index);
        }

    }

    @Override
    public <R extends SubsetEntity> R extractObject(Field<SubsetEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        // Requires an accessible no-argument constructor on clazz; otherwise a
        // ReflectiveOperationException is thrown.
        SubsetEntity object = clazz.newInstance();
        // index counts result columns and rises once per field, so fields must follow the order of
        // the selected columns. For {ugOrder, ugName}, column 0 goes through getLong into ugOrder
        // and column 1 through getText into ugName.
        int index = 0;
        int length = fields.length;

        for(int position = 0; position < length; ++position) {
            Field<SubsetEntity> field = fields[position];
            switch(field.getFieldId()) {
                case 1:
                    // A NULL text column is skipped, leaving the property as the new instance had
                    // it.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.ugUuid = statement.getText(index);
                    }
                    break;
                case 2:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.ugName = statement.getText(index);
                    }
                    break;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.ugUpdateDateTime = statement.getText(index);
                    }
                    break;
                case 4:
                    // Integer columns are read with no NULL check: ugOrder through getLong, ugType
                    // and delFlag through getInt.
                    object.ugOrder = statement.getLong(index);
                    break;
                case 5:
                    object.ugType = statement.getInt(index);
                    break;
                case 6:
                    object.delFlag = statement.getInt(index);
            }

            ++index;
        }

        return (R) object;
    }

    static {
        // The key column definition is prepared first and gets primary-key and not-null
        // constraints before being added to the new Binding.
        ColumnDef columnDef = new ColumnDef(ugUuid, ColumnType.Text);
        // constraints of the key column
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding = new Binding();
        baseBinding.addColumnDef(columnDef);
        // Each remaining Field is created and its column appended straight away, so the column
        // order follows IDs 2 to 6.
        ugName = new Field<>("ugName", INSTANCE, 2, false, false);
        columnDef = new ColumnDef(ugName, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        ugUpdateDateTime = new Field<>("ugUpdateDateTime", INSTANCE, 3, false, false);
        columnDef = new ColumnDef(ugUpdateDateTime, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        // ugOrder uses the Integer column type, which SQLite stores as up to 64-bit values, so the
        // getLong read in extractObject fits.
        ugOrder = new Field<>("ugOrder", INSTANCE, 4, false, false);
        columnDef = new ColumnDef(ugOrder, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        ugType = new Field<>("ugType", INSTANCE, 5, false, false);
        columnDef = new ColumnDef(ugType, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        delFlag = new Field<>("delFlag", INSTANCE, 6, false, false);
        columnDef = new ColumnDef(delFlag, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
    }
}
