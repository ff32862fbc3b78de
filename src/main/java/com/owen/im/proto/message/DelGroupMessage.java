package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DelGroupMessage extends
        GeneratedMessageLite<DelGroupMessage,
                DelGroupMessage.Builder> implements
        DelGroupMessageOrBuilder {
    private DelGroupMessage() {
        uid_ = "";
        nick_ = "";
        gid_ = "";
        gName_ = "";
        reason_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;
    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    @Override
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
     */
    private void clearUid() {

        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *标准的蛇形命名
     * </pre>
     *
     * <code>string uid = 1 [json_name = "uid"];</code>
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
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    @Override
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    @Override
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    private void clearNick() {

        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *群友昵称
     * </pre>
     *
     * <code>string nick = 2 [json_name = "nick"];</code>
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 3;
    private String gid_;
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    @Override
    public ByteString
    getGidBytes() {
        return ByteString.copyFromUtf8(gid_);
    }
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 3 [json_name = "gid"];</code>
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int G_NAME_FIELD_NUMBER = 4;
    private String gName_;
    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    @Override
    public String getGName() {
        return gName_;
    }
    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    @Override
    public ByteString
    getGNameBytes() {
        return ByteString.copyFromUtf8(gName_);
    }
    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    private void setGName(
            String value) {
        value.getClass();

        gName_ = value;
    }
    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    private void clearGName() {

        gName_ = getDefaultInstance().getGName();
    }
    /**
     * <pre>
     *群名字
     * </pre>
     *
     * <code>string g_name = 4 [json_name = "gName"];</code>
     */
    private void setGNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gName_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 5;
    private String reason_;
    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    @Override
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    @Override
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     *移出理由(自动生成，例如"某成员被群主T 出群聊")
     * </pre>
     *
     * <code>string reason = 5 [json_name = "reason"];</code>
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static DelGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DelGroupMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelGroupMessage parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DelGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DelGroupMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DelGroupMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DelGroupMessage parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DelGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DelGroupMessage parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DelGroupMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DelGroupMessage parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DelGroupMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DelGroupMessage, Builder> implements
            DelGroupMessageOrBuilder {
        // Construct using com.owen.im.proto.message.DelGroupMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *标准的蛇形命名
         * </pre>
         *
         * <code>string uid = 1 [json_name = "uid"];</code>
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *标准的蛇形命名
         * </pre>
         *
         * <code>string uid = 1 [json_name = "uid"];</code>
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <pre>
         *标准的蛇形命名
         * </pre>
         *
         * <code>string uid = 1 [json_name = "uid"];</code>
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *标准的蛇形命名
         * </pre>
         *
         * <code>string uid = 1 [json_name = "uid"];</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <pre>
         *标准的蛇形命名
         * </pre>
         *
         * <code>string uid = 1 [json_name = "uid"];</code>
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }


        /**
         * <pre>
         *群友昵称
         * </pre>
         *
         * <code>string nick = 2 [json_name = "nick"];</code>
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *群友昵称
         * </pre>
         *
         * <code>string nick = 2 [json_name = "nick"];</code>
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         *群友昵称
         * </pre>
         *
         * <code>string nick = 2 [json_name = "nick"];</code>
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <pre>
         *群友昵称
         * </pre>
         *
         * <code>string nick = 2 [json_name = "nick"];</code>
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <pre>
         *群友昵称
         * </pre>
         *
         * <code>string nick = 2 [json_name = "nick"];</code>
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }


        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 3 [json_name = "gid"];</code>
         */
        @Override
        public String getGid() {
            return instance.getGid();
        }
        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 3 [json_name = "gid"];</code>
         */
        @Override
        public ByteString
        getGidBytes() {
            return instance.getGidBytes();
        }
        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 3 [json_name = "gid"];</code>
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            instance.setGid(value);
            return this;
        }
        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 3 [json_name = "gid"];</code>
         */
        public Builder clearGid() {
            copyOnWrite();
            instance.clearGid();
            return this;
        }
        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 3 [json_name = "gid"];</code>
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }


        /**
         * <pre>
         *群名字
         * </pre>
         *
         * <code>string g_name = 4 [json_name = "gName"];</code>
         */
        @Override
        public String getGName() {
            return instance.getGName();
        }
        /**
         * <pre>
         *群名字
         * </pre>
         *
         * <code>string g_name = 4 [json_name = "gName"];</code>
         */
        @Override
        public ByteString
        getGNameBytes() {
            return instance.getGNameBytes();
        }
        /**
         * <pre>
         *群名字
         * </pre>
         *
         * <code>string g_name = 4 [json_name = "gName"];</code>
         */
        public Builder setGName(
                String value) {
            copyOnWrite();
            instance.setGName(value);
            return this;
        }
        /**
         * <pre>
         *群名字
         * </pre>
         *
         * <code>string g_name = 4 [json_name = "gName"];</code>
         */
        public Builder clearGName() {
            copyOnWrite();
            instance.clearGName();
            return this;
        }
        /**
         * <pre>
         *群名字
         * </pre>
         *
         * <code>string g_name = 4 [json_name = "gName"];</code>
         */
        public Builder setGNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGNameBytes(value);
            return this;
        }


        /**
         * <pre>
         *移出理由(自动生成，例如"某成员被群主T 出群聊")
         * </pre>
         *
         * <code>string reason = 5 [json_name = "reason"];</code>
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }
        /**
         * <pre>
         *移出理由(自动生成，例如"某成员被群主T 出群聊")
         * </pre>
         *
         * <code>string reason = 5 [json_name = "reason"];</code>
         */
        @Override
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <pre>
         *移出理由(自动生成，例如"某成员被群主T 出群聊")
         * </pre>
         *
         * <code>string reason = 5 [json_name = "reason"];</code>
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }
        /**
         * <pre>
         *移出理由(自动生成，例如"某成员被群主T 出群聊")
         * </pre>
         *
         * <code>string reason = 5 [json_name = "reason"];</code>
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         *移出理由(自动生成，例如"某成员被群主T 出群聊")
         * </pre>
         *
         * <code>string reason = 5 [json_name = "reason"];</code>
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DelGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "gid_",
                        "gName_",
                        "reason_",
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
                com.google.protobuf.Parser<DelGroupMessage> PARSER = com.owen.im.proto.message.DelGroupMessage.PARSER;
                if (PARSER == null) {
                    synchronized (DelGroupMessage.class) {
                        PARSER = com.owen.im.proto.message.DelGroupMessage.PARSER;
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<DelGroupMessage>(
                                            DEFAULT_INSTANCE);
                            com.owen.im.proto.message.DelGroupMessage.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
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


    private static final DelGroupMessage DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new DelGroupMessage();
        GeneratedMessageLite.registerDefaultInstance(
                DelGroupMessage.class, DEFAULT_INSTANCE);
    }
    public static DelGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DelGroupMessage> PARSER;

    public static com.google.protobuf.Parser<DelGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
