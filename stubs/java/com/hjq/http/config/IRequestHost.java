// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;

/** The host that request paths are appended to. */
public interface IRequestHost {

    @NonNull
    String getHost();
}
