package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.GroupListEntity;

import java.util.List;

/**
 * Storage access for groups keyed by groupId.
 */
public interface IGroupListManager {

    void saveGroup(GroupListEntity entity);

    GroupListEntity getGroup(String groupId);

    void deleteGroup(String groupId);

    List<GroupListEntity> getAllGroups();

    List<GroupListEntity> getGroupsByUserId(String userId);

    List<GroupListEntity> getGroupsByIds(List<String> groupIds);

    /**
     * Both batch methods take whole entities, so update and insert are separate entry points for
     * the caller to choose.
     */
    void updateGroups(List<GroupListEntity> entities);

    void insertGroups(List<GroupListEntity> entities);
}
