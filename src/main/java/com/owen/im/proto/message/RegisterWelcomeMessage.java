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

public final class RegisterWelcomeMessage extends GeneratedMessageLite<RegisterWelcomeMessage, RegisterWelcomeMessage.Builder> implements RegisterWelcomeMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_ = "";
    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_ = "";
    public static final int IMAGES_FIELD_NUMBER = 3;
    private String images_ = "";
    private static final RegisterWelcomeMessage DEFAULT_INSTANCE = new RegisterWelcomeMessage();
    private static volatile Parser<RegisterWelcomeMessage> PARSER;

    private RegisterWelcomeMessage() {
    }

    public static RegisterWelcomeMessage parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<RegisterWelcomeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    public static RegisterWelcomeMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public ByteString getImagesBytes() {
        return ByteString.copyFromUtf8(this.images_);
    }

    public static RegisterWelcomeMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearImages() {
        this.images_ = getDefaultInstance().getImages();
    }

    public static RegisterWelcomeMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    private void setImages(String value) {
        value.getClass();
        this.images_ = value;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static RegisterWelcomeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterWelcomeMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterWelcomeMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"content_", "title_", "images_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegisterWelcomeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterWelcomeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static RegisterWelcomeMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public static RegisterWelcomeMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RegisterWelcomeMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RegisterWelcomeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    @Override
    public String getImages() {
        return this.images_;
    }

    private void setTitleBytes(ByteString titleBytes) {
        checkByteStringIsUtf8(titleBytes);
        this.title_ = titleBytes.toStringUtf8();
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    private void setContentBytes(ByteString contentBytes) {
        checkByteStringIsUtf8(contentBytes);
        this.content_ = contentBytes.toStringUtf8();
    }

    private void setImagesBytes(ByteString imagesBytes) {
        checkByteStringIsUtf8(imagesBytes);
        this.images_ = imagesBytes.toStringUtf8();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RegisterWelcomeMessage.class, DEFAULT_INSTANCE);
    }

    public static RegisterWelcomeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RegisterWelcomeMessage, Builder> implements RegisterWelcomeMessageOrBuilder {
        public ByteString getImagesBytes() {
            return ((RegisterWelcomeMessage) this.instance).getImagesBytes();
        }

        public ByteString getTitleBytes() {
            return ((RegisterWelcomeMessage) this.instance).getTitleBytes();
        }

        public Builder clearImages() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearImages();
            return this;
        }

        public Builder setImages(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setImages(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearTitle();
            return this;
        }

        public Builder setImagesBytes(ByteString imagesBytes) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setImagesBytes(imagesBytes);
            return this;
        }

        public Builder setTitleBytes(ByteString titleBytes) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setTitleBytes(titleBytes);
            return this;
        }

        public String getTitle() {
            return ((RegisterWelcomeMessage) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setTitle(value);
            return this;
        }

        public String getImages() {
            return ((RegisterWelcomeMessage) this.instance).getImages();
        }

        public Builder clearContent() {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).clearContent();
            return this;
        }

        public Builder setContent(String value) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setContent(value);
            return this;
        }

        public ByteString getContentBytes() {
            return ((RegisterWelcomeMessage) this.instance).getContentBytes();
        }

        private Builder() {
            super(RegisterWelcomeMessage.DEFAULT_INSTANCE);
        }

        public Builder setContentBytes(ByteString contentBytes) {
            copyOnWrite();
            ((RegisterWelcomeMessage) this.instance).setContentBytes(contentBytes);
            return this;
        }

        public String getContent() {
            return ((RegisterWelcomeMessage) this.instance).getContent();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterWelcomeMessage message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }
}
