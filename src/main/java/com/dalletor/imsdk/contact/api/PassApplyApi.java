/*
 * Builds the JSON request that accepts a friend request from another user. It is Serializable and
 * has getters, so a filled instance can be stored or passed along and read back before being sent.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class PassApplyApi implements IRequestApi, IRequestType, Serializable {
    private String userUid;
    private String friendUserUid;
    /**
     * Starts at 1 rather than 0, so it is sent as 1 unless setFriendAddType changes it.
     */
    private int friendAddType=1;
    private String friendUserName;

    public PassApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendReqVerify";
    }

    public PassApplyApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    /**
     * The getters read back what the setters stored. They let a deserialized instance be inspected
     * without re-sending it.
     */
    public String getUserUid() {
        return userUid;
    }

    public PassApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }

    public PassApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    public String getFriendUserName() {
        return friendUserName;
    }
}
