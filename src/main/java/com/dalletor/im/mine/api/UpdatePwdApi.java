/*
 * Builds a JSON request to the password reset path, carrying the uid, the new password and a key
 * value.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdatePwdApi implements IRequestApi, IRequestType {

    /**
     * Stored as passed; no hashing or encryption happens in this class.
     */
    private String password;
    private String userUid;
    /**
     * Sent beside the password; this class only holds it and never derives it.
     */
    private String encryptKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdatePwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdatePwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public UpdatePwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updatePwd;
    }
}
