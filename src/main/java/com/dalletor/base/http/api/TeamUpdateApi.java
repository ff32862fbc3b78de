/*
 * Builds the JSON body for Api.updateTeamInfo from a team id, a new team name and an isDefaultTeam
 * value. Each is set through a chained setter that returns this and is not checked here.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamUpdateApi implements IRequestType, IRequestApi {

    private String teamId;
    private String teamName;
    /**
     * This is a String here, while TeamCreateApi sends isDefaultTeam as an int, so callers must
     * pass the value as text for updates.
     */
    private String isDefaultTeam;


    public TeamUpdateApi setIsDefaultTeam(String isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return Api.updateTeamInfo;
    }

    public TeamUpdateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public TeamUpdateApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }
}
