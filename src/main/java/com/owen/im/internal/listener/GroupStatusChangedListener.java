/*
 * Reports a group's status change by id, or its updated info as a whole entity.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群状态变化监听
 */
public interface GroupStatusChangedListener {
    void onGroupStatusChanged(String groupId, boolean isChanged);
    void onGroupInfoChanged(GroupEntity groupEntity);
}
