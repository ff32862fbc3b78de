/*
 * Receives the uids of group members whose messages were deleted.
 */
package com.owen.im.internal.listener;

/**
 * 群成员消息删除监听
 */
public interface DeleteGroupMemberMessageListener {
    void onMembersDeleted(String[] memberUids);
}
