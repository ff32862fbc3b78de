/*
 * Builds the JSON request to ApiPath.groupAvatarModify that changes a group's avatar. setGroupId
 * picks the group, setAvatar supplies the new avatar value and setUserUid the acting user, each
 * returning this so the calls chain before the object goes to the HTTP library.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 修改群头像接口
 *
 * @see ApiPath#groupAvatarModify
 */
public class GroupAvatarModifyApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    private String userUid;

    private String groupId;

    private String avatar;

    public GroupAvatarModifyApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public GroupAvatarModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupAvatarModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupAvatarModify;
    }
}
