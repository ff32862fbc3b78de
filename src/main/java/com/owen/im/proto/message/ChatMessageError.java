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
 * 消息发送错误
 * </pre>
 *
 * Protobuf type {@code message.ChatMessageError}
 */
public final class ChatMessageError extends
        GeneratedMessageLite<
                ChatMessageError, ChatMessageError.Builder> implements
        ChatMessageErrorOrBuilder {
    private ChatMessageError() {
        msgId_ = "";
        to_ = "";
        message_ = "";
    }
    public static final int MSGID_FIELD_NUMBER = 1;
    private String msgId_;
    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The msgId.
     */
    @Override
    public String getMsgId() {
        return msgId_;
    }
    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @return The bytes for msgId.
     */
    @Override
    public ByteString
            getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }
    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();

        msgId_ = value;
    }
    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }
    /**
     * <pre>
     * 发送失败的客户端消息id
     * </pre>
     *
     * <code>string msgId = 1;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 2;
    private String to_;
    /**
     * <code>string to = 2;</code>
     * @return The to.
     */
    @Override
    public String getTo() {
        return to_;
    }
    /**
     * <code>string to = 2;</code>
     * @return The bytes for to.
     */
    @Override
    public ByteString
            getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * <code>string to = 2;</code>
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }
    /**
     * <code>string to = 2;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * <code>string to = 2;</code>
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int CODE_FIELD_NUMBER = 3;
    private int code_;
    /**
     * <code>int32 code = 3;</code>
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 3;</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 3;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 4;
    private String message_;
    /**
     * <code>string message = 4;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 4;</code>
     * @return The bytes for message.
     */
    @Override
    public ByteString
            getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 4;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 4;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 4;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static final int CTYPE_FIELD_NUMBER = 5;
    private int cType_;
    /**
     * <code>.message.ChatType cType = 5;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.message.ChatType cType = 5;</code>
     * @return The cType.
     */
    @Override
    public com.owen.im.proto.message.ChatType getCType() {
        com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(cType_);
        return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.message.ChatType cType = 5;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
            cType_ = value;
    }
    /**
     * <code>.message.ChatType cType = 5;</code>
     * @param value The cType to set.
     */
    private void setCType(com.owen.im.proto.message.ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <code>.message.ChatType cType = 5;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.ChatMessageError parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.ChatMessageError parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.ChatMessageError parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.ChatMessageError prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 消息发送错误
     * </pre>
     *
     * Protobuf type {@code message.ChatMessageError}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.ChatMessageError, Builder> implements
            com.owen.im.proto.message.ChatMessageErrorOrBuilder {
        // Construct using com.owen.im.proto.message.ChatMessageError.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 发送失败的客户端消息id
         * </pre>
         *
         * <code>string msgId = 1;</code>
         * @return The msgId.
         */
        @Override
        public String getMsgId() {
            return instance.getMsgId();
        }
        /**
         * <pre>
         * 发送失败的客户端消息id
         * </pre>
         *
         * <code>string msgId = 1;</code>
         * @return The bytes for msgId.
         */
        @Override
        public ByteString
                getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }
        /**
         * <pre>
         * 发送失败的客户端消息id
         * </pre>
         *
         * <code>string msgId = 1;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 发送失败的客户端消息id
         * </pre>
         *
         * <code>string msgId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         * 发送失败的客户端消息id
         * </pre>
         *
         * <code>string msgId = 1;</code>
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string to = 2;</code>
         * @return The to.
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }
        /**
         * <code>string to = 2;</code>
         * @return The bytes for to.
         */
        @Override
        public ByteString
                getToBytes() {
            return instance.getToBytes();
        }
        /**
         * <code>string to = 2;</code>
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * <code>string to = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * <code>string to = 2;</code>
         * @param value The bytes for to to set.
         * @return This builder for chaining.
         */
        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <code>int32 code = 3;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 3;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string message = 4;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }
        /**
         * <code>string message = 4;</code>
         * @return The bytes for message.
         */
        @Override
        public ByteString
                getMessageBytes() {
            return instance.getMessageBytes();
        }
        /**
         * <code>string message = 4;</code>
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
         * <code>string message = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }
        /**
         * <code>string message = 4;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }

        /**
         * <code>.message.ChatType cType = 5;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <code>.message.ChatType cType = 5;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 5;</code>
         * @return The cType.
         */
        @Override
        public com.owen.im.proto.message.ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <code>.message.ChatType cType = 5;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(com.owen.im.proto.message.ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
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
                return new com.owen.im.proto.message.ChatMessageError();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "msgId_",
                        "to_",
                        "code_",
                        "message_",
                        "cType_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\u0004\u0004\u0208\u0005\f";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.ChatMessageError> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.ChatMessageError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.ChatMessageError>(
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

    private static final com.owen.im.proto.message.ChatMessageError DEFAULT_INSTANCE;
    static {
        ChatMessageError defaultInstance = new ChatMessageError();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            ChatMessageError.class, defaultInstance);
    }

    public static com.owen.im.proto.message.ChatMessageError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChatMessageError> PARSER;

    public static Parser<ChatMessageError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

