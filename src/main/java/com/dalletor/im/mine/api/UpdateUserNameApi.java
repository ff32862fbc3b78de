/*
 * Builds a JSON request that changes a user's user name, carrying the uid and the new name.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateUserNameApi implements IRequestApi, IRequestType {
    /**
     * Both stay null until their setters run; no checks on the name are made here.
     */
    private String userUid;
    private String userName;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdateUserNameApi setUserName(String userName){
        this.userName = userName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }

    public UpdateUserNameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
