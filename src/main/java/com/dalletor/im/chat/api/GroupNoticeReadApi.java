/*
 * Marks a notice as read by sending noticeId, userUid and groupId as a JSON body to the path from
 * getApi.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupNoticeReadApi implements IRequestApi, IRequestType {

    /**
     * All three are null until their setters run; the setters return this, so the request can be
     * built in one chained expression.
     */
    private String noticeId;
    private String userUid;
    private String groupId;
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeReadApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }
    public GroupNoticeReadApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupNoticeRead";
    }

    public GroupNoticeReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
