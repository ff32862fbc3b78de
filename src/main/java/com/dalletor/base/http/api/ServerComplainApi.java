/*
 * Builds a JSON request that carries the same fields as SystemComplainApi plus a fixed
 * productCode. It sends them to that class's path with "/biz" removed, and supplies its own host,
 * cache settings and OkHttp client in place of the shared ones. Callers chain the fluent setters
 * and pass the instance to EasyHttp, which serializes the private fields into the body. EasyHttp
 * then asks getOkHttpClient for a client fitted with the sign, token-expiry and request-fail
 * interceptors.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.interceptor.RequestFailInterceptor;
import com.dalletor.jimsdk.http.interceptor.SignInterceptor;
import com.dalletor.jimsdk.http.interceptor.TokenExpireInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.HttpRequestDefaults;

public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {
    private String ufbComment;
    private String ufbUserEmail;
    private String userUid;
    private String ufbImages;
    private String nickname;
    private int ufbContentGroup;
    /**
     * Fixed value sent with every request from this class; there is no setter, so it cannot be
     * changed per call.
     */
    private String productCode = "alex";


    private String ufbToType;

    private String ufbToUserId;

    private String ufbToGroupId;

    private String ufbTo;

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * String.replace removes every occurrence of "/biz", not only a leading one, so a path such as
     * "/biz/a/biz" would become "/a".
     */
    @Override
    public @NonNull String getApi() {
        // Same endpoint as SystemComplainApi, without the "/biz" prefix
        return Api.systemComplain.replace("/biz","");
    }

    @Override
    public @NonNull String getHost() {
        return "";
    }
    /**
     * Cache mode and cache time are both taken from HttpRequestDefaults for this request rather
     * than set here.
     */
    @Override
    public CacheMode getCacheMode() {
        return HttpRequestDefaults.getCacheMode(this);
    }
    @Override
    public long getCacheTime() {
        return HttpRequestDefaults.getCacheTime(this);
    }
    /**
     * Builds a brand-new OkHttpClient on every call. Nothing configured on the shared EasyConfig
     * client, such as its timeouts or other interceptors, carries over; only what is added below
     * applies.
     */
    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {

        // The shared interceptors come from HttpEngine. Any of them that is null is replaced by a
        // fresh default instance below, so all three are always added.
        SignInterceptor defSignInterceptor = HttpEngine.getSignInterceptor();
        TokenExpireInterceptor tokenExpireInterceptor = HttpEngine.getTokenInterceptor();
        RequestFailInterceptor requestFailInterceptor = HttpEngine.getRequestFailInterceptor();

        // The read timeout of 20000 ms is 20 seconds. OkHttp runs application interceptors in the
        // order added, so signing is applied first on the way out, and the three see the response
        // in reverse order.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(defSignInterceptor == null ? new SignInterceptor() : defSignInterceptor)
                .addInterceptor(tokenExpireInterceptor == null ? new TokenExpireInterceptor() : tokenExpireInterceptor)
                .addInterceptor(requestFailInterceptor == null ? new RequestFailInterceptor() : requestFailInterceptor);
        // With logging enabled, the client ignores any system proxy and connects directly.
        if (BuildConfig.LOG_ENABLED) {
            okBuilder.proxy(Proxy.NO_PROXY);
        }


        return okBuilder.build();
    }

    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }
    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }
}
