/*
 * Fetches one notice, identified by noticeId within groupId for userUid, by sending these as a
 * JSON body to the path from getApi. No Response type is declared here, so reading the reply is up
 * to the caller.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeGetInfoApi implements IRequestApi, IRequestType {


    /**
     * The setters can be called in any order, since each only assigns its own field.
     */
    private String noticeId;
    private String groupId;
    private String userUid;

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeOne";
    }

    public GroupNoticeGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
