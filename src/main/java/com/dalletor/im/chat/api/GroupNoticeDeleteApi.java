/*
 * Deletes a notice from a group by sending noticeId, groupId and userUid as a JSON body to the
 * path from getApi. Each setter stores one field and returns this for chaining.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeDeleteApi implements IRequestApi, IRequestType {


    public GroupNoticeDeleteApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeDeleteApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Declared below the setters that assign them; none has a default, so an unset one stays null.
     */
    private String noticeId;
    private String groupId;
    private String userUid;
    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/delGroupNotice";
    }

    public GroupNoticeDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
