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
 * 分组变更
 * </pre>
 *
 * Protobuf type {@code message.UserGroupsEventMessage}
 */
public final class UserGroupsEventMessage extends
        GeneratedMessageLite<
                UserGroupsEventMessage, UserGroupsEventMessage.Builder> implements
        UserGroupsEventMessageOrBuilder {
    private UserGroupsEventMessage() {
        ugUuid_ = "";
        ugName_ = "";
    }
    public static final int UGUUID_FIELD_NUMBER = 1;
    private String ugUuid_;
    /**
     * <code>string ugUuid = 1;</code>
     * @return The ugUuid.
     */
    @Override
    public String getUgUuid() {
        return ugUuid_;
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @return The bytes for ugUuid.
     */
    @Override
    public ByteString
            getUgUuidBytes() {
        return ByteString.copyFromUtf8(ugUuid_);
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @param value The ugUuid to set.
     */
    private void setUgUuid(
            String value) {
        value.getClass();

        ugUuid_ = value;
    }
    /**
     * <code>string ugUuid = 1;</code>
     */
    private void clearUgUuid() {

        ugUuid_ = getDefaultInstance().getUgUuid();
    }
    /**
     * <code>string ugUuid = 1;</code>
     * @param value The bytes for ugUuid to set.
     */
    private void setUgUuidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ugUuid_ = value.toStringUtf8();

    }

    public static final int UGNAME_FIELD_NUMBER = 2;
    private String ugName_;
    /**
     * <code>string ugName = 2;</code>
     * @return The ugName.
     */
    @Override
    public String getUgName() {
        return ugName_;
    }
    /**
     * <code>string ugName = 2;</code>
     * @return The bytes for ugName.
     */
    @Override
    public ByteString
            getUgNameBytes() {
        return ByteString.copyFromUtf8(ugName_);
    }
    /**
     * <code>string ugName = 2;</code>
     * @param value The ugName to set.
     */
    private void setUgName(
            String value) {
        value.getClass();

        ugName_ = value;
    }
    /**
     * <code>string ugName = 2;</code>
     */
    private void clearUgName() {

        ugName_ = getDefaultInstance().getUgName();
    }
    /**
     * <code>string ugName = 2;</code>
     * @param value The bytes for ugName to set.
     */
    private void setUgNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ugName_ = value.toStringUtf8();

    }

    public static final int UGORDER_FIELD_NUMBER = 3;
    private int ugOrder_;
    /**
     * <code>int32 ugOrder = 3;</code>
     * @return The ugOrder.
     */
    @Override
    public int getUgOrder() {
        return ugOrder_;
    }
    /**
     * <code>int32 ugOrder = 3;</code>
     * @param value The ugOrder to set.
     */
    private void setUgOrder(int value) {

        ugOrder_ = value;
    }
    /**
     * <code>int32 ugOrder = 3;</code>
     */
    private void clearUgOrder() {

        ugOrder_ = 0;
    }

    public static final int UGTYPE_FIELD_NUMBER = 4;
    private int ugType_;
    /**
     * <code>int32 ugType = 4;</code>
     * @return The ugType.
     */
    @Override
    public int getUgType() {
        return ugType_;
    }
    /**
     * <code>int32 ugType = 4;</code>
     * @param value The ugType to set.
     */
    private void setUgType(int value) {

        ugType_ = value;
    }
    /**
     * <code>int32 ugType = 4;</code>
     */
    private void clearUgType() {

        ugType_ = 0;
    }

    public static final int OPERATE_FIELD_NUMBER = 5;
    private int operate_;
    /**
     * <pre>
     * -1 删除 1 新增 2 修改
     * </pre>
     *
     * <code>int32 operate = 5;</code>
     * @return The operate.
     */
    @Override
    public int getOperate() {
        return operate_;
    }
    /**
     * <pre>
     * -1 删除 1 新增 2 修改
     * </pre>
     *
     * <code>int32 operate = 5;</code>
     * @param value The operate to set.
     */
    private void setOperate(int value) {

        operate_ = value;
    }
    /**
     * <pre>
     * -1 删除 1 新增 2 修改
     * </pre>
     *
     * <code>int32 operate = 5;</code>
     */
    private void clearOperate() {

        operate_ = 0;
    }

    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UserGroupsEventMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.UserGroupsEventMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 分组变更
     * </pre>
     *
     * Protobuf type {@code message.UserGroupsEventMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.UserGroupsEventMessage, Builder> implements
            com.owen.im.proto.message.UserGroupsEventMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserGroupsEventMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string ugUuid = 1;</code>
         * @return The ugUuid.
         */
        @Override
        public String getUgUuid() {
            return instance.getUgUuid();
        }
        /**
         * <code>string ugUuid = 1;</code>
         * @return The bytes for ugUuid.
         */
        @Override
        public ByteString
                getUgUuidBytes() {
            return instance.getUgUuidBytes();
        }
        /**
         * <code>string ugUuid = 1;</code>
         * @param value The ugUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUgUuid(
                String value) {
            copyOnWrite();
            instance.setUgUuid(value);
            return this;
        }
        /**
         * <code>string ugUuid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUgUuid() {
            copyOnWrite();
            instance.clearUgUuid();
            return this;
        }
        /**
         * <code>string ugUuid = 1;</code>
         * @param value The bytes for ugUuid to set.
         * @return This builder for chaining.
         */
        public Builder setUgUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUgUuidBytes(value);
            return this;
        }

        /**
         * <code>string ugName = 2;</code>
         * @return The ugName.
         */
        @Override
        public String getUgName() {
            return instance.getUgName();
        }
        /**
         * <code>string ugName = 2;</code>
         * @return The bytes for ugName.
         */
        @Override
        public ByteString
                getUgNameBytes() {
            return instance.getUgNameBytes();
        }
        /**
         * <code>string ugName = 2;</code>
         * @param value The ugName to set.
         * @return This builder for chaining.
         */
        public Builder setUgName(
                String value) {
            copyOnWrite();
            instance.setUgName(value);
            return this;
        }
        /**
         * <code>string ugName = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUgName() {
            copyOnWrite();
            instance.clearUgName();
            return this;
        }
        /**
         * <code>string ugName = 2;</code>
         * @param value The bytes for ugName to set.
         * @return This builder for chaining.
         */
        public Builder setUgNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUgNameBytes(value);
            return this;
        }

        /**
         * <code>int32 ugOrder = 3;</code>
         * @return The ugOrder.
         */
        @Override
        public int getUgOrder() {
            return instance.getUgOrder();
        }
        /**
         * <code>int32 ugOrder = 3;</code>
         * @param value The ugOrder to set.
         * @return This builder for chaining.
         */
        public Builder setUgOrder(int value) {
            copyOnWrite();
            instance.setUgOrder(value);
            return this;
        }
        /**
         * <code>int32 ugOrder = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUgOrder() {
            copyOnWrite();
            instance.clearUgOrder();
            return this;
        }

        /**
         * <code>int32 ugType = 4;</code>
         * @return The ugType.
         */
        @Override
        public int getUgType() {
            return instance.getUgType();
        }
        /**
         * <code>int32 ugType = 4;</code>
         * @param value The ugType to set.
         * @return This builder for chaining.
         */
        public Builder setUgType(int value) {
            copyOnWrite();
            instance.setUgType(value);
            return this;
        }
        /**
         * <code>int32 ugType = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearUgType() {
            copyOnWrite();
            instance.clearUgType();
            return this;
        }

        /**
         * <pre>
         * -1 删除 1 新增 2 修改
         * </pre>
         *
         * <code>int32 operate = 5;</code>
         * @return The operate.
         */
        @Override
        public int getOperate() {
            return instance.getOperate();
        }
        /**
         * <pre>
         * -1 删除 1 新增 2 修改
         * </pre>
         *
         * <code>int32 operate = 5;</code>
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
         * -1 删除 1 新增 2 修改
         * </pre>
         *
         * <code>int32 operate = 5;</code>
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
                return new com.owen.im.proto.message.UserGroupsEventMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "ugUuid_",
                        "ugName_",
                        "ugOrder_",
                        "ugType_",
                        "operate_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\u0004\u0004\u0004\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.UserGroupsEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.UserGroupsEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.UserGroupsEventMessage>(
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

    private static final com.owen.im.proto.message.UserGroupsEventMessage DEFAULT_INSTANCE;
    static {
        UserGroupsEventMessage defaultInstance = new UserGroupsEventMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            UserGroupsEventMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.UserGroupsEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserGroupsEventMessage> PARSER;

    public static Parser<UserGroupsEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

