/*
 * Describes the request for the group dissolution path. EasyHttp takes the path from getApi and,
 * because getBodyType returns JSON, sends the groupId and userUid fields as the body.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupDelApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/dissolutionGroup";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Both fields start null; each setter only stores its argument and returns this for chaining.
     */
    private String groupId;
    private String userUid;


    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
