/*
 * Callback for group info. It reports cached info, the server's latest info, an unavailable-group
 * role code, or a failure code and message.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群信息获取回调
 */
public interface GroupGetInfoListener {
    /** 本地缓存的群信息 */
    void onGroupInfoLoaded(GroupEntity groupEntity);
    /** 服务端返回的最新群信息 */
    void onGroupInfoChanged(GroupEntity groupEntity);
    /**
     * 群不可用：-1 群不存在，-2 已解散，-3 已被移出
     */
    void onGroupRoleLoaded(GroupEntity groupEntity, int role);
    void onFail(int code, String msg);
}
