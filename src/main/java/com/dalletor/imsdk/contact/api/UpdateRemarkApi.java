/*
 * Builds the JSON request that sets the remark and description remark the user keeps for one
 * friend. Setters chain by returning this.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateRemarkApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * descRemark and remark are separate keys. Each stays null unless its own setter is called.
     */
    private String descRemark;
    private String friendUserUid;
    private String remark;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/friendRemarkDesc";
    }

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setRemark(String remark) {
        this.remark = remark;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
