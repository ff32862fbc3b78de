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
 * Protobuf type {@code com.owen.im.proto.message.NameGroupMessage}
 */
public final class NameGroupMessage extends GeneratedMessageLite<NameGroupMessage, NameGroupMessage.Builder> implements NameGroupMessageOrBuilder {
    private NameGroupMessage() {
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_ = "";

    public String getUid() {
        return uid_;
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }

    private void setUid(String value) {
        if (value == null) {
            throw null;
        }
        uid_ = value;
    }

    private void setUidBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    private void clearUid() {
        uid_ = getDefaultInstance().getUid();
    }

    public static final int NICK_FIELD_NUMBER = 2;
    private String nick_ = "";

    public String getNick() {
        return nick_;
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }

    private void setNick(String value) {
        if (value == null) {
            throw null;
        }
        nick_ = value;
    }

    private void setNickBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_ = "";

    public String getGid() {
        return gid_;
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }

    private void setGid(String value) {
        if (value == null) {
            throw null;
        }
        gid_ = value;
    }

    private void setGidBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    private void clearGid() {
        gid_ = getDefaultInstance().getGid();
    }

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_ = "";

    public String getGName() {
        return gName_;
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }

    private void setGName(String value) {
        if (value == null) {
            throw null;
        }
        gName_ = value;
    }

    private void setGNameBytes(ByteString value) {
        if (value == null) {
            throw null;
        }
        checkByteStringIsUtf8(value);
        this.gName_ = value.toStringUtf8();
    }

    private void clearGName() {
        gName_ = getDefaultInstance().getGName();
    }

    public static NameGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameGroupMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NameGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameGroupMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NameGroupMessage builder) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(builder);
    }

    /**
     * Protobuf type {@code com.owen.im.proto.message.NameGroupMessage}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NameGroupMessage, Builder> implements NameGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.NameGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUid() {
            return instance.getUid();
        }

        public ByteString getUidBytes() {
            return instance.getUidBytes();
        }

        public Builder setUid(String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder setUidBytes(ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        public String getNick() {
            return instance.getNick();
        }

        public ByteString getNickBytes() {
            return instance.getNickBytes();
        }

        public Builder setNick(String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }

        public Builder setNickBytes(ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }

        public String getGid() {
            return instance.getGid();
        }

        public ByteString getGidBytes() {
            return instance.getGidBytes();
        }

        public Builder setGid(String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }

        public Builder setGidBytes(ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }

        public String getGName() {
            return instance.getGName();
        }

        public ByteString getGNameBytes() {
            return instance.getGNameBytes();
        }

        public Builder setGName(String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }

        public Builder setGNameBytes(ByteString value) {
            copyOnWrite();
            instance.setGNameBytes(value);
            return this;
        }

        public Builder clearGName() {
            copyOnWrite();
            instance.clearGName();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.NameGroupMessage)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NameGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "nick_",
                        "gid_",
                        "gName_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<NameGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NameGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NameGroupMessage>(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.NameGroupMessage)
    private static final NameGroupMessage DEFAULT_INSTANCE;

    static {
        NameGroupMessage defaultInstance = new NameGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NameGroupMessage.class, defaultInstance);
    }

    public static NameGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NameGroupMessage> PARSER;

    public static com.google.protobuf.Parser<NameGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
