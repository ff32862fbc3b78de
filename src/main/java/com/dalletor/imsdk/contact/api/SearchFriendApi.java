/*
 * Searches for users by user name and parses each hit into SearchResult. The result carries
 * identity, role, avatar and headwear fields and an added flag.
 */
package com.dalletor.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * Does not implement IRequestType, so the library's configured default body type applies instead
 * of JSON.
 */
public class SearchFriendApi implements IRequestApi, Serializable {

    /**
     * The only request parameter. It is sent under the key userName.
     */
    private String userName;

    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/search/v1_0_11/searchUserByUserName";
    }

    /**
     * Its field names must match the response keys. Note userUID here, spelled differently from
     * userUid in the request classes.
     */
    public static final class SearchResult implements Serializable{
        private String userUID;
        private String userName;
        private String nickname;
        /**
         * An int that is 0 when the response omits it.
         */
        private int roleId;
        /**
         * roleName and roleNameEn are separate fields, and each is read independently.
         */
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        private String avatar;
        /**
         * False when the response omits it. isAdded reads it and setAdded overwrites it.
         */
        private boolean added;

        public String getUserUID() {
            return userUID;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

        public String getUserName() {
            return userName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public boolean isAdded() {
            return added;
        }
    }
}
