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

public final class IMChatMessageToACK extends GeneratedMessageLite<IMChatMessageToACK, IMChatMessageToACK.Builder> implements IMChatMessageToACKOrBuilder {
    public static final int ACK_MSG_ID_FIELD_NUMBER = 2;
    public static final int C_TYPE_FIELD_NUMBER = 6;
    private static final IMChatMessageToACK DEFAULT_INSTANCE = new IMChatMessageToACK();
    public static final int FROM_FIELD_NUMBER = 4;
    private static volatile Parser<IMChatMessageToACK> PARSER = null;
    public static final int MSG_ID_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 8;
    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    public static final int TO_CHANNEL_FIELD_NUMBER = 9;
    public static final int TO_FIELD_NUMBER = 5;
    public static final int TO_SOURCE_FIELD_NUMBER = 7;
    private int cType_;
    private String msgId_ = "";
    private String ackMsgId_ = "";
    private String sMsgId_ = "";
    private String from_ = "";
    private String to_ = "";
    private String toSource_ = "";
    private String sessionId_ = "";
    private String toChannel_ = "";
    private IMChatMessageToACK() {}
    @Override
    public String getToChannel() { return this.toChannel_; }
    @Override
    public ByteString getToChannelBytes() { return ByteString.copyFromUtf8(this.toChannel_); }
    private void setToChannel(String value) {
        value.getClass();
        this.toChannel_ = value;
    }
    private void setToChannelBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.toChannel_ = value.toStringUtf8();
    }
    private void clearToChannel() { this.toChannel_ = getDefaultInstance().getToChannel(); }
    @Override
    public String getSessionId() { return this.sessionId_; }
    @Override
    public ByteString getSessionIdBytes() { return ByteString.copyFromUtf8(this.sessionId_); }
    private void setSessionId(String value) {
        value.getClass();
        this.sessionId_ = value;
    }
    private void setSessionIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sessionId_ = value.toStringUtf8();
    }
    private void clearSessionId() { this.sessionId_ = getDefaultInstance().getSessionId(); }
    @Override
    public String getToSource() { return this.toSource_; }
    @Override
    public ByteString getToSourceBytes() { return ByteString.copyFromUtf8(this.toSource_); }
    private void setToSource(String toSource) {
        toSource.getClass();
        this.toSource_ = toSource;
    }
    private void setToSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.toSource_ = value.toStringUtf8();
    }
    private void clearToSource() { this.toSource_ = getDefaultInstance().getToSource(); }
    @Override
    public int getCTypeValue() { return this.cType_; }
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(this.cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    private void setCTypeValue(int value) { this.cType_ = value; }
    private void setCType(ChatType value) { this.cType_ = value.getNumber(); }
    private void clearCType() { this.cType_ = 0; }
    @Override
    public String getMsgId() { return this.msgId_; }
    @Override
    public ByteString getMsgIdBytes() { return ByteString.copyFromUtf8(this.msgId_); }
    private void setMsgId(String value) {
        value.getClass();
        this.msgId_ = value;
    }
    private void setMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.msgId_ = value.toStringUtf8();
    }
    private void clearMsgId() { this.msgId_ = getDefaultInstance().getMsgId(); }
    private void setAckMsgId(String value) {
        value.getClass();
        this.ackMsgId_ = value;
    }
    private void setAckMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ackMsgId_ = value.toStringUtf8();
    }
    private void clearAckMsgId() { this.ackMsgId_ = getDefaultInstance().getAckMsgId(); }
    @Override
    public String getAckMsgId() { return this.ackMsgId_; }
    @Override
    public ByteString getAckMsgIdBytes() { return ByteString.copyFromUtf8(this.ackMsgId_); }
    private void setSMsgId(String value) {
        value.getClass();
        this.sMsgId_ = value;
    }
    private void setSMsgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.sMsgId_ = value.toStringUtf8();
    }
    private void clearSMsgId() { this.sMsgId_ = getDefaultInstance().getSMsgId(); }
    @Override
    public String getSMsgId() { return this.sMsgId_; }
    @Override
    public ByteString getSMsgIdBytes() { return ByteString.copyFromUtf8(this.sMsgId_); }
    private void setFrom(String value) {
        value.getClass();
        this.from_ = value;
    }
    private void setFromBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.from_ = value.toStringUtf8();
    }
    private void clearFrom() { this.from_ = getDefaultInstance().getFrom(); }
    @Override
    public String getFrom() { return this.from_; }
    @Override
    public ByteString getFromBytes() { return ByteString.copyFromUtf8(this.from_); }
    private void setTo(String value) {
        value.getClass();
        this.to_ = value;
    }
    private void setToBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.to_ = value.toStringUtf8();
    }
    private void clearTo() { this.to_ = getDefaultInstance().getTo(); }
    @Override
    public String getTo() { return this.to_; }
    @Override
    public ByteString getToBytes() { return ByteString.copyFromUtf8(this.to_); }
    public static IMChatMessageToACK parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static IMChatMessageToACK parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageToACK parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMChatMessageToACK parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static IMChatMessageToACK parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(IMChatMessageToACK prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends GeneratedMessageLite.Builder<IMChatMessageToACK, Builder> implements IMChatMessageToACKOrBuilder {
        private Builder() {
            super(IMChatMessageToACK.DEFAULT_INSTANCE);
        }
        @Override
        public String getToChannel() {
            return ((IMChatMessageToACK) this.instance).getToChannel();
        }
        @Override
        public ByteString getToChannelBytes() {
            return ((IMChatMessageToACK) this.instance).getToChannelBytes();
        }
        public Builder setToChannel(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setToChannel(value);
            return this;
        }
        public Builder setToChannelBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setToChannelBytes(value);
            return this;
        }
        public Builder clearToChannel() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearToChannel();
            return this;
        }
        @Override // com.owen.im.proto.message.IMChatMessageToACKOrBuilder
        public String getSessionId() {
            return ((IMChatMessageToACK) this.instance).getSessionId();
        }
        @Override // com.owen.im.proto.message.IMChatMessageToACKOrBuilder
        public ByteString getSessionIdBytes() {
            return ((IMChatMessageToACK) this.instance).getSessionIdBytes();
        }
        public Builder setSessionId(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setSessionId(value);
            return this;
        }
        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setSessionIdBytes(value);
            return this;
        }
        public Builder clearSessionId() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearSessionId();
            return this;
        }
        @Override
        public String getToSource() {
            return ((IMChatMessageToACK) this.instance).getToSource();
        }
        @Override
        public ByteString getToSourceBytes() {
            return ((IMChatMessageToACK) this.instance).getToSourceBytes();
        }
        public Builder setToSource(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setToSource(value);
            return this;
        }
        public Builder setToSourceBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setToSourceBytes(value);
            return this;
        }
        public Builder clearToSource() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearToSource();
            return this;
        }
        @Override
        public int getCTypeValue() {
            return ((IMChatMessageToACK) this.instance).getCTypeValue();
        }
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setCTypeValue(value);
            return this;
        }
        @Override
        public ChatType getCType() {
            return ((IMChatMessageToACK) this.instance).getCType();
        }
        public Builder setCType(ChatType value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setCType(value);
            return this;
        }
        public Builder clearCType() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearCType();
            return this;
        }
        @Override
        public String getMsgId() {
            return ((IMChatMessageToACK) this.instance).getMsgId();
        }
        @Override
        public ByteString getMsgIdBytes() {
            return ((IMChatMessageToACK) this.instance).getMsgIdBytes();
        }
        public Builder setMsgId(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setMsgId(value);
            return this;
        }
        public Builder setMsgIdBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setMsgIdBytes(value);
            return this;
        }
        public Builder clearMsgId() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearMsgId();
            return this;
        }
        public Builder setAckMsgId(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setAckMsgId(value);
            return this;
        }
        public Builder setAckMsgIdBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setAckMsgIdBytes(value);
            return this;
        }
        public Builder clearAckMsgId() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearAckMsgId();
            return this;
        }
        @Override
        public String getAckMsgId() {
            return ((IMChatMessageToACK) this.instance).getAckMsgId();
        }
        @Override
        public ByteString getAckMsgIdBytes() {
            return ((IMChatMessageToACK) this.instance).getAckMsgIdBytes();
        }
        public Builder setSMsgId(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setSMsgId(value);
            return this;
        }
        public Builder setSMsgIdBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setSMsgIdBytes(value);
            return this;
        }
        public Builder clearSMsgId() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearSMsgId();
            return this;
        }
        @Override
        public String getSMsgId() {
            return ((IMChatMessageToACK) this.instance).getSMsgId();
        }
        @Override
        public ByteString getSMsgIdBytes() {
            return ((IMChatMessageToACK) this.instance).getSMsgIdBytes();
        }
        public Builder setFrom(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setFrom(value);
            return this;
        }
        public Builder setFromBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setFromBytes(value);
            return this;
        }
        public Builder clearFrom() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearFrom();
            return this;
        }
        @Override
        public String getFrom() {
            return ((IMChatMessageToACK) this.instance).getFrom();
        }
        @Override
        public ByteString getFromBytes() {
            return ((IMChatMessageToACK) this.instance).getFromBytes();
        }
        public Builder setTo(String value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setTo(value);
            return this;
        }
        public Builder setToBytes(ByteString value) {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).setToBytes(value);
            return this;
        }
        public Builder clearTo() {
            copyOnWrite();
            ((IMChatMessageToACK) this.instance).clearTo();
            return this;
        }
        @Override
        public String getTo() {
            return ((IMChatMessageToACK) this.instance).getTo();
        }
        @Override
        public ByteString getToBytes() {
            return ((IMChatMessageToACK) this.instance).getToBytes();
        }
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IMChatMessageToACK();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"msgId_", "ackMsgId_", "sMsgId_", "from_", "to_", "cType_", "toSource_", "sessionId_", "toChannel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\f\u0007Ȉ\bȈ\tȈ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IMChatMessageToACK> parser = PARSER;
                if (parser == null) {
                    synchronized (IMChatMessageToACK.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    static {
        GeneratedMessageLite.registerDefaultInstance(IMChatMessageToACK.class, DEFAULT_INSTANCE);
    }
    public static IMChatMessageToACK getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Parser<IMChatMessageToACK> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
