/*
 * Requests a user's sign-in summary as JSON; the reply goes into the nested Response, which
 * carries totals, streak and today's state for a caller to display.
 */
package com.dalletor.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SignInGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInGetInfo;
    }

    public SignInGetInfoApi setUserUid(String userUid){
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Counts such as signTotalDay and continuityDay arrive as strings, so callers must parse them
     * before doing arithmetic.
     */
    public static class Response {
        private String signTotalDay;
        private String continuityDay;
        private String signTotalLoyalty;
        private String loyalty;
        private String monthTotalDay;
        /**
         * The field is named isSignIn and so is its getter; under name-based mapping the JSON key
         * must also be isSignIn, not signIn.
         */
        private boolean isSignIn;
        /**
         * A long that stays 0 when the reply omits it, so 0 should be read as no time given.
         */
        private long signTime;
        private int signModel;

        public long getSignTime() {
            return signTime;
        }

        public String getLoyalty() {
            return loyalty;
        }

        public String getMonthTotalDay() {
            return monthTotalDay;
        }

        public boolean isSignIn() {
            return isSignIn;
        }

        public int getSignModel() {
            return signModel;
        }

        /**
         * Prints every field, including continuityDay, which has no getter.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "signTotalDay='" + signTotalDay + '\'' +
                    ", continuityDay='" + continuityDay + '\'' +
                    ", signTotalLoyalty='" + signTotalLoyalty + '\'' +
                    ", loyalty='" + loyalty + '\'' +
                    ", monthTotalDay='" + monthTotalDay + '\'' +
                    ", isSignIn=" + isSignIn +
                    ", signTime=" + signTime +
                    ", signModel=" + signModel +
                    '}';
        }

        public String getSignTotalDay() {
            return signTotalDay;
        }

        public String getSignTotalLoyalty() {
            return signTotalLoyalty;
        }
    }
}
