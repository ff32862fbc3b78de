/*
 * Holds the session data a login returns as a plain serializable bean: auth and refresh tokens, IM
 * credentials, profile fields and notification switches. Values arrive only through the setters or
 * through deserialization, and nothing here checks or converts them. The notification switches and
 * the sex are kept as raw strings, so callers must interpret them. toString gives a single-line
 * dump for inspection.
 */
package com.dalletor.jimsdk.http.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * androidx Keep stops code shrinking from removing or renaming this class and its members, so
 * tools that map by field name still find the fields as declared here.
 */
@Keep
public class LoginModel implements Serializable {
    private String roleName;//角色类型
    private String roleNameEn;//角色类型英文
    private String token;
    private String imToken;
    private String refreshToken;
    private String nickname;//昵称
    private String userName;//姓名
    private String userSex;//性别
    private String headWearUrl;
    /**
     * Stored as a string rather than a boolean; this class never parses it.
     */
    private String isShakeNotice;//是否开启震动通知
    private String isVoiceNotice;//是否开启声音通知
    private String imAppKey;//IMAppKey
    private String userUID;//用户id
    private String avatar;//头像
    private String multSign;//多端登录标识
    /**
     * The accessors below are isNeedConfirmLogin and setNeedConfirmLogin, so bean-style tools see
     * a property named needConfirmLogin while field-based tools see isNeedConfirmLogin.
     */
    private boolean isNeedConfirmLogin;

    @Override
    public String toString() {
        // The dump leaves out roleName, roleNameEn and headWearUrl.
        return "Bean{" +
                "token='" + token + '\'' +
                "refreshToken='" + refreshToken + '\'' +
                ", userName='" + userName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userUID='" + userUID + '\'' +
                ", avatar='" + avatar + '\'' +
                ", multSign='" + multSign + '\'' +
                ", isVoiceNotice='" + isVoiceNotice + '\'' +
                ", isShakeNotice='" + isShakeNotice + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imAppKey='" + imAppKey + '\'' +
                ", isNeedConfirmLogin='" + isNeedConfirmLogin + '\'' +
                '}';
    }

    public String getUserSex() {
        return userSex;
    }
    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserUID() {
        return userUID;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getRoleName() {
        return roleName;
    }
    public String getAvatar() {
        return avatar;
    }

    public String getImAppKey() {
        return imAppKey;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getNickname() {
        return nickname;
    }
    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public String getIsVoiceNotice() {
        return isVoiceNotice;
    }

    public String getIsShakeNotice() {
        return isShakeNotice;
    }

    public void setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
    }
    public String getHeadWearUrl() {
        return headWearUrl;
    }
    public String getUserName() {
        return userName;
    }

    public void setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
    }

    public String getMultSign() {
        return multSign;
    }

    public void setMultSign(String multSign) {
        this.multSign = multSign;
    }

    public String getImToken() {
        return imToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setImAppKey(String imAppKey) {
        this.imAppKey = imAppKey;
    }

    public boolean isNeedConfirmLogin() {
        return isNeedConfirmLogin;
    }

    public void setNeedConfirmLogin(boolean needConfirmLogin) {
        isNeedConfirmLogin = needConfirmLogin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }
}
