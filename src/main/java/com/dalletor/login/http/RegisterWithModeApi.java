/*
 * Describes the account registration request. The account identity (login type plus area code or
 * login info), password, nickname, invite code, encryption key and verification code are set
 * through chained setters and posted as JSON. Getters expose the identity, password and code so
 * callers can read back what was submitted. Serializable lets a built instance be stored in an
 * Intent or Bundle.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class RegisterWithModeApi implements IRequestApi, IRequestType, Serializable {

    private String areaCode;
    private String loginInfo;
    private String userPw;
    private String nickName;
    private String inviteCode;
    private String encryptKey;

    public String getLoginInfo() {
        return loginInfo;
    }

    private int loginType;

    public int getLoginType() {
        return loginType;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * @param loginType      0-手机号登录，1-邮箱登录，2-随机用户名登录
     */
    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public String getUserPw() {
        return userPw;
    }
    /**
     * 当登录方式为手机号时的，加密地区
     */
    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * encryptKey is sent alongside userPw. The class stores both exactly as given and does no
     * encoding of its own.
     */
    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    /**
     * 当登录方式为邮箱时，Base64加密的账号
     */
    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    /**
     * 验证码类型，1：登录,，2：注册，3：重置密码
     */
    private int type = 1;
    private String code;

    public String getCode() {
        return code;
    }

    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.registerWithMode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
