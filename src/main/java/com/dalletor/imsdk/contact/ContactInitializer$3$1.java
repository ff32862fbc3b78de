package com.dalletor.imsdk.contact;

import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.owen.im.OIM;

/**
 * Body of the group-sync step that hands each synced group's status to the IM SDK.
 */
public final class ContactInitializer$3$1 {
    public static void applyGroupStatus(GroupListEntity group) {
        OIM.getInstance().getGroupManager().updateGroupStatus(group.getGroupId(), group.getGroupStatus());
    }
}
