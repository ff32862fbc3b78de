/*
 * Describes the confirm-login call, whose only value is the token. Because the field is marked
 * @HttpHeader, the HTTP library sends it as a request header rather than in the JSON body.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ConfirmLoginApi implements IRequestApi, IRequestType {

    @HttpHeader
    private String token;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.confirmLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ConfirmLoginApi setToken(String token) {
        this.token = token;
        return this;
    }
}
