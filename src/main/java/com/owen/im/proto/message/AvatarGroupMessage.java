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
 * <pre>
 * 系统消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.AvatarGroupMessage}
 */
@SuppressWarnings("all")
public final class AvatarGroupMessage extends
        GeneratedMessageLite<AvatarGroupMessage, AvatarGroupMessage.Builder>
        implements AvatarGroupMessageOrBuilder {
    private AvatarGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gAvatar_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     *群主id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public String getUid() {
        return uid_;
    }

    /**
     * <pre>
     *群主id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    /**
     * <pre>
     *群主id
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
     *群主id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }

    /**
     * <pre>
     *群主id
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
     * string nick = 2;
     */
    public String getNick() {
        return nick_;
    }

    /**
     * string nick = 2;
     */
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    /**
     * string nick = 2;
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }

    /**
     * string nick = 2;
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }

    /**
     * string nick = 2;
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;

    /**
     * <code>string gid = 3;</code>
     */
    public String getGid() {
        return gid_;
    }

    /**
     * <code>string gid = 3;</code>
     */
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    /**
     * <code>string gid = 3;</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }

    /**
     * <code>string gid = 3;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }

    /**
     * <code>string gid = 3;</code>
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_AVATAR_FIELD_NUMBER = 4;
    private String gAvatar_;

    /**
     * <code>string g_avatar = 4;</code>
     */
    public String getGAvatar() {
        return gAvatar_;
    }

    /**
     * <code>string g_avatar = 4;</code>
     */
    public ByteString
    getGAvatarBytes() {
        return ByteString.copyFromUtf8(gAvatar_);
    }

    /**
     * <code>string g_avatar = 4;</code>
     */
    private void setGAvatar(
            String value) {
        value.getClass();

        gAvatar_ = value;
    }

    /**
     * <code>string g_avatar = 4;</code>
     */
    private void clearGAvatar() {

        gAvatar_ = getDefaultInstance().getGAvatar();
    }

    /**
     * <code>string g_avatar = 4;</code>
     */
    private void setGAvatarBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gAvatar_ = value.toStringUtf8();

    }

    public static AvatarGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarGroupMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AvatarGroupMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AvatarGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AvatarGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 系统消息
     * </pre>
     * <p>
     * Protobuf type {@code com.owen.im.proto.message.AvatarGroupMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AvatarGroupMessage, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.AvatarGroupMessage)
            AvatarGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.AvatarGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *群主id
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
         *群主id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }

        /**
         * <pre>
         *群主id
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
         *群主id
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
         *群主id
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
         * string nick = 2;
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }

        /**
         * string nick = 2;
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }

        /**
         * string nick = 2;
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        /**
         * string nick = 2;
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        /**
         * string nick = 2;
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * <code>string gid = 3;</code>
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }

        /**
         * <code>string gid = 3;</code>
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }

        /**
         * <code>string gid = 3;</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        /**
         * <code>string gid = 3;</code>
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }


        /**
         * <code>string g_avatar = 4;</code>
         */
        @Override
        public String getGAvatar() {
            return instance.getGAvatar();
        }

        /**
         * <code>string g_avatar = 4;</code>
         */
        @Override
        public ByteString
        getGAvatarBytes() {
            return instance.getGAvatarBytes();
        }

        /**
         * <code>string g_avatar = 4;</code>
         */
        public Builder setGAvatar(
                String value) {
            copyOnWrite();
            instance.setGAvatar(value);
            return this;
        }

        /**
         * <code>string g_avatar = 4;</code>
         */
        public Builder clearGAvatar() {
            copyOnWrite();
            instance.clearGAvatar();
            return this;
        }

        /**
         * <code>string g_avatar = 4;</code>
         */
        public Builder setGAvatarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGAvatarBytes(value);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.AvatarGroupMessage)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AvatarGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gAvatar_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AvatarGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AvatarGroupMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.AvatarGroupMessage)
    private static final AvatarGroupMessage DEFAULT_INSTANCE;

    static {
        AvatarGroupMessage defaultInstance = new AvatarGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AvatarGroupMessage.class, defaultInstance);
    }

    public static AvatarGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AvatarGroupMessage> PARSER;

    public static com.google.protobuf.Parser<AvatarGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
