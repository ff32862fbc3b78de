package com.owen.im.proto.message;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * 撤回消息
 * </pre>
 *
 * Protobuf type {@code com.owen.im.proto.message.BackDelMessage}
 */
@SuppressWarnings("all")
public final class BackDelMessage extends
        GeneratedMessageLite<BackDelMessage, BackDelMessage.Builder>
        implements BackDelMessageOrBuilder {
    private BackDelMessage() {
        sMsgId_ = "";
        ext_ = "";
        informUid_ = emptyProtobufList();
    }

    public static final int S_MSG_ID_FIELD_NUMBER = 1;
    private String sMsgId_;

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    public String getSMsgId() {
        return sMsgId_;
    }

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    public ByteString
    getSMsgIdBytes() {
        return ByteString.copyFromUtf8(sMsgId_);
    }

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    private void setSMsgId(
            String value) {
        value.getClass();

        sMsgId_ = value;
    }

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    private void clearSMsgId() {

        sMsgId_ = getDefaultInstance().getSMsgId();
    }

    /**
     * <pre>
     *被撤回的消息id
     * </pre>
     *
     * <code>string s_msg_id = 1;</code>
     */
    private void setSMsgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        sMsgId_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 2;
    private String ext_;

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <pre>
     *撤回消息，要展示的内容
     * </pre>
     *
     * <code>string ext = 2;</code>
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int INFORM_SWITCH_FIELD_NUMBER = 3;
    private int informSwitch_;

    /**
     * <pre>
     * 是否通知被撤回方  0:不通知  1:通知
     * </pre>
     *
     * <code>int32 inform_switch = 3;</code>
     */
    public int getInformSwitch() {
        return informSwitch_;
    }

    /**
     * <pre>
     * 是否通知被撤回方  0:不通知  1:通知
     * </pre>
     *
     * <code>int32 inform_switch = 3;</code>
     */
    private void setInformSwitch(int value) {

        informSwitch_ = value;
    }

    /**
     * <pre>
     * 是否通知被撤回方  0:不通知  1:通知
     * </pre>
     *
     * <code>int32 inform_switch = 3;</code>
     */
    private void clearInformSwitch() {

        informSwitch_ = 0;
    }

    public static final int INFORM_UID_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> informUid_;

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    public List<String>
    getInformUidList() {
        return informUid_;
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    public int getInformUidCount() {
        return informUid_.size();
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    public String getInformUid(int index) {
        return informUid_.get(index);
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    public ByteString
    getInformUidBytes(int index) {
        return ByteString.copyFromUtf8(
                informUid_.get(index));
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void ensureInformUidIsMutable() {
        Internal.ProtobufList<String> tmp = informUid_;
        if (!tmp.isModifiable()) {
            informUid_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void setInformUid(
            int index, String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.set(index, value);
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void addInformUid(
            String value) {
        value.getClass();
        ensureInformUidIsMutable();
        informUid_.add(value);
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void addAllInformUid(
            Iterable<String> values) {
        ensureInformUidIsMutable();
        AbstractMessageLite.addAll(
                values, informUid_);
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void clearInformUid() {
        informUid_ = emptyProtobufList();
    }

    /**
     * <pre>
     * inform_switch // 通知开关打开的情况下才需要
     * 被通知的uid列表.
     * </pre>
     *
     * <code>repeated string inform_uid = 4;</code>
     */
    private void addInformUidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        ensureInformUidIsMutable();
        informUid_.add(value.toStringUtf8());
    }

    public static BackDelMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BackDelMessage parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BackDelMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BackDelMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BackDelMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BackDelMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 撤回消息
     * </pre>
     * <p>
     * Protobuf type {@code com.owen.im.proto.message.BackDelMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BackDelMessage, Builder>
            implements
            // @@protoc_insertion_point(builder_implements:com.owen.im.proto.message.BackDelMessage)
            BackDelMessageOrBuilder {
        // Construct using com.owen.im.proto.message.BackDelMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *被撤回的消息id
         * </pre>
         *
         * <code>string s_msg_id = 1;</code>
         */
        @Override
        public String getSMsgId() {
            return instance.getSMsgId();
        }

        /**
         * <pre>
         *被撤回的消息id
         * </pre>
         *
         * <code>string s_msg_id = 1;</code>
         */
        @Override
        public ByteString
        getSMsgIdBytes() {
            return instance.getSMsgIdBytes();
        }

        /**
         * <pre>
         *被撤回的消息id
         * </pre>
         *
         * <code>string s_msg_id = 1;</code>
         */
        public Builder setSMsgId(
                String value) {
            copyOnWrite();
            instance.setSMsgId(value);
            return this;
        }

        /**
         * <pre>
         *被撤回的消息id
         * </pre>
         *
         * <code>string s_msg_id = 1;</code>
         */
        public Builder clearSMsgId() {
            copyOnWrite();
            instance.clearSMsgId();
            return this;
        }

        /**
         * <pre>
         *被撤回的消息id
         * </pre>
         *
         * <code>string s_msg_id = 1;</code>
         */
        public Builder setSMsgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSMsgIdBytes(value);
            return this;
        }


        /**
         * <pre>
         *撤回消息，要展示的内容
         * </pre>
         *
         * <code>string ext = 2;</code>
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }

        /**
         * <pre>
         *撤回消息，要展示的内容
         * </pre>
         *
         * <code>string ext = 2;</code>
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }

        /**
         * <pre>
         *撤回消息，要展示的内容
         * </pre>
         *
         * <code>string ext = 2;</code>
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }

        /**
         * <pre>
         *撤回消息，要展示的内容
         * </pre>
         *
         * <code>string ext = 2;</code>
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }

        /**
         * <pre>
         *撤回消息，要展示的内容
         * </pre>
         *
         * <code>string ext = 2;</code>
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }


        /**
         * <pre>
         * 是否通知被撤回方  0:不通知  1:通知
         * </pre>
         *
         * <code>int32 inform_switch = 3;</code>
         */
        @Override
        public int getInformSwitch() {
            return instance.getInformSwitch();
        }

        /**
         * <pre>
         * 是否通知被撤回方  0:不通知  1:通知
         * </pre>
         *
         * <code>int32 inform_switch = 3;</code>
         */
        public Builder setInformSwitch(int value) {
            copyOnWrite();
            instance.setInformSwitch(value);
            return this;
        }

        /**
         * <pre>
         * 是否通知被撤回方  0:不通知  1:通知
         * </pre>
         *
         * <code>int32 inform_switch = 3;</code>
         */
        public Builder clearInformSwitch() {
            copyOnWrite();
            instance.clearInformSwitch();
            return this;
        }


        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public List<String>
        getInformUidList() {
            return Collections.unmodifiableList(
                    instance.getInformUidList());
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        @Override
        public int getInformUidCount() {
            return instance.getInformUidCount();
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        @Override
        public String getInformUid(int index) {
            return instance.getInformUid(index);
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        @Override
        public ByteString
        getInformUidBytes(int index) {
            return instance.getInformUidBytes(index);
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public Builder setInformUid(
                int index, String value) {
            copyOnWrite();
            instance.setInformUid(index, value);
            return this;
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public Builder addInformUid(
                String value) {
            copyOnWrite();
            instance.addInformUid(value);
            return this;
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public Builder addAllInformUid(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllInformUid(values);
            return this;
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public Builder clearInformUid() {
            copyOnWrite();
            instance.clearInformUid();
            return this;
        }

        /**
         * <pre>
         * inform_switch // 通知开关打开的情况下才需要
         * 被通知的uid列表.
         * </pre>
         *
         * <code>repeated string inform_uid = 4;</code>
         */
        public Builder addInformUidBytes(
                ByteString value) {
            copyOnWrite();
            instance.addInformUidBytes(value);
            return this;
        }
        // @@protoc_insertion_point(builder_scope:com.owen.im.proto.message.BackDelMessage)
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BackDelMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sMsgId_",
                        "ext_",
                        "informSwitch_",
                        "informUid_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0004\u0004\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BackDelMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BackDelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BackDelMessage>(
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


    // @@protoc_insertion_point(class_scope:com.owen.im.proto.message.BackDelMessage)
    private static final BackDelMessage DEFAULT_INSTANCE;

    static {
        BackDelMessage defaultInstance = new BackDelMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                BackDelMessage.class, defaultInstance);
    }

    public static BackDelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<BackDelMessage> PARSER;

    public static com.google.protobuf.Parser<BackDelMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
