package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FriendLineStatus extends
        GeneratedMessageLite<FriendLineStatus, FriendLineStatus.Builder> implements
        FriendLineStatusOrBuilder {
    private FriendLineStatus() {
        friendId_ = "";
        userId_ = "";
        source_ = "";
        ext_ = "";
    }

    public static final int FRIENDID_FIELD_NUMBER = 1;
    private String friendId_;

    /**
     * <code>string friendId = 1;</code>
     * @return The friendId.
     */
    @java.lang.Override
    public String getFriendId() {
        return friendId_;
    }

    /**
     * <code>string friendId = 1;</code>
     * @return The bytes for friendId.
     */
    @java.lang.Override
    public ByteString
    getFriendIdBytes() {
        return ByteString.copyFromUtf8(friendId_);
    }

    /**
     * <code>string friendId = 1;</code>
     * @param value The friendId to set.
     */
    private void setFriendId(
            String value) {
        value.getClass();
        friendId_ = value;
    }

    /**
     * <code>string friendId = 1;</code>
     */
    private void clearFriendId() {

        friendId_ = getDefaultInstance().getFriendId();
    }

    /**
     * <code>string friendId = 1;</code>
     * @param value The bytes for friendId to set.
     */
    private void setFriendIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        friendId_ = value.toStringUtf8();

    }

    public static final int USERID_FIELD_NUMBER = 2;
    private String userId_;

    /**
     * <code>string userId = 2;</code>
     * @return The userId.
     */
    @java.lang.Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 2;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string userId = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }

    /**
     * <code>string userId = 2;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;

    /**
     * <code>int32 status = 3;</code>
     * @return The status.
     */
    @java.lang.Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 3;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 3;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 4;
    private String source_;

    /**
     * <code>string source = 4;</code>
     * @return The source.
     */
    @java.lang.Override
    public String getSource() {
        return source_;
    }

    /**
     * <code>string source = 4;</code>
     * @return The bytes for source.
     */
    @java.lang.Override
    public ByteString
    getSourceBytes() {
        return ByteString.copyFromUtf8(source_);
    }

    /**
     * <code>string source = 4;</code>
     * @param value The source to set.
     */
    private void setSource(
            String value) {
        value.getClass();
        source_ = value;
    }

    /**
     * <code>string source = 4;</code>
     */
    private void clearSource() {

        source_ = getDefaultInstance().getSource();
    }

    /**
     * <code>string source = 4;</code>
     * @param value The bytes for source to set.
     */
    private void setSourceBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        source_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 5;
    private String ext_;

    /**
     * <code>string ext = 5;</code>
     * @return The ext.
     */
    @java.lang.Override
    public String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 5;</code>
     * @return The bytes for ext.
     */
    @java.lang.Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 5;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();
        ext_ = value;
    }

    /**
     * <code>string ext = 5;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 5;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static FriendLineStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendLineStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendLineStatus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendLineStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendLineStatus parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendLineStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendLineStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FriendLineStatus, Builder> implements
            FriendLineStatusOrBuilder {
        // Construct using FriendLineStatus.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string friendId = 1;</code>
         * @return The friendId.
         */
        @java.lang.Override
        public String getFriendId() {
            return instance.getFriendId();
        }

        /**
         * <code>string friendId = 1;</code>
         * @return The bytes for friendId.
         */
        @java.lang.Override
        public ByteString
        getFriendIdBytes() {
            return instance.getFriendIdBytes();
        }

        /**
         * <code>string friendId = 1;</code>
         * @param value The friendId to set.
         * @return This builder for chaining.
         */
        public Builder setFriendId(
                String value) {
            copyOnWrite();
            instance.setFriendId(value);
            return this;
        }

        /**
         * <code>string friendId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearFriendId() {
            copyOnWrite();
            instance.clearFriendId();
            return this;
        }

        /**
         * <code>string friendId = 1;</code>
         * @param value The bytes for friendId to set.
         * @return This builder for chaining.
         */
        public Builder setFriendIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFriendIdBytes(value);
            return this;
        }

        /**
         * <code>string userId = 2;</code>
         * @return The userId.
         */
        @java.lang.Override
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string userId = 2;</code>
         * @return The bytes for userId.
         */
        @java.lang.Override
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string userId = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string userId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string userId = 2;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 3;</code>
         * @return The status.
         */
        @java.lang.Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 3;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>int32 status = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>string source = 4;</code>
         * @return The source.
         */
        @java.lang.Override
        public String getSource() {
            return instance.getSource();
        }

        /**
         * <code>string source = 4;</code>
         * @return The bytes for source.
         */
        @java.lang.Override
        public ByteString
        getSourceBytes() {
            return instance.getSourceBytes();
        }

        /**
         * <code>string source = 4;</code>
         * @param value The source to set.
         * @return This builder for chaining.
         */
        public Builder setSource(
                String value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }

        /**
         * <code>string source = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSource() {
            copyOnWrite();
            instance.clearSource();
            return this;
        }

        /**
         * <code>string source = 4;</code>
         * @param value The bytes for source to set.
         * @return This builder for chaining.
         */
        public Builder setSourceBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSourceBytes(value);
            return this;
        }

        /**
         * <code>string ext = 5;</code>
         * @return The ext.
         */
        @java.lang.Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 5;</code>
         * @return The bytes for ext.
         */
        @java.lang.Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 5;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext = 5;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendLineStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "friendId_",
                        "userId_",
                        "status_",
                        "source_",
                        "ext_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<FriendLineStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendLineStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendLineStatus>(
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


    private static final FriendLineStatus DEFAULT_INSTANCE;
    static {
        FriendLineStatus defaultInstance = new FriendLineStatus();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendLineStatus.class, defaultInstance);
    }

    public static FriendLineStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendLineStatus> PARSER;

    public static Parser<FriendLineStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
