/*
 * Describes a request that edits an existing quick-web entry, named by qaUuid, with a new name,
 * address, picture and password settings. It is sent as a JSON body to the path kept in Api.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebUpdateApi implements IRequestApi, IRequestType {



    /**
     * qaPwdOpen is an int flag set separately from qaPwd. The code does not check that the two
     * agree.
     */
    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    private String qaPwd;
    private String qaPwdBefore;//	更改前密码
    private int qaPwdOpen;//	是否开启密码
    private String qaName;//	快应用描述
    private String qaAppUrl;//	快应用地址
    private String qaAppPic;//	快应用图片
    private String qaUuid;
    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    /**
     * qaUuid picks the entry to change; the other setters only supply the new values.
     */
    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
