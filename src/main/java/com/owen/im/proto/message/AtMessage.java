package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AtMessage extends GeneratedMessageLite<AtMessage, AtMessage.Builder> implements AtMessageOrBuilder {
    public static final int AT_INFO_FIELD_NUMBER = 2;
    public static final int CONTENT_FIELD_NUMBER = 1;
    public static final int EXT_FIELD_NUMBER = 3;
    private static final AtMessage DEFAULT_INSTANCE;
    private static volatile Parser<AtMessage> PARSER;
    public static final int TRANSLATE_FIELD_NUMBER = 4;
    private Internal.ProtobufList<AtInfo> atInfo_ = emptyProtobufList();
    private String content_ = "";
    private String ext_ = "";
    private String translate_ = "";

    private AtMessage() {
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public String getContent() {
        return this.content_;
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public List<AtInfo> getAtInfoList() {
        return this.atInfo_;
    }

    public List<? extends AtInfoOrBuilder> getAtInfoOrBuilderList() {
        return this.atInfo_;
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public int getAtInfoCount() {
        return this.atInfo_.size();
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public AtInfo getAtInfo(int index) {
        return this.atInfo_.get(index);
    }

    public AtInfoOrBuilder getAtInfoOrBuilder(int index) {
        return this.atInfo_.get(index);
    }

    private void ensureAtInfoIsMutable() {
        Internal.ProtobufList<AtInfo> tmp = this.atInfo_;
        if (!tmp.isModifiable()) {
            this.atInfo_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAtInfo(int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        this.atInfo_.set(index, value);
    }

    private void addAtInfo(AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        this.atInfo_.add(value);
    }

    private void addAtInfo(int index, AtInfo value) {
        value.getClass();
        ensureAtInfoIsMutable();
        this.atInfo_.add(index, value);
    }

    private void addAllAtInfo(Iterable<? extends AtInfo> values) {
        ensureAtInfoIsMutable();
        AbstractMessageLite.addAll(values, this.atInfo_);
    }

    private void clearAtInfo() {
        this.atInfo_ = emptyProtobufList();
    }

    private void removeAtInfo(int index) {
        ensureAtInfoIsMutable();
        this.atInfo_.remove(index);
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public String getExt() {
        return this.ext_;
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public ByteString getExtBytes() {
        return ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(String value) {
        value.getClass();
        this.ext_ = value;
    }

    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }

    private void setExtBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public String getTranslate() {
        return this.translate_;
    }

    @Override // com.owen.im.proto.message.AtMessageOrBuilder
    public ByteString getTranslateBytes() {
        return ByteString.copyFromUtf8(this.translate_);
    }

    private void setTranslate(String value) {
        value.getClass();
        this.translate_ = value;
    }

    private void clearTranslate() {
        this.translate_ = getDefaultInstance().getTranslate();
    }

    private void setTranslateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.translate_ = value.toStringUtf8();
    }

    public static AtMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AtMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AtMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AtMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AtMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AtMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AtMessage, Builder> implements AtMessageOrBuilder {
        private Builder() {
            super(AtMessage.DEFAULT_INSTANCE);
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public String getContent() {
            return ((AtMessage) this.instance).getContent();
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public ByteString getContentBytes() {
            return ((AtMessage) this.instance).getContentBytes();
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            ((AtMessage) this.instance).clearContent();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setContentBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public List<AtInfo> getAtInfoList() {
            return Collections.unmodifiableList(((AtMessage) this.instance).getAtInfoList());
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public int getAtInfoCount() {
            return ((AtMessage) this.instance).getAtInfoCount();
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public AtInfo getAtInfo(int index) {
            return ((AtMessage) this.instance).getAtInfo(index);
        }

        public Builder setAtInfo(int index, AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).setAtInfo(index, value);
            return this;
        }

        public Builder setAtInfo(int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).setAtInfo(index, (AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAtInfo(AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(value);
            return this;
        }

        public Builder addAtInfo(int index, AtInfo value) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(index, value);
            return this;
        }

        public Builder addAtInfo(AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo((AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAtInfo(int index, AtInfo.Builder builderForValue) {
            copyOnWrite();
            ((AtMessage) this.instance).addAtInfo(index, (AtInfo) builderForValue.build());
            return this;
        }

        public Builder addAllAtInfo(Iterable<? extends AtInfo> values) {
            copyOnWrite();
            ((AtMessage) this.instance).addAllAtInfo(values);
            return this;
        }

        public Builder clearAtInfo() {
            copyOnWrite();
            ((AtMessage) this.instance).clearAtInfo();
            return this;
        }

        public Builder removeAtInfo(int index) {
            copyOnWrite();
            ((AtMessage) this.instance).removeAtInfo(index);
            return this;
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public String getExt() {
            return ((AtMessage) this.instance).getExt();
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public ByteString getExtBytes() {
            return ((AtMessage) this.instance).getExtBytes();
        }

        public Builder setExt(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            ((AtMessage) this.instance).clearExt();
            return this;
        }

        public Builder setExtBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setExtBytes(value);
            return this;
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public String getTranslate() {
            return ((AtMessage) this.instance).getTranslate();
        }

        @Override // com.owen.im.proto.message.AtMessageOrBuilder
        public ByteString getTranslateBytes() {
            return ((AtMessage) this.instance).getTranslateBytes();
        }

        public Builder setTranslate(String value) {
            copyOnWrite();
            ((AtMessage) this.instance).setTranslate(value);
            return this;
        }

        public Builder clearTranslate() {
            copyOnWrite();
            ((AtMessage) this.instance).clearTranslate();
            return this;
        }

        public Builder setTranslateBytes(ByteString value) {
            copyOnWrite();
            ((AtMessage) this.instance).setTranslateBytes(value);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AtMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u001b\u0003\u0208\u0004\u0208", new Object[]{"content_", "atInfo_", AtInfo.class, "ext_", "translate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AtMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AtMessage.class) {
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
        AtMessage defaultInstance = new AtMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AtMessage.class, defaultInstance);
    }

    public static AtMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AtMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
