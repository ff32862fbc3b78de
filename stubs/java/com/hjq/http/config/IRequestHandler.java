// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry): real requests through OkHttp, JSON through Gson.
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyUtils;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns responses into results and failures into the exceptions that listeners get; keeps the cache. */
public interface IRequestHandler {

    /** Parses a response into an object of the given type; throwing makes the request fail. */
    @NonNull
    Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception;

    /** Maps a failure to the exception handed to the listener (or thrown by execute). */
    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    /** A cached result younger than cacheTime ms, or null. */
    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        return null;
    }

    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) {
        return false;
    }

    default void clearCache() {}

    /** The type a listener or ResponseClass object expects. */
    default Type getType(Object object) {
        return EasyUtils.getGenericType(object);
    }
}
