/*
 * Request that sends loginInfo, areaCode and loginType as JSON to the path held in
 * Api.userPswExist; the nested Response reports two flags, userExit and pwdExit.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UserPswExistApi implements IRequestApi, IRequestType {

    private String loginInfo;
    private String areaCode;
    /**
     * A primitive int, so it holds 0 unless setLoginType runs.
     */
    private int loginType;

    @NonNull
    @Override
    public String getApi() {
        return Api.userPswExist;
    }

    public UserPswExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public UserPswExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public UserPswExistApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {

        /**
         * Both flags have getters but no setters and start false, so a Response never filled in
         * reads false for both.
         */
        private boolean userExit;
        private boolean pwdExit;

        public boolean isUserExit() {
            return userExit;
        }

        public boolean isPwdExit() {
            return pwdExit;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userExit=" + userExit +
                    ", pwdExit=" + pwdExit +
                    '}';
        }
    }
}
