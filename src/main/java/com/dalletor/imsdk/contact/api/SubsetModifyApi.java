/*
 * Builds the JSON request that updates a contact subgroup, identified by ugUuid, with a new name
 * and ordering. Setters chain by returning this, and the fields are serialized as the body.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetModifyApi implements IRequestApi, IRequestType {
    private String ugName;
    /**
     * This is a boxed Long, so it stays null when the order is not being set, unlike a primitive,
     * which would default to 0.
     */
    private Long ugOrder;
    private String userUid;
    /**
     * Picks which subgroup the name and order apply to.
     */
    private String ugUuid;

    public SubsetModifyApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    public SubsetModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SubsetModifyApi setUgOrder(Long ugOrder) {
        this.ugOrder = ugOrder;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/updateUserGroup";
    }

    public SubsetModifyApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }
}
