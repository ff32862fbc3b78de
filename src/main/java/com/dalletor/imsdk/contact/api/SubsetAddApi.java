/*
 * Builds the JSON request that creates a new contact subgroup with the given name for the user.
 * Setters chain by returning this.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetAddApi implements IRequestApi, IRequestType {
    /**
     * Display name of the new subgroup. It is sent under the key ugName.
     */
    private String ugName;
    private String userUid;

    public SubsetAddApi setUgName(String ugName) {
        this.ugName = ugName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userGroup/createUserGroup";
    }

    public SubsetAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
