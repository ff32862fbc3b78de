/*
 * Puts a fresh ZTID header on each request through the framework's request-argument hook, in the
 * same 32-character lowercase hex form that HeaderInterceptor generates.
 */
package com.dalletor.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

import java.util.UUID;

public class UUIDInterceptor implements IRequestInterceptor {
    public final String newZtid() {
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }

    @Override
    public void interceptArguments(@NonNull HttpRequest<?> httpRequest, @NonNull HttpParams httpParams, @NonNull HttpHeaders httpHeaders) {
        httpHeaders.put("ZTID", newZtid());
    }
}
