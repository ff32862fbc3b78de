/*
 * Builds a JSON request that signs the user named by userUid in for today; it carries only the
 * uid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInTodayApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInToday;
    }

    /**
     * Returns this for chaining; without this call the uid stays null.
     */
    public SignInTodayApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
