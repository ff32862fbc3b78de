/*
 * Holds the fields posted as a JSON body to Api.systemComplain. They are comment text, user email,
 * user id, an images string, nickname, a content group number, and the target type, user id and
 * group id. Callers set them through chained setters that each return this, then pass the object
 * to EasyHttp, which uses its shared client and host. ServerComplainApi sends the same fields to
 * this path with "/biz" removed, through its own client.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SystemComplainApi implements IRequestApi, IRequestType {

    private String ufbComment;
    private String ufbUserEmail;
    private String userUid;
    private String ufbImages;
    private String nickname;
    /**
     * Kept as a primitive int, so the value stays 0 when setUfbContentGroup is not called.
     */
    private int ufbContentGroup;

    public SystemComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public SystemComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public SystemComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SystemComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public SystemComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public SystemComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public SystemComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public SystemComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    /**
     * These fields are declared after the setters that write them; Java allows this, so their
     * placement has no effect on behaviour.
     */
    private String ufbToType;

    private String ufbToUserId;

    private String ufbToGroupId;

    private String ufbTo;

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return Api.systemComplain;
    }

    public SystemComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }


}
