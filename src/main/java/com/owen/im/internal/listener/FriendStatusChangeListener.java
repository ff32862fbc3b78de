/*
 * Reports friend additions, changes and deletions by uid. Friend applications have an empty
 * default, so implementers may skip them.
 */
package com.owen.im.internal.listener;

/**
 * 好友状态变化监听
 */
public interface FriendStatusChangeListener {
    void onFriendAdded(String friendUid);
    void onFriendChanged(String friendUid);
    void onFriendDeleted(String friendUid);
    /** 收到 fromUid 的好友申请 */
    default void onFriendApply(String fromUid) {
    }
}
