/*
 * Builds a JSON request to the isShowHistory path from a user uid, a group id and an int status.
 * Each value is set through a setter that returns this for chaining.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 功能:设置新成员可查看历史消息
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNewMemberDisplayHistorySetApi implements IRequestApi, IRequestType {

    private String userUid;
    private String groupId;
    /**
     * Primitive int, so it defaults to 0 and is still present even if setStatus is never called;
     * the code puts no range on it.
     */
    private int status;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/isShowHistory";
    }
}
