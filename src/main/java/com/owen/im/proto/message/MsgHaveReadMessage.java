package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MsgHaveReadMessage extends GeneratedMessageLite<MsgHaveReadMessage, MsgHaveReadMessage.Builder> implements MsgHaveReadMessageOrBuilder {
    private MsgHaveReadMessage() {
    }

    public static final int MSG_ID_FIELD_NUMBER = 1;
    private String msgId_ = "";

    public String getMsgId() {
        return msgId_;
    }

    public ByteString getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    private void setMsgId(String value) {
        if (value == null) {
            throw null;
        }
        msgId_ = value;
    }

    private void setMsgIdBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }

    private void clearMsgId() {
        msgId_ = getDefaultInstance().getMsgId();
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 2;
    private int chatType_;

    public int getChatTypeValue() {
        return chatType_;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(chatType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setChatTypeValue(int value) {
        chatType_ = value;
    }

    private void setChatType(ChatType value) {
        chatType_ = value.getNumber();
    }

    private void clearChatType() {
        chatType_ = 0;
    }

    public static final int READ_FIELD_NUMBER = 3;
    private long read_;

    public long getRead() {
        return read_;
    }

    private void setRead(long value) {

        read_ = value;
    }

    private void clearRead() {

        read_ = 0L;
    }

    public static final int TOTAL_FIELD_NUMBER = 4;
    private long total_;

    public long getTotal() {
        return total_;
    }

    private void setTotal(long value) {

        total_ = value;
    }

    private void clearTotal() {

        total_ = 0L;
    }

    public static final int C_MSG_ID_FIELD_NUMBER = 5;
    private String cMsgId_ = "";

    public String getCMsgId() {
        return cMsgId_;
    }

    public ByteString getCMsgIdBytes() {
        return ByteString.copyFromUtf8(cMsgId_);
    }

    private void setCMsgId(String value) {
        if (value == null) {
            throw null;
        }
        cMsgId_ = value;
    }

    private void setCMsgIdBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.cMsgId_ = value.toStringUtf8();
    }

    private void clearCMsgId() {
        cMsgId_ = getDefaultInstance().getCMsgId();
    }

    public static MsgHaveReadMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MsgHaveReadMessage parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(ByteBuffer data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MsgHaveReadMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MsgHaveReadMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);

    }

    public static MsgHaveReadMessage parseFrom(byte[] b) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, b);
    }

    public static MsgHaveReadMessage parseFrom(InputStream is) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, is);
    }

    public static MsgHaveReadMessage parseFrom(byte[] b,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, b, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MsgHaveReadMessage builder) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(builder);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MsgHaveReadMessage, Builder> implements MsgHaveReadMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMsgId() {
            return instance.getMsgId();
        }

        public ByteString getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        public Builder setMsgId(String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        public Builder setMsgIdBytes(ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        public int getChatTypeValue() {
            return instance.getChatTypeValue();
        }


        public ChatType getChatType() {
            return instance.getChatType();
        }


        public Builder setChatTypeValue(int value) {
            copyOnWrite();
            instance.setChatTypeValue(value);
            return this;
        }

        public Builder setChatType(ChatType value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }

        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        public long getRead() {
            return instance.getRead();
        }

        public Builder setRead(long value) {
            copyOnWrite();
            instance.setRead(value);
            return this;
        }


        public Builder clearRead() {
            copyOnWrite();
            instance.clearRead();
            return this;
        }

        public long getTotal() {
            return instance.getTotal();
        }

        public Builder setTotal(long value) {
            copyOnWrite();
            instance.setTotal(value);
            return this;
        }


        public Builder clearTotal() {
            copyOnWrite();
            instance.clearTotal();
            return this;
        }

        public String getCMsgId() {
            return instance.getCMsgId();
        }

        public ByteString getCMsgIdBytes() {
            return instance.getCMsgIdBytes();
        }

        public Builder setCMsgId(String value) {
            copyOnWrite();
            instance.setCMsgId(value);
            return this;
        }

        public Builder setCMsgIdBytes(ByteString value) {
            copyOnWrite();
            instance.setCMsgIdBytes(value);
            return this;
        }

        public Builder clearCMsgId() {
            copyOnWrite();
            instance.clearCMsgId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.MsgHaveReadMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MsgHaveReadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "msgId_",
                        "chatType_",
                        "read_",
                        "total_",
                        "cMsgId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\f" +
                                "\u0003\u0002\u0004\u0002\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MsgHaveReadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (MsgHaveReadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MsgHaveReadMessage>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.MsgHaveReadMessage)
    private static final MsgHaveReadMessage DEFAULT_INSTANCE;

    static {
        MsgHaveReadMessage defaultInstance = new MsgHaveReadMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MsgHaveReadMessage.class, defaultInstance);
    }

    public static MsgHaveReadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MsgHaveReadMessage> PARSER;

    public static com.google.protobuf.Parser<MsgHaveReadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
