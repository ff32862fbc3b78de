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

/**
 * 消息实体
 */
public final class GroupSingleForbidMessage extends
        GeneratedMessageLite<GroupSingleForbidMessage, GroupSingleForbidMessage.Builder> implements
        GroupSingleForbidMessageOrBuilder {
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     */
    public static final int FROM_UID_FIELD_NUMBER = 1;
    public static final int FROM_NICK_FIELD_NUMBER = 2;
    public static final int TO_UID_FIELD_NUMBER = 3;
    public static final int TO_NICK_FIELD_NUMBER = 4;
    public static final int GID_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 7;

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The fromNick.
     */
    @Override
    public String getFromNick() {
        return fromNick_;
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @return The bytes for fromNick.
     */
    @Override
    public ByteString getFromNickBytes() {
        return ByteString.copyFromUtf8(fromNick_);
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @param value The fromNick to set.
     */
    private void setFromNick(
            String value) {
        value.getClass();

        fromNick_ = value;
    }

    /**
     * <code>string fromNick = 2;</code>
     */
    private void clearFromNick() {

        fromNick_ = getDefaultInstance().getFromNick();
    }

    /**
     * <code>string fromNick = 2;</code>
     *
     * @param value The bytes for fromNick to set.
     */
    private void setFromNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fromNick_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @return The toUid.
     */
    @Override
    public String getToUid() {
        return toUid_;
    }

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @return The bytes for toUid.
     */
    @Override
    public ByteString getToUidBytes() {
        return ByteString.copyFromUtf8(toUid_);
    }

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @param value The toUid to set.
     */
    private void setToUid(
            String value) {
        value.getClass();

        toUid_ = value;
    }

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     */
    private void clearToUid() {

        toUid_ = getDefaultInstance().getToUid();
    }

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>string toUid = 3;</code>
     *
     * @param value The bytes for toUid to set.
     */
    private void setToUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        toUid_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @return The toNick.
     */
    @Override
    public String getToNick() {
        return toNick_;
    }

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @return The bytes for toNick.
     */
    @Override
    public ByteString getToNickBytes() {
        return ByteString.copyFromUtf8(toNick_);
    }

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @param value The toNick to set.
     */
    private void setToNick(
            String value) {
        value.getClass();

        toNick_ = value;
    }

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     */
    private void clearToNick() {

        toNick_ = getDefaultInstance().getToNick();
    }

    /**
     * <pre>
     * 接收者昵称
     * </pre>
     *
     * <code>string toNick = 4;</code>
     *
     * @param value The bytes for toNick to set.
     */
    private void setToNickBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        toNick_ = value.toStringUtf8();
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @return The bytes for gid.
     */
    @Override
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     *
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();
    }

    /**
     * <code>int32 status = 6;</code>
     *
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 6;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 6;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expireTime = 7;</code>
     *
     * @return The expireTime.
     */
    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expireTime = 7;</code>
     *
     * @param value The expireTime to set.
     */
    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    /**
     * <pre>
     * 过期时间戳
     * </pre>
     *
     * <code>int64 expireTime = 7;</code>
     */
    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    public static GroupSingleForbidMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GroupSingleForbidMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GroupSingleForbidMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GroupSingleForbidMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GroupSingleForbidMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GroupSingleForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GroupSingleForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupSingleForbidMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "fromUid_",
                        "fromNick_",
                        "toUid_",
                        "toNick_",
                        "gid_",
                        "status_",
                        "expireTime_",
                };
                // encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GroupSingleForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupSingleForbidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupSingleForbidMessage>(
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @return The fromUid.
     */
    @Override
    public String getFromUid() {
        return fromUid_;
    }

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @return The bytes for fromUid.
     */
    @Override
    public ByteString getFromUidBytes() {
        return ByteString.copyFromUtf8(fromUid_);
    }

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @param value The fromUid to set.
     */
    private void setFromUid(
            String value) {
        value.getClass();

        fromUid_ = value;
    }

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     */
    private void clearFromUid() {

        fromUid_ = getDefaultInstance().getFromUid();
    }

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>string fromUid = 1;</code>
     *
     * @param value The bytes for fromUid to set.
     */
    private void setFromUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fromUid_ = value.toStringUtf8();
    }

    private static final GroupSingleForbidMessage DEFAULT_INSTANCE;

    private static volatile Parser<GroupSingleForbidMessage> PARSER;

    static {
        GroupSingleForbidMessage defaultInstance = new GroupSingleForbidMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupSingleForbidMessage.class, defaultInstance);
    }

    private String fromUid_ = "";
    private String fromNick_ = "";
    private String toUid_ = "";
    private String toNick_ = "";
    private String gid_ = "";
    private int status_;
    private long expireTime_;

    private GroupSingleForbidMessage() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupSingleForbidMessage, Builder> implements
            GroupSingleForbidMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupSingleForbidMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         *
         * <code>string fromUid = 1;</code>
         *
         * @return The fromUid.
         */
        @Override
        public String getFromUid() {
            return instance.getFromUid();
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         *
         * <code>string fromUid = 1;</code>
         */
        @Override
        public ByteString getFromUidBytes() {
            return instance.getFromUidBytes();
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         *
         * <code>string fromUid = 1;</code>
         *
         * @param value The fromUid to set.
         * @return This builder for chaining.
         */
        public Builder setFromUid(
                String value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         *
         * <code>string fromUid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         *
         * <code>string fromUid = 1;</code>
         *
         * @param value The bytes for fromUid to set.
         * @return This builder for chaining.
         */
        public Builder setFromUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromUidBytes(value);
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return The fromNick.
         */
        @Override
        public String getFromNick() {
            return instance.getFromNick();
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return The bytes for fromNick.
         */
        @Override
        public ByteString getFromNickBytes() {
            return instance.getFromNickBytes();
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @param value The fromNick to set.
         * @return This builder for chaining.
         */
        public Builder setFromNick(
                String value) {
            copyOnWrite();
            instance.setFromNick(value);
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFromNick() {
            copyOnWrite();
            instance.clearFromNick();
            return this;
        }

        /**
         * <code>string fromNick = 2;</code>
         *
         * @param value The bytes for fromNick to set.
         * @return This builder for chaining.
         */
        public Builder setFromNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         *
         * <code>string toUid = 3;</code>
         *
         * @return The toUid.
         */
        @Override
        public String getToUid() {
            return instance.getToUid();
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         *
         * <code>string toUid = 3;</code>
         *
         * @return The bytes for toUid.
         */
        @Override
        public ByteString getToUidBytes() {
            return instance.getToUidBytes();
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         *
         * <code>string toUid = 3;</code>
         *
         * @param value The toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUid(
                String value) {
            copyOnWrite();
            instance.setToUid(value);
            return this;
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         *
         * <code>string toUid = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToUid() {
            copyOnWrite();
            instance.clearToUid();
            return this;
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         *
         * <code>string toUid = 3;</code>
         *
         * @param value The bytes for toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToUidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 接收者昵称
         * </pre>
         *
         * <code>string toNick = 4;</code>
         *
         * @return The toNick.
         */
        @Override
        public String getToNick() {
            return instance.getToNick();
        }

        /**
         * <pre>
         * 接收者昵称
         * </pre>
         *
         * <code>string toNick = 4;</code>
         *
         * @return The bytes for toNick.
         */
        @Override
        public ByteString getToNickBytes() {
            return instance.getToNickBytes();
        }

        /**
         * <pre>
         * 接收者昵称
         * </pre>
         *
         * <code>string toNick = 4;</code>
         *
         * @param value The toNick to set.
         * @return This builder for chaining.
         */
        public Builder setToNick(
                String value) {
            copyOnWrite();
            instance.setToNick(value);
            return this;
        }

        /**
         * <pre>
         * 接收者昵称
         * </pre>
         *
         * <code>string toNick = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearToNick() {
            copyOnWrite();
            instance.clearToNick();
            return this;
        }

        /**
         * <pre>
         * 接收者昵称
         * </pre>
         *
         * <code>string toNick = 4;</code>
         *
         * @param value The bytes for toNick to set.
         * @return This builder for chaining.
         */
        public Builder setToNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToNickBytes(value);
            return this;
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         *
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         *
         * @return The bytes for gid.
         */
        @Override
        public ByteString getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         *
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         *
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>int32 status = 6;</code>
         *
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 6;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <code>int32 status = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 过期时间戳
         * </pre>
         *
         * <code>int64 expireTime = 7;</code>
         *
         * @return The expireTime.
         */
        @Override
        public long getExpireTime() {
            return instance.getExpireTime();
        }

        /**
         * <pre>
         * 过期时间戳
         * </pre>
         *
         * <code>int64 expireTime = 7;</code>
         *
         * @param value The expireTime to set.
         * @return This builder for chaining.
         */
        public Builder setExpireTime(long value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }

        /**
         * <pre>
         * 过期时间戳
         * </pre>
         *
         * <code>int64 expireTime = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }
    }
}
