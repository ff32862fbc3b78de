/*
 * Builds the JSON body for Api.createTeam from a team name, an invite code and an isDefaultTeam
 * number. Each is set through a chained setter that returns this.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamCreateApi implements IRequestType, IRequestApi {

    private String teamName;

    private String inviteCode;

    /**
     * This is an int here, while TeamUpdateApi sends isDefaultTeam as a String, so the two
     * requests must be given the value in different types.
     */
    private int isDefaultTeam;

    public TeamCreateApi setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public TeamCreateApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    @Override
    public @NonNull String getApi() {
        return Api.createTeam;
    }

    public TeamCreateApi setIsDefaultTeam(int isDefaultTeam) {
        this.isDefaultTeam = isDefaultTeam;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}
