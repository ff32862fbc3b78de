/*
 * Describes a request to the node-info path kept in Api. It is sent with a JSON body and carries
 * no parameters of its own.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetNodeInfoApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return Api.getNodeInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
