/*
 * Requests one user's system settings with a JSON body holding userUid, set through a chained
 * setter. SystemSettingInfo receives the reply's three values, named for new-message, voice and
 * shake notices.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class SystemSettingApi implements IRequestApi, IRequestType {
    private String userUid;

    public SystemSettingApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Unlike the other requests in this package shown here, the path is a literal string rather
     * than a constant from Api, so changes to the Api constants do not affect it.
     */
    @Override
    public @NonNull String getApi() {
        return "/biz/system/getSystemSetByuId";
    }

    /**
     * The three settings are ints, not booleans; this class stores and returns them without
     * interpreting or range-checking the values.
     */
    public static class SystemSettingInfo implements Serializable {

        private int isNewMsgNotify;
        private int isVoiceNotice;
        private int isShakeNotice;

        public int getIsShakeNotice() {
            return isShakeNotice;
        }

        public int getIsVoiceNotice() {
            return isVoiceNotice;
        }

        public void setIsNewMsgNotify(int isNewMsgNotify) {
            this.isNewMsgNotify = isNewMsgNotify;
        }

        public int getIsNewMsgNotify() {
            return isNewMsgNotify;
        }

        public void setIsVoiceNotice(int isVoiceNotice) {
            this.isVoiceNotice = isVoiceNotice;
        }

        public void setIsShakeNotice(int isShakeNotice) {
            this.isShakeNotice = isShakeNotice;
        }
    }
}
