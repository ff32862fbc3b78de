package com.dalletor.jimsdk.db.entity;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.orm.Field;
import com.tencent.wcdb.orm.TableBinding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

/**
 * Table binding for ContactEntity, keyed by the text column friendUserUID.
 */
public class DBContactEntity implements TableBinding<ContactEntity> {
    private static final Binding baseBinding;

    public DBContactEntity() {
    }

    public static final DBContactEntity INSTANCE = new DBContactEntity();
    /**
     * Reads INSTANCE in its initializer, so it must stay declared after it.
     */
    public static final Field<ContactEntity> friendUserUID = new Field<>("friendUserUID", INSTANCE, 1, false, true);
    public static final Field<ContactEntity> nickname;
    public static final Field<ContactEntity> remarks;
    public static final Field<ContactEntity> nicknamePinyin;
    public static final Field<ContactEntity> remarksPinyin;
    public static final Field<ContactEntity> onlineStatus;
    public static final Field<ContactEntity> userType;
    public static final Field<ContactEntity> disableStatus;
    public static final Field<ContactEntity> updateTime;
    public static final Field<ContactEntity> jianpin;
    public static final Field<ContactEntity> pinyin;
    public static final Field<ContactEntity> word;
    public static final Field<ContactEntity> avatar;
    public static final Field<ContactEntity> status;
    public static final Field<ContactEntity> msgNoPromt;
    public static final Field<ContactEntity> msgTop;
    public static final Field<ContactEntity> canMsgTime;
    public static final Field<ContactEntity> ugUuid;
    public static final Field<ContactEntity> roleName;
    public static final Field<ContactEntity> userSessionStatus;
    public static final Field<ContactEntity> latestIp;
    public static final Field<ContactEntity> latestArea;
    public static final Field<ContactEntity> userName;
    public static final Field<ContactEntity> roleId;
    public static final Field<ContactEntity> roleNameEn;
    public static final Field<ContactEntity> headWearUrl;
    public static final Field<ContactEntity> descRemark;

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public void setLastInsertRowId(ContactEntity object, long id) {
    }

    @Override
    public Field<ContactEntity>[] allBindingFields() {
        return new Field[]{friendUserUID, nickname, remarks, nicknamePinyin, remarksPinyin, onlineStatus, userType, disableStatus, updateTime, jianpin, pinyin, word, avatar, status, msgNoPromt, msgTop, canMsgTime, ugUuid, roleName, userSessionStatus, latestIp, latestArea, userName, roleId, roleNameEn, headWearUrl, descRemark};
    }

    @Override
    public boolean isAutoIncrement(ContactEntity object) {
        return false;
    }

    @Override
    public Class<ContactEntity> bindingType() {
        return ContactEntity.class;
    }

    public static Field<ContactEntity>[] allFields() {
        return new Field[]{friendUserUID, nickname, remarks, nicknamePinyin, remarksPinyin, onlineStatus, userType, disableStatus, updateTime, jianpin, pinyin, word, avatar, status, msgNoPromt, msgTop, canMsgTime, ugUuid, roleName, userSessionStatus, latestIp, latestArea, userName, roleId, roleNameEn, headWearUrl, descRemark};
    }

    @Override
    public void bindField(ContactEntity object, Field<ContactEntity> field, int index, PreparedStatement statement) {
        switch (field.getFieldId()) {
            case 1:
                if (object.friendUserUID != null) {
                    statement.bindText(object.friendUserUID, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                if (object.nickname != null) {
                    statement.bindText(object.nickname, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 3:
                if (object.remarks != null) {
                    statement.bindText(object.remarks, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 4:
                if (object.nicknamePinyin != null) {
                    statement.bindText(object.nicknamePinyin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 5:
                if (object.remarksPinyin != null) {
                    statement.bindText(object.remarksPinyin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 6:
                statement.bindInteger(object.onlineStatus, index);
                break;
            case 7:
                statement.bindInteger(object.userType, index);
                break;
            case 8:
                statement.bindInteger(object.disableStatus, index);
                break;
            case 9:
                statement.bindInteger(object.updateTime, index);
                break;
            case 10:
                if (object.jianpin != null) {
                    statement.bindText(object.jianpin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 11:
                if (object.pinyin != null) {
                    statement.bindText(object.pinyin, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 12:
                if (object.word != null) {
                    statement.bindText(object.word, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 13:
                if (object.avatar != null) {
                    statement.bindText(object.avatar, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 14:
                statement.bindInteger(object.status, index);
                break;
            case 15:
                statement.bindInteger(object.msgNoPromt, index);
                break;
            case 16:
                statement.bindInteger(object.msgTop, index);
                break;
            case 17:
                statement.bindInteger(object.canMsgTime, index);
                break;
            case 18:
                if (object.ugUuid != null) {
                    statement.bindText(object.ugUuid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 19:
                if (object.roleName != null) {
                    statement.bindText(object.roleName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 20:
                statement.bindInteger(object.userSessionStatus, index);
                break;
            case 21:
                if (object.latestIp != null) {
                    statement.bindText(object.latestIp, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 22:
                if (object.latestArea != null) {
                    statement.bindText(object.latestArea, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 23:
                if (object.userName != null) {
                    statement.bindText(object.userName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 24:
                statement.bindInteger(object.roleId, index);
                break;
            case 25:
                if (object.roleNameEn != null) {
                    statement.bindText(object.roleNameEn, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 26:
                if (object.headWearUrl != null) {
                    statement.bindText(object.headWearUrl, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 27:
                if (object.descRemark != null) {
                    statement.bindText(object.descRemark, index);
                } else {
                    statement.bindNull(index);
                }
                break;
        }
    }

    @Override
    public <R extends ContactEntity> R extractObject(Field<ContactEntity>[] fields, PreparedStatement statement, Class<R> clazz) throws ReflectiveOperationException {
        ContactEntity object = clazz.newInstance();
        int index = 0;
        for (Field<ContactEntity> field : fields) {
            switch (field.getFieldId()) {
                case 1:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.friendUserUID = statement.getText(index);
                    }
                    break;
                case 2:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.nickname = statement.getText(index);
                    }
                    break;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.remarks = statement.getText(index);
                    }
                    break;
                case 4:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.nicknamePinyin = statement.getText(index);
                    }
                    break;
                case 5:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.remarksPinyin = statement.getText(index);
                    }
                    break;
                case 6:
                    object.onlineStatus = statement.getInt(index);
                    break;
                case 7:
                    object.userType = statement.getInt(index);
                    break;
                case 8:
                    object.disableStatus = statement.getInt(index);
                    break;
                case 9:
                    object.updateTime = statement.getLong(index);
                    break;
                case 10:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.jianpin = statement.getText(index);
                    }
                    break;
                case 11:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.pinyin = statement.getText(index);
                    }
                    break;
                case 12:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.word = statement.getText(index);
                    }
                    break;
                case 13:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.avatar = statement.getText(index);
                    }
                    break;
                case 14:
                    object.status = statement.getInt(index);
                    break;
                case 15:
                    object.msgNoPromt = statement.getInt(index);
                    break;
                case 16:
                    object.msgTop = statement.getInt(index);
                    break;
                case 17:
                    object.canMsgTime = statement.getLong(index);
                    break;
                case 18:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.ugUuid = statement.getText(index);
                    }
                    break;
                case 19:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.roleName = statement.getText(index);
                    }
                    break;
                case 20:
                    object.userSessionStatus = statement.getInt(index);
                    break;
                case 21:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.latestIp = statement.getText(index);
                    }
                    break;
                case 22:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.latestArea = statement.getText(index);
                    }
                    break;
                case 23:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.userName = statement.getText(index);
                    }
                    break;
                case 24:
                    object.roleId = statement.getInt(index);
                    break;
                case 25:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.roleNameEn = statement.getText(index);
                    }
                    break;
                case 26:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.headWearUrl = statement.getText(index);
                    }
                    break;
                case 27:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.descRemark = statement.getText(index);
                    }
                    break;
            }
            ++index;
        }
        return (R) object;
    }

    static {
        ColumnDef columnDef = new ColumnDef(friendUserUID, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding = new Binding();
        baseBinding.addColumnDef(columnDef);
        nickname = new Field<>("nickname", INSTANCE, 2, false, false);
        columnDef = new ColumnDef(nickname, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        remarks = new Field<>("remarks", INSTANCE, 3, false, false);
        columnDef = new ColumnDef(remarks, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        nicknamePinyin = new Field<>("nicknamePinyin", INSTANCE, 4, false, false);
        columnDef = new ColumnDef(nicknamePinyin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        remarksPinyin = new Field<>("remarksPinyin", INSTANCE, 5, false, false);
        columnDef = new ColumnDef(remarksPinyin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        onlineStatus = new Field<>("onlineStatus", INSTANCE, 6, false, false);
        columnDef = new ColumnDef(onlineStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        userType = new Field<>("userType", INSTANCE, 7, false, false);
        columnDef = new ColumnDef(userType, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        disableStatus = new Field<>("disableStatus", INSTANCE, 8, false, false);
        columnDef = new ColumnDef(disableStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        updateTime = new Field<>("updateTime", INSTANCE, 9, false, false);
        columnDef = new ColumnDef(updateTime, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        jianpin = new Field<>("jianpin", INSTANCE, 10, false, false);
        columnDef = new ColumnDef(jianpin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        pinyin = new Field<>("pinyin", INSTANCE, 11, false, false);
        columnDef = new ColumnDef(pinyin, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        word = new Field<>("word", INSTANCE, 12, false, false);
        columnDef = new ColumnDef(word, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        avatar = new Field<>("avatar", INSTANCE, 13, false, false);
        columnDef = new ColumnDef(avatar, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        status = new Field<>("status", INSTANCE, 14, false, false);
        columnDef = new ColumnDef(status, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        msgNoPromt = new Field<>("msgNoPromt", INSTANCE, 15, false, false);
        columnDef = new ColumnDef(msgNoPromt, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        msgTop = new Field<>("msgTop", INSTANCE, 16, false, false);
        columnDef = new ColumnDef(msgTop, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        canMsgTime = new Field<>("canMsgTime", INSTANCE, 17, false, false);
        columnDef = new ColumnDef(canMsgTime, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        ugUuid = new Field<>("ugUuid", INSTANCE, 18, false, false);
        columnDef = new ColumnDef(ugUuid, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        roleName = new Field<>("roleName", INSTANCE, 19, false, false);
        columnDef = new ColumnDef(roleName, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        userSessionStatus = new Field<>("userSessionStatus", INSTANCE, 20, false, false);
        columnDef = new ColumnDef(userSessionStatus, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        latestIp = new Field<>("latestIp", INSTANCE, 21, false, false);
        columnDef = new ColumnDef(latestIp, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        latestArea = new Field<>("latestArea", INSTANCE, 22, false, false);
        columnDef = new ColumnDef(latestArea, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        userName = new Field<>("userName", INSTANCE, 23, false, false);
        columnDef = new ColumnDef(userName, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        roleId = new Field<>("roleId", INSTANCE, 24, false, false);
        columnDef = new ColumnDef(roleId, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
        roleNameEn = new Field<>("roleNameEn", INSTANCE, 25, false, false);
        columnDef = new ColumnDef(roleNameEn, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        headWearUrl = new Field<>("headWearUrl", INSTANCE, 26, false, false);
        columnDef = new ColumnDef(headWearUrl, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
        descRemark = new Field<>("descRemark", INSTANCE, 27, false, false);
        columnDef = new ColumnDef(descRemark, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
    }
}
