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
 * 删除群公告
 * </pre>
 *
 * Protobuf type {@code message.DelGroupNotice}
 */
public final class DelGroupNotice extends
        GeneratedMessageLite<
                DelGroupNotice, DelGroupNotice.Builder> implements
        DelGroupNoticeOrBuilder {
    private DelGroupNotice() {
        gid_ = "";
        noticeId_ = "";
    }
    public static final int GID_FIELD_NUMBER = 1;
    private String gid_;
    /**
     * <code>string gid = 1;</code>
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 1;</code>
     * @return The bytes for gid.
     */
    @Override
    public ByteString
            getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <code>string gid = 1;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int NOTICEID_FIELD_NUMBER = 2;
    private String noticeId_;
    /**
     * <code>string noticeId = 2;</code>
     * @return The noticeId.
     */
    @Override
    public String getNoticeId() {
        return noticeId_;
    }
    /**
     * <code>string noticeId = 2;</code>
     * @return The bytes for noticeId.
     */
    @Override
    public ByteString
            getNoticeIdBytes() {
        return ByteString.copyFromUtf8(noticeId_);
    }
    /**
     * <code>string noticeId = 2;</code>
     * @param value The noticeId to set.
     */
    private void setNoticeId(
            String value) {
        value.getClass();

        noticeId_ = value;
    }
    /**
     * <code>string noticeId = 2;</code>
     */
    private void clearNoticeId() {

        noticeId_ = getDefaultInstance().getNoticeId();
    }
    /**
     * <code>string noticeId = 2;</code>
     * @param value The bytes for noticeId to set.
     */
    private void setNoticeIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        noticeId_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelGroupNotice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.DelGroupNotice prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 删除群公告
     * </pre>
     *
     * Protobuf type {@code message.DelGroupNotice}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.DelGroupNotice, Builder> implements
            com.owen.im.proto.message.DelGroupNoticeOrBuilder {
        // Construct using com.owen.im.proto.message.DelGroupNotice.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string gid = 1;</code>
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <code>string gid = 1;</code>
         * @return The bytes for gid.
         */
        @Override
        public ByteString
                getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <code>string gid = 1;</code>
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
         * <code>string gid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 1;</code>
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
         * <code>string noticeId = 2;</code>
         * @return The noticeId.
         */
        @Override
        public String getNoticeId() {
            return instance.getNoticeId();
        }
        /**
         * <code>string noticeId = 2;</code>
         * @return The bytes for noticeId.
         */
        @Override
        public ByteString
                getNoticeIdBytes() {
            return instance.getNoticeIdBytes();
        }
        /**
         * <code>string noticeId = 2;</code>
         * @param value The noticeId to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeId(
                String value) {
            copyOnWrite();
            instance.setNoticeId(value);
            return this;
        }
        /**
         * <code>string noticeId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearNoticeId() {
            copyOnWrite();
            instance.clearNoticeId();
            return this;
        }
        /**
         * <code>string noticeId = 2;</code>
         * @param value The bytes for noticeId to set.
         * @return This builder for chaining.
         */
        public Builder setNoticeIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNoticeIdBytes(value);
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
                return new com.owen.im.proto.message.DelGroupNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gid_",
                        "noticeId_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.DelGroupNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.DelGroupNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.DelGroupNotice>(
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

    private static final com.owen.im.proto.message.DelGroupNotice DEFAULT_INSTANCE;
    static {
        DelGroupNotice defaultInstance = new DelGroupNotice();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            DelGroupNotice.class, defaultInstance);
    }

    public static com.owen.im.proto.message.DelGroupNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DelGroupNotice> PARSER;

    public static Parser<DelGroupNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

