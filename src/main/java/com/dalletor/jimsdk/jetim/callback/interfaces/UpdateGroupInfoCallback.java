/*
 * Receives the updated GroupEntity; IMCenter holds the registered instance.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

public interface UpdateGroupInfoCallback {
    void onGroupUpdated(GroupEntity groupEntity);
}
