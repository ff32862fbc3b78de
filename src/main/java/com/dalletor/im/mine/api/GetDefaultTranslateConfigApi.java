/*
 * Builds a JSON request that fetches a user's default translation settings, keyed by the uid set
 * through setUserUid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetDefaultTranslateConfigApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GetDefaultTranslateConfigApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // Points at the read path; uploading new settings uses the separate path that ends in
        // /upload.
        return ApiPath.getUserTranslateDefault;
    }
}
