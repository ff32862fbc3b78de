package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code GroupCloseSearchUserMessage}
 */
public final class GroupCloseSearchUserMessage extends
        GeneratedMessageLite<GroupCloseSearchUserMessage,
                GroupCloseSearchUserMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:GroupCloseSearchUserMessage)
        GroupCloseSearchUserMessageOrBuilder {
    private GroupCloseSearchUserMessage() {
        gId_ = "";
    }

    public static final int G_ID_FIELD_NUMBER = 1;
    private String gId_;
    /**
     * <code>string g_id = 1;</code>
     * @return The gId.
     */
    @Override
    public String getGId() {
        return gId_;
    }
    /**
     * <code>string g_id = 1;</code>
     * @return The bytes for gId.
     */
    @Override
    public com.google.protobuf.ByteString
    getGIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(gId_);
    }
    /**
     * <code>string g_id = 1;</code>
     * @param value The gId to set.
     */
    private void setGId(
            String value) {
        value.getClass();

        gId_ = value;
    }
    /**
     * <code>string g_id = 1;</code>
     */
    private void clearGId() {

        gId_ = getDefaultInstance().getGId();
    }
    /**
     * <code>string g_id = 1;</code>
     * @param value The bytes for gId to set.
     */
    private void setGIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        gId_ = value.toStringUtf8();

    }

    public static final int CLOSE_SEARCH_USER_FIELD_NUMBER = 2;
    private int closeSearchUser_;
    /**
     * <code>int32 close_search_user = 2;</code>
     * @return The closeSearchUser.
     */
    @Override
    public int getCloseSearchUser() {
        return closeSearchUser_;
    }
    /**
     * <code>int32 close_search_user = 2;</code>
     * @param value The closeSearchUser to set.
     */
    private void setCloseSearchUser(int value) {

        closeSearchUser_ = value;
    }
    /**
     * <code>int32 close_search_user = 2;</code>
     */
    private void clearCloseSearchUser() {

        closeSearchUser_ = 0;
    }

    public static GroupCloseSearchUserMessage parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }public static GroupCloseSearchUserMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupCloseSearchUserMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GroupCloseSearchUserMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GroupCloseSearchUserMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GroupCloseSearchUserMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:GroupCloseSearchUserMessage)
            GroupCloseSearchUserMessageOrBuilder {
        // Construct using com.owen.im.proto.message.GroupCloseSearchUserMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string g_id = 1;</code>
         * @return The gId.
         */
        @Override
        public String getGId() {
            return ((GroupCloseSearchUserMessage) instance).getGId();
        }
        /**
         * <code>string g_id = 1;</code>
         * @return The bytes for gId.
         */
        @Override
        public com.google.protobuf.ByteString
        getGIdBytes() {
            return ((GroupCloseSearchUserMessage) instance).getGIdBytes();
        }
        /**
         * <code>string g_id = 1;</code>
         * @param value The gId to set.
         * @return This builder for chaining.
         */
        public Builder setGId(
                String value) {
            copyOnWrite();
            ((GroupCloseSearchUserMessage) instance).setGId(value);
            return this;
        }
        /**
         * <code>string g_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearGId() {
            copyOnWrite();
            ((GroupCloseSearchUserMessage) instance).clearGId();
            return this;
        }
        /**
         * <code>string g_id = 1;</code>
         * @param value The bytes for gId to set.
         * @return This builder for chaining.
         */
        public Builder setGIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((GroupCloseSearchUserMessage) instance).setGIdBytes(value);
            return this;
        }

        /**
         * <code>int32 close_search_user = 2;</code>
         * @return The closeSearchUser.
         */
        @Override
        public int getCloseSearchUser() {
            return ((GroupCloseSearchUserMessage) instance).getCloseSearchUser();
        }
        /**
         * <code>int32 close_search_user = 2;</code>
         * @param value The closeSearchUser to set.
         * @return This builder for chaining.
         */
        public Builder setCloseSearchUser(int value) {
            copyOnWrite();
            ((GroupCloseSearchUserMessage) instance).setCloseSearchUser(value);
            return this;
        }
        /**
         * <code>int32 close_search_user = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCloseSearchUser() {
            copyOnWrite();
            ((GroupCloseSearchUserMessage) instance).clearCloseSearchUser();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GroupCloseSearchUserMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GroupCloseSearchUserMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "gId_",
                        "closeSearchUser_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GroupCloseSearchUserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupCloseSearchUserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GroupCloseSearchUserMessage>(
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


    // @@protoc_insertion_point(class_scope:GroupCloseSearchUserMessage)
    private static final GroupCloseSearchUserMessage DEFAULT_INSTANCE;
    static {
        GroupCloseSearchUserMessage defaultInstance = new GroupCloseSearchUserMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GroupCloseSearchUserMessage.class, defaultInstance);
    }

    public static GroupCloseSearchUserMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GroupCloseSearchUserMessage> PARSER;

    public static com.google.protobuf.Parser<GroupCloseSearchUserMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
