/*
 * Callable that makes one synchronous POST to GroupGetMemberInfoApi with the group id and user uid
 * and returns the member from the envelope.
 */
package com.dalletor.jimsdk.jetim.task.buss;

import com.dalletor.jimsdk.api.GroupGetMemberInfoApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.concurrent.Callable;

/**
 * Fetches one member of a group from the server, blocking; must run off the main thread.
 */
public class GroupGetMemberInfoTaskSync implements Callable<GroupMember> {

    private final String groupId;
    private final String userUid;

    public GroupGetMemberInfoTaskSync(String groupId, String userUid) {
        this.groupId = groupId;
        this.userUid = userUid;
    }

    @Override
    public GroupMember call() throws Exception {
        // The anonymous ResponseClass subclass keeps the generic type HttpData<GroupMember> at
        // runtime so the response parses into GroupMember.
        HttpData<GroupMember> data = HttpEngine.postSync(new GroupGetMemberInfoApi().setGroupId(groupId).setUserUid(userUid),
                new ResponseClass<HttpData<GroupMember>>() {
                });
        // A null envelope gives null; call() does not catch, so anything postSync throws reaches
        // the caller.
        return data == null ? null : data.getData();
    }
}
