/*
 * Posts to Api.getConfig with a JSON body. It has no setters, so each instance is sent with its
 * fields in their initial state.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetConfigApi implements IRequestApi, IRequestType {
    private String projectId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.getConfig;
    }
}
