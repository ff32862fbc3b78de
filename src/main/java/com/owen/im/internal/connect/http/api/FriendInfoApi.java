/*
 * Looks up one friend's details for a user: the request carries userUid and friendUserUid as JSON
 * to the friend-detail endpoint, and the nested Response holds what comes back, including display
 * names, avatar, remarks and the mute and pin flags as ints. Setters on the request chain; the
 * Response is a plain bean with a getter and setter per field.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 好友详细信息
 */
public class FriendInfoApi extends RequestParams {

    // 接口地址
    public FriendInfoApi() {
        setPath("/biz/friend/detailByUserUidAndFriendUserUid");
        setParaType(ParamType.JSON);
    }

    // 用户ID
    public FriendInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    // 好友ID
    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    /**
     * result
     */
    public static class Response {
        private String avatar;
        private String descRemark;
        /**
         * The field name uses upper-case UID, unlike friendUserUid on the request, so its
         * accessors are getFriendUserUID and setFriendUserUID.
         */
        private String friendUserUID;
        /**
         * msgNoPromt and msgTop are ints whose values are not interpreted in this class; they read
         * as 0 until set.
         */
        private int msgNoPromt;
        private int msgTop;
        private String nickname;
        private String remarks;
        private String userName;

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        /**
         * Quotes every field, ints included, so a msgNoPromt of 1 prints as msgNoPromt='1'.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "avatar='" + avatar + '\'' +
                    ", descRemark='" + descRemark + '\'' +
                    ", friendUserUID='" + friendUserUID + '\'' +
                    ", msgNoPromt='" + msgNoPromt + '\'' +
                    ", msgTop='" + msgTop + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public String getAvatar() {
            return avatar;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getUserName() {
            return userName;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }
    }
}
