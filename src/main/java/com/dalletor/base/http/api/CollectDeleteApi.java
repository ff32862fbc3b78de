/*
 * Posts to Api.collectDelete with a JSON body, filling userUid and collectId through the chained
 * setters. The collectId is the same identifier that CollectGetListApi items return from
 * getCollectId, and those items also use it as their key for equality.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectDeleteApi implements IRequestApi, IRequestType {

    private String userUid;
    private String collectId;
    private String msgId;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }


    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
