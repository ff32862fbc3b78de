package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupNotice extends GeneratedMessageLite<GroupNotice, GroupNotice.Builder> implements GroupNoticeOrBuilder{

    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.String content_;

    public static final int NOTICE_ID_FIELD_NUMBER = 2;
    private java.lang.String noticeId_;

    public static final int EXT_FIELD_NUMBER = 3;
    private java.lang.String ext_;

    public static final int TRANS_CONTENT_FIELD_NUMBER = 4;

    private java.lang.String transContent_;

    private GroupNotice() {
        this.content_ = "";
        this.noticeId_ = "";
        this.ext_ = "";
        this.transContent_ = "";
    }

    @Override
    public java.lang.String getContent() { return this.content_; }

    @Override
    public com.google.protobuf.ByteString getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(java.lang.String value) {
        value.getClass();
        this.content_ = value;
    }
    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getNoticeId() { return this.noticeId_; }

    @Override
    public com.google.protobuf.ByteString getNoticeIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.noticeId_);
    }

    private void setNoticeId(java.lang.String value) {
        value.getClass();
        this.noticeId_ = value;
    }
    private void clearNoticeId() {
        this.noticeId_ = getDefaultInstance().getNoticeId();
    }
    private void setNoticeIdBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.noticeId_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getExt() { return this.ext_; }

    @Override
    public com.google.protobuf.ByteString getExtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.ext_);
    }

    private void setExt(java.lang.String value) {
        value.getClass();
        this.ext_ = value;
    }
    private void clearExt() {
        this.ext_ = getDefaultInstance().getExt();
    }
    private void setExtBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.ext_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getTransContent() { return this.transContent_; }

    @Override
    public com.google.protobuf.ByteString getTransContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.transContent_);
    }

    private void setTransContent(java.lang.String value) {
        value.getClass();
        this.transContent_ = value;
    }
    private void clearTransContent() {
        this.transContent_ = getDefaultInstance().getTransContent();
    }
    private void setTransContentBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.transContent_ = value.toStringUtf8();

    }

    public static GroupNotice parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupNotice parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotice parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotice parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotice parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupNotice parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupNotice prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupNotice();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "noticeId_",
                        "ext_",
                        "transContent_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupNotice> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupNotice.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupNotice>(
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


    public static final class Builder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            GroupNotice, Builder> implements
            GroupNoticeOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public java.lang.String getContent() {
            return instance.getContent();
        }

        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            return instance.getContentBytes();
        }

        public Builder setContent(java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        public Builder setContentBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        @Override
        public java.lang.String getNoticeId() {
            return instance.getNoticeId();
        }

        @Override
        public com.google.protobuf.ByteString getNoticeIdBytes() {
            return instance.getNoticeIdBytes();
        }

        public Builder setNoticeId(java.lang.String value) {
            copyOnWrite();
            instance.setNoticeId(value);
            return this;
        }

        public Builder clearNoticeId() {
            copyOnWrite();
            instance.clearNoticeId();
            return this;
        }

        public Builder setNoticeIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNoticeIdBytes(value);
            return this;
        }

        @Override
        public java.lang.String getExt() {
            return instance.getExt();
        }

        @Override
        public com.google.protobuf.ByteString getExtBytes() {
            return instance.getExtBytes();
        }

        public Builder setExt(java.lang.String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        public Builder setExtBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        @Override
        public java.lang.String getTransContent() {
            return instance.getTransContent();
        }

        @Override
        public com.google.protobuf.ByteString getTransContentBytes() {
            return instance.getTransContentBytes();
        }

        public Builder setTransContent(java.lang.String value) {
            copyOnWrite();
            instance.setTransContent(value);
            return this;
        }

        public Builder clearTransContent() {
            copyOnWrite();
            instance.clearTransContent();
            return this;
        }

        public Builder setTransContentBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTransContentBytes(value);
            return this;
        }
    }

    private static final GroupNotice DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GroupNotice();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupNotice.class, DEFAULT_INSTANCE);
    }

    public static GroupNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupNotice> PARSER;

    public static com.google.protobuf.Parser<GroupNotice> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
