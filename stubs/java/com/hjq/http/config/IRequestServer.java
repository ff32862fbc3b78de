// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

/** Server settings: host, client, body type and cache policy, each a default that a request may override. */
public interface IRequestServer extends IRequestHost, IRequestClient, IRequestType, IRequestCache {

    @NonNull
    @Override
    default BodyType getBodyType() {
        return BodyType.FORM;
    }

    @NonNull
    @Override
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    @Override
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
