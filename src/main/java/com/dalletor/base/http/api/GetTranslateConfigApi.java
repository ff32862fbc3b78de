/*
 * Describes a request for a user's translation settings and the shape of each setting returned.
 * The caller fills in the user and the last-sync time through chained setters, and the http
 * library sends these private fields as a JSON body to the translate path. Each Bean holds one
 * setting row tied to a dialog. A row has a sending side with its channel, target language and
 * switch, and a receiving side with its own channel, language and switch.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetTranslateConfigApi implements IRequestApi, IRequestType {
    /**
     * Returns this so calls can be chained. The value is stored as given, with no parsing or
     * format check.
     */
    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }
    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    private String lastSyncTime;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Filled by the JSON parser from the response. It has getters only, so its values come only
     * from parsing.
     */
    public static final class Bean {

        private String receiveTargetLangName;
        private String channelName;
        /**
         * Int fields stay 0 when the response leaves them out.
         */
        private int receiveTranslateSwitch;
        private String channel;
        private String receiveChannel;
        private String receiveChannelName;
        private String userUid;
        private String receiveTargetLang;
        private String targetLang;
        private String targetLangName;
        private String dialogId;
        private int translateSwitch;
        private long id;
        private int level;


        public String getTargetLang() {
            return targetLang;
        }

        public long getId() {
            return id;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public String getChannelName() {
            return channelName;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getTargetLangName() {
            return targetLangName;
        }

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public String getChannel() {
            return channel;
        }

    }
}
