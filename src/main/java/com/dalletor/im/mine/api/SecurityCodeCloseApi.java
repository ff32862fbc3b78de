/*
 * Builds a JSON request that turns off the security code for a user: callers chain setters for the
 * uid, the password, the current code and the key value, and the library takes the path and JSON
 * body type from the overrides.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeCloseApi implements IRequestApi, IRequestType {
    /**
     * Each field is null until its setter runs, and the class has no getters, so the library's
     * serialisation is the only reader.
     */
    private String userUid;
    private String password;
    private String originalSecurityCode;
    /**
     * Stored and sent beside the password and current code; no encryption or hashing is done in
     * this class.
     */
    private String encryptKey;

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.closeSecurityCode;
    }
}
