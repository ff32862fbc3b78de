/*
 * Describes a request aimed at whatever full address setHost receives, sent through its own OkHttp
 * client rather than a shared one, with cache mode, cache time and body type taken from
 * HttpRequestDefaults.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.welnetia.network.BuildConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;

/**
 * Request whose whole URL comes from host, set through setHost, since getApi returns an empty path.
 */
public class UpdateDownloadApi implements IRequestApi, IRequestServer {

    private String host;

    public UpdateDownloadApi setHost(String host) {
        this.host = host;
        return this;
    }

    @NonNull
    @Override
    public String getHost() {
        // setHost must run first; until then this returns null despite the @NonNull mark.
        return host;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // A new client is built on each call, so it has its own connection pool; NO_PROXY makes it
        // connect directly, skipping any system proxy, when DISABLE_PROXY is set.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    @Override
    @NonNull
    public String getApi() {
        return "";
    }

    @Override
    public CacheMode getCacheMode() {
        return HttpRequestDefaults.getCacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getCacheTime(this);
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return HttpRequestDefaults.getBodyType(this);
    }
}
