/*
 * Requests a text verification code for a login name, tagged with one of the type constants below,
 * sent as a JSON body.
 */
package com.dalletor.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CreateTextVerCodeApi implements IRequestApi, IRequestType {
    /**
     * Pass one of these to setType. They run from 0 (VERCODE_TYPE_USER) to 3
     * (VERCODE_TYPE_FORGET).
     */
    public static final int VERCODE_TYPE_USER = 0,VERCODE_TYPE_REGIST=1,VERCODE_TYPE_LOGIN=2,VERCODE_TYPE_FORGET=3;

    private String loginName;
    private int type;


    public CreateTextVerCodeApi setType(int type){
        this.type = type;
        return this;
    }

    public CreateTextVerCodeApi setLoginName(String loginName)
    {
        this.loginName = loginName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createTextVerCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
