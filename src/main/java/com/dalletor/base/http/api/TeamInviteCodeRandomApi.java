/*
 * Declares a JSON request to Api.teamInviteCodeRandom that has no fields of its own, so it needs
 * no setup before being sent.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TeamInviteCodeRandomApi  implements IRequestType, IRequestApi {

    @Override
    public @NonNull String getApi() {
        return Api.teamInviteCodeRandom;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }
}
