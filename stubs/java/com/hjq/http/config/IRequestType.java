// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

/** How the request's parameters are sent. */
public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
