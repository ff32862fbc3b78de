/*
 * Describes a request for a login captcha. Its type and deviceId are set through chained setters
 * and posted as a JSON body to the captcha path.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CaptchaApi implements IRequestApi, IRequestType {

    private String type;
    private String deviceId;

    /**
     * Setters return this, so a request can be built in one expression.
     */
    public CaptchaApi setType(String type) {
        this.type = type;
        return this;
    }

    public CaptchaApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captcha;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
