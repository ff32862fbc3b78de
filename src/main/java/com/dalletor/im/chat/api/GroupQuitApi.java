/*
 * Asks to remove userUid from groupId by sending both fields as a JSON body to the path from
 * getApi.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupQuitApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String groupId;


    public GroupQuitApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupQuitApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Declared after setUserUid; null until that setter runs.
     */
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/quitGroup";
    }
}
