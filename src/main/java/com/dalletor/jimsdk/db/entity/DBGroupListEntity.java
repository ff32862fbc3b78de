/*
 * Maps group-list rows between GroupListEntity objects and a WCDB table whose text primary key is
 * groupId, plus nine more text and integer columns. Class initialization builds one shared Binding
 * that holds the column definitions, and each column gets a Field with a numeric ID from 1 to 10.
 * bindField writes one entity property into a prepared-statement slot chosen by that ID.
 * extractObject walks the requested fields in order and fills a fresh entity from one result row.
 * The ID in each Field, the switch cases in both methods and the column order in the static block
 * must all agree.
 */
package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

public class DBGroupListEntity implements TableBinding<GroupListEntity> {
    /**
     * Shared schema for the table; the static block at the end of the class fills it once, and
     * baseBinding() hands it out.
     */
    private static final Binding baseBinding;

    public DBGroupListEntity() {
    }



    /**
     * Must stay above groupId: static initializers run in textual order, so moving this line below
     * would hand a null binding to that Field's constructor.
     */
    public static final DBGroupListEntity INSTANCE = new DBGroupListEntity();
    /**
     * The key field is built inline with the last flag true; the other nine are built with false
     * in the static block, which runs after this line and so can read groupId when it defines the
     * key column.
     */
    public static final Field<GroupListEntity> groupId = new Field<>("groupId", INSTANCE, 1, false, true);
    public static final Field<GroupListEntity> groupName;
    public static final Field<GroupListEntity> groupAvatar;
    public static final Field<GroupListEntity> pinyin;
    public static final Field<GroupListEntity> jianpin;
    public static final Field<GroupListEntity> word;
    public static final Field<GroupListEntity> groupStatus;
    public static final Field<GroupListEntity> msgTop;
    public static final Field<GroupListEntity> msgNoPromt;
    public static final Field<GroupListEntity> leaveGroupStatus;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    /**
     * Left empty because the key is a caller-supplied groupId and isAutoIncrement always returns
     * false, so the row ID reported after an insert is not copied onto the object.
     */
    @Override
    public void setLastInsertRowId(GroupListEntity object, long id) {
    }

    @Override
    public Field<GroupListEntity>[] allBindingFields() {
        // Builds a new array on each call, in field-ID order 1 to 10, so a caller may reorder or
        // trim it without touching the constants.
        return new Field[]{groupId, groupName, groupAvatar, pinyin, jianpin, word, groupStatus, msgTop, msgNoPromt, leaveGroupStatus};
    }

    @Override
    public boolean isAutoIncrement(GroupListEntity object) {
        return false;
    }

    @Override
    public Class<GroupListEntity> bindingType() {
        return GroupListEntity.class;
    }

    /**
     * Same contents and order as allBindingFields, but reachable without an instance.
     */
    public static Field<GroupListEntity>[] allFields() {
        return new Field[]{groupId, groupName, groupAvatar, pinyin, jianpin, word, groupStatus, msgTop, msgNoPromt, leaveGroupStatus};
    }

    @Override
    public void bindField(GroupListEntity object, Field<GroupListEntity> field, int index, PreparedStatement statement) {
        // index is the parameter slot supplied by the caller, and the field ID alone picks which
        // property goes into it. Text properties that are null are bound as SQL NULL; integer
        // properties go straight to bindInteger. An ID outside 1 to 10 matches no case and binds
        // nothing.
        switch(field.getFieldId()) {
            case 1:
                if (object.groupId != null) {
                    statement.bindText(object.groupId, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                if (object.groupName != null) {
                    statement.bindText(object.groupName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 3:
                if (object.groupAvatar != null) {
                    statement.bindText(object.groupAvatar, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 4:
                if (object.pinyin != null) {
                    statement.bindText(object.pinyin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 5:
                if (object.jianpin != null) {
                    statement.bindText(object.jianpin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 6:
                if (object.word != null) {
                    statement.bindText(object.word, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 7:
                statement.bindInteger(object.groupStatus, index);
                break;
            case 8:
                statement.bindInteger(object.msgTop, index);
                break;
            case 9:
                statement.bindInteger(object.msgNoPromt, index);
                break;
            case 10:
                statement.bindInteger(object.leaveGroupStatus, index);
        }

    }

    @Override
    public <R extends GroupListEntity> R extractObject(Field<GroupListEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        // newInstance needs an accessible no-argument constructor on clazz; without one, a
        // ReflectiveOperationException reaches the caller.
        GroupListEntity object = (GroupListEntity)clazz.newInstance();
        // index is the result column and advances once per entry in fields, even for an ID that
        // matches no case, so fields must list properties in the same order as the selected
        // columns. Example: with fields {pinyin, groupId}, column 0 goes into pinyin (ID 4) and
        // column 1 into groupId (ID 1).
        int index = 0;
        int length = fields.length;

        for(int position = 0; position < length; ++position) {
            Field<GroupListEntity> field = fields[position];
            switch(field.getFieldId()) {
                case 1:
                    // A NULL text column leaves the property at whatever value the new instance
                    // was created with, instead of overwriting it.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupId = statement.getText(index);
                    }
                    break;
                case 2:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupName = statement.getText(index);
                    }
                    break;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.groupAvatar = statement.getText(index);
                    }
                    break;
                case 4:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.pinyin = statement.getText(index);
                    }
                    break;
                case 5:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.jianpin = statement.getText(index);
                    }
                    break;
                case 6:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.word = statement.getText(index);
                    }
                    break;
                case 7:
                    // Integer columns are read with getInt and no NULL check.
                    object.groupStatus = statement.getInt(index);
                    break;
                case 8:
                    object.msgTop = statement.getInt(index);
                    break;
                case 9:
                    object.msgNoPromt = statement.getInt(index);
                    break;
                case 10:
                    object.leaveGroupStatus = statement.getInt(index);
                    break;
                default:
                    break;
            }

            ++index;
        }

        return (R) object;
    }

    static {
        // The key column is defined first, but its definition is only added once the Binding has
        // been constructed two lines below.
        ColumnDef columnDef = new ColumnDef(groupId, ColumnType.Text);
        // constraints of the key column
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding = new Binding();
        baseBinding.addColumnDef(columnDef);
        // Each remaining Field is created and its column added right away, so the column order in
        // baseBinding follows IDs 2 to 10.
        groupName = new Field<>("groupName", INSTANCE, 2, false, false);
        columnDef = new ColumnDef(groupName, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        groupAvatar = new Field<>("groupAvatar", INSTANCE, 3, false, false);
        columnDef = new ColumnDef(groupAvatar, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        pinyin = new Field<>("pinyin", INSTANCE, 4, false, false);
        columnDef = new ColumnDef(pinyin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        jianpin = new Field<>("jianpin", INSTANCE, 5, false, false);
        columnDef = new ColumnDef(jianpin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        word = new Field<>("word", INSTANCE, 6, false, false);
        columnDef = new ColumnDef(word, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        groupStatus = new Field<>("groupStatus", INSTANCE, 7, false, false);
        // IDs 7 to 10 are declared Integer to match the bindInteger and getInt calls; changing a
        // type here means changing both switch cases for that ID.
        columnDef = new ColumnDef(groupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        msgTop = new Field<>("msgTop", INSTANCE, 8, false, false);
        columnDef = new ColumnDef(msgTop, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        msgNoPromt = new Field<>("msgNoPromt", INSTANCE, 9, false, false);
        columnDef = new ColumnDef(msgNoPromt, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        leaveGroupStatus = new Field<>("leaveGroupStatus", INSTANCE, 10, false, false);
        columnDef = new ColumnDef(leaveGroupStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
    }
}
