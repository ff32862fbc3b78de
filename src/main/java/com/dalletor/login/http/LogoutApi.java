/*
 * Describes the logout call, sending the login token and user uid as a JSON body to the logout
 * path. Unlike ConfirmLoginApi, the token here is a plain field, so it travels in the body rather
 * than in a header.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LogoutApi implements IRequestApi, IRequestType {
    private String tokenLogin;

    private String userUid;

    public LogoutApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.logout;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public LogoutApi setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
        return this;
    }
}
