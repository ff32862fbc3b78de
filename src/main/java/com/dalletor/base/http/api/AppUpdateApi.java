/*
 * Asks the server for the latest app version by sending version, language and platform as a JSON
 * body to Api.update, and UpdateResult holds the reply. The reply's storeUrl is normalised on
 * read, so callers get an empty string, an http link unchanged, or a path resolved through
 * NetFilePathConvertor.
 */
package com.dalletor.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.NetFilePathConvertor;

import java.io.Serializable;

public class AppUpdateApi implements IRequestApi, IRequestType {
    private String version;
    /**
     * Read once when the object is built, so a language switch made afterwards does not reach this
     * request.
     */
    private String language= MultiLanguageUtil.getInstance().getLanguageCode();

    /**
     * Fixed at 1, with no setter.
     */
    private int platform = 1;

    public AppUpdateApi setVersion(String version) {
        this.version = version;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {

        return Api.update;
    }


    public static class UpdateResult implements Serializable {
        private boolean forceUpdate;
        private String versionNumber;
        private String storeUrl;
        private String updateDescription;
        private int reminderType;

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public String getStoreUrl() {
            if (TextUtils.isEmpty(storeUrl)) {
                return "";
            }
            return storeUrl.startsWith("http") ? storeUrl : NetFilePathConvertor.getInstance().resolvePath(storeUrl);
        }

        public int getReminderType() {
            return reminderType;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
