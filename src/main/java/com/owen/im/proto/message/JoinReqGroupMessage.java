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

public final class JoinReqGroupMessage extends GeneratedMessageLite<JoinReqGroupMessage, JoinReqGroupMessage.Builder> implements JoinReqGroupMessageOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int NICK_FIELD_NUMBER = 2;
    public static final int GID_FIELD_NUMBER = 3;
    public static final int G_NAME_FIELD_NUMBER = 4;
    public static final int REASON_FIELD_NUMBER = 5;
    private static final JoinReqGroupMessage DEFAULT_INSTANCE = new JoinReqGroupMessage();
    private static volatile Parser<JoinReqGroupMessage> PARSER;
    private String uid_ = "";
    private String nick_ = "";
    private String gid_ = "";
    private String gName_ = "";
    private String reason_ = "";

    private JoinReqGroupMessage() {
    }

    public static JoinReqGroupMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinReqGroupMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinReqGroupMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinReqGroupMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinReqGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static JoinReqGroupMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static JoinReqGroupMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinReqGroupMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinReqGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinReqGroupMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static JoinReqGroupMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static JoinReqGroupMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(JoinReqGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static JoinReqGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<JoinReqGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getUid() {
        return this.uid_;
    }

    private void setUid(String value) {
        if (value != null) {
            this.uid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUid() {
        this.uid_ = getDefaultInstance().getUid();
    }

    public ByteString getUidBytes() {
        return ByteString.copyFromUtf8(this.uid_);
    }

    private void setUidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.uid_ = value.toStringUtf8();
    }

    public String getNick() {
        return this.nick_;
    }

    private void setNick(String value) {
        if (value != null) {
            this.nick_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearNick() {
        this.nick_ = getDefaultInstance().getNick();
    }

    public ByteString getNickBytes() {
        return ByteString.copyFromUtf8(this.nick_);
    }

    private void setNickBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.nick_ = value.toStringUtf8();
    }

    public String getGid() {
        return this.gid_;
    }

    private void setGid(String value) {
        if (value != null) {
            this.gid_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearGid() {
        this.gid_ = getDefaultInstance().getGid();
    }

    public ByteString getGidBytes() {
        return ByteString.copyFromUtf8(this.gid_);
    }

    private void setGidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.gid_ = value.toStringUtf8();
    }

    public String getGName() {
        return this.gName_;
    }

    private void setGName(String value) {
        if (value != null) {
            this.gName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearGName() {
        this.gName_ = getDefaultInstance().getGName();
    }

    public ByteString getGNameBytes() {
        return ByteString.copyFromUtf8(this.gName_);
    }

    private void setGNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.gName_ = value.toStringUtf8();
    }

    public String getReason() {
        return this.reason_;
    }

    private void setReason(String value) {
        if (value != null) {
            this.reason_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    private void setReasonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new JoinReqGroupMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"uid_", "nick_", "gid_", "gName_", "reason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<JoinReqGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (JoinReqGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(JoinReqGroupMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<JoinReqGroupMessage, Builder> implements JoinReqGroupMessageOrBuilder {
        private Builder() {
            super(JoinReqGroupMessage.DEFAULT_INSTANCE);
        }

        public String getUid() {
            return ((JoinReqGroupMessage) this.instance).getUid();
        }

        public Builder setUid(String value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).clearUid();
            return this;
        }

        public ByteString getUidBytes() {
            return ((JoinReqGroupMessage) this.instance).getUidBytes();
        }

        public Builder setUidBytes(ByteString value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setUidBytes(value);
            return this;
        }

        public String getNick() {
            return ((JoinReqGroupMessage) this.instance).getNick();
        }

        public Builder setNick(String value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setNick(value);
            return this;
        }

        public Builder clearNick() {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).clearNick();
            return this;
        }

        public ByteString getNickBytes() {
            return ((JoinReqGroupMessage) this.instance).getNickBytes();
        }

        public Builder setNickBytes(ByteString value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setNickBytes(value);
            return this;
        }

        public String getGid() {
            return ((JoinReqGroupMessage) this.instance).getGid();
        }

        public Builder setGid(String value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setGid(value);
            return this;
        }

        public Builder clearGid() {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).clearGid();
            return this;
        }

        public ByteString getGidBytes() {
            return ((JoinReqGroupMessage) this.instance).getGidBytes();
        }

        public Builder setGidBytes(ByteString value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setGidBytes(value);
            return this;
        }

        public String getGName() {
            return ((JoinReqGroupMessage) this.instance).getGName();
        }

        public Builder setGName(String value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setGName(value);
            return this;
        }

        public Builder clearGName() {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).clearGName();
            return this;
        }

        public ByteString getGNameBytes() {
            return ((JoinReqGroupMessage) this.instance).getGNameBytes();
        }

        public Builder setGNameBytes(ByteString value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setGNameBytes(value);
            return this;
        }

        public String getReason() {
            return ((JoinReqGroupMessage) this.instance).getReason();
        }

        public Builder setReason(String value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setReason(value);
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).clearReason();
            return this;
        }

        public ByteString getReasonBytes() {
            return ((JoinReqGroupMessage) this.instance).getReasonBytes();
        }

        public Builder setReasonBytes(ByteString value) {
            copyOnWrite();
            ((JoinReqGroupMessage) this.instance).setReasonBytes(value);
            return this;
        }
    }
}
