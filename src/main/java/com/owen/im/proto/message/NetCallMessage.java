package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class NetCallMessage extends
        GeneratedMessageLite<NetCallMessage, NetCallMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:NetCallMessage)
        NetCallMessageOrBuilder {
    private NetCallMessage() {
        roomCreateUser_ = "";
        callId_ = "";
        roomId_ = "";
        token_ = "";
        roomUsers_ = emptyProtobufList();
        operationUsers_ = emptyProtobufList();
    }
    public static final int ROOM_CREATE_USER_FIELD_NUMBER = 1;
    private String roomCreateUser_;

    /**
     * <code>string roomCreateUser = 1;</code>
     * @return The roomCreateUser.
     */
    @Override
    public String getRoomCreateUser() {
        return roomCreateUser_;
    }

    /**
     * <code>string roomCreateUser = 1;</code>
     * @return The bytes for roomCreateUser.
     */
    @Override
    public com.google.protobuf.ByteString getRoomCreateUserBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(roomCreateUser_);
    }

    /**
     * <code>string roomCreateUser = 1;</code>
     * @param value The roomCreateUser to set.
     */
    private void setRoomCreateUser(String value) {
        value.getClass();

        roomCreateUser_ = value;
    }

    /**
     * <code>string roomCreateUser = 1;</code>
     */
    private void clearRoomCreateUser() {
        roomCreateUser_ = getDefaultInstance().getRoomCreateUser();
    }

    /**
     * <code>string roomCreateUser = 1;</code>
     * @param value The bytes for roomCreateUser to set.
     */
    private void setRoomCreateUserBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        roomCreateUser_ = value.toStringUtf8();

    }

    public static final int CALL_ID_FIELD_NUMBER = 2;
    private String callId_;

    /**
     * <code>string callId = 2;</code>
     * @return The callId.
     */
    @Override
    public String getCallId() {
        return callId_;
    }

    /**
     * <code>string callId = 2;</code>
     * @return The bytes for callId.
     */
    @Override
    public com.google.protobuf.ByteString getCallIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callId_);
    }

    /**
     * <code>string callId = 2;</code>
     * @param value The callId to set.
     */
    private void setCallId(String value) {
        value.getClass();

        callId_ = value;
    }

    /**
     * <code>string callId = 2;</code>
     */
    private void clearCallId() {

        callId_ = getDefaultInstance().getCallId();
    }

    /**
     * <code>string callId = 2;</code>
     * @param value The bytes for callId to set.
     */
    private void setCallIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        callId_ = value.toStringUtf8();

    }

    public static final int ROOM_ID_FIELD_NUMBER = 3;
    private String roomId_;

    /**
     * <code>string roomId = 3;</code>
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        return roomId_;
    }

    /**
     * <code>string roomId = 3;</code>
     * @return The bytes for roomId.
     */
    @Override
    public com.google.protobuf.ByteString getRoomIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }

    /**
     * <code>string roomId = 3;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(String value) {
        value.getClass();

        roomId_ = value;
    }

    /**
     * <code>string roomId = 3;</code>
     */
    private void clearRoomId() {

        roomId_ = getDefaultInstance().getRoomId();
    }

    /**
     * <code>string roomId = 3;</code>
     * @param value The bytes for roomId to set.
     */
    private void setRoomIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        roomId_ = value.toStringUtf8();

    }

    public static final int TOKEN_FIELD_NUMBER = 4;
    private String token_;

    /**
     * <code>string token = 4;</code>
     * @return The token.
     */
    @Override
    public String getToken() {
        return token_;
    }

    /**
     * <code>string token = 4;</code>
     * @return The bytes for token.
     */
    @Override
    public com.google.protobuf.ByteString getTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(token_);
    }

    /**
     * <code>string token = 4;</code>
     * @param value The token to set.
     */
    private void setToken(String value) {
        value.getClass();

        token_ = value;
    }

    /**
     * <code>string token = 4;</code>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }

    /**
     * <code>string token = 4;</code>
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int CALL_TYPE_FIELD_NUMBER = 5;
    private int callType_;

    /**
     * <code>int32 callType = 5;</code>
     * @return The callType.
     */
    @Override
    public int getCallType() {
        return callType_;
    }

    /**
     * <code>int32 callType = 5;</code>
     * @param value The callType to set.
     */
    private void setCallType(int value) {

        callType_ = value;
    }

    /**
     * <code>int32 callType = 5;</code>
     */
    private void clearCallType() {

        callType_ = 0;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 6;
    private int timeout_;
    /**
     * <code>int32 timeout = 6;</code>
     * @return The timeout.
     */
    @Override
    public int getTimeout() {
        return timeout_;
    }
    /**
     * <code>int32 timeout = 6;</code>
     * @param value The timeout to set.
     */
    private void setTimeout(int value) {

        timeout_ = value;
    }
    /**
     * <code>int32 timeout = 6;</code>
     */
    private void clearTimeout() {

        timeout_ = 0;
    }

    public static final int CHAT_TYPE_FIELD_NUMBER = 7;
    private int chatType_;

    /**
     * <code>int32 chatType = 7;</code>
     * @return The chatType.
     */
    @Override
    public int getChatType() {
        return chatType_;
    }

    /**
     * <code>int32 chatType = 7;</code>
     * @param value The chatType to set.
     */
    private void setChatType(int value) {

        chatType_ = value;
    }

    /**
     * <code>int32 chatType = 7;</code>
     */
    private void clearChatType() {

        chatType_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 8;
    private int status_;

    /**
     * <code>int32 status = 8;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 8;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 8;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 9;
    private int duration_;
    /**
     * <code>int32 duration = 9;</code>
     * @return The duration.
     */
    @Override
    public int getDuration() {
        return duration_;
    }
    /**
     * <code>int32 duration = 9;</code>
     * @param value The duration to set.
     */
    private void setDuration(int value) {

        duration_ = value;
    }
    /**
     * <code>int32 duration = 9;</code>
     */
    private void clearDuration() {

        duration_ = 0;
    }

    public static final int ROOM_USERS_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<String> roomUsers_;

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @return A list containing the roomUsers.
     */
    @Override
    public List<String> getRoomUsersList() {
        return roomUsers_;
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @return The count of roomUsers.
     */
    @Override
    public int getRoomUsersCount() {
        return roomUsers_.size();
    }
    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param index The index of the element to return.
     * @return The roomUsers at the given index.
     */
    @Override
    public String getRoomUsers(int index) {
        return roomUsers_.get(index);
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param index The index of the string to return.
     * @return The bytes of the roomUsers at the given index.
     */
    @Override
    public com.google.protobuf.ByteString getRoomUsersBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                roomUsers_.get(index));
    }
    private void ensureRoomUsersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = roomUsers_;
        if (!tmp.isModifiable()) {
            roomUsers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param index The index to set the value at.
     * @param value The roomUsers to set.
     */
    private void setRoomUsers(
            int index, String value) {
        value.getClass();
        ensureRoomUsersIsMutable();
        roomUsers_.set(index, value);
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param value The roomUsers to add.
     */
    private void addRoomUsers(
            String value) {
        value.getClass();
        ensureRoomUsersIsMutable();
        roomUsers_.add(value);
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param values The roomUsers to add.
     */
    private void addAllRoomUsers(
            Iterable<String> values) {
        ensureRoomUsersIsMutable();
        AbstractMessageLite.
                addAll(values, roomUsers_);
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     */
    private void clearRoomUsers() {
        roomUsers_ = emptyProtobufList();
    }

    /**
     * <code>repeated string roomUsers = 11;</code>
     * @param value The bytes of the roomUsers to add.
     */
    private void addRoomUsersBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureRoomUsersIsMutable();
        roomUsers_.add(value.toStringUtf8());
    }

    public static final int OPERATION_USERS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<String> operationUsers_;

    /**
     * <code>repeated string operation_users = 12;</code>
     * @return A list containing the operationUsers.
     */
    @Override
    public List<String> getOperationUsersList() {
        return operationUsers_;
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @return The count of operationUsers.
     */
    @Override
    public int getOperationUsersCount() {
        return operationUsers_.size();
    }
    /**
     * <code>repeated string operation_users = 12;</code>
     * @param index The index of the element to return.
     * @return The operationUsers at the given index.
     */
    @Override
    public String getOperationUsers(int index) {
        return operationUsers_.get(index);
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @param index The index of the string to return.
     * @return The bytes of the operationUsers at the given index.
     */
    @Override
    public com.google.protobuf.ByteString getOperationUsersBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                operationUsers_.get(index));
    }
    private void ensureOperationUsersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = operationUsers_;
        if (!tmp.isModifiable()) {
            operationUsers_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @param index The index to set the value at.
     * @param value The operationUsers to set.
     */
    private void setOperationUsers(
            int index, String value) {
        value.getClass();
        ensureOperationUsersIsMutable();
        operationUsers_.set(index, value);
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @param value The operationUsers to add.
     */
    private void addOperationUsers(
            String value) {
        value.getClass();
        ensureOperationUsersIsMutable();
        operationUsers_.add(value);
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @param values The operationUsers to add.
     */
    private void addAllOperationUsers(
            Iterable<String> values) {
        ensureOperationUsersIsMutable();
        AbstractMessageLite.
                addAll(values, operationUsers_);
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     */
    private void clearOperationUsers() {
        operationUsers_ = emptyProtobufList();
    }

    /**
     * <code>repeated string operation_users = 12;</code>
     * @param value The bytes of the operationUsers to add.
     */
    private void addOperationUsersBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ensureOperationUsersIsMutable();
        operationUsers_.add(value.toStringUtf8());
    }

    public static NetCallMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NetCallMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetCallMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetCallMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetCallMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static NetCallMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NetCallMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code NetCallMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NetCallMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:NetCallMessage)
            NetCallMessageOrBuilder {
        // Construct using NetCallMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string roomCreateUser = 1;</code>
         * @return The roomCreateUser.
         */
        @Override
        public String getRoomCreateUser() {
            return instance.getRoomCreateUser();
        }

        /**
         * <code>string roomCreateUser = 1;</code>
         * @return The bytes for roomCreateUser.
         */
        @Override
        public com.google.protobuf.ByteString getRoomCreateUserBytes() {
            return instance.getRoomCreateUserBytes();
        }

        /**
         * <code>string roomCreateUser = 1;</code>
         * @param value The roomCreateUser to set.
         * @return This builder for chaining.
         */
        public Builder setRoomCreateUser(
                String value) {
            copyOnWrite();
            instance.setRoomCreateUser(value);
            return this;
        }
        /**
         * <code>string roomCreateUser = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomCreateUser() {
            copyOnWrite();
            instance.clearRoomCreateUser();
            return this;
        }
        /**
         * <code>string roomCreateUser = 1;</code>
         * @param value The bytes for roomCreateUser to set.
         * @return This builder for chaining.
         */
        public Builder setRoomCreateUserBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRoomCreateUserBytes(value);
            return this;
        }

        /**
         * <code>string callId = 2;</code>
         * @return The callId.
         */
        @Override
        public String getCallId() {
            return instance.getCallId();
        }

        /**
         * <code>string callId = 2;</code>
         * @return The bytes for callId.
         */
        @Override
        public com.google.protobuf.ByteString getCallIdBytes() {
            return instance.getCallIdBytes();
        }

        /**
         * <code>string callId = 2;</code>
         * @param value The callId to set.
         * @return This builder for chaining.
         */
        public Builder setCallId(
                String value) {
            copyOnWrite();
            instance.setCallId(value);
            return this;
        }
        /**
         * <code>string callId = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCallId() {
            copyOnWrite();
            instance.clearCallId();
            return this;
        }
        /**
         * <code>string callId = 2;</code>
         * @param value The bytes for callId to set.
         * @return This builder for chaining.
         */
        public Builder setCallIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCallIdBytes(value);
            return this;
        }

        /**
         * <code>string roomId = 3;</code>
         * @return The roomId.
         */
        @Override
        public String getRoomId() {
            return instance.getRoomId();
        }

        /**
         * <code>string roomId = 3;</code>
         * @return The bytes for roomId.
         */
        @Override
        public com.google.protobuf.ByteString getRoomIdBytes() {
            return instance.getRoomIdBytes();
        }

        /**
         * <code>string roomId = 3;</code>
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            copyOnWrite();
            instance.setRoomId(value);
            return this;
        }
        /**
         * <code>string roomId = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {
            copyOnWrite();
            instance.clearRoomId();
            return this;
        }
        /**
         * <code>string roomId = 3;</code>
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRoomIdBytes(value);
            return this;
        }

        /**
         * <code>string token = 4;</code>
         * @return The token.
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }

        /**
         * <code>string token = 4;</code>
         * @return The bytes for token.
         */
        @Override
        public com.google.protobuf.ByteString getTokenBytes() {
            return instance.getTokenBytes();
        }

        /**
         * <code>string token = 4;</code>
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <code>string token = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <code>string token = 4;</code>
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <code>int32 callType = 5;</code>
         * @return The callType.
         */
        @Override
        public int getCallType() {
            return instance.getCallType();
        }

        /**
         * <code>int32 callType = 5;</code>
         * @param value The callType to set.
         * @return This builder for chaining.
         */
        public Builder setCallType(int value) {
            copyOnWrite();
            instance.setCallType(value);
            return this;
        }
        /**
         * <code>int32 callType = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearCallType() {
            copyOnWrite();
            instance.clearCallType();
            return this;
        }
        /**
         * <code>int32 timeout = 6;</code>
         * @return The timeout.
         */
        @Override
        public int getTimeout() {
            return instance.getTimeout();
        }
        /**
         * <code>int32 timeout = 6;</code>
         * @param value The timeout to set.
         * @return This builder for chaining.
         */
        public Builder setTimeout(int value) {
            copyOnWrite();
            instance.setTimeout(value);
            return this;
        }
        /**
         * <code>int32 timeout = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimeout() {
            copyOnWrite();
            instance.clearTimeout();
            return this;
        }

        /**
         * <code>int32 chatType = 7;</code>
         * @return The chatType.
         */
        @Override
        public int getChatType() {
            return instance.getChatType();
        }

        /**
         * <code>int32 chatType = 7;</code>
         * @param value The chatType to set.
         * @return This builder for chaining.
         */
        public Builder setChatType(int value) {
            copyOnWrite();
            instance.setChatType(value);
            return this;
        }
        /**
         * <code>int32 chatType = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearChatType() {
            copyOnWrite();
            instance.clearChatType();
            return this;
        }

        /**
         * <code>int32 status = 8;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        /**
         * <code>int32 status = 8;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>int32 status = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }
        /**
         * <code>int32 duration = 9;</code>
         * @return The duration.
         */
        @Override
        public int getDuration() {
            return instance.getDuration();
        }
        /**
         * <code>int32 duration = 9;</code>
         * @param value The duration to set.
         * @return This builder for chaining.
         */
        public Builder setDuration(int value) {
            copyOnWrite();
            instance.setDuration(value);
            return this;
        }
        /**
         * <code>int32 duration = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearDuration() {
            copyOnWrite();
            instance.clearDuration();
            return this;
        }

        /**
         * <code>repeated string roomUsers = 11;</code>
         * @return A list containing the roomUsers.
         */
        @Override
        public List<String> getRoomUsersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getRoomUsersList());
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @return The count of roomUsers.
         */
        @Override
        public int getRoomUsersCount() {
            return instance.getRoomUsersCount();
        }/**
         * <code>repeated string roomUsers = 11;</code>
         * @param index The index of the element to return.
         * @return The roomUsers at the given index.
         */
        @Override
        public String getRoomUsers(int index) {
            return instance.getRoomUsers(index);
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @param index The index of the string to return.
         * @return The bytes of the roomUsers at the given index.
         */
        @Override
        public com.google.protobuf.ByteString getRoomUsersBytes(int index) {
            return instance.getRoomUsersBytes(index);
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @param index The index to set the value at.
         * @param value The roomUsers to set.
         * @return This builder for chaining.
         */
        public Builder setRoomUsers(
                int index, String value) {
            copyOnWrite();
            instance.setRoomUsers(index, value);
            return this;
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @param value The roomUsers to add.
         * @return This builder for chaining.
         */
        public Builder addRoomUsers(
                String value) {
            copyOnWrite();
            instance.addRoomUsers(value);
            return this;
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @param values The roomUsers to add.
         * @return This builder for chaining.
         */
        public Builder addAllRoomUsers(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllRoomUsers(values);
            return this;
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearRoomUsers() {
            copyOnWrite();
            instance.clearRoomUsers();
            return this;
        }
        /**
         * <code>repeated string roomUsers = 11;</code>
         * @param value The bytes of the roomUsers to add.
         * @return This builder for chaining.
         */
        public Builder addRoomUsersBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addRoomUsersBytes(value);
            return this;
        }

        /**
         * <code>repeated string operation_users = 12;</code>
         * @return A list containing the operationUsers.
         */
        @Override
        public List<String> getOperationUsersList() {
            return java.util.Collections.unmodifiableList(
                    instance.getOperationUsersList());
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @return The count of operationUsers.
         */
        @Override
        public int getOperationUsersCount() {
            return instance.getOperationUsersCount();
        }/**
         * <code>repeated string operation_users = 12;</code>
         * @param index The index of the element to return.
         * @return The operationUsers at the given index.
         */
        @Override
        public String getOperationUsers(int index) {
            return instance.getOperationUsers(index);
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @param index The index of the string to return.
         * @return The bytes of the operationUsers at the given index.
         */
        @Override
        public com.google.protobuf.ByteString getOperationUsersBytes(int index) {
            return instance.getOperationUsersBytes(index);
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @param index The index to set the value at.
         * @param value The operationUsers to set.
         * @return This builder for chaining.
         */
        public Builder setOperationUsers(
                int index, String value) {
            copyOnWrite();
            instance.setOperationUsers(index, value);
            return this;
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @param value The operationUsers to add.
         * @return This builder for chaining.
         */
        public Builder addOperationUsers(
                String value) {
            copyOnWrite();
            instance.addOperationUsers(value);
            return this;
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @param values The operationUsers to add.
         * @return This builder for chaining.
         */
        public Builder addAllOperationUsers(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllOperationUsers(values);
            return this;
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperationUsers() {
            copyOnWrite();
            instance.clearOperationUsers();
            return this;
        }
        /**
         * <code>repeated string operation_users = 12;</code>
         * @param value The bytes of the operationUsers to add.
         * @return This builder for chaining.
         */
        public Builder addOperationUsersBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addOperationUsersBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:NetCallMessage)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetCallMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "roomCreateUser_",
                        "callId_",
                        "roomId_",
                        "token_",
                        "callType_",
                        "timeout_",
                        "chatType_",
                        "status_",
                        "duration_",
                        "roomUsers_",
                        "operationUsers_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\u000b" +
                                "\u021a\f\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NetCallMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NetCallMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<NetCallMessage>(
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


    // @@protoc_insertion_point(class_scope:NetCallMessage)
    private static final NetCallMessage DEFAULT_INSTANCE;
    static {
        NetCallMessage defaultInstance = new NetCallMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NetCallMessage.class, defaultInstance);
    }

    public static NetCallMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NetCallMessage> PARSER;

    public static Parser<NetCallMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
