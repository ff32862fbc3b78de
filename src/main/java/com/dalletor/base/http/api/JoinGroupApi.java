/*
 * Describes a request to apply to join a group, sent as a JSON body to the member-apply path. The
 * caller sets the group and user, plus an optional status, description and inviter, through
 * chained setters.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class JoinGroupApi implements IRequestApi, IRequestType {

    public JoinGroupApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Takes the group id under the parameter name gid but stores it in groupId, the field name
     * that goes into the body.
     */
    public JoinGroupApi setGroupId(String gid) {
        this.groupId = gid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupMemberApplyJoin";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String groupId;
    private String userUid;


    private int adviceStatus;
    private String applyDesc;
    /**
     * No setter writes this field, so every request sends 4.
     */
    private int inviteType = 4; //固定字段
    private int topStatus;
    private String inviteUserId;

    public JoinGroupApi setAdviceStatus(int adviceStatus) {
        this.adviceStatus = adviceStatus;
        return this;
    }

    public JoinGroupApi setApplyDesc(String applyDesc) {
        this.applyDesc = applyDesc;
        return this;
    }

    public JoinGroupApi setTopStatus(int topStatus) {
        this.topStatus = topStatus;
        return this;
    }

    public JoinGroupApi setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
        return this;
    }


}
