/*
 * Carries one user's identity and profile: app key, token, user id, nickname, real name, avatar,
 * role names, a head-wear image URL and an extra string. Values are set on a Builder through
 * fluent setters, and build copies them into final fields, so a built UserConfig cannot be
 * changed. Each Builder field starts as an empty string, so a value that is never set comes out as
 * "" instead of null unless a setter is given null.
 */
package com.owen.im.internal.connect;

public class UserConfig {

    public final String extra;
    public final String userId;
    public final String appKey;
    public final String token;
    public final String nickname;
    public final String avatar;
    /**
     * This field is read back through getRealName, and no getter is named after userName.
     */
    public final String userName;
    public final String roleName;
    public final String roleNameEn;
    public final String headWearUrl;


    /**
     * Copies each Builder field. Strings are immutable, so editing the Builder after build leaves
     * existing UserConfig objects unchanged.
     */
    private UserConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.token = builder.token;
        this.userId = builder.userId;
        this.nickname = builder.nickname;
        this.avatar = builder.avatar;
        this.extra = builder.extra;
        this.userName = builder.userName;
        this.roleName = builder.roleName;
        this.roleNameEn = builder.roleNameEn;
        this.headWearUrl = builder.headWearUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * 真实姓名
     */
    public String getRealName() {
        return userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public static class Builder {
        public String appKey = "";
        public String token = "";
        public String userId = "";
        public String nickname = "";
        public String avatar = "";
        /**
         * There is no setter for extra, so it stays an empty string unless the public field is
         * assigned directly.
         */
        public String extra = "";
        public String userName = "";
        public String roleName = "";
        public String roleNameEn = "";
        public String headWearUrl = "";

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }


        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        /**
         * The name is setEnRoleName, but it fills roleNameEn, which getRoleNameEn returns.
         */
        public Builder setEnRoleName(String roleNameEn) {
            this.roleNameEn = roleNameEn;
            return this;
        }

        public Builder setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
            return this;
        }

        public UserConfig build() {
            // Each call makes a new UserConfig from the Builder's current values, so reusing one
            // Builder gives independent snapshots.
            return new UserConfig(this);
        }
    }
}
