/*
 * Builds a JSON request that saves a user's notification settings: voice, vibration and
 * new-message flags, each as a string, plus the uid.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateSystemSettingApi implements IRequestApi, IRequestType {

    /**
     * The flags are strings, not booleans, so callers must pass the exact values the server
     * expects; an unset flag stays null.
     */
    private String isVoiceNotice;
    private String isShakeNotice;
    private String userUid;
    private String isNewMsgNotify;

    /**
     * Each setter returns this, so all four values can be set in one chain.
     */
    public UpdateSystemSettingApi setIsShakeNotice(String isShakeNotice) {
        this.isShakeNotice = isShakeNotice;
        return this;
    }

    public UpdateSystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdateSystemSettingApi setIsNewMsgNotify(String isNewMsgNotify) {
        this.isNewMsgNotify = isNewMsgNotify;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateSystemSetting;
    }

    public UpdateSystemSettingApi setIsVoiceNotice(String isVoiceNotice) {
        this.isVoiceNotice = isVoiceNotice;
        return this;
    }
}
