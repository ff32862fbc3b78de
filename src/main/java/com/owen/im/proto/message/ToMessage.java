package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code ToMessage}
 */
public final class ToMessage extends
        GeneratedMessageLite<ToMessage, ToMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:ToMessage)
        ToMessageOrBuilder {
    private ToMessage() {
        to_ = "";
        msgId_ = emptyProtobufList();
    }
    public static final int CHAT_TYPE_FIELD_NUMBER = 1;
    private int chatType_;
    /**
     * Returns the enum numeric value on the wire for chatType.
     *
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    public int getChatTypeValue() {
        return chatType_;
    }
    /**
     * Returns the chat type, or UNRECOGNIZED for an unknown wire value.
     *
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * Sets the enum numeric value on the wire for chatType.
     *
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    private void setChatTypeValue(int value) {
        chatType_ = value;
    }
    /**
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();
    }
    /**
     * <pre>
     * 聊天的类型
     * </pre>
     *
     * <code>.ChatType chatType = 1;</code>
     */
    private void clearChatType() {
        chatType_ = 0;
    }

    public static final int TO_FIELD_NUMBER = 2;
    private String to_;
    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */

    public String getTo() {
        return to_;
    }
    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */

    public ByteString
    getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    private void setTo(
            String value) {
        // throws on null
        value.getClass();
        to_ = value;
    }
    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    private void clearTo() {
        to_ = getDefaultInstance().getTo();
    }
    /**
     * <pre>
     * 消息发送给谁
     * </pre>
     *
     * <code>string to = 2;</code>
     */
    private void setToBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();
    }


    public static final int MSG_ID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> msgId_;
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    public java.util.List<String>
    getMsgIdList() {
        return msgId_;
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    public int getMsgIdCount() {
        return msgId_.size();
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    public String getMsgId(int index) {
        return msgId_.get(index);
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    public ByteString
    getMsgIdBytes(int index) {
        return ByteString.copyFromUtf8(
                msgId_.get(index));
    }
    private void ensureMsgIdIsMutable() {
        Internal.ProtobufList<String> tmp = msgId_;
        if (!tmp.isModifiable()) {
            msgId_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    private void setMsgId(
            int index, String value) {
        // throws on null
        value.getClass();
        ensureMsgIdIsMutable();
        msgId_.set(index, value);
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    private void addMsgId(
            String value) {
        // throws on null
        value.getClass();
        ensureMsgIdIsMutable();
        msgId_.add(value);
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    private void addAllMsgId(
            Iterable<String> values) {
        ensureMsgIdIsMutable();
        AbstractMessageLite.addAll(
                values, msgId_);
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    private void clearMsgId() {
        msgId_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <pre>
     * 消息ID
     * </pre>
     *
     * <code>repeated string msgId = 3;</code>
     */
    private void addMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMsgIdIsMutable();
        msgId_.add(value.toStringUtf8());
    }

    public static ToMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ToMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ToMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ToMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ToMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ToMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ToMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ToMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ToMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ToMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ToMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ToMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ToMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ToMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ToMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:ToMessage)
            ToMessageOrBuilder {
        // Construct using ToMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Returns the enum numeric value on the wire for chatType.
         *
         * <pre>
         * 聊天的类型
         * </pre>
         *
         * <code>.ChatType chatType = 1;</code>
         */
        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }
        /**
         * Sets the enum numeric value on the wire for chatType.
         *
         * <pre>
         * 聊天的类型
         * </pre>
         *
         * <code>.ChatType chatType = 1;</code>
         */
        public Builder setChatTypeValue(int value) {
            copyOnWrite();
            instance.setChatTypeValue(value);
            return this;
        }
        /**
         * Returns the chat type, or UNRECOGNIZED for an unknown wire value.
         *
         * <pre>
         * 聊天的类型
         * </pre>
         *
         * <code>.ChatType chatType = 1;</code>
         */
        public ChatType getChatType() {
            return instance.getChatType();
        }
        /**
         * <pre>
         * 聊天的类型
         * </pre>
         *
         * <code>.ChatType chatType = 1;</code>
         */
        public Builder setChatType(ChatType value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }
        /**
         * <pre>
         * 聊天的类型
         * </pre>
         *
         * <code>.ChatType chatType = 1;</code>
         */
        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        /**
         * <pre>
         * 消息发送给谁
         * </pre>
         *
         * <code>string to = 2;</code>
         */

        public String getTo() {
            return instance.getTo();
        }
        /**
         * <pre>
         * 消息发送给谁
         * </pre>
         *
         * <code>string to = 2;</code>
         */

        public ByteString
        getToBytes() {
            return instance.getToBytes();
        }
        /**
         * <pre>
         * 消息发送给谁
         * </pre>
         *
         * <code>string to = 2;</code>
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * <pre>
         * 消息发送给谁
         * </pre>
         *
         * <code>string to = 2;</code>
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * <pre>
         * 消息发送给谁
         * </pre>
         *
         * <code>string to = 2;</code>
         */
        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public java.util.List<String>
        getMsgIdList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMsgIdList());
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public int getMsgIdCount() {
            return instance.getMsgIdCount();
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public String getMsgId(int index) {
            return instance.getMsgId(index);
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public ByteString
        getMsgIdBytes(int index) {
            return instance.getMsgIdBytes(index);
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public Builder setMsgId(
                int index, String value) {
            copyOnWrite();
            instance.setMsgId(index, value);
            return this;
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public Builder addMsgId(
                String value) {
            copyOnWrite();
            instance.addMsgId(value);
            return this;
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public Builder addAllMsgId(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllMsgId(values);
            return this;
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }
        /**
         * <pre>
         * 消息ID
         * </pre>
         *
         * <code>repeated string msgId = 3;</code>
         */
        public Builder addMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.addMsgIdBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ToMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ToMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "chatType_",
                        "to_",
                        "msgId_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0208" +
                                "\u0003\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ToMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ToMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ToMessage>(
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


    // @@protoc_insertion_point(class_scope:ToMessage)
    private static final ToMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ToMessage();
        GeneratedMessageLite.registerDefaultInstance(
                ToMessage.class, DEFAULT_INSTANCE);
    }

    public static ToMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ToMessage> PARSER;

    public static com.google.protobuf.Parser<ToMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
