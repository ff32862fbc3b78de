package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CaptchaValidApi implements IRequestApi, IRequestType {

    private String type;
    private String deviceId;
    private String code;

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
