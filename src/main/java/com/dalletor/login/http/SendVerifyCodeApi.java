/*
 * Describes the request that sends a verification code to an account, choosing the v2 or v3 path
 * in the constructor and posting its fields as JSON. By implementing IRequestClient it also
 * supplies its own OkHttpClient. This call therefore runs with its own timeouts while keeping the
 * rest of the shared client setup.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {

    private String areaCode;
    private String loginInfo;
    private int loginType;
    private int type;
    private String url;
    private String code;
    private String randstr;
    private String ticket;
    private String captchaVerifyParam;

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        final OkHttpClient.Builder builder;
        // newBuilder starts from the globally configured client, so its interceptors, connection
        // pool and other settings carry over and only the three timeouts below change. A new
        // client is built on every call.
        builder = EasyConfig.getInstance().getClient().newBuilder();
        builder.readTimeout(15000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SendVerifyCodeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }


    /**
     * Only newVersion true with mode "1", "3" or "4" selects v3. Any other mode, including null,
     * and any call with newVersion false selects v2. For example, ("4", true) gives v3, while
     * ("4", false) and ("2", true) give v2.
     */
    public SendVerifyCodeApi(String mode, boolean newVersion) {
        if (newVersion) {
            if ("1".equals(mode)) {
                url = ApiPath.sendVerificationCodeV3;
            } else if ("4".equals(mode)) {
                url = ApiPath.sendVerificationCodeV3;

            } else if ("3".equals(mode)) {
                url = ApiPath.sendVerificationCodeV3;

            } else {
                url = ApiPath.sendVerificationCodeV2;
            }
        } else {
            url = ApiPath.sendVerificationCodeV2;

        }
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    public SendVerifyCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Returns void, so it cannot be chained like the other setters.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }



    public SendVerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public SendVerifyCodeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }
}
