/*
 * Pools request-parameter objects: a caller obtains one, sets path, parameter type, params and an
 * optional raw body, and hands it to HttpClient. HttpClient's request methods recycle it once the
 * request is built.
 */
package com.owen.im.internal.connect.http.request;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

@SuppressWarnings("unused")
public class RequestParams implements RequestType {
    private String path;
    private Map<String, Object> params = new HashMap<>();
    private ParamType type;
    private RequestBody body;
    private static final int MAX_POOL_SIZE = 100;
    /**
     * Holds reset instances up to MAX_POOL_SIZE; obtain and recycle both lock on it, so the size
     * check and the offer happen together.
     */
    private static final ConcurrentLinkedQueue<RequestParams> pool = new ConcurrentLinkedQueue<>();

    public static @NonNull RequestParams obtain() {
        return obtain(null, null, null);
    }

    public RequestBody getBody() {
        return body;
    }

    public RequestParams setParaType(ParamType ptype) {
        this.type = ptype;
        return this;
    }

    /**
     * Call this at most once per obtain and never use the object afterwards. A second call would
     * put the same instance in the pool twice, and two later obtain calls could then share it.
     * When the pool is full, the instance is simply not kept.
     */
    public void recycle() {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                reset();
                pool.offer(this);
            }
        }
    }

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    private void reset() {
        this.path = null;
        this.params.clear();
        this.type = null;
        this.body = null;
    }

    public ParamType getParamType() {
        return type;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestParams addParam(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public String getPath() {
        return path;
    }

    public static @NonNull RequestParams obtain(String path, ParamType type, Map<String, Object> map) {
        synchronized (pool) {
            RequestParams requestParams = pool.poll();
            if (requestParams == null) {
                requestParams = new RequestParams();
            } else {
                requestParams.reset();
            }
            if (path != null) {
                requestParams.setPath(path);
            }
            if (type != null) {
                requestParams.setParaType(type);
            }
            if (map != null) {
                // Copies the entries, so later changes to the caller's map do not reach these
                // params; getParams, in contrast, returns the live map.
                requestParams.params.putAll(map);
            }
            return requestParams;
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }

}
