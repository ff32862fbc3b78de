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

public final class KickGroupMessage extends
        GeneratedMessageLite<KickGroupMessage, KickGroupMessage.Builder> implements
        KickGroupMessageOrBuilder {
    private KickGroupMessage() {
        uid_ = "";
        nick_ = "";
        operateUid_ = "";
        operateNick_ = "";
        gid_ = "";
        reason_ = "";
        informUid_ = emptyProtobufList();
    }

    public static final int UID_FIELD_NUMBER = 1;
    private String uid_;

    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
        return uid_;
    }
    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
    getUidBytes() {
        return ByteString.copyFromUtf8(uid_);
    }
    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The uid to set.
     */
    private void setUid(
            String value) {
        value.getClass();

        uid_ = value;
    }
    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private void clearUid() {
        uid_ = getDefaultInstance().getUid();
    }
    /**
     * <pre>
     *被移除人
     * </pre>
     *
     * <code>string uid = 1;</code>
     * @param value The bytes for uid to set.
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
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The nick.
     */
    @Override
    public String getNick() {
        return nick_;
    }
    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @return The bytes for nick.
     */
    @Override
    public ByteString
    getNickBytes() {
        return ByteString.copyFromUtf8(nick_);
    }
    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The nick to set.
     */
    private void setNick(
            String value) {
        value.getClass();

        nick_ = value;
    }
    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     */
    private void clearNick() {
        nick_ = getDefaultInstance().getNick();
    }
    /**
     * <pre>
     *被移除人昵称
     * </pre>
     *
     * <code>string nick = 2;</code>
     * @param value The bytes for nick to set.
     */
    private void setNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        nick_ = value.toStringUtf8();

    }

    public static final int OPERATE_UID_FIELD_NUMBER = 3;
    private String operateUid_;

    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @return The operateUid.
     */
    @Override
    public String getOperateUid() {
        return operateUid_;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @return The bytes for operateUid.
     */
    @Override
    public ByteString
    getOperateUidBytes() {
        return ByteString.copyFromUtf8(operateUid_);
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @param value The operateUid to set.
     */
    private void setOperateUid(
            String value) {
        value.getClass();

        operateUid_ = value;
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     */
    private void clearOperateUid() {
        operateUid_ = getDefaultInstance().getOperateUid();
    }
    /**
     * <pre>
     *操作人
     * </pre>
     *
     * <code>string operateUid = 3;</code>
     * @param value The bytes for operateUid to set.
     */
    private void setOperateUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateUid_ = value.toStringUtf8();

    }

    public static final int OPERATE_NICK_FIELD_NUMBER = 4;
    private String operateNick_;

    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @return The operateNick.
     */
    @Override
    public String getOperateNick() {
        return operateNick_;
    }
    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @return The bytes for operateNick.
     */
    @Override
    public ByteString
    getOperateNickBytes() {
        return ByteString.copyFromUtf8(operateNick_);
    }
    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @param value The operateNick to set.
     */
    private void setOperateNick(
            String value) {
        value.getClass();

        operateNick_ = value;
    }
    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     */
    private void clearOperateNick() {
        operateNick_ = getDefaultInstance().getOperateNick();
    }
    /**
     * <pre>
     *操作人昵称
     * </pre>
     *
     * <code>string operateNick = 4;</code>
     * @param value The bytes for operateNick to set.
     */
    private void setOperateNickBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        operateNick_ = value.toStringUtf8();

    }

    public static final int GID_FIELD_NUMBER = 5;
    private String gid_;

    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @return The gid.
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
     * <code>string gid = 5;</code>
     * @return The bytes for gid.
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
     * <code>string gid = 5;</code>
     * @param value The gid to set.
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
     * <code>string gid = 5;</code>
     */
    private void clearGid() {
        gid_ = getDefaultInstance().getGid();
    }
    /**
     * <pre>
     *群id
     * </pre>
     *
     * <code>string gid = 5;</code>
     * @param value The bytes for gid to set.
     */
    private void setGidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        gid_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 6;
    private String reason_;

    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @return The reason.
     */
    @Override
    public String getReason() {
        return reason_;
    }
    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @return The bytes for reason.
     */
    @Override
    public ByteString
    getReasonBytes() {
        return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @param value The reason to set.
     */
    private void setReason(
            String value) {
        value.getClass();

        reason_ = value;
    }
    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     */
    private void clearReason() {
        reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     *踢人原因
     * </pre>
     *
     * <code>string reason = 6;</code>
     * @param value The bytes for reason to set.
     */
    private void setReasonBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        reason_ = value.toStringUtf8();

    }

    public static final int MSG_DEL_FIELD_NUMBER = 7;
    private boolean msgDel_;
    /**
     * <pre>
     *是否要清除所有群成员的该群的历史消息
     * </pre>
     *
     * <code>bool msgDel = 7;</code>
     * @return The msgDel.
     */
    @Override
    public boolean getMsgDel() {
        return msgDel_;
    }
    /**
     * <pre>
     *是否要清除所有群成员的该群的历史消息
     * </pre>
     *
     * <code>bool msgDel = 7;</code>
     * @param value The msgDel to set.
     */
    private void setMsgDel(boolean value) {

        msgDel_ = value;
    }
    /**
     * <pre>
     *是否要清除所有群成员的该群的历史消息
     * </pre>
     *
     * <code>bool msgDel = 7;</code>
     */
    private void clearMsgDel() {

        msgDel_ = false;
    }

    public static final int TYPE_FIELD_NUMBER = 8;
    private int type_;

    /**
     * <pre>
     *业务自己通过该字段来处理不同的逻辑
     * </pre>
     *
     * <code>int32 type = 8;</code>
     * @return The type.
     */
    @Override
    public int getType() {
        return type_;
    }
    /**
     * <pre>
     *业务自己通过该字段来处理不同的逻辑
     * </pre>
     *
     * <code>int32 type = 8;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <pre>
     *业务自己通过该字段来处理不同的逻辑
     * </pre>
     *
     * <code>int32 type = 8;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 9;
    private int informSwitch_;

    /**
     * <pre>
     *是否有通知
     * </pre>
     *
     * <code>int32 informSwitch = 9;</code>
     * @return The informSwitch.
     */
    @Override
    public int getInformSwitch() {
        return informSwitch_;
    }
    /**
     * <pre>
     *是否有通知
     * </pre>
     *
     * <code>int32 informSwitch = 9;</code>
     * @param value The informSwitch to set.
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }
    /**
     * <pre>
     *是否有通知
     * </pre>
     *
     * <code>int32 informSwitch = 9;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 10;
    private Internal.ProtobufList<String> informUid_;
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @return A list containing the informUid.
     */
    @Override
    public List<String>
    getInformUidList() {
        return informUid_;
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @return The count of informUid.
     */
    @Override
    public int getInformUidCount() {
        return informUid_.size();
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    @Override
    public String getInformUid(int index) {
        return informUid_.get(index);
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    @Override
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(
                informUid_.get(index));
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param index The index to set the value at.
     * @param value The informUid to set.
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param value The informUid to add.
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param values The informUid to add.
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(
                values, informUid_);
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }
    /**
     * <pre>
     *需要通知的人
     * </pre>
     *
     * <code>repeated string informUid = 10;</code>
     * @param value The bytes of the informUid to add.
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }
    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static KickGroupMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KickGroupMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickGroupMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KickGroupMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickGroupMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KickGroupMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KickGroupMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KickGroupMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KickGroupMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KickGroupMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KickGroupMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KickGroupMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(KickGroupMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    KickGroupMessage, Builder> implements
            KickGroupMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *被移除人
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The uid.
         */
        @Override
        public String getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *被移除人
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return The bytes for uid.
         */
        @Override
        public ByteString
        getUidBytes() {
            return instance.getUidBytes();
        }
        /**
         * <pre>
         *被移除人
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *被移除人
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }
        /**
         * <pre>
         *被移除人
         * </pre>
         *
         * <code>string uid = 1;</code>
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUidBytes(value);
            return this;
        }

        /**
         * <pre>
         *被移除人昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return The nick.
         */
        @Override
        public String getNick() {
            return instance.getNick();
        }
        /**
         * <pre>
         *被移除人昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return The bytes for nick.
         */
        @Override
        public ByteString
        getNickBytes() {
            return instance.getNickBytes();
        }
        /**
         * <pre>
         *被移除人昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @param value The nick to set.
         * @return This builder for chaining.
         */
        public Builder setNick(
                String value) {
            copyOnWrite();
            instance.setNick(value);
            return this;
        }
        /**
         * <pre>
         *被移除人昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearNick() {
            copyOnWrite();
            instance.clearNick();
            return this;
        }
        /**
         * <pre>
         *被移除人昵称
         * </pre>
         *
         * <code>string nick = 2;</code>
         * @param value The bytes for nick to set.
         * @return This builder for chaining.
         */
        public Builder setNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNickBytes(value);
            return this;
        }

        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operateUid = 3;</code>
         * @return The operateUid.
         */
        @Override
        public String getOperateUid() {
            return instance.getOperateUid();
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operateUid = 3;</code>
         * @return The bytes for operateUid.
         */
        @Override
        public ByteString
        getOperateUidBytes() {
            return instance.getOperateUidBytes();
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operateUid = 3;</code>
         * @param value The operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUid(
                String value) {
            copyOnWrite();
            instance.setOperateUid(value);
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operateUid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperateUid() {
            copyOnWrite();
            instance.clearOperateUid();
            return this;
        }
        /**
         * <pre>
         *操作人
         * </pre>
         *
         * <code>string operateUid = 3;</code>
         * @param value The bytes for operateUid to set.
         * @return This builder for chaining.
         */
        public Builder setOperateUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateUidBytes(value);
            return this;
        }

        /**
         * <pre>
         *操作人昵称
         * </pre>
         *
         * <code>string operateNick = 4;</code>
         * @return The operateNick.
         */
        @Override
        public String getOperateNick() {
            return instance.getOperateNick();
        }
        /**
         * <pre>
         *操作人昵称
         * </pre>
         *
         * <code>string operateNick = 4;</code>
         * @return The bytes for operateNick.
         */
        @Override
        public ByteString
        getOperateNickBytes() {
            return instance.getOperateNickBytes();
        }
        /**
         * <pre>
         *操作人昵称
         * </pre>
         *
         * <code>string operateNick = 4;</code>
         * @param value The operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNick(
                String value) {
            copyOnWrite();
            instance.setOperateNick(value);
            return this;
        }
        /**
         * <pre>
         *操作人昵称
         * </pre>
         *
         * <code>string operateNick = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearOperateNick() {
            copyOnWrite();
            instance.clearOperateNick();
            return this;
        }
        /**
         * <pre>
         *操作人昵称
         * </pre>
         *
         * <code>string operateNick = 4;</code>
         * @param value The bytes for operateNick to set.
         * @return This builder for chaining.
         */
        public Builder setOperateNickBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOperateNickBytes(value);
            return this;
        }

        /**
         * <pre>
         *群id
         * </pre>
         *
         * <code>string gid = 5;</code>
         * @return The gid.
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
         * <code>string gid = 5;</code>
         * @return The bytes for gid.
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
         * <code>string gid = 5;</code>
         * @param value The gid to set.
         * @return This builder for chaining.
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
         * <code>string gid = 5;</code>
         * @return This builder for chaining.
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
         * <code>string gid = 5;</code>
         * @param value The bytes for gid to set.
         * @return This builder for chaining.
         */
        public Builder setGidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGidBytes(value);
            return this;
        }

        /**
         * <pre>
         *踢人原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         * @return The reason.
         */
        @Override
        public String getReason() {
            return instance.getReason();
        }
        /**
         * <pre>
         *踢人原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         * @return The bytes for reason.
         */
        @Override
        public ByteString
        getReasonBytes() {
            return instance.getReasonBytes();
        }
        /**
         * <pre>
         *踢人原因
         * </pre>
         *
         * <code>string reason = 6;</code>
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
         * <pre>
         *踢人原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearReason() {
            copyOnWrite();
            instance.clearReason();
            return this;
        }
        /**
         * <pre>
         *踢人原因
         * </pre>
         *
         * <code>string reason = 6;</code>
         * @param value The bytes for reason to set.
         * @return This builder for chaining.
         */
        public Builder setReasonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReasonBytes(value);
            return this;
        }

        /**
         * <pre>
         *是否要清除所有群成员的该群的历史消息
         * </pre>
         *
         * <code>bool msgDel = 7;</code>
         * @return The msgDel.
         */
        @Override
        public boolean getMsgDel() {
            return instance.getMsgDel();
        }
        /**
         * <pre>
         *是否要清除所有群成员的该群的历史消息
         * </pre>
         *
         * <code>bool msgDel = 7;</code>
         * @param value The msgDel to set.
         * @return This builder for chaining.
         */
        public Builder setMsgDel(boolean value) {
            copyOnWrite();
            instance.setMsgDel(value);
            return this;
        }
        /**
         * <pre>
         *是否要清除所有群成员的该群的历史消息
         * </pre>
         *
         * <code>bool msgDel = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsgDel() {
            copyOnWrite();
            instance.clearMsgDel();
            return this;
        }

        /**
         * <pre>
         *业务自己通过该字段来处理不同的逻辑
         * </pre>
         *
         * <code>int32 type = 8;</code>
         * @return The type.
         */
        @Override
        public int getType() {
            return instance.getType();
        }
        /**
         * <pre>
         *业务自己通过该字段来处理不同的逻辑
         * </pre>
         *
         * <code>int32 type = 8;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <pre>
         *业务自己通过该字段来处理不同的逻辑
         * </pre>
         *
         * <code>int32 type = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         *是否有通知
         * </pre>
         *
         * <code>int32 informSwitch = 9;</code>
         * @return The informSwitch.
         */
        @Override
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }
        /**
         * <pre>
         *是否有通知
         * </pre>
         *
         * <code>int32 informSwitch = 9;</code>
         * @param value The informSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }
        /**
         * <pre>
         *是否有通知
         * </pre>
         *
         * <code>int32 informSwitch = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }

        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @return A list containing the informUid.
         */
        @Override
        public List<String>
        getInformUidList() {
            return Collections.unmodifiableList(
                    instance.getInformUidList());
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @return The count of informUid.
         */
        @Override
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param index The index of the element to return.
         * @return The informUid at the given index.
         */
        @Override
        public String getInformUid(int index) {
            return instance.getInformUid(index);
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param index The index of the value to return.
         * @return The bytes of the informUid at the given index.
         */
        @Override
        public ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param index The index to set the value at.
         * @param value The informUid to set.
         * @return This builder for chaining.
         */
        public Builder setInformUid(
                int index, String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param value The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUid(
                String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param values The informUid to add.
         * @return This builder for chaining.
         */
        public Builder addAllInformUid(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }
        /**
         * <pre>
         *需要通知的人
         * </pre>
         *
         * <code>repeated string informUid = 10;</code>
         * @param value The bytes of the informUid to add.
         * @return This builder for chaining.
         */
        public Builder addInformUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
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
                return new KickGroupMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "nick_",
                        "operateUid_",
                        "operateNick_",
                        "gid_",
                        "reason_",
                        "msgDel_",
                        "type_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0004\t\u0004\n\u021a" +
                                "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KickGroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KickGroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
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


    private static final KickGroupMessage DEFAULT_INSTANCE;
    static {
        KickGroupMessage defaultInstance = new KickGroupMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KickGroupMessage.class, defaultInstance);
    }

    public static KickGroupMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<KickGroupMessage> PARSER;

    public static Parser<KickGroupMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
