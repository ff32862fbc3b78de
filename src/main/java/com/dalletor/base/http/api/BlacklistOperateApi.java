/*
 * Adds a friend to the blacklist or removes one through a single JSON request to
 * Api.BLACKLIST_OPERATE, with the direction carried in status.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlacklistOperateApi implements IRequestApi, IRequestType {
    private String userUid;//用户id
    private String friendUserUid;//好友id
    /**
     * Starts at "1", so a request built without setStatus adds the friend to the blacklist.
     */
    private String status = "1";//是否加入黑名单。 1：加入黑名单；0:移出黑名单

    public BlacklistOperateApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }


    /**
     * Maps the boolean to the string form kept in status: true gives "1" and false gives "0".
     */
    public BlacklistOperateApi setStatus(boolean status) {
        this.status = status ? "1" : "0";
        return this;
    }

    public BlacklistOperateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.BLACKLIST_OPERATE;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
