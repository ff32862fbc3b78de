/*
 * Persists temporary message entities in the WCDB table message_temp, with whole-table clear,
 * single insert-or-replace, full read and delete by the fp column. Each database call is wrapped
 * so a failure is printed and swallowed, callers never see an exception, and getAll then yields an
 * empty list.
 */
package com.dalletor.jimsdk.db.wcdb;

import com.dalletor.jimsdk.db.entity.DBMessageTempEntity;
import com.dalletor.jimsdk.db.entity.MessageTempEntity;
import com.dalletor.jimsdk.db.interfaces.IMessageTempManager;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Table;

import java.util.ArrayList;
import java.util.List;

public class MessageTempManager implements IMessageTempManager {

    public final Table<MessageTempEntity> table;

    public MessageTempManager(Database database) {
        this.table = database.getTable("message_temp", DBMessageTempEntity.INSTANCE);
    }

    @Override
    public void clearMessageTemps() {
        try {
            table.deleteObjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertMessageTemp(MessageTempEntity messageEntity) {
        if (messageEntity == null) {
            return;
        }
        try {
            // Insert-or-replace means an entity whose key already exists overwrites the stored row
            // instead of failing.
            table.insertOrReplaceObject(messageEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<MessageTempEntity> getAll() {
        try {
            return table.getAllObjects();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void deleteMessageTemp(MessageTempEntity messageTempEntity) {
        if (messageTempEntity == null) {
            return;
        }
        try {
            // Rows are matched only on the fp value, so every stored row sharing that fp is
            // removed, not just this instance.
            table.deleteObjects(DBMessageTempEntity.fp.eq(messageTempEntity.getFp()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
