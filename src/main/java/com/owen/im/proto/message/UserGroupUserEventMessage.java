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

/**
 * <pre>
 * 分组成员变更
 * </pre>
 *
 * Protobuf type {@code message.UserGroupUserEventMessage}
 */
public final class UserGroupUserEventMessage extends
        GeneratedMessageLite<
                UserGroupUserEventMessage, UserGroupUserEventMessage.Builder> implements
        UserGroupUserEventMessageOrBuilder {
    private UserGroupUserEventMessage() {
        uguUgUuid_ = "";
        uguUserUid_ = "";
    }
    public static final int UGUUGUUID_FIELD_NUMBER = 1;
    private String uguUgUuid_;
    /**
     * <code>string uguUgUuid = 1;</code>
     * @return The uguUgUuid.
     */
    @Override
    public String getUguUgUuid() {
        return uguUgUuid_;
    }
    /**
     * <code>string uguUgUuid = 1;</code>
     * @return The bytes for uguUgUuid.
     */
    @Override
    public ByteString
            getUguUgUuidBytes() {
        return ByteString.copyFromUtf8(uguUgUuid_);
    }
    /**
     * <code>string uguUgUuid = 1;</code>
     * @param value The uguUgUuid to set.
     */
    private void setUguUgUuid(
            String value) {
        value.getClass();

        uguUgUuid_ = value;
    }
    /**
     * <code>string uguUgUuid = 1;</code>
     */
    private void clearUguUgUuid() {

        uguUgUuid_ = getDefaultInstance().getUguUgUuid();
    }
    /**
     * <code>string uguUgUuid = 1;</code>
     * @param value The bytes for uguUgUuid to set.
     */
    private void setUguUgUuidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uguUgUuid_ = value.toStringUtf8();

    }

    public static final int UGUUSERUID_FIELD_NUMBER = 2;
    private String uguUserUid_;
    /**
     * <code>string uguUserUid = 2;</code>
     * @return The uguUserUid.
     */
    @Override
    public String getUguUserUid() {
        return uguUserUid_;
    }
    /**
     * <code>string uguUserUid = 2;</code>
     * @return The bytes for uguUserUid.
     */
    @Override
    public ByteString
            getUguUserUidBytes() {
        return ByteString.copyFromUtf8(uguUserUid_);
    }
    /**
     * <code>string uguUserUid = 2;</code>
     * @param value The uguUserUid to set.
     */
    private void setUguUserUid(
            String value) {
        value.getClass();

        uguUserUid_ = value;
    }
    /**
     * <code>string uguUserUid = 2;</code>
     */
    private void clearUguUserUid() {

        uguUserUid_ = getDefaultInstance().getUguUserUid();
    }
    /**
     * <code>string uguUserUid = 2;</code>
     * @param value The bytes for uguUserUid to set.
     */
    private void setUguUserUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uguUserUid_ = value.toStringUtf8();

    }

    public static final int OPERATE_FIELD_NUMBER = 3;
    private int operate_;
    /**
     * <pre>
     * -1 移出 1 加入 2 修改
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     * @return The operate.
     */
    @Override
    public int getOperate() {
        return operate_;
    }
    /**
     * <pre>
     * -1 移出 1 加入 2 修改
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     * @param value The operate to set.
     */
    private void setOperate(int value) {

        operate_ = value;
    }
    /**
     * <pre>
     * -1 移出 1 加入 2 修改
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     */
    private void clearOperate() {

        operate_ = 0;
    }

    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupUserEventMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.UserGroupUserEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 分组成员变更
     * </pre>
     *
     * Protobuf type {@code message.UserGroupUserEventMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.UserGroupUserEventMessage, Builder> implements
            com.owen.im.proto.message.UserGroupUserEventMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserGroupUserEventMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string uguUgUuid = 1;</code>
         * @return The uguUgUuid.
         */
        @Override
        public String getUguUgUuid() {
            return instance.getUguUgUuid();
        }
        /**
         * <code>string uguUgUuid = 1;</code>
         * @return The bytes for uguUgUuid.
         */
        @Override
        public ByteString
                getUguUgUuidBytes() {
            return instance.getUguUgUuidBytes();
        }
        /**
         * <code>string uguUgUuid = 1;</code>
         * @param value The uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuid(
                String value) {
            copyOnWrite();
            instance.setUguUgUuid(value);
            return this;
        }
        /**
         * <code>string uguUgUuid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUguUgUuid() {
            copyOnWrite();
            instance.clearUguUgUuid();
            return this;
        }
        /**
         * <code>string uguUgUuid = 1;</code>
         * @param value The bytes for uguUgUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUgUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUguUgUuidBytes(value);
            return this;
        }

        /**
         * <code>string uguUserUid = 2;</code>
         * @return The uguUserUid.
         */
        @Override
        public String getUguUserUid() {
            return instance.getUguUserUid();
        }
        /**
         * <code>string uguUserUid = 2;</code>
         * @return The bytes for uguUserUid.
         */
        @Override
        public ByteString
                getUguUserUidBytes() {
            return instance.getUguUserUidBytes();
        }
        /**
         * <code>string uguUserUid = 2;</code>
         * @param value The uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUid(
                String value) {
            copyOnWrite();
            instance.setUguUserUid(value);
            return this;
        }
        /**
         * <code>string uguUserUid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUguUserUid() {
            copyOnWrite();
            instance.clearUguUserUid();
            return this;
        }
        /**
         * <code>string uguUserUid = 2;</code>
         * @param value The bytes for uguUserUid to set.
         * @return This builder for chaining.
         */
        public Builder setUguUserUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUguUserUidBytes(value);
            return this;
        }

        /**
         * <pre>
         * -1 移出 1 加入 2 修改
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @return The operate.
         */
        @Override
        public int getOperate() {
            return instance.getOperate();
        }
        /**
         * <pre>
         * -1 移出 1 加入 2 修改
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @param value The operate to set.
         * @return This builder for chaining.
         */
        public Builder setOperate(int value) {
            copyOnWrite();
            instance.setOperate(value);
            return this;
        }
        /**
         * <pre>
         * -1 移出 1 加入 2 修改
         * </pre>
         *
         * <code>int32 operate = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperate() {
            copyOnWrite();
            instance.clearOperate();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.owen.im.proto.message.UserGroupUserEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "uguUgUuid_",
                        "uguUserUid_",
                        "operate_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.UserGroupUserEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.UserGroupUserEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.UserGroupUserEventMessage>(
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

    private static final com.owen.im.proto.message.UserGroupUserEventMessage DEFAULT_INSTANCE;
    static {
        UserGroupUserEventMessage defaultInstance = new UserGroupUserEventMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            UserGroupUserEventMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.UserGroupUserEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupUserEventMessage> PARSER;

    public static Parser<UserGroupUserEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

