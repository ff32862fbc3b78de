/*
 * Builds a JSON request to the friend blacklist path for the user whose uid is given to
 * setUserUid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class BlacklistApi implements IRequestApi, IRequestType {
    private String userUid;

    /**
     * Returns this so the call can be chained; without this call the uid stays null.
     */
    public BlacklistApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.blackList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
