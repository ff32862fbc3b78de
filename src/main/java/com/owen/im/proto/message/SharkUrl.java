package com.owen.im.proto.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

/**
 * 卡片url消息
 * <p>
 * Protobuf type {@code SharkUrl}
 */
public final class SharkUrl extends
        GeneratedMessageLite<SharkUrl, SharkUrl.Builder> implements
        // @@protoc_insertion_point(message_implements:SharkUrl)
        SharkUrlOrBuilder {
    private SharkUrl() {
        url_ = "";
        title_ = "";
        logo_ = "";
        ext_ = "";
    }

    /**
     * 卡片url消息
     * <p>
     * Protobuf type {@code SharkUrl}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SharkUrl, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:SharkUrl)
            SharkUrlOrBuilder {
        // Construct using com.owen.im.proto.message.SharkUrl.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * url 上的地址, 属于http, https跳转等
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @java.lang.Override

        public java.lang.String getUrl() {
            return instance.getUrl();
        }

        /**
         * <pre>
         * url 上的地址, 属于http, https跳转等
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        /**
         * <pre>
         * url 上的地址, 属于http, https跳转等
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        /**
         * <pre>
         * url 上的地址, 属于http, https跳转等
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        /**
         * <pre>
         * url 上的地址, 属于http, https跳转等
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * url标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        @java.lang.Override

        public java.lang.String getTitle() {
            return instance.getTitle();
        }

        /**
         * <pre>
         * url标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <pre>
         * url标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <pre>
         * url标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         * url标题
         * </pre>
         *
         * <code>string title = 2;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         * 图标，网址，需加上https等
         * </pre>
         *
         * <code>string logo = 3;</code>
         */
        @java.lang.Override

        public java.lang.String getLogo() {
            return instance.getLogo();
        }

        /**
         * <pre>
         * 图标，网址，需加上https等
         * </pre>
         *
         * <code>string logo = 3;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getLogoBytes() {
            return instance.getLogoBytes();
        }

        /**
         * <pre>
         * 图标，网址，需加上https等
         * </pre>
         *
         * <code>string logo = 3;</code>
         */
        public Builder setLogo(
                java.lang.String value) {
            copyOnWrite();
            instance.setLogo(value);
            return this;
        }

        /**
         * <pre>
         * 图标，网址，需加上https等
         * </pre>
         *
         * <code>string logo = 3;</code>
         */
        public Builder clearLogo() {
            copyOnWrite();
            instance.clearLogo();
            return this;
        }

        /**
         * <pre>
         * 图标，网址，需加上https等
         * </pre>
         *
         * <code>string logo = 3;</code>
         */
        public Builder setLogoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLogoBytes(value);
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         */
        @java.lang.Override

        public java.lang.String getExt() {
            return instance.getExt();
        }

        /**
         * <code>string ext = 4;</code>
         */
        @java.lang.Override

        public com.google.protobuf.ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <code>string ext = 4;</code>
         */
        public Builder setExt(
                java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <code>string ext = 4;</code>
         */
        public Builder setExtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:SharkUrl)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SharkUrl();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "url_",
                        "title_",
                        "logo_",
                        "ext_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004" +
                                "Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SharkUrl> parser = PARSER;
                if (parser == null) {
                    synchronized (SharkUrl.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SharkUrl>(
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


    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @java.lang.Override

    public java.lang.String getUrl() {
        return url_;
    }

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
            java.lang.String value) {
        value.getClass();

        url_ = value;
    }

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @java.lang.Override

    public java.lang.String getTitle() {
        return title_;
    }

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitle(
            java.lang.String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int LOGO_FIELD_NUMBER = 3;
    private java.lang.String logo_;

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    @java.lang.Override

    public java.lang.String getLogo() {
        return logo_;
    }

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getLogoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(logo_);
    }

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    private void setLogo(
            java.lang.String value) {
        value.getClass();

        logo_ = value;
    }

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    private void clearLogo() {

        logo_ = getDefaultInstance().getLogo();
    }

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    private void setLogoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        logo_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 4;
    private java.lang.String ext_;

    /**
     * <code>string ext = 4;</code>
     */
    @java.lang.Override

    public java.lang.String getExt() {
        return ext_;
    }

    /**
     * <code>string ext = 4;</code>
     */
    @java.lang.Override

    public com.google.protobuf.ByteString
    getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ext_);
    }

    /**
     * <code>string ext = 4;</code>
     */
    private void setExt(
            java.lang.String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <code>string ext = 4;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <code>string ext = 4;</code>
     */
    private void setExtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static SharkUrl parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SharkUrl parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SharkUrl parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static SharkUrl parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(
            java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SharkUrl parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SharkUrl parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SharkUrl prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // @@protoc_insertion_point(other_code)
    private static final SharkUrl DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SharkUrl();
        GeneratedMessageLite.registerDefaultInstance(
                SharkUrl.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance
     */
    public static SharkUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SharkUrl> PARSER;

    /**
     * @return parser for the message type.
     */
    public static com.google.protobuf.Parser<SharkUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
