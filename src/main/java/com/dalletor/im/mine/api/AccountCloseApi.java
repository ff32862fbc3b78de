/*
 * Describes one JSON request to the account-closing path: a caller chains the four setters to fill
 * the private fields, then hands the object to the HTTP library, which calls getApi for the path
 * and getBodyType for the body format.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AccountCloseApi implements IRequestApi, IRequestType {
    private String loginInfo;
    private int loginType;
    private String encryptKey;
    private String userPw;


    /**
     * Each setter stores its argument unchanged and returns this so the calls can be chained; a
     * field never set stays null, or 0 for loginType.
     */
    public AccountCloseApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public AccountCloseApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public AccountCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public AccountCloseApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.accountClose;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
