/*
 * Declares a JSON request to Api.teamDetailInfo whose body carries only the teamId given to
 * setTeamId. That setter returns this for chaining, and no reply type is declared here.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamInfoApi implements IRequestType, IRequestApi {

    private String teamId;

    public TeamInfoApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return Api.teamDetailInfo;
    }
}
