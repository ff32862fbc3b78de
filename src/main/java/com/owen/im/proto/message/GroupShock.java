package com.owen.im.proto.message;

import com.google.protobuf.GeneratedMessageLite;

public final class GroupShock extends GeneratedMessageLite<GroupShock, GroupShock.Builder> implements GroupShockOrBuilder{

    public static final int BUBBLE_MESSAGE_FIELD_NUMBER = 1;
    private java.lang.String bubbleMessage_;

    public static final int TOP_MESSAGE_FIELD_NUMBER = 2;
    private java.lang.String topMessage_;

    public static final int GROUP_NAME_FIELD_NUMBER = 3;
    private java.lang.String groupName_;

    public static final int OWNER_NAME_FIELD_NUMBER = 4;
    private java.lang.String ownerName_;

    public static final int GROUP_ID_FIELD_NUMBER = 5;
    private java.lang.String groupId_;

    private GroupShock() {
        this.bubbleMessage_ = "";
        this.topMessage_ = "";
        this.groupName_ = "";
        this.ownerName_ = "";
        this.groupId_ = "";
    }

    @Override
    public java.lang.String getBubbleMessage() { return this.bubbleMessage_; }

    @Override
    public com.google.protobuf.ByteString getBubbleMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.bubbleMessage_);
    }

    private void setBubbleMessage(java.lang.String value) {
        value.getClass();
        this.bubbleMessage_ = value;
    }
    private void clearBubbleMessage() {
        this.bubbleMessage_ = getDefaultInstance().getBubbleMessage();
    }
    private void setBubbleMessageBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.bubbleMessage_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getTopMessage() { return this.topMessage_; }

    @Override
    public com.google.protobuf.ByteString getTopMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.topMessage_);
    }

    private void setTopMessage(java.lang.String value) {
        value.getClass();
        this.topMessage_ = value;
    }
    private void clearTopMessage() {
        this.topMessage_ = getDefaultInstance().getTopMessage();
    }
    private void setTopMessageBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.topMessage_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getGroupName() { return this.groupName_; }

    @Override
    public com.google.protobuf.ByteString getGroupNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.groupName_);
    }

    private void setGroupName(java.lang.String value) {
        value.getClass();
        this.groupName_ = value;
    }
    private void clearGroupName() {
        this.groupName_ = getDefaultInstance().getGroupName();
    }
    private void setGroupNameBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.groupName_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getOwnerName() { return this.ownerName_; }

    @Override
    public com.google.protobuf.ByteString getOwnerNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.ownerName_);
    }

    private void setOwnerName(java.lang.String value) {
        value.getClass();
        this.ownerName_ = value;
    }
    private void clearOwnerName() {
        this.ownerName_ = getDefaultInstance().getOwnerName();
    }
    private void setOwnerNameBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.ownerName_ = value.toStringUtf8();

    }

    @Override
    public java.lang.String getGroupId() { return this.groupId_; }

    @Override
    public com.google.protobuf.ByteString getGroupIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.groupId_);
    }

    private void setGroupId(java.lang.String value) {
        value.getClass();
        this.groupId_ = value;
    }
    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }
    private void setGroupIdBytes(com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.groupId_ = value.toStringUtf8();

    }

    public static GroupShock parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupShock parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupShock parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupShock parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupShock parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GroupShock parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupShock parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupShock parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupShock parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupShock parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupShock parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupShock parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupShock prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupShock();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bubbleMessage_",
                        "topMessage_",
                        "groupName_",
                        "ownerName_",
                        "groupId_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupShock> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupShock.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupShock>(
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
            GroupShock, Builder> implements
            GroupShockOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public java.lang.String getBubbleMessage() {
            return instance.getBubbleMessage();
        }

        @Override
        public com.google.protobuf.ByteString getBubbleMessageBytes() {
            return instance.getBubbleMessageBytes();
        }

        public Builder setBubbleMessage(java.lang.String value) {
            copyOnWrite();
            instance.setBubbleMessage(value);
            return this;
        }

        public Builder clearBubbleMessage() {
            copyOnWrite();
            instance.clearBubbleMessage();
            return this;
        }

        public Builder setBubbleMessageBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBubbleMessageBytes(value);
            return this;
        }

        @Override
        public java.lang.String getTopMessage() {
            return instance.getTopMessage();
        }

        @Override
        public com.google.protobuf.ByteString getTopMessageBytes() {
            return instance.getTopMessageBytes();
        }

        public Builder setTopMessage(java.lang.String value) {
            copyOnWrite();
            instance.setTopMessage(value);
            return this;
        }

        public Builder clearTopMessage() {
            copyOnWrite();
            instance.clearTopMessage();
            return this;
        }

        public Builder setTopMessageBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTopMessageBytes(value);
            return this;
        }

        @Override
        public java.lang.String getGroupName() {
            return instance.getGroupName();
        }

        @Override
        public com.google.protobuf.ByteString getGroupNameBytes() {
            return instance.getGroupNameBytes();
        }

        public Builder setGroupName(java.lang.String value) {
            copyOnWrite();
            instance.setGroupName(value);
            return this;
        }

        public Builder clearGroupName() {
            copyOnWrite();
            instance.clearGroupName();
            return this;
        }

        public Builder setGroupNameBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupNameBytes(value);
            return this;
        }

        @Override
        public java.lang.String getOwnerName() {
            return instance.getOwnerName();
        }

        @Override
        public com.google.protobuf.ByteString getOwnerNameBytes() {
            return instance.getOwnerNameBytes();
        }

        public Builder setOwnerName(java.lang.String value) {
            copyOnWrite();
            instance.setOwnerName(value);
            return this;
        }

        public Builder clearOwnerName() {
            copyOnWrite();
            instance.clearOwnerName();
            return this;
        }

        public Builder setOwnerNameBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOwnerNameBytes(value);
            return this;
        }

        @Override
        public java.lang.String getGroupId() {
            return instance.getGroupId();
        }

        @Override
        public com.google.protobuf.ByteString getGroupIdBytes() {
            return instance.getGroupIdBytes();
        }

        public Builder setGroupId(java.lang.String value) {
            copyOnWrite();
            instance.setGroupId(value);
            return this;
        }

        public Builder clearGroupId() {
            copyOnWrite();
            instance.clearGroupId();
            return this;
        }

        public Builder setGroupIdBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setGroupIdBytes(value);
            return this;
        }
    }

    private static final GroupShock DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GroupShock();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GroupShock.class, DEFAULT_INSTANCE);
    }

    public static GroupShock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupShock> PARSER;

    public static com.google.protobuf.Parser<GroupShock> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
