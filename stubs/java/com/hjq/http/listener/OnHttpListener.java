// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.listener;

import okhttp3.Call;

/** Callbacks of an asynchronous request, all on the main thread. */
public interface OnHttpListener<T> {

    default void onStart(Call call) {}

    /** @param cache whether the result came from the handler's cache */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {}
}
