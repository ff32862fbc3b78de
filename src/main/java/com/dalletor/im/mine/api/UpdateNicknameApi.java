/*
 * Builds a JSON request that changes a user's nickname, carrying only the new nickname and the
 * uid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateNicknameApi implements IRequestApi, IRequestType {

    /**
     * Held as given, with no length or content checks, and read only by the request library.
     */
    private String nickname;
    private String userUid;
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateNickname;
    }

    /**
     * Returns this, so both setters can be chained before sending.
     */
    public UpdateNicknameApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UpdateNicknameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
