package com.owen.im.internal.connect;

/**
 * Immutable user identity passed into the IM layer. Builder defaults every field to an empty
 * string, so values are never null unless a setter is passed null.
 */
public class UserConfig {

    public final String extra;
    public final String userId;
    public final String appKey;
    public final String token;
    public final String nickname;
    public final String avatar;


    /**
     * All six fields are copied from the builder, so changing the builder after build has no
     * effect on this instance.
     */
    private UserConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.token = builder.token;
        this.userId = builder.userId;
        this.nickname = builder.nickname;
        this.avatar = builder.avatar;
        this.extra = builder.extra;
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

    public static class Builder {
        public String appKey = "";
        public String token = "";
        public String userId = "";
        public String nickname = "";
        public String avatar = "";
        /**
         * There is no setter for extra. To set it, assign this field before build, or it stays an
         * empty string.
         */
        public String extra = "";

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


        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
