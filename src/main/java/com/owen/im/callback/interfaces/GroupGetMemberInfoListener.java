/*
 * Callback that returns one group member, or a failure code and message.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

/**
 * 群成员信息回调
 */
public interface GroupGetMemberInfoListener {
    void onSuccess(GroupMember groupMember);
    void onFail(int code, String msg);
}
