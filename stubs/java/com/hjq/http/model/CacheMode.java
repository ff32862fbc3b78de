// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.model;

/** Cache policy of a request. */
public enum CacheMode {
    /** No cache of the handler's: the network only. */
    DEFAULT,
    /** The network first; the handler's cached copy when the request fails. */
    USE_CACHE_AFTER_FAILURE
}
