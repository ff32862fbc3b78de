/*
 * Declares the contact-subset store over SubsetEntity rows keyed by ugUuid, with lookups by uuid
 * or name, existence checks, inserts, renames, reordering and deletion. Most default methods just
 * forward to those operations under other names. querySubsetByUserId is the exception: it also
 * reads the contact store through the DbManager singleton to find which subset a friend is in.
 * That method therefore needs DbManager's contact manager to be available when it runs.
 */
package com.dalletor.jimsdk.db.interfaces;

import android.text.TextUtils;

import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;

import java.util.List;

public interface ISubsetManager {
    void insertSubsets(List<SubsetEntity> subsetEntities);

    List<SubsetEntity> getAllSubsets();

    void insertSubset(SubsetEntity subset);

    void clearSubsets();

    SubsetEntity getSubsetByUuid(String subsetUuid);

    boolean isSubsetExists(String ugUuid);

    void deleteSubset(String ugUuid);

    SubsetEntity getSubsetByName(String subsetUuid);

    void updateSubsetName(String subsetUuid, String name);

    void updateSubsetOrder(String subsetUuid, long order);

    // Names the callers use for the operations above

    default boolean contains(String ugUuid) {
        return isSubsetExists(ugUuid);
    }

    default boolean exists(String ugUuid) {
        return isSubsetExists(ugUuid);
    }

    default SubsetEntity querySubset(String ugUuid) {
        return getSubsetByUuid(ugUuid);
    }

    /**
     * The subset a friend belongs to; the default subset when the friend is in none.
     */
    default SubsetEntity querySubsetByUserId(String friendUserId) {
        // Reads the friend's ugUuid from the contact store; when there is no contact row, the uuid
        // is null.
        ContactEntity contact = DbManager.getInstance().getContactManager().getContact(friendUserId);
        String ugUuid = contact == null ? null : contact.getUgUuid();
        // A missing or empty ugUuid skips the uuid lookup. Example: a contact whose ugUuid names a
        // subset that getSubsetByUuid cannot find still ends at the getSubsetByName(null)
        // fallback.
        SubsetEntity subset = TextUtils.isEmpty(ugUuid) ? null : getSubsetByUuid(ugUuid);
        return subset != null ? subset : getSubsetByName(null);
    }

    default List<SubsetEntity> queryAllSubsets() {
        return getAllSubsets();
    }

    default List<SubsetEntity> queryAll() {
        return getAllSubsets();
    }

    default void updateOrder(String ugUuid, long order) {
        updateSubsetOrder(ugUuid, order);
    }

    default void updateName(String ugUuid, String name) {
        updateSubsetName(ugUuid, name);
    }

    default void delete(String ugUuid) {
        deleteSubset(ugUuid);
    }

    default void deleteById(String ugUuid) {
        deleteSubset(ugUuid);
    }

    default void insert(SubsetEntity subset) {
        insertSubset(subset);
    }

    default void insert(List<SubsetEntity> subsets) {
        // List overload of insert, forwarding to insertSubsets.
        insertSubsets(subsets);
    }

    default void insertOrUpdate(SubsetEntity subset) {
        // insertOrUpdate does exactly what insert(SubsetEntity) does.
        insertSubset(subset);
    }

    default void insertAll(List<SubsetEntity> subsets) {
        insertSubsets(subsets);
    }

    default void deleteAll() {
        clearSubsets();
    }

    default void clear() {
        // clear and deleteAll both empty the store through clearSubsets.
        clearSubsets();
    }
}
