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
 * 邀请黑名单好友入群
 * </pre>
 *
 * Protobuf type {@code message.InviteJoinGroupBlackFriendMessage}
 */
public final class InviteJoinGroupBlackFriendMessage extends
        GeneratedMessageLite<
                InviteJoinGroupBlackFriendMessage, InviteJoinGroupBlackFriendMessage.Builder> implements
        InviteJoinGroupBlackFriendMessageOrBuilder {
    private InviteJoinGroupBlackFriendMessage() {
        gid_ = "";
        uid_ = "";
        nick_ = "";
        inviteUid_ = "";
        inviteNick_ = "";
    }
    public static final int GID_FIELD_NUMBER = 1;
    private String gid_;
    /**
     * <code>string gid = 1;</code>
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 1;</code>
     * @return The bytes for gid.
     */
    @Override
    public ByteString
            getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <code>string gid = 1;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 1;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int UID_FIELD_NUMBER = 2;
    private String uid_;
    /**
     * <code>string uid = 2;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <code>string uid = 2;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
            getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <code>string uid = 2;</code>
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <code>string uid = 2;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <code>string uid = 2;</code>
     * @param value The bytes for uid to set.
     */
    private void setUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        uid_ = value.toStringUtf8();

    }

    public static final int NICK_FIELD_NUMBER = 3;
    private String nick_;
    /**
     * <code>string nick = 3;</code>
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }
    /**
     * <code>string nick = 3;</code>
     * @return The bytes for nick.
     */
    @Override
    public ByteString
            getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <code>string nick = 3;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <code>string nick = 3;</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <code>string nick = 3;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int INVITEUID_FIELD_NUMBER = 4;
    private String inviteUid_;
    /**
     * <code>string inviteUid = 4;</code>
     * @return The inviteUid.
     */
    @Override
    public String getInviteUid() {
        return inviteUid_;
    }
    /**
     * <code>string inviteUid = 4;</code>
     * @return The bytes for inviteUid.
     */
    @Override
    public ByteString
            getInviteUidBytes() {
        return ByteString.copyFromUtf8(inviteUid_);
    }
    /**
     * <code>string inviteUid = 4;</code>
     * @param value The inviteUid to set.
     */
    private void setInviteUid(
            String value) {
        value.getClass();

        inviteUid_ = value;
    }
    /**
     * <code>string inviteUid = 4;</code>
     */
    private void clearInviteUid() {

        inviteUid_ = getDefaultInstance().getInviteUid();
    }
    /**
     * <code>string inviteUid = 4;</code>
     * @param value The bytes for inviteUid to set.
     */
    private void setInviteUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        inviteUid_ = value.toStringUtf8();

    }

    public static final int INVITENICK_FIELD_NUMBER = 5;
    private String inviteNick_;
    /**
     * <code>string inviteNick = 5;</code>
     * @return The inviteNick.
     */
    @Override
    public String getInviteNick() {
        return inviteNick_;
    }
    /**
     * <code>string inviteNick = 5;</code>
     * @return The bytes for inviteNick.
     */
    @Override
    public ByteString
            getInviteNickBytes() {
        return ByteString.copyFromUtf8(inviteNick_);
    }
    /**
     * <code>string inviteNick = 5;</code>
     * @param value The inviteNick to set.
     */
    private void setInviteNick(
            String value) {
        value.getClass();

        inviteNick_ = value;
    }
    /**
     * <code>string inviteNick = 5;</code>
     */
    private void clearInviteNick() {

        inviteNick_ = getDefaultInstance().getInviteNick();
    }
    /**
     * <code>string inviteNick = 5;</code>
     * @param value The bytes for inviteNick to set.
     */
    private void setInviteNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        inviteNick_ = value.toStringUtf8();

    }

    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 邀请黑名单好友入群
     * </pre>
     *
     * Protobuf type {@code message.InviteJoinGroupBlackFriendMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage, Builder> implements
            com.owen.im.proto.message.InviteJoinGroupBlackFriendMessageOrBuilder {
        // Construct using com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string gid = 1;</code>
         * @return The gid.
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <code>string gid = 1;</code>
         * @return The bytes for gid.
         */
        @Override
        public ByteString
                getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <code>string gid = 1;</code>
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <code>string gid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <code>string gid = 1;</code>
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <code>string uid = 2;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <code>string uid = 2;</code>
         * @return The bytes for uid.
         */
        @Override
        public ByteString
                getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <code>string uid = 2;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <code>string uid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <code>string uid = 2;</code>
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <code>string nick = 3;</code>
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <code>string nick = 3;</code>
         * @return The bytes for nick.
         */
        @Override
        public ByteString
                getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <code>string nick = 3;</code>
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <code>string nick = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <code>string nick = 3;</code>
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <code>string inviteUid = 4;</code>
         * @return The inviteUid.
         */
        @Override
        public String getInviteUid() {
            return instance.getInviteUid();
        }
        /**
         * <code>string inviteUid = 4;</code>
         * @return The bytes for inviteUid.
         */
        @Override
        public ByteString
                getInviteUidBytes() {
            return instance.getInviteUidBytes();
        }
        /**
         * <code>string inviteUid = 4;</code>
         * @param value The inviteUid to set.
         * @return This builder for chaining.
         */
        public Builder setInviteUid(
                String value) {
            copyOnWrite();
            instance.setInviteUid(value);
            return this;
        }
        /**
         * <code>string inviteUid = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearInviteUid() {
            copyOnWrite();
            instance.clearInviteUid();
            return this;
        }
        /**
         * <code>string inviteUid = 4;</code>
         * @param value The bytes for inviteUid to set.
         * @return This builder for chaining.
         */
        public Builder setInviteUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setInviteUidBytes(value);
            return this;
        }

        /**
         * <code>string inviteNick = 5;</code>
         * @return The inviteNick.
         */
        @Override
        public String getInviteNick() {
            return instance.getInviteNick();
        }
        /**
         * <code>string inviteNick = 5;</code>
         * @return The bytes for inviteNick.
         */
        @Override
        public ByteString
                getInviteNickBytes() {
            return instance.getInviteNickBytes();
        }
        /**
         * <code>string inviteNick = 5;</code>
         * @param value The inviteNick to set.
         * @return This builder for chaining.
         */
        public Builder setInviteNick(
                String value) {
            copyOnWrite();
            instance.setInviteNick(value);
            return this;
        }
        /**
         * <code>string inviteNick = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearInviteNick() {
            copyOnWrite();
            instance.clearInviteNick();
            return this;
        }
        /**
         * <code>string inviteNick = 5;</code>
         * @param value The bytes for inviteNick to set.
         * @return This builder for chaining.
         */
        public Builder setInviteNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setInviteNickBytes(value);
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
                return new com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "gid_",
                        "uid_",
                        "nick_",
                        "inviteUid_",
                        "inviteNick_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\u0208\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage>(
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

    private static final com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage DEFAULT_INSTANCE;
    static {
        InviteJoinGroupBlackFriendMessage defaultInstance = new InviteJoinGroupBlackFriendMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            InviteJoinGroupBlackFriendMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.InviteJoinGroupBlackFriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InviteJoinGroupBlackFriendMessage> PARSER;

    public static Parser<InviteJoinGroupBlackFriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

