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
 * Protobuf type {@code InviteJoinGroupNoFriendMessage}
 */
public final class InviteJoinGroupNoFriendMessage extends GeneratedMessageLite<InviteJoinGroupNoFriendMessage, InviteJoinGroupNoFriendMessage.Builder> implements InviteJoinGroupNoFriendMessageOrBuilder {
    private InviteJoinGroupNoFriendMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     * 邀请人 ，一般为群主
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_;

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @Override
    public String getNick() {
        return nick_;
    }

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    @Override
    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * <pre>
     * 群主昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_;

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    @Override
    public String getOperateUid() {
        return operateUid_;
    }

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    @Override
    public ByteString getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    private void clearOperateUid() {

        operateUid_ = getDefaultInstance().getOperateUid();
    }

    /**
     * <pre>
     * 被邀请人
     * </pre>
     *
     * <code>string operate_uid = 3;</code>
     */
    private void setOperateUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();

    }

    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_;

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    @Override
    public String getOperateNick() {
        return operateNick_;
    }

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    @Override
    public ByteString getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    private void clearOperateNick() {

        operateNick_ = getDefaultInstance().getOperateNick();
    }

    /**
     * <pre>
     * 被邀请人昵称
     * </pre>
     *
     * <code>string operate_nick = 4;</code>
     */
    private void setOperateNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    @Override
    public String getGid() {
        return gid_;
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    @Override
    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <pre>
     * 群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinGroupNoFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InviteJoinGroupNoFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InviteJoinGroupNoFriendMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    InviteJoinGroupNoFriendMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:InviteJoinGroupNoFriendMessage)
            InviteJoinGroupNoFriendMessageOrBuilder {
        // Construct using InviteJoinGroupNoFriendMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 邀请人 ，一般为群主
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }

        /**
         * <pre>
         * 邀请人 ，一般为群主
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        @Override
        public ByteString getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <pre>
         * 邀请人 ，一般为群主
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        /**
         * <pre>
         * 邀请人 ，一般为群主
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 邀请人 ，一般为群主
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }


        /**
         * <pre>
         * 群主昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * <pre>
         * 群主昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        @Override
        public ByteString getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * <pre>
         * 群主昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * <pre>
         * 群主昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * <pre>
         * 群主昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * <pre>
         * 被邀请人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         */
        @Override
        public String getOperateUid() {
            return instance.getOperateUid();
        }

        /**
         * <pre>
         * 被邀请人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         */
        @Override
        public ByteString getOperateUidBytes() {
            return instance.getOperateUidBytes();
        }

        /**
         * <pre>
         * 被邀请人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         */
        public Builder setOperateUid(
                String value) {
            copyOnWrite();
            instance.setOperateUid(value);
            return this;
        }

        /**
         * <pre>
         * 被邀请人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         */
        public Builder clearOperateUid() {
            copyOnWrite();
            instance.clearOperateUid();
            return this;
        }

        /**
         * <pre>
         * 被邀请人
         * </pre>
         *
         * <code>string operate_uid = 3;</code>
         */
        public Builder setOperateUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateUidBytes(value);
            return this;
        }


        /**
         * <pre>
         * 被邀请人昵称
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         */
        @Override
        public String getOperateNick() {
            return instance.getOperateNick();
        }

        /**
         * <pre>
         * 被邀请人昵称
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         */
        @Override
        public ByteString getOperateNickBytes() {
            return instance.getOperateNickBytes();
        }

        /**
         * <pre>
         * 被邀请人昵称
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         */
        public Builder setOperateNick(
                String value) {
            copyOnWrite();
            instance.setOperateNick(value);
            return this;
        }

        /**
         * <pre>
         * 被邀请人昵称
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         */
        public Builder clearOperateNick() {
            copyOnWrite();
            instance.clearOperateNick();
            return this;
        }

        /**
         * <pre>
         * 被邀请人昵称
         * </pre>
         *
         * <code>string operate_nick = 4;</code>
         */
        public Builder setOperateNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateNickBytes(value);
            return this;
        }


        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         */
        @Override
        public ByteString getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <pre>
         * 群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:InviteJoinGroupNoFriendMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinGroupNoFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<InviteJoinGroupNoFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinGroupNoFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InviteJoinGroupNoFriendMessage>(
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

    // @@protoc_insertion_point(class_scope:InviteJoinGroupNoFriendMessage)
    private static final InviteJoinGroupNoFriendMessage DEFAULT_INSTANCE;

    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new InviteJoinGroupNoFriendMessage();
        GeneratedMessageLite.registerDefaultInstance(InviteJoinGroupNoFriendMessage.class, DEFAULT_INSTANCE);
    }

    public static InviteJoinGroupNoFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InviteJoinGroupNoFriendMessage> PARSER;

    public static com.google.protobuf.Parser<InviteJoinGroupNoFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
