/*
 * Describes a JSON request to delete a friend at ApiPath.DELETE_FRIEND. Chained setters fill the
 * user uid, the friend's uid and user name, and friendAddType.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class DeleteFriendApi implements IRequestApi, IRequestType, Serializable {

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.DELETE_FRIEND;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    private String friendUserName;
    /**
     * This starts at 1 rather than 0, so a request built without setFriendAddType carries 1.
     */
    private int friendAddType = 1;
    private String userUid;
    private String friendUserUid;

    /**
     * Each setter returns this, so all four fields can be set in one expression before sending.
     */
    public DeleteFriendApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public DeleteFriendApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public DeleteFriendApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public DeleteFriendApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }
}
