// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

/** Cache policy of a request; the cache itself is the handler's (readCache / writeCache). */
public interface IRequestCache {

    @NonNull
    CacheMode getCacheMode();

    /** How long a cached result stays valid, in milliseconds. */
    long getCacheTime();
}
