// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A request's parameters, in field order. Values are plain objects or Gson trees. */
public final class HttpParams {

    private final LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        mParams.put(key, value);
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public Set<String> getKeys() {
        return mParams.keySet();
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }
}
