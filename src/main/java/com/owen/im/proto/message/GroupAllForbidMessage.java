package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GroupAllForbidMessage}
 */
public final class GroupAllForbidMessage extends
        GeneratedMessageLite<GroupAllForbidMessage,
                GroupAllForbidMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GroupAllForbidMessage)
        GroupAllForbidMessageOrBuilder {
    private GroupAllForbidMessage() {
        uid_ = emptyProtobufList();
        gid_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> uid_;
    /**
     * <code>repeated string uid = 1;</code>
     * @return A list containing the uid.
     */
    @Override
    public java.util.List<String>
    getUidList() {
        return uid_;
    }

    /**
     * <code>repeated string uid = 1;</code>
     * @return The count of uid.
     */
    @Override
    public int getUidCount() {
        return uid_.size();
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param index The index of the element to return.
     * @return The uid at the given index.
     */
    @Override
    public String getUid(int index) {
        return uid_.get(index);
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the uid at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                uid_.get(index));
    }
    private void ensureUidIsMutable() {
        Internal.ProtobufList<String> tmp = uid_;
        if (!tmp.isModifiable()) {
            uid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param index The index to set the value at.
     * @param value The uid to set.
     */
    private void setUid(
            int index, String value) {
        value.getClass();
        ensureUidIsMutable();
        uid_.set(index, value);
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param value The uid to add.
     */
    private void addUid(String value) {
        value.getClass();
        ensureUidIsMutable();
        uid_.add(value);
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param values The uid to add.
     */
    private void addAllUid(
            Iterable<String> values) {
        ensureUidIsMutable();
        AbstractMessageLite.addAll(
                values, uid_);
    }
    /**
     * <code>repeated string uid = 1;</code>
     */
    private void clearUid() {
        uid_ = emptyProtobufList();
    }
    /**
     * <code>repeated string uid = 1;</code>
     * @param value The bytes of the uid to add.
     */
    private void addUidBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureUidIsMutable();
        uid_.add(value.toStringUtf8());
    }

    public static final int GID_FIELD_NUMBER = 2;
    private String gid_;
    /**
     * <code>string gid = 2;</code>
     * @return The gid.
     */
    @Override
    public String getGid() {
        return gid_;
    }
    /**
     * <code>string gid = 2;</code>
     * @return The bytes for gid.
     */
    @Override
    public com.google.protobuf.ByteString
    getGidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gid_);
    }
    /**
     * <code>string gid = 2;</code>
     * @param value The gid to set.
     */
    private void setGid(
            String value) {
        value.getClass();

        gid_ = value;
    }
    /**
     * <code>string gid = 2;</code>
     */
    private void clearGid() {

        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <code>string gid = 2;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static GroupAllForbidMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupAllForbidMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupAllForbidMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupAllForbidMessage parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupAllForbidMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupAllForbidMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupAllForbidMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupAllForbidMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupAllForbidMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }public static GroupAllForbidMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupAllForbidMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupAllForbidMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupAllForbidMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupAllForbidMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupAllForbidMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:GroupAllForbidMessage)
            GroupAllForbidMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupAllForbidMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated string uid = 1;</code>
         * @return A list containing the uid.
         */
        @Override
        public java.util.List<String>
        getUidList() {
            return java.util.Collections.unmodifiableList(
                    ((GroupAllForbidMessage) instance).getUidList());
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @return The count of uid.
         */
        @Override
        public int getUidCount() {
            return ((GroupAllForbidMessage) instance).getUidCount();
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param index The index of the element to return.
         * @return The uid at the given index.
         */
        @Override
        public String getUid(int index) {
            return ((GroupAllForbidMessage) instance).getUid(index);
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the uid at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getUidBytes(int index) {
            return ((GroupAllForbidMessage) instance).getUidBytes(index);
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param index The index to set the value at.
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                int index, String value) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).setUid(index, value);
            return this;
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param value The uid to add.
         * @return This builder for chaining.
         */
        public Builder addUid(
                String value) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).addUid(value);
            return this;
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param values The uid to add.
         * @return This builder for chaining.
         */
        public Builder addAllUid(
                Iterable<String> values) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).addAllUid(values);
            return this;
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).clearUid();
            return this;
        }
        /**
         * <code>repeated string uid = 1;</code>
         * @param value The bytes of the uid to add.
         * @return This builder for chaining.
         */
        public Builder addUidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).addUidBytes(value);
            return this;
        }

        /**
         * <code>string gid = 2;</code>
         * @return The gid.
         */
        @Override
        public String getGid() {
            return ((GroupAllForbidMessage) instance).getGid();
        }
        /**
         * <code>string gid = 2;</code>
         * @return The bytes for gid.
         */
        @Override
        public com.google.protobuf.ByteString
        getGidBytes() {
            return ((GroupAllForbidMessage) instance).getGidBytes();
        }
        /**
         * <code>string gid = 2;</code>
         * @param value The gid to set.
         * @return This builder for chaining.
         */
        public Builder setGid(
                String value) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).setGid(value);
            return this;
        }
        /**
         * <code>string gid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearGid() {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).clearGid();
            return this;
        }
        /**
         * <code>string gid = 2;</code>
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((GroupAllForbidMessage) instance).setGidBytes(value);
            return this;
        }


        // @@protoc_insertion_point(builder_scope:GroupAllForbidMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupAllForbidMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "gid_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupAllForbidMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupAllForbidMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupAllForbidMessage>(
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


    // @@protoc_insertion_point(class_scope:GroupAllForbidMessage)
    private static final GroupAllForbidMessage DEFAULT_INSTANCE;
    static {
        GroupAllForbidMessage defaultInstance = new GroupAllForbidMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupAllForbidMessage.class, defaultInstance);
    }

    public static GroupAllForbidMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupAllForbidMessage> PARSER;

    public static com.google.protobuf.Parser<GroupAllForbidMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
