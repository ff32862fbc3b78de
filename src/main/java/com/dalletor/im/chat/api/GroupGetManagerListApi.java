/*
 * Requests the manager list of a group. groupId and userUid are stored by chained setters and sent
 * as a JSON body to the path from getApi. Each parsed Response entry gives a member's uid, avatar,
 * nickname, nickname in the group and an int role, read through getters or printed whole by
 * toString.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 功能:获取群管理
 * 包名:com.dalletor.im.chat.api
 */
public class GroupGetManagerListApi implements IRequestApi, IRequestType {

    private String groupId;

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Declared after its setter; field order does not matter, since the setter only assigns and
     * returns this.
     */
    private String userUid;
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }


    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public static class Response {

        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;
        /**
         * Role kept as a raw int code; a reply without it leaves 0.
         */
        private int role;

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserUid() {
            return userUid;
        }

        public int getRole() {
            return role;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }
    }
}
