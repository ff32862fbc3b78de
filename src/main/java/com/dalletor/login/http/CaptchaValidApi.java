/*
 * Describes the request that checks a captcha answer. It carries the same type and deviceId as
 * CaptchaApi plus the entered code, and posts them as JSON to the captcha check path.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CaptchaValidApi implements IRequestApi, IRequestType {

    private String type;
    private String deviceId;
    private String code;

    public CaptchaValidApi setType(String type) {
        this.type = type;
        return this;
    }

    public CaptchaValidApi setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * This is the answer the user typed for the captcha fetched with the matching type and
     * deviceId.
     */
    public CaptchaValidApi setCode(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.captchaValid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
