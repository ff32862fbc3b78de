package com.dalletor.im.chat.bean;

import java.util.List;

/**
 * Content of the message that tells a group that members were removed: the removed users.
 */
public class GroupRemoveUserBean {
    private List<UserBean> userList;

    public List<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    public static class UserBean {
        private String uid;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
