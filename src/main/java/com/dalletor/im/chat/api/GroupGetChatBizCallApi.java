/*
 * Asks for a group's network call info by sending only groupId as a JSON body to the path from
 * getApi. The nested Response holds the call id, an int call type and a list of receiving users.
 * Each user is a ReceiveUserDTO with avatar, nickname and uid.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class GroupGetChatBizCallApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "/biz/call/getGroupNetCallInfo";
    }

    private String groupId;


    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Response {


        private String callId;
        /**
         * Kept as a raw int code; a reply without it leaves 0.
         */
        private int callType;

        public int getCallType() {
            return callType;
        }

        /**
         * Stays null when the reply has no such key, so callers iterating it should check first.
         */
        private List<ReceiveUserDTO> receiveUserInfo;

        public List<ReceiveUserDTO> getReceiveUserInfo() {
            return receiveUserInfo;
        }

        public String getCallId() {
            return callId;
        }

        public static class ReceiveUserDTO {

            private String avatar;
            private String nickname;
            private String userUid;

            public String getAvatar() {
                return avatar;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
