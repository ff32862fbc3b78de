/*
 * Builds a JSON request that stores a new security code for the user named by userUid, together
 * with a key value set separately.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeSaveApi implements IRequestApi, IRequestType {
    private String userUid;
    private String securityCode;
    /**
     * Like the other fields this is held as given; this class neither derives nor checks it.
     */
    private String encryptKey;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.saveSecurityCode;
    }

    /**
     * Returns this, so the three setters can be chained in any order before the object is sent.
     */
    public SecurityCodeSaveApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeSaveApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public SecurityCodeSaveApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
