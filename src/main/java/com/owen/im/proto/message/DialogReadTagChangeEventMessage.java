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
import java.util.Objects;

public final class DialogReadTagChangeEventMessage
        extends GeneratedMessageLite<DialogReadTagChangeEventMessage, DialogReadTagChangeEventMessage.Builder>
        implements DialogReadTagChangeEventMessageOrBuilder {
    public static final int READTAG_FIELD_NUMBER = 1;
    public static final int PEER_UID_FIELD_NUMBER = 2;
    public static final int CHAT_TYPE_FIELD_NUMBER = 3;
    private static final DialogReadTagChangeEventMessage DEFAULT_INSTANCE;
    private static volatile Parser<DialogReadTagChangeEventMessage> PARSER;
    private int readTag_;
    private String peerUid_ = "";
    private int chatType_;

    private DialogReadTagChangeEventMessage() {
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DialogReadTagChangeEventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DialogReadTagChangeEventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(InputStream input) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DialogReadTagChangeEventMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DialogReadTagChangeEventMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage parseFrom(CodedInputStream input) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DialogReadTagChangeEventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DialogReadTagChangeEventMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DialogReadTagChangeEventMessage.Builder newBuilder() {
        return (DialogReadTagChangeEventMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DialogReadTagChangeEventMessage.Builder newBuilder(DialogReadTagChangeEventMessage prototype) {
        return (DialogReadTagChangeEventMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public int getReadTag() {
        return this.readTag_;
    }

    private void setReadTag(int value) {
        this.readTag_ = value;
    }

    private void clearReadTag() {
        this.readTag_ = 0;
    }

    public String getPeerUid() {
        return this.peerUid_;
    }

    public ByteString getPeerUidBytes() {
        return ByteString.copyFromUtf8(this.peerUid_);
    }

    private void setPeerUid(String value) {
        Objects.requireNonNull(value);
        this.peerUid_ = value;
    }

    private void clearPeerUid() {
        this.peerUid_ = getDefaultInstance().getPeerUid();
    }

    private void setPeerUidBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.peerUid_ = value.toStringUtf8();
    }

    public int getChatTypeValue() {
        return this.chatType_;
    }

    private void setChatTypeValue(int value) {
        this.chatType_ = value;
    }

    public ChatType getChatType() {
        ChatType result = ChatType.forNumber(this.chatType_);

        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    private void setChatType(ChatType value) {
        this.chatType_ = value.getNumber();
    }

    private void clearChatType() {
        this.chatType_ = 0;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] { "readTag_", "peerUid_", "chatType_" };

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\f", objects);

            case NEW_MUTABLE_INSTANCE:
                return new DialogReadTagChangeEventMessage();

            case NEW_BUILDER:
                return new DialogReadTagChangeEventMessage.Builder();

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                Parser<DialogReadTagChangeEventMessage> parser = PARSER;

                if (parser == null)
                    synchronized (DialogReadTagChangeEventMessage.class) {

                        parser = PARSER;

                        if (parser == null) {

                            parser = (Parser<DialogReadTagChangeEventMessage>) new GeneratedMessageLite.DefaultInstanceBasedParser<DialogReadTagChangeEventMessage>(DEFAULT_INSTANCE);

                            PARSER = parser;
                        }
                    }
                return parser;

            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);

            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public static DialogReadTagChangeEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DialogReadTagChangeEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new DialogReadTagChangeEventMessage();

        GeneratedMessageLite.registerDefaultInstance(DialogReadTagChangeEventMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DialogReadTagChangeEventMessage, Builder> implements DialogReadTagChangeEventMessageOrBuilder {
        private Builder() {
            super(DialogReadTagChangeEventMessage.DEFAULT_INSTANCE);
        }

        public DialogReadTagChangeEventMessage.Builder setReadTag(int value) {
            copyOnWrite();
            ((DialogReadTagChangeEventMessage) this.instance).setReadTag(value);
            return this;
        }

        public int getReadTag() {
            return ((DialogReadTagChangeEventMessage) this.instance).getReadTag();
        }

        public DialogReadTagChangeEventMessage.Builder clearReadTag() {
            copyOnWrite();
            ((DialogReadTagChangeEventMessage) this.instance).clearReadTag();
            return this;
        }

        public String getPeerUid() {
            return ((DialogReadTagChangeEventMessage) this.instance).getPeerUid();
        }

        public ByteString getPeerUidBytes() {
            return ((DialogReadTagChangeEventMessage) this.instance).getPeerUidBytes();
        }

        public DialogReadTagChangeEventMessage.Builder setPeerUid(String value) {
            copyOnWrite();
            this.instance.setPeerUid(value);
            return this;
        }

        public DialogReadTagChangeEventMessage.Builder clearPeerUid() {
            copyOnWrite();
            ((DialogReadTagChangeEventMessage) this.instance).clearPeerUid();
            return this;
        }

        public DialogReadTagChangeEventMessage.Builder setPeerUidBytes(ByteString value) {
            copyOnWrite();
            this.instance.setPeerUidBytes(value);
            return this;
        }

        public int getChatTypeValue() {
            return ((DialogReadTagChangeEventMessage) this.instance).getChatTypeValue();
        }

        public DialogReadTagChangeEventMessage.Builder setChatTypeValue(int value) {
            copyOnWrite();
            ((DialogReadTagChangeEventMessage) this.instance).setChatTypeValue(value);
            return this;
        }

        public ChatType getChatType() {
            return ((DialogReadTagChangeEventMessage) this.instance).getChatType();
        }

        public DialogReadTagChangeEventMessage.Builder setChatType(ChatType value) {
            copyOnWrite();
            this.instance.setChatType(value);
            return this;
        }

        public DialogReadTagChangeEventMessage.Builder clearChatType() {
            copyOnWrite();
            ((DialogReadTagChangeEventMessage) this.instance).clearChatType();
            return this;
        }
    }
}
