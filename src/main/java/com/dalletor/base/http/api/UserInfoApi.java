/*
 * Holds the user-info request and the profile it returns. The request sets userUid, userName and
 * nickName through chained setters and sends them as JSON to a fixed path; UserInfo is the profile
 * model, with plain getters and setters and one derived check for a disabled account. Both classes
 * are Serializable, so either can be written out with Java serialization.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class UserInfoApi implements IRequestApi, IRequestType, Serializable {

    /**
     * The request exposes getters as well as setters, so code holding the request can read back
     * which user it asked for.
     */
    private String userUid;

    private String userName;
    private String nickName;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo";
    }

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public UserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public UserInfoApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Every field is a String, int or boolean, which keeps the class writable by Java
     * serialization as a whole.
     */
    public static class UserInfo implements Serializable{

        private String userUid;

        private String userName;
        /**
         * Spelled nickname here but nickName on the request, so code that maps either by field
         * name must keep the two spellings apart.
         */
        private String nickname;
        private String userBackgroundFile;
        private String avatar;
        private String headWearUrl;
        private String userMail;
        /**
         * Ints default to 0 when never set, so an unfilled profile reads as sex 0, type 0 and role
         * 0.
         */
        private int userSex;
        private int userType;
        private int roleId;
        private String roleName;
        private String roleNameEn;
        private boolean hasSecurityCode;
        //用户禁用状态
        private int disableStatus;

        /**
         * Has both a setter and a getter but plays no part in isStatusDisabled.
         */
        private int showOfflineStatus;


        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public int getUserType() {
            return userType;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserBackgroundFile() {
            return userBackgroundFile;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * Same field as getUserUid; either name returns userUid.
         */
        public String getUserUID() {
            return userUid;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserBackgroundFile(String userBackgroundFile) {
            this.userBackgroundFile = userBackgroundFile;
        }

        /**
         * True only for exactly 4: a disableStatus of 0, 3 or 5 gives false, and so does an unset
         * field.
         */
        public boolean isStatusDisabled(){
            return disableStatus == 4;
        }

        public void setHasSecurityCode(boolean hasSecurityCode) {
            this.hasSecurityCode = hasSecurityCode;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public int getUserSex() {
            return userSex;
        }

        public String getNickname() {
            return nickname;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        /**
         * Boolean getter named is plus the field name, so hasSecurityCode is read through
         * isHasSecurityCode.
         */
        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }

        public String getUserMail() {
            return userMail;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

}
