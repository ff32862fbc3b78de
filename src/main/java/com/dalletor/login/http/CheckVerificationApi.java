/*
 * Describes the request that checks a verification code the user received. The account is
 * identified by loginType and either an area code or a loginInfo value, and the fields go out as a
 * JSON body. Being Serializable, a filled-in instance can be stored in an Intent or Bundle.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class CheckVerificationApi implements IRequestApi, IRequestType, Serializable {

    private String areaCode;
    private String loginInfo;
    private int loginType;
    /**
     * 验证码类型，1：登录,，2：注册，3：重置密码
     */
    private int type = 1;
    private String code;

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * @param loginType      0-手机号登录，1-邮箱登录，2-随机用户名登录
     */
    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    /**
     * 当登录方式为手机号时的，加密地区
     */
    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * 当登录方式为邮箱时，Base64加密的账号
     */
    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
