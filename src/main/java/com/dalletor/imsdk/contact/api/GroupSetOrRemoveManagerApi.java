/*
 * Builds one JSON request that either grants or revokes group admin rights for a list of members.
 * The operation code picks which of the two happens. Setters chain by returning this, and the
 * fields are serialized as the body.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupSetOrRemoveManagerApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    /**
     * UIDs of the members whose admin status changes.
     */
    private List<String> groupMemberUidList;
    /**
     * Picks grant or revoke on the same endpoint. It is sent as 0 when unset, and the meaning of
     * each value is decided by the server.
     */
    private int operationType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupAdminMember";
    }

    public GroupSetOrRemoveManagerApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSetOrRemoveManagerApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSetOrRemoveManagerApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSetOrRemoveManagerApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }
}
