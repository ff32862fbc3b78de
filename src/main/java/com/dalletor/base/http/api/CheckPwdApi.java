/*
 * Sends userUid, password and encryptKey as a JSON body to Api.checkUserPassword, with the key
 * travelling alongside the password in the same request. The setters return this, so all three
 * values can be set in one chain before the call.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CheckPwdApi implements IRequestApi, IRequestType {

    private String userUid;
    /**
     * Sent exactly as the caller sets it, because this class does not change it.
     */
    private String password;
    private String encryptKey;//加密秘钥

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.checkUserPassword;
    }
}
