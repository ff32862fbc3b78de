/*
 * Adds a timestamp header and a signature header to each request. LatMHttpUtils computes the
 * signature from the URL path and the same server-adjusted timestamp, so both headers come from a
 * single TimeUtils.getServerTime read.
 */
package com.dalletor.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.dalletor.jimsdk.utils.LatMHttpUtils;
import com.owen.im.internal.tool.TimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名拦截器
 */
public class SignInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long timestamp = TimeUtils.getServerTime();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("timestamp", "" + timestamp);
        // Only the URI path is signed; host, port and query string are not part of the input.
        requestBuilder.addHeader("signature", LatMHttpUtils.getInstance().getSignedUrl(request.url().uri().getPath(), timestamp));
        request = requestBuilder.build();
        return chain.proceed(request);
    }
}
