/*
 * Builds a JSON request that uploads a user's default translation settings: for sending and for
 * receiving it carries a target language code and name and a channel code and name, plus the uid.
 * Callers chain the setters, and the library reads the path and JSON body type from the overrides.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UploadTranslateDefaultConfigApi implements IRequestApi, IRequestType {

    /**
     * Settings come in code and name pairs for each direction, so a caller changing a code should
     * also set the matching name.
     */
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String userUid;
    /**
     * Channels are likewise code and name pairs for each direction.
     */
    private String sendChannel;
    private String sendChannelName;
    private String receiveChannelName;
    private String receiveChannel;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter stores the value as given and returns this; any field not set stays null in the
     * request.
     */
    public UploadTranslateDefaultConfigApi setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
        return this;
    }

    public UploadTranslateDefaultConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
        return this;
    }

    public UploadTranslateDefaultConfigApi setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // Uses the upload path, which differs from the read path by its /upload suffix.
        return ApiPath.userTranslateDefault;
    }

    public UploadTranslateDefaultConfigApi setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
        return this;
    }

}
