/*
 * Callback that delivers the group members matched by a member search.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * 群成员搜索回调
 */
public interface SearchMemberCallback {
    void onResult(List<GroupMember> members);
}
