/*
 * Declares a JSON request to Api.teamHomeInfo whose body carries only the userUid given to
 * setUserUid. That setter returns this for chaining, and no reply type is declared here.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamHomeInfoApi implements IRequestType, IRequestApi {

    private String userUid;

    @Override
    public @NonNull String getApi() {
        return Api.teamHomeInfo;
    }

    public TeamHomeInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}
