/*
 * Declares a JSON request to Api.inviteApi whose body carries userUid. ShareInviteResult is the
 * reply type and holds an invitation code, a registration HTML string and a friend count.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ShareInviteApi implements IRequestApi, IRequestType {

    private String userUid;

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull String getApi() {
        return Api.inviteApi;
    }

    /**
     * Reply fields are read-only here: the JSON parser fills them and callers read them through
     * getters only.
     */
    public static class ShareInviteResult {

        private String invitationCode;
        private String registerHtml;
        private int friendNum;

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }

    }
}
