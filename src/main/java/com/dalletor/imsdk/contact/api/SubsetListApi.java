/*
 * Builds the JSON request that lists the user's contact subgroups, with an optional last sync
 * time. Setters chain by returning this.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SubsetListApi implements IRequestApi, IRequestType {
    private String userUid;
    /**
     * This is a boxed Long, so it can stay null when there is no earlier sync time.
     */
    private Long lastSyncTime;

    public SubsetListApi setUserUid(String userUid) {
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
        return "/biz/userGroup/selectUserGroup";
    }

    public SubsetListApi setLastSyncTime(Long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
}
