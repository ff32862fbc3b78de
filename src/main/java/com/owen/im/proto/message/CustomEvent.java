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
 * 服务端自定义事件
 *
 **/
public final class CustomEvent extends
        GeneratedMessageLite<CustomEvent,CustomEvent.Builder> implements CustomEventOrBuilder{
    private CustomEvent(){
        type_=0;
        content_="";
        ext_="";

    }

    public static final int TYPE_FIELD_NUMBER=2;
    private int type_;
    /**服务端推送的事件类型
     * <code>int32 type = 2;</code>
     * @return The type.
     *
     */
    @Override
    public int getType(){
        return type_;
    }
    private void setType(int value){
        type_=value;
    }
    private void clearType(){
        type_=0;
    }



    public  static final int CONTENT_FIELD_NUMBER=1;
    private String content_;
    /**
     * 服务端推送的事件内容
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    @Override
    public String getContent(){
        return content_;
    }

    private void setContent(String value){
        value.getClass();
        content_=value;
    }
    private void clearContent(){
        content_=getDefaultInstance().getContent();
    }
    /**
     * 服务端推送的事件内容
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes(){
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * 服务端推送的事件内容
     *
     * <code>string content = 1;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();
    }

    public static final int EXT_FIELD_NUMBER = 3;
    private String ext_;
    /**
     * <pre>
     *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }

    private void setExt(
            String value) {
        value.getClass();
        ext_ = value;
    }
    private void clearExt() {
        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();
    }

    public static final int C_TYPE_FIELD_NUMBER = 4;
    private int cType_;
    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }

    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @return The cType.
     */
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {

        cType_ = value.getNumber();
    }
    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }


    public static CustomEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static CustomEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CustomEvent parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CustomEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static CustomEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CustomEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code CustomEvent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CustomEvent, Builder> implements
            CustomEventOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * 服务端推送的事件类型
         *
         * <code>int32 type = 2;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * 服务端推送的事件类型
         *
         * <code>int32 type = 2;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * 服务端推送的事件类型
         *
         * <code>int32 type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * 服务端推送的事件内容
         *
         * <code>string content = 1;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContentBytes(ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
        /**
         * <pre>
         *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
         * </pre>
         *
         * <code>string ext = 3;</code>
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
         * </pre>
         *
         * <code>string ext = 3;</code>
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
         * </pre>
         *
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
        /**
         * <pre>
         *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
         * </pre>
         *
         * <code>string ext = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
         * </pre>
         *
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
        /**
         * <pre>
         *解说:服务端事件对象的类型
         * </pre>
         *
         * <code>.ChatType c_type = 4;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <pre>
         *解说:服务端事件对象的类型
         * </pre>
         *
         * <code>.ChatType c_type = 4;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <pre>
         *解说:服务端事件对象的类型
         * </pre>
         *
         * <code>.ChatType c_type = 4;</code>
         * @return The cType.
         */
        @Override
        public ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <pre>
         *解说:服务端事件对象的类型
         * </pre>
         *
         * <code>.ChatType c_type = 4;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <pre>
         *解说:服务端事件对象的类型
         * </pre>
         *
         * <code>.ChatType c_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CustomEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "type_",
                        "ext_",
                        "cType_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0004\u0003\u0208\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CustomEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CustomEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CustomEvent>(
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


    private static final CustomEvent DEFAULT_INSTANCE;
    static {
        CustomEvent defaultInstance = new CustomEvent();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CustomEvent.class, defaultInstance);
    }

    public static CustomEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CustomEvent> PARSER;

    public static com.google.protobuf.Parser<CustomEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
