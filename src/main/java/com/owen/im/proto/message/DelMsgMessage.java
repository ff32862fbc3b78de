package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 删除消息
 * </pre>
 *
 * Protobuf type {@code message.DelMsgMessage}
 */
public final class DelMsgMessage extends
        GeneratedMessageLite<
                DelMsgMessage, DelMsgMessage.Builder> implements
        DelMsgMessageOrBuilder {
    private DelMsgMessage() {
        to_ = "";
        sMsgIds_ = GeneratedMessageLite.emptyProtobufList();
    }
    public static final int TO_FIELD_NUMBER = 1;
    private String to_;
    /**
     * <code>string to = 1;</code>
     * @return The to.
     */
    @Override
    public String getTo() {
        return to_;
    }
    /**
     * <code>string to = 1;</code>
     * @return The bytes for to.
     */
    @Override
    public ByteString
            getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * <code>string to = 1;</code>
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }
    /**
     * <code>string to = 1;</code>
     */
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * <code>string to = 1;</code>
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static final int CTYPE_FIELD_NUMBER = 2;
    private int cType_;
    /**
     * <code>.message.ChatType cType = 2;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <code>.message.ChatType cType = 2;</code>
     * @return The cType.
     */
    @Override
    public com.owen.im.proto.message.ChatType getCType() {
        com.owen.im.proto.message.ChatType result = com.owen.im.proto.message.ChatType.forNumber(cType_);
        return result == null ? com.owen.im.proto.message.ChatType.UNRECOGNIZED : result;
    }
    /**
     * <code>.message.ChatType cType = 2;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
            cType_ = value;
    }
    /**
     * <code>.message.ChatType cType = 2;</code>
     * @param value The cType to set.
     */
    private void setCType(com.owen.im.proto.message.ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <code>.message.ChatType cType = 2;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int SMSGIDS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> sMsgIds_;
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @return A list containing the sMsgIds.
     */
    @Override
    public List<String> getSMsgIdsList() {
        return sMsgIds_;
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @return The count of sMsgIds.
     */
    @Override
    public int getSMsgIdsCount() {
        return sMsgIds_.size();
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param index The index of the element to return.
     * @return The sMsgIds at the given index.
     */
    @Override
    public String getSMsgIds(int index) {
        return sMsgIds_.get(index);
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the sMsgIds at the given index.
     */
    @Override
    public ByteString
            getSMsgIdsBytes(int index) {
        return ByteString.copyFromUtf8(
                sMsgIds_.get(index));
    }
    private void ensureSMsgIdsIsMutable() {
        Internal.ProtobufList<String> tmp =
                sMsgIds_;  if (!tmp.isModifiable()) {
            sMsgIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
          }
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param index The index to set the value at.
     * @param value The sMsgIds to set.
     */
    private void setSMsgIds(
            int index, String value) {
        value.getClass();
    ensureSMsgIdsIsMutable();
        sMsgIds_.set(index, value);
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param value The sMsgIds to add.
     */
    private void addSMsgIds(
            String value) {
        value.getClass();
    ensureSMsgIdsIsMutable();
        sMsgIds_.add(value);
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param values The sMsgIds to add.
     */
    private void addAllSMsgIds(
            Iterable<String> values) {
        ensureSMsgIdsIsMutable();
        AbstractMessageLite.addAll(
                values, sMsgIds_);
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     */
    private void clearSMsgIds() {
        sMsgIds_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string sMsgIds = 3;</code>
     * @param value The bytes of the sMsgIds to add.
     */
    private void addSMsgIdsBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureSMsgIdsIsMutable();
        sMsgIds_.add(value.toStringUtf8());
    }

    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.owen.im.proto.message.DelMsgMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.owen.im.proto.message.DelMsgMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 删除消息
     * </pre>
     *
     * Protobuf type {@code message.DelMsgMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                com.owen.im.proto.message.DelMsgMessage, Builder> implements
            com.owen.im.proto.message.DelMsgMessageOrBuilder {
        // Construct using com.owen.im.proto.message.DelMsgMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string to = 1;</code>
         * @return The to.
         */
        @Override
        public String getTo() {
            return instance.getTo();
        }
        /**
         * <code>string to = 1;</code>
         * @return The bytes for to.
         */
        @Override
        public ByteString
                getToBytes() {
            return instance.getToBytes();
        }
        /**
         * <code>string to = 1;</code>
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
         * <code>string to = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * <code>string to = 1;</code>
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
         * <code>.message.ChatType cType = 2;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <code>.message.ChatType cType = 2;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 2;</code>
         * @return The cType.
         */
        @Override
        public com.owen.im.proto.message.ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <code>.message.ChatType cType = 2;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(com.owen.im.proto.message.ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <code>.message.ChatType cType = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @return A list containing the sMsgIds.
         */
        @Override
        public List<String>
                getSMsgIdsList() {
            return Collections.unmodifiableList(
                    instance.getSMsgIdsList());
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @return The count of sMsgIds.
         */
        @Override
        public int getSMsgIdsCount() {
            return instance.getSMsgIdsCount();
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param index The index of the element to return.
         * @return The sMsgIds at the given index.
         */
        @Override
        public String getSMsgIds(int index) {
            return instance.getSMsgIds(index);
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param index The index of the value to return.
         * @return The bytes of the sMsgIds at the given index.
         */
        @Override
        public ByteString
                getSMsgIdsBytes(int index) {
            return instance.getSMsgIdsBytes(index);
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param index The index to set the value at.
         * @param value The sMsgIds to set.
         * @return This builder for chaining.
         */
        public Builder setSMsgIds(
                int index, String value) {
            copyOnWrite();
            instance.setSMsgIds(index, value);
            return this;
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param value The sMsgIds to add.
         * @return This builder for chaining.
         */
        public Builder addSMsgIds(
                String value) {
            copyOnWrite();
            instance.addSMsgIds(value);
            return this;
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param values The sMsgIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllSMsgIds(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllSMsgIds(values);
            return this;
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearSMsgIds() {
            copyOnWrite();
            instance.clearSMsgIds();
            return this;
        }
        /**
         * <code>repeated string sMsgIds = 3;</code>
         * @param value The bytes of the sMsgIds to add.
         * @return This builder for chaining.
         */
        public Builder addSMsgIdsBytes(
                ByteString value) {
            copyOnWrite();
            instance.addSMsgIdsBytes(value);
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
                return new com.owen.im.proto.message.DelMsgMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "to_",
                        "cType_",
                        "sMsgIds_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\f" +
                            "\u0003\u021a";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.owen.im.proto.message.DelMsgMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.owen.im.proto.message.DelMsgMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.owen.im.proto.message.DelMsgMessage>(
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

    private static final com.owen.im.proto.message.DelMsgMessage DEFAULT_INSTANCE;
    static {
        DelMsgMessage defaultInstance = new DelMsgMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            DelMsgMessage.class, defaultInstance);
    }

    public static com.owen.im.proto.message.DelMsgMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DelMsgMessage> PARSER;

    public static Parser<DelMsgMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

