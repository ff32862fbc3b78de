/*
 * Static front end over EasyHttp. init builds one OkHttpClient with header, token, sign, response,
 * optional host-update and request-fail interceptors. It installs that client and the base server
 * into EasyConfig, and gives the same client and URL to OIM. Every request entry point first
 * checks, through reflection, whether EasyConfig has a config. If it does not, it calls
 * setupDefaults, which recovers a base URL from stored boot info and a token from stored login
 * info before calling init. The interceptor instances are static and shared, so the getters, reset
 * and refreshHeaders all act on them.
 */
package com.dalletor.jimsdk.http;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.dalletor.imsdk.BuildConfig;
import com.dalletor.jimsdk.http.core.RequestHandler;
import com.dalletor.jimsdk.http.core.RequestServer;
import com.dalletor.jimsdk.http.interceptor.HeaderInterceptor;
import com.dalletor.jimsdk.http.interceptor.RequestFailInterceptor;
import com.dalletor.jimsdk.http.interceptor.ResponseInterceptor;
import com.dalletor.jimsdk.http.interceptor.SignInterceptor;
import com.dalletor.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.dalletor.jimsdk.http.interceptor.UpdateHostInterceptor;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LatMHttpUtils;
import com.dalletor.jimsdk.utils.SpManager;
import com.owen.im.OIM;

import java.lang.reflect.Field;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpEngine {

    private static final String TAG = "HttpEngine";
    /**
     * The base URL last passed to init; setupDefaults prefers it over the URL in boot info.
     */
    private static String sBaseUrl;
    /**
     * The application context from the last init; setupDefaults falls back to Utils.getApp() while
     * this is null.
     */
    private static Application sContext;

    private static RequestFailInterceptor requestFailInterceptor;
    private static TokenExpireInterceptor tokenInterceptor;
    private static SignInterceptor signInterceptor;
    private static ResponseInterceptor responseInterceptor;
    private static HeaderInterceptor headerInterceptor;

    public static RequestFailInterceptor getRequestFailInterceptor() {
        return requestFailInterceptor;
    }

    /**
     * After this runs, refreshHeaders does nothing until init runs again, and that init creates a
     * fresh HeaderInterceptor. The already-built client keeps the old instance.
     */
    public static void reset() {
        if (responseInterceptor != null) {
            responseInterceptor.reset();
        }
        if (headerInterceptor != null) {
            headerInterceptor = null;
        }
        LatMHttpUtils.getInstance().resetTenantCode();
    }

    /**
     * Binds the request to ApplicationLifecycle rather than a screen's lifecycle owner.
     */
    public static <T> void post(IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        postWithOwner(ApplicationLifecycle.getInstance(), requestApi, callback);
    }


    public static void removeToken(){
        // Drops the token that setupDefaults added to the shared config, so later requests carry
        // no token until setupDefaults runs again.
        EasyConfig.getInstance().removeParam("token");
    }

    /**
     * Reads EasyConfig's private static sConfig field and reports whether it is non-null. If the
     * field cannot be found or read, the error is printed and false is returned, which makes
     * callers run setupDefaults.
     */
    public static boolean  isConfigInitialized() {
        boolean isInitialized = false;

        try {
            Field declaredField = EasyConfig.class.getDeclaredField("sConfig");

            // 设置字段为可访问
            declaredField.setAccessible(true);

            // 获取sConfig字段的值
            Object sConfigValue = declaredField.get(null); // 因为是静态字段，所以传递null

            // 检查sConfig是否被赋值过
            isInitialized= sConfigValue != null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return isInitialized;
    }
    /**
     * Blocks the calling thread until the response is parsed into responseClass, and any request
     * or parse failure is thrown to the caller.
     */
    public static <T> T postSyncWithOwner(LifecycleOwner owner, IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        if(!isConfigInitialized())
        {
            HttpEngine.setupDefaults();
        }
        return ((PostRequest) EasyHttp.post(owner).api(requestApi)).execute(responseClass);
    }


    public static <T> void get(IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        getWithOwner(ApplicationLifecycle.getInstance(), requestApi, callback);
    }

    /**
     * An empty baseUrl returns without doing anything once a config is installed; with none yet,
     * the config is installed with that empty server, so a request made before any server is known
     * fails through its callback. The interceptors are created once and reused across later inits.
     */
    public static void init(Context context, String baseUrl) {
        if (TextUtils.isEmpty(baseUrl) && isConfigInitialized()) {
            return;
        }
        // The URL is stored even when it is empty, which can happen on the first init.
        sBaseUrl=baseUrl;
        sContext = (Application) context.getApplicationContext();
        if (requestFailInterceptor == null) {
            requestFailInterceptor = new RequestFailInterceptor();
        }
        if (tokenInterceptor == null) {
            tokenInterceptor = new TokenExpireInterceptor();
        }
        if (signInterceptor == null) {
            signInterceptor = new SignInterceptor();
        }
        if (responseInterceptor == null) {
            responseInterceptor = new ResponseInterceptor();
        }
        if (headerInterceptor == null) {
            headerInterceptor = new HeaderInterceptor();
        }
        // OkHttp runs application interceptors in the order they are added. The header interceptor
        // therefore sees the request first, and the request-fail interceptor, added last, sits
        // closest to the network.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(signInterceptor)
                .addInterceptor(responseInterceptor);
        // The host-update interceptor is added only when boot info has OSS info with the merge
        // flag set. A new instance is created on every init, unlike the shared ones above.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (null != bootInfo && bootInfo.getOssInfo() != null && bootInfo.getOssInfo().isMerge()) {
            builder.addInterceptor(new UpdateHostInterceptor());
        }
        builder.addInterceptor(requestFailInterceptor);
        if (BuildConfig.LOG_ENABLED) {
            builder.proxy(Proxy.NO_PROXY);
        }
        OkHttpClient okHttpClient = builder.build();

        // Every client built here gets logging turned on and three retries, whatever the build
        // flag says.
        EasyConfig config = EasyConfig.with(okHttpClient)
                .setLogEnabled(true)
                .setServer(new RequestServer(baseUrl))
                .setHandler(new RequestHandler((Application) context.getApplicationContext()))
                .setRetryCount(3);
        // OIM gets the same client, interceptors included, and the same base URL as EasyHttp.
        OIM.getInstance().setHttpClient(okHttpClient);
        OIM.getInstance().setHostUrl(sBaseUrl);
        // Installing the config is the last step, so the config is installed only after OIM
        // already has the client and URL.
        config.into();
    }


    public static <T> void postWithOwner(LifecycleOwner lifecycle,
                                         IRequestApi requestApi,
                                         SimpleHttpCallback<?> callback) {
        if(!isConfigInitialized())
        {
            HttpEngine.setupDefaults();
        }

        ((PostRequest) EasyHttp.post(lifecycle).api(requestApi)).request(callback);
    }

    /**
     * Does nothing when no HeaderInterceptor exists, for example before the first init or after
     * reset.
     */
    public static void refreshHeaders() {
        if (headerInterceptor != null) {
            headerInterceptor.reloadServerId();
        }
    }

    public static <T> T postSync(IRequestApi requestApi, ResponseClass<T> responseClass) throws Exception {
        return postSyncWithOwner(ApplicationLifecycle.getInstance(), requestApi, responseClass);
    }

    public static TokenExpireInterceptor getTokenInterceptor() {
        return tokenInterceptor;
    }


    /**
     * Picks the base URL in this order: first sBaseUrl, then the config URL in stored boot info.
     * If neither exists, init receives an empty URL. The token parameter is set to the stored
     * login token, or to an empty string when no login info exists.
     */
    public static void setupDefaults() {
        String baseUrl=sBaseUrl;
        if (TextUtils.isEmpty(baseUrl)) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            if (null != bootInfo && bootInfo.getConfigInfo() != null) {
                baseUrl = bootInfo.getConfigInfo().getUrl();
            }
        }
        Application context = sContext != null ? sContext : Utils.getApp();
        init(context, baseUrl);
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        EasyConfig.getInstance().addParam("token", loginInfo != null ? loginInfo.getToken() : "");
    }

    public static SignInterceptor getSignInterceptor() {
        return signInterceptor;
    }


    /**
     * Same lazy setup as postWithOwner, but it sends a GET.
     */
    public static void getWithOwner(LifecycleOwner lifecycle, IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        if(!isConfigInitialized())
        {
            HttpEngine.setupDefaults();
        }
        ((GetRequest) EasyHttp.get(lifecycle).api(requestApi)).request(callback);
    }

    // Names the callers use: every one of these is a JSON POST

    public static void request(IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        post(requestApi, callback);
    }

    public static void request(LifecycleOwner owner, IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        postWithOwner(owner, requestApi, callback);
    }

    public static void requestGlobal(IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        post(requestApi, callback);
    }

    public static void requestWithOwner(LifecycleOwner owner, IRequestApi requestApi, SimpleHttpCallback<?> callback) {
        postWithOwner(owner, requestApi, callback);
    }
}
