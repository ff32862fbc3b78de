/*
 * Sends a group rename. groupName, groupId and userUid are stored through chained setters and sent
 * as a JSON body to the path from getApi.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNameModifyApi implements IRequestApi, IRequestType {

    /**
     * All three start null, so any setter that is not called leaves its field null in the built
     * request.
     */
    private String groupId;
    private String groupName;
    private String userUid;
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupName";
    }

    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public GroupNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
