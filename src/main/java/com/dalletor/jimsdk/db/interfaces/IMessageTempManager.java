/*
 * Declares storage for MessageTempEntity rows: insert, read all, delete one and clear all. insert,
 * delete and deleteAll only rename insertMessageTemp, deleteMessageTemp and clearMessageTemps.
 * deleteAll takes no argument and empties the whole store.
 */
package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.MessageTempEntity;

import java.util.List;

public interface IMessageTempManager {
    void insertMessageTemp(MessageTempEntity messageFp);

    List<MessageTempEntity> getAll();

    void deleteMessageTemp(MessageTempEntity entity);

    void clearMessageTemps();

    // Names the callers use for the operations above

    default void insert(MessageTempEntity entity) {
        insertMessageTemp(entity);
    }

    default void delete(MessageTempEntity entity) {
        deleteMessageTemp(entity);
    }

    default void deleteAll() {
        clearMessageTemps();
    }
}
