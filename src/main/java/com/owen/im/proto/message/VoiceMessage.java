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

public final class VoiceMessage extends GeneratedMessageLite<VoiceMessage, VoiceMessage.Builder> implements VoiceMessageOrBuilder {
    private static final VoiceMessage DEFAULT_INSTANCE;
    public static final int EXT_FIELD_NUMBER = 3;
    public static final int LENGTH_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<VoiceMessage> PARSER = null;
    private int length_;
    private String name_ = "";
    private String ext_ = "";

    private VoiceMessage() {
    }

    public int getLength() {
        return this.length_;
    }

    private void setLength(int value) {
        this.length_ = value;
    }

    private void clearLength() {
        this.length_ = 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        Class cls = value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public String getExt() {
        return this.ext_;
    }

    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        Class cls = value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    public static VoiceMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceMessage parseFrom(InputStream input) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceMessage parseFrom(CodedInputStream input) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VoiceMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VoiceMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VoiceMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003Ȉ", new Object[]{"length_", "name_", "ext_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VoiceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VoiceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VoiceMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        VoiceMessage defaultInstance = new VoiceMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VoiceMessage.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VoiceMessage, Builder> implements VoiceMessageOrBuilder {
        private Builder() {
            super(VoiceMessage.DEFAULT_INSTANCE);
        }

        public int getLength() {
            return ((VoiceMessage) this.instance).getLength();
        }

        public Builder setLength(int value) {
            copyOnWrite();
            ((VoiceMessage) this.instance).setLength(value);
            return this;
        }

        public Builder clearLength() {
            copyOnWrite();
            ((VoiceMessage) this.instance).clearLength();
            return this;
        }

        public String getName() {
            return ((VoiceMessage) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((VoiceMessage) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((VoiceMessage) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((VoiceMessage) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((VoiceMessage) this.instance).setNameBytes(value);
            return this;
        }

        public String getExt() {
            return ((VoiceMessage) this.instance).getExt();
        }

        public ByteString getExtBytes() {
            return ((VoiceMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((VoiceMessage) this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((VoiceMessage) this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((VoiceMessage) this.instance).setExtBytes(value);
            return this;
        }
    }
}
