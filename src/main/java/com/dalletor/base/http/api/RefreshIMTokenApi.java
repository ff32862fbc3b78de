/*
 * Describes a request to refresh the IM token. It is sent as a JSON body to the path kept in Api,
 * and userUid is its only field.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshIMTokenApi implements IRequestApi, IRequestType {

    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.refreshIMToken;
    }
}
