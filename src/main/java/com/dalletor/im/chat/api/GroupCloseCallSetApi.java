/*
 * Builds the JSON request to ApiPath.groupCloseCallStatusSet that sets a group's call status:
 * groupId and userUid say where and who, and the integer status carries the setting. Setters
 * return this for chaining, and status stays 0 unless setStatus is called.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 设置群通话状态接口
 *
 * @see ApiPath#groupCloseCallStatusSet
 */
public class GroupCloseCallSetApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupCloseCallStatusSet;
    }

    private String userUid;

    private String groupId;

    private int status;


    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }
}
