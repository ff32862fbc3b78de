/*
 * Describes a JSON request to ApiPath.FRIEND_DETAIL for one friend's details, keyed by the user
 * uid and friendUserUid set through chained setters.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class FriendDetailApi implements IRequestApi, IRequestType {

    /**
     * Both fields are null until set, and there are no getters; the values are written only
     * through the setters.
     */
    private String userUid;
    private String friendUserUid;

    public FriendDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FriendDetailApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.FRIEND_DETAIL;
    }
}
