/*
 * Builds the JSON request that deletes one contact subgroup of the user. Setters chain by
 * returning this.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetDeleteApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * Identifies the subgroup to delete. It is null until setUgUuid is called.
     */
    private String ugUuid;

    public SubsetDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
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
        return "/biz/userGroup/deleteUserGroup";
    }

    public SubsetDeleteApi setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
        return this;
    }
}
