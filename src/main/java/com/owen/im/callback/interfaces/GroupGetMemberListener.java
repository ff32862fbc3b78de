/*
 * Callback that returns a list of group members, or a failure code and message.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * 群成员列表回调
 */
public interface GroupGetMemberListener {
    void onSuccess(List<GroupMember> members);
    void onFail(int code, String msg);
}
