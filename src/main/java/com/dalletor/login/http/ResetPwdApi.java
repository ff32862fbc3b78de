/*
 * Describes the password reset request. The account is identified by loginType and an area code or
 * loginInfo. The new password, encryption key, verification code and its type are carried with it,
 * and all fields are posted as JSON. Serializable lets a filled-in request be stored in an Intent
 * or Bundle.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class ResetPwdApi implements IRequestApi, IRequestType, Serializable {
    private int loginType;

    private String areaCode;
    private String loginInfo;

    private int type;
    private String code;
    private String userPw;

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * @param loginType      0-手机号登录，1-邮箱登录，2-随机用户名登录
     */
    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    private String encryptKey;

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    /**
     *  1登录       2注册        3重置密码
     */
    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
