/*
 * Describes the request for a group's forbid state. EasyHttp takes the path from getApi and the
 * JSON body type from getBodyType, and builds the body from the groupId and userUid fields. The
 * nested Response is filled from the reply's matching keys.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupGetGroupForbidStatusApi implements IRequestApi, IRequestType {


    private String groupId;
    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupForbidState";
    }


    /**
     * Has no getters; toString, which prints all six fields, is the only way shown to read the
     * parsed values.
     */
    public static class Response {

        private int isGroupChat;
        private String expireTime;
        private String updateTime;
        private String forbidUserIcon;
        private String forbidUserNickName;
        private String forbidUserUid;

        @Override
        public String toString() {
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }
    }
}
