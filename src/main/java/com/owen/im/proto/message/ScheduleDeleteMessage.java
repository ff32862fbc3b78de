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

public final class ScheduleDeleteMessage extends GeneratedMessageLite<ScheduleDeleteMessage, ScheduleDeleteMessage.Builder> implements ScheduleDeleteMessageOrBuilder {
    public static final int CHAT_TYPE_FIELD_NUMBER = 4;
    private static final ScheduleDeleteMessage DEFAULT_INSTANCE = new ScheduleDeleteMessage();
    public static final int FREQ_FIELD_NUMBER = 3;
    private static volatile Parser<ScheduleDeleteMessage> PARSER = null;
    public static final int PEER_UID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int USER_ID_FIELD_NUMBER = 1;
    public static final int USER_NICK_FIELD_NUMBER = 2;
    private int chatType_;
    private int freq_;
    private int type_;
    private String userId_ = "";
    private String userNick_ = "";
    private String peerUid_ = "";

    public static Parser<ScheduleDeleteMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private ScheduleDeleteMessage() {
    }

    public String getUserId() {
        return this.userId_;
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserIdBytes(ByteString userIdBytes) {
        checkByteStringIsUtf8(userIdBytes);
        this.userId_ = userIdBytes.toStringUtf8();
    }

    public String getUserNick() {
        return this.userNick_;
    }

    private void setUserNick(String value) {
        value.getClass();
        this.userNick_ = value;
    }

    private void clearUserNick() {
        this.userNick_ = getDefaultInstance().getUserNick();
    }

    public ByteString getUserNickBytes() {
        return ByteString.copyFromUtf8(this.userNick_);
    }

    private void setUserNickBytes(ByteString userNickBytes) {
        checkByteStringIsUtf8(userNickBytes);
        this.userNick_ = userNickBytes.toStringUtf8();
    }

    public int getFreq() {
        return this.freq_;
    }

    private void setFreq(int value) {
        this.freq_ = value;
    }

    private void clearFreq() {
        this.freq_ = 0;
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    private void setChatTypeValue(int value) {
        this.chatType_ = value;
    }

    public ChatType getChatType() {
        ChatType forNumber = ChatType.forNumber(this.chatType_);
        return forNumber == null ? ChatType.UNRECOGNIZED : forNumber;
    }

    private void setChatType(ChatType chatType) {
        this.chatType_ = chatType.getNumber();
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    public String getPeerUid() {
        return this.peerUid_;
    }

    private void setPeerUid(String value) {
        value.getClass();
        this.peerUid_ = value;
    }

    private void clearPeerUid() {
        this.peerUid_ = getDefaultInstance().getPeerUid();
    }

    public ByteString getPeerUidBytes() {
        return ByteString.copyFromUtf8(this.peerUid_);
    }

    private void setPeerUidBytes(ByteString peerUidBytes) {
        checkByteStringIsUtf8(peerUidBytes);
        this.peerUid_ = peerUidBytes.toStringUtf8();
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ScheduleDeleteMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ScheduleDeleteMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScheduleDeleteMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScheduleDeleteMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScheduleDeleteMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ScheduleDeleteMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScheduleDeleteMessage, Builder> implements ScheduleDeleteMessageOrBuilder {
        private Builder() {
            super(ScheduleDeleteMessage.DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return ((ScheduleDeleteMessage) this.instance).getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearUserId();
            return this;
        }

        public ByteString getUserIdBytes() {
            return ((ScheduleDeleteMessage) this.instance).getUserIdBytes();
        }

        public Builder setUserIdBytes(ByteString byteString) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setUserIdBytes(byteString);
            return this;
        }

        public String getUserNick() {
            return ((ScheduleDeleteMessage) this.instance).getUserNick();
        }

        public Builder setUserNick(String value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setUserNick(value);
            return this;
        }

        public Builder clearUserNick() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearUserNick();
            return this;
        }

        public ByteString getUserNickBytes() {
            return ((ScheduleDeleteMessage) this.instance).getUserNickBytes();
        }

        public Builder setUserNickBytes(ByteString byteString) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setUserNickBytes(byteString);
            return this;
        }

        public int getFreq() {
            return ((ScheduleDeleteMessage) this.instance).getFreq();
        }

        public Builder setFreq(int value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setFreq(value);
            return this;
        }

        public Builder clearFreq() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearFreq();
            return this;
        }

        public int getChatTypeValue() {
            return ((ScheduleDeleteMessage) this.instance).getChatTypeValue();
        }

        public Builder setChatTypeValue(int value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setChatTypeValue(value);
            return this;
        }

        public ChatType getChatType() {
            return ((ScheduleDeleteMessage) this.instance).getChatType();
        }

        public Builder setChatType(ChatType chatType) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setChatType(chatType);
            return this;
        }

        public Builder clearChatType() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearChatType();
            return this;
        }

        public String getPeerUid() {
            return ((ScheduleDeleteMessage) this.instance).getPeerUid();
        }

        public Builder setPeerUid(String value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setPeerUid(value);
            return this;
        }

        public Builder clearPeerUid() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearPeerUid();
            return this;
        }

        public ByteString getPeerUidBytes() {
            return ((ScheduleDeleteMessage) this.instance).getPeerUidBytes();
        }

        public Builder setPeerUidBytes(ByteString byteString) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setPeerUidBytes(byteString);
            return this;
        }

        public int getType() {
            return ((ScheduleDeleteMessage) this.instance).getType();
        }

        public Builder setType(int value) {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ScheduleDeleteMessage) this.instance).clearType();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleDeleteMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\f\u0005Ȉ\u0006\u0004", new Object[]{"userId_", "userNick_", "freq_", "chatType_", "peerUid_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScheduleDeleteMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleDeleteMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ScheduleDeleteMessage.class, DEFAULT_INSTANCE);
    }

    public static ScheduleDeleteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ScheduleDeleteMessage scheduleDeleteMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(scheduleDeleteMessage);
    }
}
