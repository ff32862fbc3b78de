/*
 * Builds the JSON request that hands ownership of a group to another member. Setters chain by
 * returning this, and the fields are serialized as the body.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupTransferKingApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    /**
     * A separate JSON key from userUid. Setting one never fills in the other.
     */
    private String ownerUid;

    public GroupTransferKingApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupTransferKingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupTransferKingApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupTransferOwner";
    }
}
