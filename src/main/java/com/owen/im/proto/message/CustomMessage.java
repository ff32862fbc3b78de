package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 *自定义消息体
 *
 **/
public final class CustomMessage extends
        GeneratedMessageLite<CustomMessage,CustomMessage.Builder> implements
        CustomMessageOrBuilder{
    private CustomMessage(){
        type_=0;
        content_="";
        ext_="";
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**自定义消息的类型
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**自定义消息的类型
     * <code>int32 type = 2;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**自定义消息的类型
     * <code>int32 type = 2;</code>
     */
    private void clearType() {
        type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER=1;
    private String content_;
    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @return The content.
     */
    @Override
    public String getContent(){
        return content_;
    }
    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @param value The content to set.
     */
    private void setContent(String value) {

        value.getClass();
        content_=value;
    }
    /**自定义消息的内容
     * <code>string content = 1;</code>
     */
    private void clearContent() {
        content_ = getDefaultInstance().getContent();
    }
    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;
    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }

    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();
        ext_ = value;
    }

    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     */
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }
    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public static CustomMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CustomMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CustomMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CustomMessage, Builder> implements
            CustomMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**自定义消息的类型
         * <code>int32 type = 2;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**自定义消息的类型
         * <code>int32 type = 2;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**自定义消息的类型
         * <code>int32 type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**自定义消息的内容
         * <code>string content = 1;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**自定义消息的内容
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**自定义消息的内容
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
        /**自定义消息的内容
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
        /**自定义消息的内容
         * <code>string content = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**预留字段,作为扩展用
         * <code>string ext = 3;</code>
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**预留字段,作为扩展用
         * <code>string ext = 3;</code>
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**预留字段,作为扩展用
         * <code>string ext = 3;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**预留字段,作为扩展用
         * <code>string ext = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**预留字段,作为扩展用
         * <code>string ext = 3;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CustomMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "type_",
                        "ext_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0004\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CustomMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CustomMessage>(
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
    private static final CustomMessage DEFAULT_INSTANCE;
    static {
        CustomMessage defaultInstance = new CustomMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CustomMessage.class, defaultInstance);
    }

    public static CustomMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CustomMessage> PARSER;

    public static com.google.protobuf.Parser<CustomMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
