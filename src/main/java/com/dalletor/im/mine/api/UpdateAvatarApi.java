/*
 * Builds a JSON request that sets a user's avatar, carrying the uid and the avatar string given to
 * the setters.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateAvatarApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Sent as the string passed in; this class does no upload, check or conversion of it.
     */
    private String avatar;

    public UpdateAvatarApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateAvatar;
    }


}
