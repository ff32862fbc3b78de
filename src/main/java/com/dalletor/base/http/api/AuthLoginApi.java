/*
 * Request for the scan login at Api.authLogin. Its four fields userUid, deviceUuid, ewmKey and
 * step are sent as the JSON body keyed by field name, so renaming a field changes what the server
 * receives. Each setter returns this for chaining.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AuthLoginApi implements IRequestApi, IRequestType {
    private String userUid;

    private String deviceUuid;

    private String ewmKey;

    private int step;

    public AuthLoginApi setStep(int step) {
        this.step = step;
        return this;
    }

    public AuthLoginApi setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public AuthLoginApi setEwmKey(String ewmKey) {
        this.ewmKey = ewmKey;
        return this;
    }
}
