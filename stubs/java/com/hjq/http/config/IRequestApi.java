// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;

/** A request: its path, relative to the server's host. */
public interface IRequestApi {

    @NonNull
    String getApi();
}
