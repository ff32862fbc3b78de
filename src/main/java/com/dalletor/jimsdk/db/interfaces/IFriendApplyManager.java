/*
 * Declares storage for friend applications: an unread count, single and batch inserts, a map view
 * of the applications, and status updates by key. The default methods only rename those
 * operations. updateStatus passes its hashKey argument as the chatId parameter of
 * updateFriendApplyStatus, so both names refer to the same key.
 */
package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.FriendApplyEntity;

import java.util.List;
import java.util.Map;

public interface IFriendApplyManager {
    int getUnreadApplyCount();

    void insertFriendApply(FriendApplyEntity apply);

    void insertFriendApplies(List<FriendApplyEntity> applies);

    Map<String, FriendApplyEntity> getFriendApplyMap();

    void updateFriendApplyStatus(int status, String chatId);

    // Names the callers use for the operations above

    default Map<String, FriendApplyEntity> queryApplyMap() {
        return getFriendApplyMap();
    }

    default void updateStatus(int status, String hashKey) {
        updateFriendApplyStatus(status, hashKey);
    }

    default void insert(FriendApplyEntity apply) {
        insertFriendApply(apply);
    }

    default void insertAll(List<FriendApplyEntity> applies) {
        insertFriendApplies(applies);
    }

    default int getUnreadCount() {
        return getUnreadApplyCount();
    }
}
