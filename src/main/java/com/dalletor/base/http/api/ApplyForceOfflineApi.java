/*
 * Sends code and banType as JSON to Api.applyUnban. Unlike most requests here it also implements
 * IRequestServer and takes its host from the base URL that SpManager holds at the moment getHost
 * is called. It passes itself to HttpRequestDefaults and EasyOkHttpClientProvider to get its cache
 * mode, cache time and OkHttp client.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dalletor.base.utils.SpManager;

import okhttp3.OkHttpClient;

import unnamed.EasyOkHttpClientProvider;
import unnamed.HttpRequestDefaults;

public class ApplyForceOfflineApi implements IRequestApi, IRequestType, IRequestServer {

    private String code;

    private int banType;

    /**
     * Both setters return this, so code and banType can be chained straight onto the constructor.
     */
    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.applyUnban;
    }

    @NonNull
    @Override
    public String getHost() {
        return SpManager.getInstance().getBaseUrl();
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
    public OkHttpClient getOkHttpClient() {
        return EasyOkHttpClientProvider.createOkHttpClient(this);
    }
}
