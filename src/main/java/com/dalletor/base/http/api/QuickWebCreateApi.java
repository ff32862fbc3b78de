/*
 * Describes a request that creates a quick-web entry from a name, an address, a picture and an
 * optional password. It is sent as a JSON body to the path kept in Api. Each field is set through
 * a chained setter, and any field left unset keeps its Java default of null or 0.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class QuickWebCreateApi implements IRequestApi, IRequestType {



    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String qaPwd;
    private int qaPwdOpen;//	是否开启密码
    private String qaName;//	快应用描述
    private String qaAppUrl;//	快应用地址
    private String qaAppPic;//	快应用图片
    /**
     * qaPwdOpen is an int flag. The code does not tie it to whether qaPwd is set.
     */
    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }


}
