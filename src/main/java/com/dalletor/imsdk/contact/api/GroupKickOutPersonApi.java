/*
 * Builds the JSON request that removes a list of members from a group. The setters chain by
 * returning this, and the HTTP library sends the fields as the JSON body to the path from getApi.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupKickOutPersonApi implements IRequestApi, IRequestType {
    private String userUid;
    private String groupId;
    /**
     * This is a primitive boolean, so it is sent as false unless setDelMemberMsg(true) is called.
     */
    private boolean delMemberMsg;
    /**
     * UIDs of the members to remove. It stays null until setGroupMemberUidList is called.
     */
    private List<String> groupMemberUidList;

    public GroupKickOutPersonApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/kickGroupMember";
    }

    public GroupKickOutPersonApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupKickOutPersonApi setGroupMemberUidList(List<String> groupMemberUidList) {
        this.groupMemberUidList = groupMemberUidList;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupKickOutPersonApi setDelMemberMsg(boolean delMemberMsg) {
        this.delMemberMsg = delMemberMsg;
        return this;
    }
}
