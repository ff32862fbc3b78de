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
 * 文本消息
 * </pre>
 *
 * Protobuf type {@code message.TextMessage}
 */
public final class TextMessage extends
        GeneratedMessageLite<
                TextMessage, TextMessage.Builder> implements
        TextMessageOrBuilder {
    private TextMessage() {
        content_ = "";
        ext_ = "";
        translate_ = "";
    }
    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;
    /**
     * <code>string content = 1;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
            getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <code>string content = 1;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }
    /**
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <code>string content = 1;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 2;
    private String ext_;
    /**
     * <code>string ext = 2;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }
    /**
     * <code>string ext = 2;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
            getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }
    /**
     * <code>string ext = 2;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <code>string ext = 2;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int TRANSLATE_FIELD_NUMBER = 3;
    private String translate_;
    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @return The translate.
     */
    @Override
    public String getTranslate() {
        return translate_;
    }
    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @return The bytes for translate.
     */
    @Override
    public ByteString
            getTranslateBytes() {
        return ByteString.copyFromUtf8(translate_);
    }
    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @param value The translate to set.
     */
    private void setTranslate(
            String value) {
        value.getClass();

        translate_ = value;
    }
    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     */
    private void clearTranslate() {

        translate_ = getDefaultInstance().getTranslate();
    }
    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @param value The bytes for translate to set.
     */
    private void setTranslateBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        translate_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.TextMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.TextMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.TextMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.TextMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.TextMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 文本消息
     * </pre>
     *
     * Protobuf type {@code message.TextMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.TextMessage, Builder> implements
            com.owen.im.proto.message.TextMessageOrBuilder {
        // Construct using com.owen.im.proto.message.TextMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string content = 1;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        @Override
        public ByteString
                getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <code>string content = 1;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <code>string content = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <code>string content = 1;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>string ext = 2;</code>
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <code>string ext = 2;</code>
         * @return The bytes for ext.
         */
        @Override
        public ByteString
                getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <code>string ext = 2;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <code>string ext = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <code>string ext = 2;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * 译文
         * </pre>
         *
         * <code>string translate = 3;</code>
         * @return The translate.
         */
        @Override
        public String getTranslate() {
            return instance.getTranslate();
        }
        /**
         * <pre>
         * 译文
         * </pre>
         *
         * <code>string translate = 3;</code>
         * @return The bytes for translate.
         */
        @Override
        public ByteString
                getTranslateBytes() {
            return instance.getTranslateBytes();
        }
        /**
         * <pre>
         * 译文
         * </pre>
         *
         * <code>string translate = 3;</code>
         * @param value The translate to set.
         * @return This builder for chaining.
         */
        public Builder setTranslate(
                String value) {
            copyOnWrite();
            instance.setTranslate(value);
            return this;
        }
        /**
         * <pre>
         * 译文
         * </pre>
         *
         * <code>string translate = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTranslate() {
            copyOnWrite();
            instance.clearTranslate();
            return this;
        }
        /**
         * <pre>
         * 译文
         * </pre>
         *
         * <code>string translate = 3;</code>
         * @param value The bytes for translate to set.
         * @return This builder for chaining.
         */
        public Builder setTranslateBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTranslateBytes(value);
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
                return new com.owen.im.proto.message.TextMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "content_",
                        "ext_",
                        "translate_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.TextMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.TextMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.TextMessage>(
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

    private static final com.owen.im.proto.message.TextMessage DEFAULT_INSTANCE;
    static {
        TextMessage defaultInstance = new TextMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            TextMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.TextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TextMessage> PARSER;

    public static Parser<TextMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

