/*
 * Describes a login by security code. The code, scKey and an encryption key are set through
 * chained setters and posted as JSON to the security-code login path.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeLoginApi implements IRequestApi, IRequestType {

    private String encryptKey;
    private String securityCode;//          密码
    private String scKey;
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this. Nothing has to be set before the request is sent, so any field
     * left unset stays null.
     */
    public SecurityCodeLoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeLoginApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }
}
