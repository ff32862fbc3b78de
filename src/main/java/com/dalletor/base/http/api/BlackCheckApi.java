/*
 * Queries Api.BLACK_CHECK with the user id and friend id as a JSON body. Both setters return this,
 * so the request can be built in one chain, and a field that is never set stays null.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlackCheckApi implements IRequestApi, IRequestType {

    private String userUid;//用户id

    private String friendUserUid;//好友id


    public BlackCheckApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.BLACK_CHECK;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public BlackCheckApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
