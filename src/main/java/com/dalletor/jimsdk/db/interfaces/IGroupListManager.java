/*
 * Declares the group-list store over GroupListEntity rows keyed by groupId, with single and batch
 * reads, writes and deletes plus keyword search. The default methods are aliases. queryByGroupId,
 * queryGroup, getByGroupId and queryById all call getGroup, and queryAllGroups, queryAll and
 * getAll all call getAllGroups.
 */
package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.List;

public interface IGroupListManager {

    void saveGroup(GroupListEntity entity);

    GroupListEntity getGroup(String groupId);

    void deleteGroup(String groupId);

    List<GroupListEntity> getAllGroups();

    List<GroupListEntity> getGroupsByUserId(String userId);

    List<GroupListEntity> getGroupsByIds(List<String> groupIds);

    void updateGroups(List<GroupListEntity> entities);

    void insertGroups(List<GroupListEntity> entities);

    /**
     * Groups whose name or its pinyin contain the keyword.
     */
    List<GroupListEntity> searchGroups(String keyword);

    // Names the callers use for the operations above

    default GroupListEntity queryByGroupId(String groupId) {
        return getGroup(groupId);
    }

    default GroupListEntity queryGroup(String groupId) {
        return getGroup(groupId);
    }

    default GroupListEntity getByGroupId(String groupId) {
        return getGroup(groupId);
    }

    default GroupListEntity queryById(String groupId) {
        return getGroup(groupId);
    }

    default List<GroupListEntity> queryAllGroups() {
        return getAllGroups();
    }

    default List<GroupListEntity> queryAll() {
        return getAllGroups();
    }

    default List<GroupListEntity> getAll() {
        return getAllGroups();
    }

    default List<GroupListEntity> findByUids(List<String> groupIds) {
        // The list holds group ids, passed unchanged to getGroupsByIds.
        return getGroupsByIds(groupIds);
    }

    default void insertAll(List<GroupListEntity> entities) {
        insertGroups(entities);
    }

    default void update(GroupListEntity entity) {
        // update has no separate path; it goes through saveGroup just like a new save.
        saveGroup(entity);
    }

    default void deleteById(String groupId) {
        deleteGroup(groupId);
    }

    default void deleteAll(List<GroupListEntity> entities) {
        // A null list does nothing. Otherwise there is one deleteGroup call per element using its
        // groupId, so elements must be non-null.
        if (entities == null) {
            return;
        }
        for (GroupListEntity entity : entities) {
            deleteGroup(entity.getGroupId());
        }
    }
}
