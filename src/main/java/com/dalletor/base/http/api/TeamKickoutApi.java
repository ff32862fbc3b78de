/*
 * Declares a JSON request to Api.kickTeam that names a team and a member by id. Both setters
 * return this, so a call reads new TeamKickoutApi().setTeamId(t).setMemberId(m). Neither id is
 * checked here, so an unset one stays null.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamKickoutApi  implements IRequestApi, IRequestType {

    public TeamKickoutApi setMemberId(String memberId) {
        this.memberId = memberId;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    public TeamKickoutApi setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    private String memberId;
    private String teamId;


    @Override
    public @NonNull String getApi() {
        return Api.kickTeam;
    }
}
