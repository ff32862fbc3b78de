package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FriendMessage extends
        GeneratedMessageLite<FriendMessage, FriendMessage.Builder> implements
        FriendMessageOrBuilder {
    private FriendMessage() {
        fUid_ = "";
        msgId_ = "";
        sMsgId_ = "";
        reason_ = "";
    }

    public static final int F_UID_FIELD_NUMBER = 1;
    private String fUid_;

    /**
     * <code>string f_uid = 1;</code>
     * @return The fUid.
     */
    @java.lang.Override
    public String getFUid() {
        return fUid_;
    }

    /**
     * <code>string f_uid = 1;</code>
     * @return The bytes for fUid.
     */
    @java.lang.Override
    public ByteString
    getFUidBytes() {
        return ByteString.copyFromUtf8(fUid_);
    }

    /**
     * <code>string f_uid = 1;</code>
     * @param value The fUid to set.
     */
    private void setFUid(
            String value) {
        value.getClass();
        fUid_ = value;
    }

    /**
     * <code>string f_uid = 1;</code>
     */
    private void clearFUid() {

        fUid_ = getDefaultInstance().getFUid();
    }

    /**
     * <code>string f_uid = 1;</code>
     * @param value The bytes for fUid to set.
     */
    private void setFUidBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        fUid_ = value.toStringUtf8();

    }

    public static final int MSG_ID_FIELD_NUMBER = 2;
    private String msgId_;

    /**
     * <code>string msg_id = 2;</code>
     * @return The msgId.
     */
    @java.lang.Override
    public String getMsgId() {
        return msgId_;
    }

    /**
     * <code>string msg_id = 2;</code>
     * @return The bytes for msgId.
     */
    @java.lang.Override
    public ByteString
    getMsgIdBytes() {
        return ByteString.copyFromUtf8(msgId_);
    }

    /**
     * <code>string msg_id = 2;</code>
     * @param value The msgId to set.
     */
    private void setMsgId(
            String value) {
        value.getClass();
        msgId_ = value;
    }

    /**
     * <code>string msg_id = 2;</code>
     */
    private void clearMsgId() {

        msgId_ = getDefaultInstance().getMsgId();
    }

    /**
     * <code>string msg_id = 2;</code>
     * @param value The bytes for msgId to set.
     */
    private void setMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        msgId_ = value.toStringUtf8();

    }

    public static final int S_MSG_ID_FIELD_NUMBER = 3;
    private String sMsgId_;

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    @java.lang.Override
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    @java.lang.Override
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The sMsgId to set.
     */
    private void setSMsgId(
            String value) {
        value.getClass();
        sMsgId_ = value;
    }

    /**
     * <code>string s_msg_id = 3;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <code>string s_msg_id = 3;</code>
     * @param value The bytes for sMsgId to set.
     */
    private void setSMsgIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;

    /**
     * <code>string reason = 4;</code>
     * @return The reason.
     */
    @java.lang.Override
    public String getReason() {
        return reason_;
    }

    /**
     * <code>string reason = 4;</code>
     * @return The bytes for reason.
     */
    @java.lang.Override
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }

    /**
     * <code>string reason = 4;</code>
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        value.getClass();
        reason_ = value;
    }

    /**
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

        reason_ = getDefaultInstance().getReason();
    }

    /**
     * <code>string reason = 4;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static FriendMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FriendMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FriendMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FriendMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FriendMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FriendMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FriendMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    FriendMessage, Builder> implements
            FriendMessageOrBuilder {
        // Construct using FriendMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string f_uid = 1;</code>
         * @return The fUid.
         */
        @java.lang.Override
        public String getFUid() {
            return instance.getFUid();
        }

        /**
         * <code>string f_uid = 1;</code>
         * @return The bytes for fUid.
         */
        @java.lang.Override
        public ByteString
        getFUidBytes() {
            return instance.getFUidBytes();
        }

        /**
         * <code>string f_uid = 1;</code>
         * @param value The fUid to set.
         * @return This builder for chaining.
         */
        public Builder setFUid(
                String value) {
            copyOnWrite();
            instance.setFUid(value);
            return this;
        }

        /**
         * <code>string f_uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearFUid() {
            copyOnWrite();
            instance.clearFUid();
            return this;
        }

        /**
         * <code>string f_uid = 1;</code>
         * @param value The bytes for fUid to set.
         * @return This builder for chaining.
         */
        public Builder setFUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFUidBytes(value);
            return this;
        }

        /**
         * <code>string msg_id = 2;</code>
         * @return The msgId.
         */
        @java.lang.Override
        public String getMsgId() {
            return instance.getMsgId();
        }

        /**
         * <code>string msg_id = 2;</code>
         * @return The bytes for msgId.
         */
        @java.lang.Override
        public ByteString
        getMsgIdBytes() {
            return instance.getMsgIdBytes();
        }

        /**
         * <code>string msg_id = 2;</code>
         * @param value The msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgId(
                String value) {
            copyOnWrite();
            instance.setMsgId(value);
            return this;
        }

        /**
         * <code>string msg_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgId() {
            copyOnWrite();
            instance.clearMsgId();
            return this;
        }

        /**
         * <code>string msg_id = 2;</code>
         * @param value The bytes for msgId to set.
         * @return This builder for chaining.
         */
        public Builder setMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 3;</code>
         * @return The sMsgId.
         */
        @java.lang.Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        /**
         * <code>string s_msg_id = 3;</code>
         * @return The bytes for sMsgId.
         */
        @java.lang.Override
        public ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * <code>string s_msg_id = 3;</code>
         * @param value The sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <code>string s_msg_id = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <code>string s_msg_id = 3;</code>
         * @param value The bytes for sMsgId to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }

        /**
         * <code>string reason = 4;</code>
         * @return The reason.
         */
        @java.lang.Override
        public String getReason() {
            return instance.getReason();
        }

        /**
         * <code>string reason = 4;</code>
         * @return The bytes for reason.
         */
        @java.lang.Override
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }

        /**
         * <code>string reason = 4;</code>
         * @param value The reason to set.
         * @return This builder for chaining.
         */
        public Builder setReason(
                String value) {
            copyOnWrite();
            instance.setReason(value);
            return this;
        }

        /**
         * <code>string reason = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }

        /**
         * <code>string reason = 4;</code>
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FriendMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "fUid_",
                        "msgId_",
                        "sMsgId_",
                        "reason_",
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
                Parser<FriendMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FriendMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FriendMessage>(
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


    private static final FriendMessage DEFAULT_INSTANCE;
    static {
        FriendMessage defaultInstance = new FriendMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FriendMessage.class, defaultInstance);
    }

    public static FriendMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FriendMessage> PARSER;

    public static Parser<FriendMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
