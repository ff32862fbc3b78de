/*
 * Describes a friend request sent as a JSON body to the add-friend path. It names the sender, the
 * target's uid and name, and an add type. Unlike the other requests here it also has getters and
 * is Serializable, so a request can be read back after it is built.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SendApplyApi implements IRequestApi, IRequestType, Serializable {
    public int getFriendAddType() {
        return friendAddType;
    }

    public String getFriendUserUid() {
        return friendUserUid;
    }

    private String userUid;
    private String friendUserName;
    private String friendUserUid;

    public SendApplyApi setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public SendApplyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getFriendUserName() {
        return friendUserName;
    }


    /**
     * Stays 1 unless setFriendAddType is called, and no check limits the value.
     */
    private int friendAddType = 1;//好友申请默认1
    public SendApplyApi setFriendAddType(int friendAddType) {
        this.friendAddType = friendAddType;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/addFriend";
    }

    /**
     * The parameter toUserUid is stored as friendUserUid, the field name that goes into the body.
     */
    public SendApplyApi setFriendUserUid(String toUserUid) {
        this.friendUserUid = toUserUid;
        return this;
    }

}
