package com.dalletor.jimsdk.http.core;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;

/**
 * The API server that EasyHttp prefixes to every request path; the host is the base URL from the
 * boot info, or a failover node picked by UpdateHostInterceptor.
 */
public class RequestServer implements IRequestServer {

    private final String mHost;

    public RequestServer(String host) {
        mHost = host;
    }

    @NonNull
    @Override
    public String getHost() {
        return mHost;
    }
}
