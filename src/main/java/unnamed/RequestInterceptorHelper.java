/*
 * Pass-through interceptor hooks. Each returns the same Request or Response reference it was
 * given, unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.request.HttpRequest;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptorHelper {

    /**
     * The interceptor and HttpRequest are ignored, and the response comes back as received.
     */
    @NonNull
    public static Response onResponse(IRequestInterceptor iRequestInterceptor, HttpRequest httpRequest, Response response) {
        return response;
    }

    /**
     * Returning the given request lets the call proceed exactly as built.
     */
    @NonNull
    public static Request onRequest(IRequestInterceptor iRequestInterceptor, @NonNull HttpRequest httpRequest, @NonNull Request request) {
        return request;
    }
}
