/*
 * Requests the forbid records of a group and models a returned entry. The outer object carries
 * groupId and userUid, which EasyHttp sends as a JSON body to the path from getApi. The nested
 * Response has no setters, so its fields are filled only by deserialization from keys of the same
 * names; they are exposed through getters and a debug toString.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupFindAllForbidApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/findAllForbid";
    }

    /**
     * Request parameters, null until the matching setter is called; each setter returns this so
     * calls can be chained.
     */
    private String groupId;
    private String userUid;

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * An absent key in the reply leaves a String field null and roleId 0.
     */
    public static class Response {

        private String expireTime;
        private String updateTime;
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        private int roleId;

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        @Override
        public String toString() {
            // Quotes roleId like the strings even though it is an int, so a roleId of 5 prints as
            // roleId='5'.
            return "Response{" +
                    "expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId='" + roleId + '\'' +
                    '}';
        }

        /**
         * Only accessor for headWearUrl, which toString also includes.
         */
        public String getHeadWearUrl() {
            return headWearUrl;
        }
    }
}
