package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IMAuthMessage extends
        GeneratedMessageLite<IMAuthMessage, IMAuthMessage.Builder> implements
        IMAuthMessageOrBuilder {
    private IMAuthMessage() {
        msgId_ = "";
        userId_ = "";
        token_ = "";
        loginIp_ = "";
        deviceType_ = "";
        deviceUuid_ = "";
        orgName_ = "";
        platform_ = "";
        versionNumber_ = "";
    }
    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString getMsgIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     *唯一交易流水号
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    private void setMsgIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;
    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    @Override
    public String getUserId() {
        return userId_;
    }
    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <pre>
     *用户唯一标识
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 3;
    private String token_;
    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public String getToken() {
        return token_;
    }
    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    @Override
    public com.google.protobuf.ByteString getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void setToken(
            String value) {
        value.getClass();

        token_ = value;
    }
    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     *登录凭证
     * </pre>
     *
     * <code>string token = 3;</code>
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int LOGIN_IP_FIELD_NUMBER = 4;
    private String loginIp_;
    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    @Override
    public String getLoginIp() {
        return loginIp_;
    }
    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString getLoginIpBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(loginIp_);
    }
    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    private void setLoginIp(
            String value) {
        value.getClass();

        loginIp_ = value;
    }
    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    private void clearLoginIp() {

        loginIp_ = getDefaultInstance().getLoginIp();
    }
    /**
     * <pre>
     *用户登录的ip地址
     * </pre>
     *
     * <code>string loginIp = 4;</code>
     */
    private void setLoginIpBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        loginIp_ = value.toStringUtf8();

    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 5;
    private String deviceType_;
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    @Override
    public String getDeviceType() {
        return deviceType_;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString getDeviceTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceType_);
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    private void setDeviceType(
            String value) {
        value.getClass();

        deviceType_ = value;
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    private void clearDeviceType() {

        deviceType_ = getDefaultInstance().getDeviceType();
    }
    /**
     * <pre>
     *设备类型
     * </pre>
     *
     * <code>string deviceType = 5;</code>
     */
    private void setDeviceTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceType_ = value.toStringUtf8();

    }

    public static final int DEVICE_UUID_FIELD_NUMBER = 6;
    private String deviceUuid_;
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    @Override
    public String getDeviceUuid() {
        return deviceUuid_;
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString getDeviceUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceUuid_);
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    private void setDeviceUuid(
            String value) {
        value.getClass();

        deviceUuid_ = value;
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    private void clearDeviceUuid() {

        deviceUuid_ = getDefaultInstance().getDeviceUuid();
    }
    /**
     * <pre>
     *设备uuid
     * </pre>
     *
     * <code>string deviceUuid = 6;</code>
     */
    private void setDeviceUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        deviceUuid_ = value.toStringUtf8();

    }

    public static final int ORG_NAME_FIELD_NUMBER = 7;
    private String orgName_;
    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    @Override
    public String getOrgName() {
        return orgName_;
    }
    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString getOrgNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(orgName_);
    }
    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    private void setOrgName(
            String value) {
        value.getClass();

        orgName_ = value;
    }
    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    private void clearOrgName() {

        orgName_ = getDefaultInstance().getOrgName();
    }
    /**
     * <pre>
     *组织名称
     * </pre>
     *
     * <code>string orgName = 7;</code>
     */
    private void setOrgNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        orgName_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 8;
    private String platform_;
    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    @Override
    public String getPlatform() {
        return platform_;
    }
    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    @Override
    public com.google.protobuf.ByteString getPlatformBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(platform_);
    }
    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    private void setPlatform(
            String value) {
        value.getClass();

        platform_ = value;
    }
    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    private void clearPlatform() {

        platform_ = getDefaultInstance().getPlatform();
    }
    /**
     * <pre>
     *平台标识，用于区分
     * </pre>
     *
     * <code>string platform = 8;</code>
     */
    private void setPlatformBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        platform_ = value.toStringUtf8();

    }

    public static final int VERSION_NUMBER_FIELD_NUMBER = 9;
    private String versionNumber_;
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    @Override
    public String getVersionNumber() {
        return versionNumber_;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString getVersionNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(versionNumber_);
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    private void setVersionNumber(
            String value) {
        value.getClass();

        versionNumber_ = value;
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    private void clearVersionNumber() {

        versionNumber_ = getDefaultInstance().getVersionNumber();
    }
    /**
     * <pre>
     *版本号
     * </pre>
     *
     * <code>string versionNumber = 9;</code>
     */
    private void setVersionNumberBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        versionNumber_ = value.toStringUtf8();

    }

    public static IMAuthMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMAuthMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMAuthMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMAuthMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMAuthMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.IMAuthMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IMAuthMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.IMAuthMessage)
            IMAuthMessageOrBuilder {
        // Construct using com.owen.im.proto.message.IMAuthMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *唯一交易流水号
         * </pre>
         *
         * <code>string msgId = 1;</code>
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * <pre>
         *唯一交易流水号
         * </pre>
         *
         * <code>string msgId = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * <pre>
         *唯一交易流水号
         * </pre>
         *
         * <code>string msgId = 1;</code>
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <pre>
         *唯一交易流水号
         * </pre>
         *
         * <code>string msgId = 1;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         *唯一交易流水号
         * </pre>
         *
         * <code>string msgId = 1;</code>
         */
        public Builder setMsgIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户唯一标识
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        @Override
        public String getUserId() {
            return instance.getUserId();
        }
        /**
         * <pre>
         *用户唯一标识
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <pre>
         *用户唯一标识
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <pre>
         *用户唯一标识
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <pre>
         *用户唯一标识
         * </pre>
         *
         * <code>string userId = 2;</code>
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *登录凭证
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         *登录凭证
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         *登录凭证
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         *登录凭证
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <pre>
         *登录凭证
         * </pre>
         *
         * <code>string token = 3;</code>
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         *用户登录的ip地址
         * </pre>
         *
         * <code>string loginIp = 4;</code>
         */
        @Override
        public String getLoginIp() {
            return instance.getLoginIp();
        }
        /**
         * <pre>
         *用户登录的ip地址
         * </pre>
         *
         * <code>string loginIp = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString getLoginIpBytes() {
            return instance.getLoginIpBytes();
        }
        /**
         * <pre>
         *用户登录的ip地址
         * </pre>
         *
         * <code>string loginIp = 4;</code>
         */
        public Builder setLoginIp(
                String value) {
            copyOnWrite();
            instance.setLoginIp(value);
            return this;
        }
        /**
         * <pre>
         *用户登录的ip地址
         * </pre>
         *
         * <code>string loginIp = 4;</code>
         */
        public Builder clearLoginIp() {
            copyOnWrite();
            instance.clearLoginIp();
            return this;
        }
        /**
         * <pre>
         *用户登录的ip地址
         * </pre>
         *
         * <code>string loginIp = 4;</code>
         */
        public Builder setLoginIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLoginIpBytes(value);
            return this;
        }

        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string deviceType = 5;</code>
         */
        @Override
        public String getDeviceType() {
            return instance.getDeviceType();
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string deviceType = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString getDeviceTypeBytes() {
            return instance.getDeviceTypeBytes();
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string deviceType = 5;</code>
         */
        public Builder setDeviceType(
                String value) {
            copyOnWrite();
            instance.setDeviceType(value);
            return this;
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string deviceType = 5;</code>
         */
        public Builder clearDeviceType() {
            copyOnWrite();
            instance.clearDeviceType();
            return this;
        }
        /**
         * <pre>
         *设备类型
         * </pre>
         *
         * <code>string deviceType = 5;</code>
         */
        public Builder setDeviceTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceTypeBytes(value);
            return this;
        }

        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string deviceUuid = 6;</code>
         */
        @Override
        public String getDeviceUuid() {
            return instance.getDeviceUuid();
        }
        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string deviceUuid = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString getDeviceUuidBytes() {
            return instance.getDeviceUuidBytes();
        }
        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string deviceUuid = 6;</code>
         */
        public Builder setDeviceUuid(
                String value) {
            copyOnWrite();
            instance.setDeviceUuid(value);
            return this;
        }
        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string deviceUuid = 6;</code>
         */
        public Builder clearDeviceUuid() {
            copyOnWrite();
            instance.clearDeviceUuid();
            return this;
        }
        /**
         * <pre>
         *设备uuid
         * </pre>
         *
         * <code>string deviceUuid = 6;</code>
         */
        public Builder setDeviceUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceUuidBytes(value);
            return this;
        }

        /**
         * <pre>
         *组织名称
         * </pre>
         *
         * <code>string orgName = 7;</code>
         */
        @Override
        public String getOrgName() {
            return instance.getOrgName();
        }
        /**
         * <pre>
         *组织名称
         * </pre>
         *
         * <code>string orgName = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString getOrgNameBytes() {
            return instance.getOrgNameBytes();
        }
        /**
         * <pre>
         *组织名称
         * </pre>
         *
         * <code>string orgName = 7;</code>
         */
        public Builder setOrgName(
                String value) {
            copyOnWrite();
            instance.setOrgName(value);
            return this;
        }
        /**
         * <pre>
         *组织名称
         * </pre>
         *
         * <code>string orgName = 7;</code>
         */
        public Builder clearOrgName() {
            copyOnWrite();
            instance.clearOrgName();
            return this;
        }
        /**
         * <pre>
         *组织名称
         * </pre>
         *
         * <code>string orgName = 7;</code>
         */
        public Builder setOrgNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOrgNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *平台标识，用于区分
         * </pre>
         *
         * <code>string platform = 8;</code>
         */
        @Override
        public String getPlatform() {
            return instance.getPlatform();
        }
        /**
         * <pre>
         *平台标识，用于区分
         * </pre>
         *
         * <code>string platform = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString getPlatformBytes() {
            return instance.getPlatformBytes();
        }
        /**
         * <pre>
         *平台标识，用于区分
         * </pre>
         *
         * <code>string platform = 8;</code>
         */
        public Builder setPlatform(
                String value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * <pre>
         *平台标识，用于区分
         * </pre>
         *
         * <code>string platform = 8;</code>
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }
        /**
         * <pre>
         *平台标识，用于区分
         * </pre>
         *
         * <code>string platform = 8;</code>
         */
        public Builder setPlatformBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPlatformBytes(value);
            return this;
        }

        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string versionNumber = 9;</code>
         */
        @Override
        public String getVersionNumber() {
            return instance.getVersionNumber();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string versionNumber = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString getVersionNumberBytes() {
            return instance.getVersionNumberBytes();
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string versionNumber = 9;</code>
         */
        public Builder setVersionNumber(
                String value) {
            copyOnWrite();
            instance.setVersionNumber(value);
            return this;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string versionNumber = 9;</code>
         */
        public Builder clearVersionNumber() {
            copyOnWrite();
            instance.clearVersionNumber();
            return this;
        }
        /**
         * <pre>
         *版本号
         * </pre>
         *
         * <code>string versionNumber = 9;</code>
         */
        public Builder setVersionNumberBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVersionNumberBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.IMAuthMessage)
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IMAuthMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "userId_",
                        "token_",
                        "loginIp_",
                        "deviceType_",
                        "deviceUuid_",
                        "orgName_",
                        "platform_",
                        "versionNumber_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000" +
                                "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208" +
                                "\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IMAuthMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IMAuthMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<IMAuthMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.IMAuthMessage)
    private static final IMAuthMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new IMAuthMessage();
        GeneratedMessageLite.registerDefaultInstance(
                IMAuthMessage.class, DEFAULT_INSTANCE);
    }
    public static IMAuthMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMAuthMessage> PARSER;

    public static com.google.protobuf.Parser<IMAuthMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
