/*
 * Sends a forbid operation for a whole group. groupId, userUid and an int operationType are set
 * through chained setters and go as a JSON body to the path from getApi.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 功能:群禁言
 * 包名:com.dalletor.im.chat.api
 */
public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupSaveGroupForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    private String groupId;
    private String userUid;
    /**
     * Primitive int, so it is 0 when setOperationType is never called; the values it may take are
     * not defined in this class.
     */
    private int operationType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupForbidSendMsg";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
