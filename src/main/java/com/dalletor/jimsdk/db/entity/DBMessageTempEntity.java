/*
 * Maps MessageTempEntity objects to a two-column WCDB table of text values, chatId and fp, where
 * fp rather than chatId is the primary key. The static block fills one shared Binding, and
 * bindField and extractObject move values by field ID 1 or 2.
 */
package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBMessageTempEntity implements TableBinding<MessageTempEntity> {
    private static final Binding baseBinding;

    public DBMessageTempEntity() {
    }



    /**
     * Must precede chatId so that Field receives a non-null binding during class initialization.
     */
    public static final DBMessageTempEntity INSTANCE = new DBMessageTempEntity();
    /**
     * Built with the last flag false, since the key column in this class is fp.
     */
    public static final Field<MessageTempEntity> chatId = new Field<>("chatId", INSTANCE, 1, false, false);
    public static final Field<MessageTempEntity> fp;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Empty: the key fp is a text value from the caller, and no row ID is copied back.
     */
    @Override
    public void setLastInsertRowId(MessageTempEntity object, long id) {
    }

    @Override
    public Field<MessageTempEntity>[] allBindingFields() {
        return new Field[]{chatId, fp};
    }

    @Override
    public boolean isAutoIncrement(MessageTempEntity object) {
        return false;
    }

    @Override
    public Class<MessageTempEntity> bindingType() {
        return MessageTempEntity.class;
    }

    public static Field<MessageTempEntity>[] allFields() {
        return new Field[]{chatId, fp};
    }

    @Override
    public void bindField(MessageTempEntity object, Field<MessageTempEntity> field, int index, PreparedStatement statement) {
        int fieldId = field.getFieldId();
        // Null strings become SQL NULL; any ID other than 1 or 2 binds nothing.
        switch(fieldId) {
            case 1:
                if (object.chatId != null) {
                    statement.bindText(object.chatId, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                if (object.fp != null) {
                    statement.bindText(object.fp, index);
                } else {
                    statement.bindNull(index);
                }
        }

    }

    @Override
    public <R extends MessageTempEntity> R extractObject(Field<MessageTempEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        // clazz must offer an accessible no-argument constructor, or the reflective exception
        // propagates.
        MessageTempEntity object = clazz.newInstance();
        // The column index moves one step per field, so the fields array must follow the selected
        // column order; {fp, chatId} reads column 0 into fp and column 1 into chatId.
        int index = 0;

        for (Field<MessageTempEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.chatId = statement.getText(index);
                    }
                    break;
                case 2:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.fp = statement.getText(index);
                    }
                    break;
                default:
                    break;
            }

            ++index;
        }

        return (R) object;
    }

    static {
        // The Binding is created before any column is added; chatId goes in first and fp second,
        // which sets the table's column order.
        baseBinding = new Binding();
        ColumnDef columnDef = new ColumnDef(chatId, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        // fp is created here with the last flag true, making it the only key field of this class.
        fp = new Field<>("fp", INSTANCE, 2, false, true);
        columnDef = new ColumnDef(fp, ColumnType.Text);
        // constraints of the key column
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(columnDef);
    }
}
