/*
 * Implements GroupGetInfoListener with empty bodies for all four callbacks, so a caller can pass
 * it as is or subclass it and override only the group info, role or failure events it needs.
 */
package com.dalletor.jimsdk.jetim.callback.simple;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

public class SimpleGroupGetInfoListener  implements GroupGetInfoListener {
    @Override
    public void onGroupInfoLoaded(GroupEntity groupEntity) {

    }

    @Override
    public void onGroupInfoChanged(GroupEntity groupEntity) {

    }

    @Override
    public void onGroupRoleLoaded(GroupEntity groupEntity, int role) {

    }

    @Override
    public void onFail(int code, String msg) {

    }


}
