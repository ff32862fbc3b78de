/*
 * Watches responses for an expired login token, refreshes it synchronously and replays the
 * request. The body is read into a string first because it can be consumed only once, and each
 * return that hands back the original response rebuilds it around that string. Everything after
 * the read runs inside LockUtil.lock, so concurrent requests check and refresh one at a time. A
 * successful refresh updates SpManager, EasyConfig's token param and the long connection's host
 * url together.
 */
package com.dalletor.jimsdk.http.interceptor;

import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.model.ResponseClass;
import com.dalletor.jimsdk.api.RefreshTokenApi;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.utils.LockUtil;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.jimsdk.utils.SpManager;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenExpireInterceptor implements Interceptor {
    private final static String TAG = "『IM-BUSINESS』";
    /**
     * Matched against both the HTTP status and the code field of the body in isTokenExpired.
     */
    public static final int CODE_TOKEN_EXPIRATION = 40035;
    public static final int AUTH_TOKEN_DESTROY = 40061;
    /**
     * Sentinel returned by refreshToken for network-type failures; an empty string instead means
     * the refresh itself failed.
     */
    private final static String TOKEN_FRESH_NET_ERROR = "token_fresh_net_error";
    private Object lock = new Object();

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int code = response.code();
        // Consumes the whole body, so each path below that returns the original response must
        // rebuild it from res.
        String res = response.body().string();
        //多接口并发请求时，简单加锁处理
        synchronized (LockUtil.lock) {
            LoginModel loginModel = SpManager.getInstance().getLoginInfo();
            //兼容未登录状态的请求
            if (loginModel == null) {
                // With no saved login the response is passed through with its body restored, and
                // no refresh is tried.
                return response.newBuilder()
                        .body(ResponseBody.create(res, null))
                        .code(code)
                        .build();
            }

            String headerToken = request.header("token");
            String SPToken = loginModel.getToken();
            //如果app中的token和请求之前取的token不一致，重新发起请求
            if (!TextUtils.isEmpty(headerToken) && !TextUtils.isEmpty(SPToken) && !headerToken.equals(SPToken)) {
                Logger.logInfoTagged(TAG, "intercept: token不一致，重试请求, request= " + request.url());
                Request.Builder builder = chain.request().newBuilder();
                builder.removeHeader("token");
                builder.addHeader("token", SPToken);
                // The replayed response is returned as is, without a second expiry check.
                return chain.proceed(builder.build());
            }
            if (isTokenExpired(code, res)) {
                // 可以同步请求接口刷新token
                Logger.logInfoTagged(TAG, "intercept: token失效，准备刷新token, request= " + request.url());
                ///网络请求被清空
                if (EasyConfig.getInstance() == null) {
                    ContextWrapper context = Utils.getApp();
                    if (context == null) {
                        context = ActivityUtils.getTopActivity();
                    }
                    //上面的代码容错처리
                    HttpEngine.init(context, SpManager.getInstance().getBootInfo().getConfigInfo().getUrl());
                }
                String newToken = refreshToken(loginModel);
                // 如果newToken为《token_fresh_net_error》，停留在当前页面，不退到登录界面
                if (TOKEN_FRESH_NET_ERROR.equals(newToken)) {
                    Logger.logInfoTagged(TAG, "intercept: 刷新token失败，网络原因导致，不做处理");
                } else if (!TextUtils.isEmpty(newToken)) {
                    // 更新本地token，同步网络请求
                    Logger.logInfoTagged(TAG, "intercept: 刷新token成功，重试请求");
                    //将新的token设置到请求中
                    Request.Builder builder = chain.request().newBuilder();
                    builder.removeHeader("token");
                    builder.addHeader("token", newToken);
                    Request newRequest = builder.build();
                    //开启新的请求，请求正常业务接口
                    EasyConfig.getInstance().removeParam("token");
                    EasyConfig.getInstance().addParam("token", newToken);
                    ///同步更新长连接的token
                    OIM.getInstance().getConnectionManager().setHostUrl(newToken);
                    return chain.proceed(newRequest);
                } else {
                    Logger.logInfoTagged(TAG, "intercept: 刷新token失败，退出到登录页面");
                    // An empty token means the refresh was rejected; the login listener is told,
                    // and the expired response is still returned below.
                    LoginUtils.getInstance().getLoginListener().onTokenInvalid(ActivityUtils.getTopActivity());
                }
            }
        }
        return response.newBuilder()
                .body(ResponseBody.create(res, null))
                .code(code)
                .build();
    }

    /**
     * Posts RefreshTokenApi synchronously with the current token and user uid. It returns
     * TOKEN_FRESH_NET_ERROR for cancel, server, network or timeout exceptions. It returns an empty
     * string for any other exception, null data, a non-10000 code or an empty data field. On
     * success the new token is written into loginModel and saved in SpManager.
     */
    public final synchronized String refreshToken(LoginModel loginModel) {
        HttpData<String> httpData;
        try {
            httpData = HttpEngine.postSync(new RefreshTokenApi()
                    .setToken(loginModel.getToken())
                    .setUserUid(loginModel.getUserUID()), new ResponseClass<HttpData<String>>() {});
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logInfoTagged(TAG, "intercept: 刷新token错误, 错误信息= " + e.toString());
            //如果网络不好导致请求没有，退到登录界面体验就不好
            if (e instanceof CancelException
                    || e instanceof ServerException
                    || e instanceof NetworkException
                    || e instanceof TimeoutException) {
                return TOKEN_FRESH_NET_ERROR;
            }
            return "";
        }
        if (httpData == null) {
            Logger.logInfoTagged(TAG, "intercept: 刷新token错误, data为空");
            return "";
        }
        // The server time difference is saved on every non-null reply, even a failed one;
        // TimeUtils.getServerTime uses it, for example for SignInterceptor's timestamp.
        TimeUtils.saveServerTimeDifference(Utils.getApp().getApplicationContext(), httpData.getTime());
        Logger.logInfoTagged(TAG, "intercept: 刷新token，服务器响应信息: code= " + httpData.getCode());
        //同步请求，获取access token
        String accessToken = "";
        // 10000 is the only code treated as success here.
        if (httpData.getCode() == 10000) {
            accessToken = httpData.getData();
        }
        if (!TextUtils.isEmpty(accessToken)) {
            //重新存储登录信息
            loginModel.setToken(accessToken);
            SpManager.getInstance().saveLoginInfo(loginModel);
        }
        return accessToken;
    }

    /**
     * Parsing runs first, so a body that throws during parsing gives false even with status 40035.
     * A body that parses to null still counts when the status is 40035, because the body code is
     * read only after the status check fails.
     */
    public final boolean isTokenExpired(int code, String response) {
        try {
            HttpData httpData = GsonUtils.fromJson(response, HttpData.class);
            if (code == CODE_TOKEN_EXPIRATION || httpData.getCode() == CODE_TOKEN_EXPIRATION) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
