/*
 * Builds a JSON request to the path that sets whether a user's offline status is shown, naming the
 * user only by uid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ShowOffLineStatusApi implements IRequestApi, IRequestType {
    private String userUid;

    /**
     * The uid is the only field, so the request carries no on or off value of its own.
     */
    public ShowOffLineStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.setShowOffLineStatus;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
