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
 * 登录认证回执
 * </pre>
 *
 * Protobuf type {@code message.IMAuthMessageACK}
 */
public final class IMAuthMessageACK extends
        GeneratedMessageLite<
                IMAuthMessageACK, IMAuthMessageACK.Builder> implements
        IMAuthMessageACKOrBuilder {
    private IMAuthMessageACK() {
        ackMsgId_ = "";
        message_ = "";
    }
    public static final int ACKMSGID_FIELD_NUMBER = 1;
    private String ackMsgId_;
    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @return The ackMsgId.
     */
    @Override
    public String getAckMsgId() {
        return ackMsgId_;
    }
    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @return The bytes for ackMsgId.
     */
    @Override
    public ByteString
            getAckMsgIdBytes() {
        return ByteString.copyFromUtf8(ackMsgId_);
    }
    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @param value The ackMsgId to set.
     */
    private void setAckMsgId(
            String value) {
        value.getClass();

        ackMsgId_ = value;
    }
    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     */
    private void clearAckMsgId() {

        ackMsgId_ = getDefaultInstance().getAckMsgId();
    }
    /**
     * <pre>
     * 对应认证消息的msgId
     * </pre>
     *
     * <code>string ackMsgId = 1;</code>
     * @param value The bytes for ackMsgId to set.
     */
    private void setAckMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ackMsgId_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 2;
    private long code_;
    /**
     * <pre>
     * 10000 成功
     * </pre>
     *
     * <code>int64 code = 2;</code>
     * @return The code.
     */
    @Override
    public long getCode() {
        return code_;
    }
    /**
     * <pre>
     * 10000 成功
     * </pre>
     *
     * <code>int64 code = 2;</code>
     * @param value The code to set.
     */
    private void setCode(long value) {

        code_ = value;
    }
    /**
     * <pre>
     * 10000 成功
     * </pre>
     *
     * <code>int64 code = 2;</code>
     */
    private void clearCode() {

        code_ = 0L;
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private String message_;
    /**
     * <code>string message = 3;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 3;</code>
     * @return The bytes for message.
     */
    @Override
    public ByteString
            getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 3;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 3;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 3;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.IMAuthMessageACK parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.IMAuthMessageACK prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 登录认证回执
     * </pre>
     *
     * Protobuf type {@code message.IMAuthMessageACK}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.IMAuthMessageACK, Builder> implements
            com.owen.im.proto.message.IMAuthMessageACKOrBuilder {
        // Construct using com.owen.im.proto.message.IMAuthMessageACK.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 对应认证消息的msgId
         * </pre>
         *
         * <code>string ackMsgId = 1;</code>
         * @return The ackMsgId.
         */
        @Override
        public String getAckMsgId() {
            return instance.getAckMsgId();
        }
        /**
         * <pre>
         * 对应认证消息的msgId
         * </pre>
         *
         * <code>string ackMsgId = 1;</code>
         * @return The bytes for ackMsgId.
         */
        @Override
        public ByteString
                getAckMsgIdBytes() {
            return instance.getAckMsgIdBytes();
        }
        /**
         * <pre>
         * 对应认证消息的msgId
         * </pre>
         *
         * <code>string ackMsgId = 1;</code>
         * @param value The ackMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setAckMsgId(
                String value) {
            copyOnWrite();
            instance.setAckMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 对应认证消息的msgId
         * </pre>
         *
         * <code>string ackMsgId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAckMsgId() {
            copyOnWrite();
            instance.clearAckMsgId();
            return this;
        }
        /**
         * <pre>
         * 对应认证消息的msgId
         * </pre>
         *
         * <code>string ackMsgId = 1;</code>
         * @param value The bytes for ackMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setAckMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAckMsgIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 10000 成功
         * </pre>
         *
         * <code>int64 code = 2;</code>
         * @return The code.
         */
        @Override
        public long getCode() {
            return instance.getCode();
        }
        /**
         * <pre>
         * 10000 成功
         * </pre>
         *
         * <code>int64 code = 2;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(long value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <pre>
         * 10000 成功
         * </pre>
         *
         * <code>int64 code = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string message = 3;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }
        /**
         * <code>string message = 3;</code>
         * @return The bytes for message.
         */
        @Override
        public ByteString
                getMessageBytes() {
            return instance.getMessageBytes();
        }
        /**
         * <code>string message = 3;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }
        /**
         * <code>string message = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }
        /**
         * <code>string message = 3;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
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
                return new com.owen.im.proto.message.IMAuthMessageACK();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "ackMsgId_",
                        "code_",
                        "message_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
                            "\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.IMAuthMessageACK> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.IMAuthMessageACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.IMAuthMessageACK>(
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

    private static final com.owen.im.proto.message.IMAuthMessageACK DEFAULT_INSTANCE;
    static {
        IMAuthMessageACK defaultInstance = new IMAuthMessageACK();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            IMAuthMessageACK.class, defaultInstance);
    }

    public static com.owen.im.proto.message.IMAuthMessageACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<IMAuthMessageACK> PARSER;

    public static Parser<IMAuthMessageACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

