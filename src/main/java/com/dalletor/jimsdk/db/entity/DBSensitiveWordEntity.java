/*
 * Maps SensitiveWordEntity objects to a WCDB table keyed by a non-NULL integer id, with three
 * further integer columns and three text columns. Class initialization registers every column in
 * one shared Binding, in the same order as field IDs 1 to 7. bindField writes one property per
 * call into a statement slot. extractObject fills a new entity column by column, in the order of
 * the fields it is given.
 */
package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBSensitiveWordEntity implements TableBinding<SensitiveWordEntity> {
    private static final Binding baseBinding;

    public DBSensitiveWordEntity() {
    }



    /**
     * Must sit above id: static initializers run in textual order, and id's constructor reads
     * INSTANCE.
     */
    public static final DBSensitiveWordEntity INSTANCE = new DBSensitiveWordEntity();
    /**
     * The only field created with the last flag true, matching the column that gets the
     * primary-key constraint.
     */
    public static final Field<SensitiveWordEntity> id = new Field<>("id", INSTANCE, 1, false, true);
    public static final Field<SensitiveWordEntity> filterType;
    public static final Field<SensitiveWordEntity> sceneType;
    public static final Field<SensitiveWordEntity> status;
    public static final Field<SensitiveWordEntity> updateTime;
    public static final Field<SensitiveWordEntity> wordText;
    public static final Field<SensitiveWordEntity> server;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Does nothing, because id comes from the entity and isAutoIncrement returns false, so the row
     * ID from an insert is dropped.
     */
    @Override
    public void setLastInsertRowId(SensitiveWordEntity object, long id) {
    }

    @Override
    public Field<SensitiveWordEntity>[] allBindingFields() {
        // Returns a fresh array on each call, ordered by field ID 1 to 7.
        return new Field[]{id, filterType, sceneType, status, updateTime, wordText, server};
    }

    @Override
    public boolean isAutoIncrement(SensitiveWordEntity object) {
        return false;
    }

    @Override
    public Class<SensitiveWordEntity> bindingType() {
        return SensitiveWordEntity.class;
    }

    public static Field<SensitiveWordEntity>[] allFields() {
        return new Field[]{id, filterType, sceneType, status, updateTime, wordText, server};
    }

    @Override
    public void bindField(SensitiveWordEntity object, Field<SensitiveWordEntity> field, int index, PreparedStatement statement) {
        // IDs 1 to 4 go straight to bindInteger; IDs 5 to 7 are text and become SQL NULL when the
        // property is null. The last case needs no break because nothing follows it.
        switch(field.getFieldId()) {
            case 1:
                statement.bindInteger(object.id, index);
                break;
            case 2:
                statement.bindInteger(object.filterType, index);
                break;
            case 3:
                statement.bindInteger(object.sceneType, index);
                break;
            case 4:
                statement.bindInteger(object.status, index);
                break;
            case 5:
                if (object.updateTime != null) {
                    statement.bindText(object.updateTime, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 6:
                if (object.wordText != null) {
                    statement.bindText(object.wordText, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 7:
                if (object.server != null) {
                    statement.bindText(object.server, index);
                } else {
                    statement.bindNull(index);
                }
        }

    }

    @Override
    public <R extends SensitiveWordEntity> R extractObject(Field<SensitiveWordEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        // clazz must have an accessible no-argument constructor, or the reflective exception
        // propagates to the caller.
        SensitiveWordEntity object = clazz.newInstance();
        // One column is consumed per entry of fields, whether or not its ID matches. For example,
        // {wordText, id} reads column 0 as text into wordText and column 1 with getLong into id.
        int index = 0;
        int length = fields.length;

        for(int position = 0; position < length; ++position) {
            Field<SensitiveWordEntity> field = fields[position];
            switch(field.getFieldId()) {
                case 1:
                    // Integer columns are read without a NULL check: id through getLong, the other
                    // three through getInt.
                    object.id = statement.getLong(index);
                    break;
                case 2:
                    object.filterType = statement.getInt(index);
                    break;
                case 3:
                    object.sceneType = statement.getInt(index);
                    break;
                case 4:
                    object.status = statement.getInt(index);
                    break;
                case 5:
                    // Text columns are copied only when they are not NULL, so a NULL keeps the
                    // value the new instance started with.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.updateTime = statement.getText(index);
                    }
                    break;
                case 6:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.wordText = statement.getText(index);
                    }
                    break;
                case 7:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.server = statement.getText(index);
                    }
            }

            ++index;
        }

        return (R) object;
    }

    static {
        // The key column is declared Integer with primary-key and not-null constraints before the
        // Binding that holds it is created.
        ColumnDef columnDef = new ColumnDef(id, ColumnType.Integer);
        // constraints of the key column
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding = new Binding();
        baseBinding.addColumnDef(columnDef);
        // Each later field is created and its column added in the same step, keeping the column
        // order equal to IDs 2 to 7.
        filterType = new Field<>("filterType", INSTANCE, 2, false, false);
        columnDef = new ColumnDef(filterType, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        sceneType = new Field<>("sceneType", INSTANCE, 3, false, false);
        columnDef = new ColumnDef(sceneType, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        status = new Field<>("status", INSTANCE, 4, false, false);
        columnDef = new ColumnDef(status, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        // updateTime is stored as Text, so it is bound and read as a string, not a number.
        updateTime = new Field<>("updateTime", INSTANCE, 5, false, false);
        columnDef = new ColumnDef(updateTime, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        wordText = new Field<>("wordText", INSTANCE, 6, false, false);
        columnDef = new ColumnDef(wordText, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        server = new Field<>("server", INSTANCE, 7, false, false);
        columnDef = new ColumnDef(server, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
    }
}
