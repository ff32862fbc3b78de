/*
 * Requests the sign-in configuration for a user as JSON; the reply is read into the nested
 * Response, whose getters expose the mode and the money amounts.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInConfigApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Returns this for chaining; the uid stays null until this is called.
     */
    public SignInConfigApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInConfig;
    }

    /**
     * Holds the reply; int fields stay 0 and String fields stay null when the reply does not set
     * them.
     */
    public static class Response {
        private int signMode;
        private String signContinueReward;
        private String signContinueRule;
        private String signRandomRule;
        /**
         * The money bounds and the daily amount arrive as whole ints, while the reward and the
         * rules arrive as strings.
         */
        private int signMaxMoney;
        private int signMinMoney;
        private int signDayMoney;
        private int signInSwitch;

        public int getSignMode() {
            return signMode;
        }

        public String getSignContinueReward() {
            return signContinueReward;
        }

        public int getSignMaxMoney() {
            return signMaxMoney;
        }

        public int getSignMinMoney() {
            return signMinMoney;
        }

        public int getSignDayMoney() {
            return signDayMoney;
        }
    }
}
