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
 * 消息已读范围更新
 * </pre>
 *
 * Protobuf type {@code message.UpdateMsgReads}
 */
public final class UpdateMsgReads extends
        GeneratedMessageLite<
                UpdateMsgReads, UpdateMsgReads.Builder> implements
        UpdateMsgReadsOrBuilder {
    private UpdateMsgReads() {
        from_ = "";
        to_ = "";
    }
    public static final int FROM_FIELD_NUMBER = 1;
    private String from_;
    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @return The from.
     */
    @Override
    public String getFrom() {
        return from_;
    }
    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @return The bytes for from.
     */
    @Override
    public ByteString
            getFromBytes() {
        return ByteString.copyFromUtf8(from_);
    }
    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @param value The from to set.
     */
    private void setFrom(
            String value) {
        value.getClass();

        from_ = value;
    }
    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     */
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }
    /**
     * <pre>
     * 已读的用户
     * </pre>
     *
     * <code>string from = 1;</code>
     * @param value The bytes for from to set.
     */
    private void setFromBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 2;
    private String to_;
    /**
     * <code>string to = 2;</code>
     * @return The to.
     */
    @Override
    public String getTo() {
        return to_;
    }
    /**
     * <code>string to = 2;</code>
     * @return The bytes for to.
     */
    @Override
    public ByteString
            getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * <code>string to = 2;</code>
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }
    /**
     * <code>string to = 2;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * <code>string to = 2;</code>
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int CTYPE_FIELD_NUMBER = 3;
    private int cType_;
    /**
     * <code>.message.ChatType cType = 3;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.message.ChatType cType = 3;</code>
     * @return The cType.
     */
    @Override
    public com.owen.im.proto.message.ChatType getCType() {
        com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(cType_);
        return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.message.ChatType cType = 3;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
            cType_ = value;
    }
    /**
     * <code>.message.ChatType cType = 3;</code>
     * @param value The cType to set.
     */
    private void setCType(com.owen.im.proto.message.ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <code>.message.ChatType cType = 3;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int STARTSENDERCLIENTSEQ_FIELD_NUMBER = 4;
    private long startSenderClientSeq_;
    /**
     * <code>int64 startSenderClientSeq = 4;</code>
     * @return The startSenderClientSeq.
     */
    @Override
    public long getStartSenderClientSeq() {
        return startSenderClientSeq_;
    }
    /**
     * <code>int64 startSenderClientSeq = 4;</code>
     * @param value The startSenderClientSeq to set.
     */
    private void setStartSenderClientSeq(long value) {

        startSenderClientSeq_ = value;
    }
    /**
     * <code>int64 startSenderClientSeq = 4;</code>
     */
    private void clearStartSenderClientSeq() {

        startSenderClientSeq_ = 0L;
    }

    public static final int ENDSENDERCLIENTSEQ_FIELD_NUMBER = 5;
    private long endSenderClientSeq_;
    /**
     * <code>int64 endSenderClientSeq = 5;</code>
     * @return The endSenderClientSeq.
     */
    @Override
    public long getEndSenderClientSeq() {
        return endSenderClientSeq_;
    }
    /**
     * <code>int64 endSenderClientSeq = 5;</code>
     * @param value The endSenderClientSeq to set.
     */
    private void setEndSenderClientSeq(long value) {

        endSenderClientSeq_ = value;
    }
    /**
     * <code>int64 endSenderClientSeq = 5;</code>
     */
    private void clearEndSenderClientSeq() {

        endSenderClientSeq_ = 0L;
    }

    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.UpdateMsgReads parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.UpdateMsgReads prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 消息已读范围更新
     * </pre>
     *
     * Protobuf type {@code message.UpdateMsgReads}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.UpdateMsgReads, Builder> implements
            com.owen.im.proto.message.UpdateMsgReadsOrBuilder {
        // Construct using com.owen.im.proto.message.UpdateMsgReads.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 已读的用户
         * </pre>
         *
         * <code>string from = 1;</code>
         * @return The from.
         */
        @Override
        public String getFrom() {
            return instance.getFrom();
        }
        /**
         * <pre>
         * 已读的用户
         * </pre>
         *
         * <code>string from = 1;</code>
         * @return The bytes for from.
         */
        @Override
        public ByteString
                getFromBytes() {
            return instance.getFromBytes();
        }
        /**
         * <pre>
         * 已读的用户
         * </pre>
         *
         * <code>string from = 1;</code>
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * <pre>
         * 已读的用户
         * </pre>
         *
         * <code>string from = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }
        /**
         * <pre>
         * 已读的用户
         * </pre>
         *
         * <code>string from = 1;</code>
         * @param value The bytes for from to set.
         * @return This builder for chaining.
         */
        public Builder setFromBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromBytes(value);
            return this;
        }

        /**
         * <code>string to = 2;</code>
         * @return The to.
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }
        /**
         * <code>string to = 2;</code>
         * @return The bytes for to.
         */
        @Override
        public ByteString
                getToBytes() {
            return instance.getToBytes();
        }
        /**
         * <code>string to = 2;</code>
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * <code>string to = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * <code>string to = 2;</code>
         * @param value The bytes for to to set.
         * @return This builder for chaining.
         */
        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

        /**
         * <code>.message.ChatType cType = 3;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <code>.message.ChatType cType = 3;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 3;</code>
         * @return The cType.
         */
        @Override
        public com.owen.im.proto.message.ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <code>.message.ChatType cType = 3;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(com.owen.im.proto.message.ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <code>int64 startSenderClientSeq = 4;</code>
         * @return The startSenderClientSeq.
         */
        @Override
        public long getStartSenderClientSeq() {
            return instance.getStartSenderClientSeq();
        }
        /**
         * <code>int64 startSenderClientSeq = 4;</code>
         * @param value The startSenderClientSeq to set.
         * @return This builder for chaining.
         */
        public Builder setStartSenderClientSeq(long value) {
            copyOnWrite();
            instance.setStartSenderClientSeq(value);
            return this;
        }
        /**
         * <code>int64 startSenderClientSeq = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearStartSenderClientSeq() {
            copyOnWrite();
            instance.clearStartSenderClientSeq();
            return this;
        }

        /**
         * <code>int64 endSenderClientSeq = 5;</code>
         * @return The endSenderClientSeq.
         */
        @Override
        public long getEndSenderClientSeq() {
            return instance.getEndSenderClientSeq();
        }
        /**
         * <code>int64 endSenderClientSeq = 5;</code>
         * @param value The endSenderClientSeq to set.
         * @return This builder for chaining.
         */
        public Builder setEndSenderClientSeq(long value) {
            copyOnWrite();
            instance.setEndSenderClientSeq(value);
            return this;
        }
        /**
         * <code>int64 endSenderClientSeq = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearEndSenderClientSeq() {
            copyOnWrite();
            instance.clearEndSenderClientSeq();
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
                return new com.owen.im.proto.message.UpdateMsgReads();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "from_",
                        "to_",
                        "cType_",
                        "startSenderClientSeq_",
                        "endSenderClientSeq_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                            "\u0003\f\u0004\u0002\u0005\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.UpdateMsgReads> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.UpdateMsgReads.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.UpdateMsgReads>(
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

    private static final com.owen.im.proto.message.UpdateMsgReads DEFAULT_INSTANCE;
    static {
        UpdateMsgReads defaultInstance = new UpdateMsgReads();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            UpdateMsgReads.class, defaultInstance);
    }

    public static com.owen.im.proto.message.UpdateMsgReads getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateMsgReads> PARSER;

    public static Parser<UpdateMsgReads> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

