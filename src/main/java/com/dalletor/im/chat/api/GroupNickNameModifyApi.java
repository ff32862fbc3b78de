/*
 * Changes a user's nickname within a group by sending groupId, groupNickname and userUid as a JSON
 * body to the path from getApi. The setters only store values and return this.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNickNameModifyApi implements IRequestApi, IRequestType {

    private String groupId;
    /**
     * Passed through as given; no trimming, length check or null check happens here.
     */
    private String groupNickname;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNickName";
    }

    public GroupNickNameModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNickNameModifyApi setGroupNickname(String groupNickname) {
        this.groupNickname = groupNickname;
        return this;
    }

    public GroupNickNameModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
