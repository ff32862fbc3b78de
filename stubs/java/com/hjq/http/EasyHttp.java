// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

/** Entry point: requests bound to a lifecycle owner (cancelled when it is destroyed). */
public final class EasyHttp {

    private EasyHttp() {}

    public static GetRequest get(@NonNull LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(@NonNull LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
