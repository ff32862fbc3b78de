// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.request;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request: the api object's non-static, non-transient, non-null fields become its parameters
 * (fields marked {@link HttpHeader} become headers), the global parameters are added, and the
 * url is the host plus {@link IRequestApi#getApi()}. Host, client, body type and cache policy
 * come from the api object when it implements their interface, else from the configured server.
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final String TAG = "EasyHttp";

    private final LifecycleOwner mLifecycleOwner;
    private final IRequestHandler mRequestHandler;
    private IRequestApi mRequestApi;
    private IRequestHost mRequestHost;
    private IRequestClient mRequestClient;
    private IRequestType mRequestType;
    private IRequestCache mRequestCache;

    /** The call in flight (a retry replaces it), cancelled when the lifecycle owner is destroyed. */
    private volatile Call mCall;
    private int mRetryCount;

    public HttpRequest(@NonNull LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config.getServer();
        mRequestHost = server;
        mRequestClient = server;
        mRequestType = server;
        mRequestCache = server;
        mRequestHandler = config.getHandler();
    }

    public T api(@NonNull IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestHost) {
            mRequestHost = (IRequestHost) api;
        }
        if (api instanceof IRequestClient) {
            mRequestClient = (IRequestClient) api;
        }
        if (api instanceof IRequestType) {
            mRequestType = (IRequestType) api;
        }
        if (api instanceof IRequestCache) {
            mRequestCache = (IRequestCache) api;
        }
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Builds the OkHttp request from url, parameters and headers. */
    protected abstract Request createRequest(String url, HttpParams params, HttpHeaders headers, BodyType type);

    /** Sends the request on OkHttp's threads; the listener is called on the main thread. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = getType(listener);
        Call call;
        try {
            call = createCall();
        } catch (Exception e) {
            dispatchFail(callback, null, null, mapFail(e));
            return;
        }
        mCall = call;
        EasyUtils.post(() -> {
            if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                return;
            }
            LifecycleEventObserver observer = HttpLifecycleManager.bind(mLifecycleOwner, () -> mCall.cancel());
            if (callback != null) {
                callback.onStart(call);
            }
            call.enqueue(new Callback() {
                @Override
                public void onResponse(@NonNull Call c, @NonNull Response response) {
                    Object result;
                    try {
                        result = parse(response, type);
                    } catch (Exception e) {
                        failed(c, e);
                        return;
                    } finally {
                        if (type != Response.class) {
                            response.close();
                        }
                    }
                    dispatchSucceed(callback, observer, c, result, false);
                }

                @Override
                public void onFailure(@NonNull Call c, @NonNull IOException e) {
                    // A request that timed out is sent again, a few times, after a pause.
                    if (e instanceof SocketTimeoutException && mRetryCount < EasyConfig.getInstance().getRetryCount()) {
                        EasyUtils.postDelayed(() -> {
                            if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner) || c.isCanceled()) {
                                HttpLifecycleManager.unbind(mLifecycleOwner, observer);
                                return;
                            }
                            mRetryCount++;
                            Call retry = c.clone();
                            mCall = retry;
                            log("retry " + mRetryCount + ": " + retry.request().url());
                            retry.enqueue(this);
                        }, EasyConfig.getInstance().getRetryTime());
                        return;
                    }
                    failed(c, e);
                }

                private void failed(Call c, Exception e) {
                    Exception failure = mapFail(e);
                    Object cached = readCache(type);
                    if (cached != null) {
                        dispatchSucceed(callback, observer, c, cached, true);
                    } else {
                        dispatchFail(callback, observer, c, failure);
                    }
                }
            });
        });
    }

    /** Sends the request on the calling thread (never the main thread) and returns its result. */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
            throw new CancelException("The lifecycle owner of the request is destroyed");
        }
        Type type = getType(responseClass);
        try {
            Call call = createCall();
            mCall = call;
            Response response = call.execute();
            try {
                return (Bean) parse(response, type);
            } finally {
                if (type != Response.class) {
                    response.close();
                }
            }
        } catch (Exception e) {
            Exception failure = mapFail(e);
            Object cached = readCache(type);
            if (cached != null) {
                return (Bean) cached;
            }
            throw failure;
        }
    }

    private Type getType(Object object) {
        return mRequestHandler != null ? mRequestHandler.getType(object) : EasyUtils.getGenericType(object);
    }

    private Call createCall() {
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Field field : getFields(mRequestApi.getClass())) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(mRequestApi);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value == null) {
                continue;
            }
            // Each remaining field is sent under its own field name; EasyHttp's own HttpRequest
            // also honours its HttpRename and HttpIgnore annotations, which this stub does not
            // know.
            if (field.isAnnotationPresent(HttpHeader.class)) {
                headers.put(field.getName(), String.valueOf(value));
            } else {
                params.put(field.getName(), value);
            }
        }
        // Only global parameters are merged in this stub; EasyHttp's EasyConfig also keeps global
        // headers (addHeader), which this stub lacks.
        for (Map.Entry<String, Object> entry : EasyConfig.getInstance().getParams().entrySet()) {
            if (params.get(entry.getKey()) == null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        // Only the api object can intercept here; EasyHttp also applies an interceptor set on
        // EasyConfig with setInterceptor, which this stub lacks.
        if (mRequestApi instanceof IRequestInterceptor) {
            ((IRequestInterceptor) mRequestApi).interceptArguments(this, params, headers);
        }
        String url = mRequestHost.getHost() + mRequestApi.getApi();
        Request request = createRequest(url, params, headers, mRequestType.getBodyType());
        log(request.method() + " " + request.url() + (request.body() != null ? " " + request.body() : ""));
        return mRequestClient.getOkHttpClient().newCall(request);
    }

    /** Fields of the class and its superclasses, superclass fields first. */
    private static List<Field> getFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        while (clazz != null && clazz != Object.class) {
            fields.addAll(0, Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    /** Parameters as a JSON object (values through Gson). */
    protected static String toJson(HttpParams params) {
        Gson gson = GsonFactory.getSingletonGson();
        JsonObject json = new JsonObject();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            json.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
        }
        return gson.toJson(json);
    }

    /** A parameter as text for a form or a query: plain values as they are, others as JSON. */
    protected static String toText(Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        JsonElement element = GsonFactory.getSingletonGson().toJsonTree(value);
        if (element instanceof JsonPrimitive) {
            return element.getAsString();
        }
        return element.toString();
    }

    private Object parse(Response response, Type type) throws Exception {
        if (mRequestHandler != null) {
            Object result = mRequestHandler.requestSucceed(this, response, type);
            if (mRequestCache.getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
                mRequestHandler.writeCache(this, response, result);
            }
            return result;
        }
        if (type == Response.class) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new ServerException("responseCode: " + response.code() + ", message: " + response.message());
        }
        ResponseBody body = response.body();
        String text = body != null ? body.string() : "";
        log(text);
        if (type == String.class) {
            return text;
        }
        return GsonFactory.getSingletonGson().fromJson(text, type);
    }

    private Exception mapFail(Exception e) {
        if (mRequestHandler != null) {
            return mRequestHandler.requestFail(this, e);
        }
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new TimeoutException(e.getMessage(), e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new NetworkException(e.getMessage(), e);
        }
        if (e instanceof IOException && mCall != null && mCall.isCanceled()) {
            return new CancelException(e.getMessage(), e);
        }
        return new ServerException(e.getMessage(), e);
    }

    /** For USE_CACHE_AFTER_FAILURE: the handler's cached result, or null. */
    private Object readCache(Type type) {
        if (mRequestHandler == null || mRequestCache.getCacheMode() != CacheMode.USE_CACHE_AFTER_FAILURE) {
            return null;
        }
        return mRequestHandler.readCache(this, type, mRequestCache.getCacheTime());
    }

    private void dispatchSucceed(OnHttpListener<Object> listener, LifecycleEventObserver observer, Call call, Object result, boolean cache) {
        EasyUtils.post(() -> {
            HttpLifecycleManager.unbind(mLifecycleOwner, observer);
            if (listener == null || !HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                return;
            }
            listener.onSucceed(result, cache);
            listener.onEnd(call);
        });
    }

    private void dispatchFail(OnHttpListener<Object> listener, LifecycleEventObserver observer, Call call, Exception e) {
        EasyUtils.post(() -> {
            HttpLifecycleManager.unbind(mLifecycleOwner, observer);
            if (listener == null || !HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                return;
            }
            listener.onFail(e);
            listener.onEnd(call);
        });
    }

    private static void log(String message) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d(TAG, message);
        }
    }
}
