// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** A request's extra headers. */
public final class HttpHeaders {

    private final LinkedHashMap<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mHeaders.put(key, value);
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public String get(String key) {
        return mHeaders.get(key);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
