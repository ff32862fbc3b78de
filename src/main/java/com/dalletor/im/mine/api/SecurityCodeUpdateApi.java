/*
 * Builds a JSON request that replaces a user's security code: the current code goes in through
 * setOriginalSecurityCode and the new one through setSecurityCode, along with the uid and a key
 * value, and the library reads the path and JSON body type from the overrides.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeUpdateApi implements IRequestApi, IRequestType {
    private String userUid;
    private String securityCode;
    private String password;
    private String originalSecurityCode;
    private String encryptKey;

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Takes the replacement code; the code being replaced is a separate field.
     */
    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    /**
     * The code that is currently in force, sent so the server can compare it before the change.
     */
    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    /**
     * Stored as passed and returned for chaining; no encryption happens here.
     */
    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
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
        return ApiPath.updateSecurityCode;
    }
}
