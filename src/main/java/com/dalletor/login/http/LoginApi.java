/*
 * Describes an account login request whose endpoint is fixed at construction: v5 when newVersion
 * is true and v4 otherwise. Callers fill the credentials and any captcha or verification values
 * through chained setters. All fields are then posted as a JSON body to the path held in url.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LoginApi implements IRequestApi, IRequestType {

    private String areaCode;
    private String loginInfo;
    private String userPw;
    private int loginType;
    private String encryptKey;
    private String url;
    private String code;
    private int type;
    private String captchaVerifyParam;
    private String loginFailVerifyCode;

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    private String randstr;

    private String ticket;

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it has to be called as its own statement rather
     * than inside a setter chain.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setLoginFailVerifyCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // Returns the path chosen in the constructor. There is no setter for url, so a LoginApi
        // built for v4 stays on v4.
        return url;
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }


    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi(boolean newVersion) {
        if (newVersion) {
            url = ApiPath.loginV5;
        } else {
            url = ApiPath.loginV4;
        }
    }
}
