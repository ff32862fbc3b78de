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

// 参数同步消息
public final class SynchroMessage extends
        GeneratedMessageLite<SynchroMessage, SynchroMessage.Builder> implements
        SynchroMessageOrBuilder {
    private SynchroMessage() {
        content_ = "";
        sessionId_ = "";
        ext_ = "";
        contentExt_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 1;
    private String content_;
    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    @Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();
        content_ = value;
    }
    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     * 同步字符串
     * </pre>
     *
     * <code>string content = 1;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private boolean status_;
    /**
     * <pre>
     * 同步状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     * @return The status.
     */
    @Override
    public boolean getStatus() {
        return status_;
    }
    /**
     * <pre>
     * 同步状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     * @param value The status to set.
     */
    private void setStatus(boolean value) {

        status_ = value;
    }
    /**
     * <pre>
     * 同步状态
     * </pre>
     *
     * <code>bool status = 2;</code>
     */
    private void clearStatus() {

        status_ = false;
    }

    public static final int C_TYPE_FIELD_NUMBER = 3;
    private int cType_;
    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @return The enum numeric value on the wire for cType.
     */
    @Override
    public int getCTypeValue() {
        return cType_;
    }
    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @return The cType.
     */
    @Override
    public ChatType getCType() {
        ChatType result = ChatType.forNumber(cType_);
        return result == null ? ChatType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @param value The enum numeric value on the wire for cType to set.
     */
    private void setCTypeValue(int value) {
        cType_ = value;
    }
    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     * @param value The cType to set.
     */
    private void setCType(ChatType value) {
        cType_ = value.getNumber();

    }
    /**
     * <pre>
     * 消息渠道类型 用于 区分 单聊 群聊 同步
     * </pre>
     *
     * <code>.imMessage.ChatType c_type = 3;</code>
     */
    private void clearCType() {

        cType_ = 0;
    }

    public static final int SESSION_ID_FIELD_NUMBER = 4;
    private String sessionId_;
    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @return The sessionId.
     */
    @Override
    public String getSessionId() {
        return sessionId_;
    }
    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @return The bytes for sessionId.
     */
    @Override
    public ByteString
    getSessionIdBytes() {
        return ByteString.copyFromUtf8(sessionId_);
    }
    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @param value The sessionId to set.
     */
    private void setSessionId(
            String value) {
        value.getClass();
        sessionId_ = value;
    }
    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     */
    private void clearSessionId() {

        sessionId_ = getDefaultInstance().getSessionId();
    }
    /**
     * <pre>
     * 群聊 会话id 消息渠道 区分时候 填写
     * </pre>
     *
     * <code>string session_id = 4;</code>
     * @param value The bytes for sessionId to set.
     */
    private void setSessionIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        sessionId_ = value.toStringUtf8();

    }

    public static final int SEX_FIELD_NUMBER = 5;
    private int sex_;
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @return The enum numeric value on the wire for sex.
     */
    @Override
    public int getSexValue() {
        return sex_;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @return The sex.
     */
    @Override
    public SexType getSex() {
        SexType result = SexType.forNumber(sex_);
        return result == null ? SexType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @param value The enum numeric value on the wire for sex to set.
     */
    private void setSexValue(int value) {
        sex_ = value;
    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     * @param value The sex to set.
     */
    private void setSex(SexType value) {
        sex_ = value.getNumber();

    }
    /**
     * <pre>
     * 性别
     * </pre>
     *
     * <code>.imMessage.SexType sex = 5;</code>
     */
    private void clearSex() {

        sex_ = 0;
    }

    public static final int SYNCHRO_TYPE_FIELD_NUMBER = 6;
    private int synchroType_;
    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @return The enum numeric value on the wire for synchroType.
     */
    @Override
    public int getSynchroTypeValue() {
        return synchroType_;
    }
    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @return The synchroType.
     */
    @Override
    public SynchroType getSynchroType() {
        SynchroType result = SynchroType.forNumber(synchroType_);
        return result == null ? SynchroType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @param value The enum numeric value on the wire for synchroType to set.
     */
    private void setSynchroTypeValue(int value) {
        synchroType_ = value;
    }
    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     * @param value The synchroType to set.
     */
    private void setSynchroType(SynchroType value) {
        synchroType_ = value.getNumber();

    }
    /**
     * <pre>
     * 同步事件 对应上方
     * </pre>
     *
     * <code>.imMessage.SynchroType synchro_type = 6;</code>
     */
    private void clearSynchroType() {

        synchroType_ = 0;
    }

    public static final int EXT_FIELD_NUMBER = 7;
    private String ext_;
    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    @Override
    public String getExt() {
        return ext_;
    }
    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    @Override
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }
    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();
        ext_ = value;
    }
    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }
    /**
     * <pre>
     * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
     * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ext_ = value.toStringUtf8();

    }

    public static final int CONTENT_EXT_FIELD_NUMBER = 8;
    private String contentExt_;
    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The contentExt.
     */
    @Override
    public String getContentExt() {
        return contentExt_;
    }
    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @return The bytes for contentExt.
     */
    @Override
    public ByteString
    getContentExtBytes() {
        return ByteString.copyFromUtf8(contentExt_);
    }
    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @param value The contentExt to set.
     */
    private void setContentExt(
            String value) {
        value.getClass();
        contentExt_ = value;
    }
    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     */
    private void clearContentExt() {

        contentExt_ = getDefaultInstance().getContentExt();
    }
    /**
     * <pre>
     * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
     * Example   {
     *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
     *            }
     * </pre>
     *
     * <code>string content_ext = 8;</code>
     * @param value The bytes for contentExt to set.
     */
    private void setContentExtBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        contentExt_ = value.toStringUtf8();

    }

    public static SynchroMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SynchroMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SynchroMessage parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SynchroMessage parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SynchroMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SynchroMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code SynchroMessage}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SynchroMessage, Builder> implements
            SynchroMessageOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 同步字符串
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         * 同步字符串
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return The bytes for content.
         */
        @Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         * 同步字符串
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         * 同步字符串
         * </pre>
         *
         * <code>string content = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         * 同步字符串
         * </pre>
         *
         * <code>string content = 1;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         * 同步状态
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @return The status.
         */
        @Override
        public boolean getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         * 同步状态
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(boolean value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * 同步状态
         * </pre>
         *
         * <code>bool status = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * 消息渠道类型 用于 区分 单聊 群聊 同步
         * </pre>
         *
         * <code>.imMessage.ChatType c_type = 3;</code>
         * @return The enum numeric value on the wire for cType.
         */
        @Override
        public int getCTypeValue() {
            return instance.getCTypeValue();
        }
        /**
         * <pre>
         * 消息渠道类型 用于 区分 单聊 群聊 同步
         * </pre>
         *
         * <code>.imMessage.ChatType c_type = 3;</code>
         * @param value The enum numeric value on the wire for cType to set.
         * @return This builder for chaining.
         */
        public Builder setCTypeValue(int value) {
            copyOnWrite();
            instance.setCTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 消息渠道类型 用于 区分 单聊 群聊 同步
         * </pre>
         *
         * <code>.imMessage.ChatType c_type = 3;</code>
         * @return The cType.
         */
        @Override
        public ChatType getCType() {
            return instance.getCType();
        }
        /**
         * <pre>
         * 消息渠道类型 用于 区分 单聊 群聊 同步
         * </pre>
         *
         * <code>.imMessage.ChatType c_type = 3;</code>
         * @param value The cType to set.
         * @return This builder for chaining.
         */
        public Builder setCType(ChatType value) {
            copyOnWrite();
            instance.setCType(value);
            return this;
        }
        /**
         * <pre>
         * 消息渠道类型 用于 区分 单聊 群聊 同步
         * </pre>
         *
         * <code>.imMessage.ChatType c_type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCType() {
            copyOnWrite();
            instance.clearCType();
            return this;
        }

        /**
         * <pre>
         * 群聊 会话id 消息渠道 区分时候 填写
         * </pre>
         *
         * <code>string session_id = 4;</code>
         * @return The sessionId.
         */
        @Override
        public String getSessionId() {
            return instance.getSessionId();
        }
        /**
         * <pre>
         * 群聊 会话id 消息渠道 区分时候 填写
         * </pre>
         *
         * <code>string session_id = 4;</code>
         * @return The bytes for sessionId.
         */
        @Override
        public ByteString
        getSessionIdBytes() {
            return instance.getSessionIdBytes();
        }
        /**
         * <pre>
         * 群聊 会话id 消息渠道 区分时候 填写
         * </pre>
         *
         * <code>string session_id = 4;</code>
         * @param value The sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionId(
                String value) {
            copyOnWrite();
            instance.setSessionId(value);
            return this;
        }
        /**
         * <pre>
         * 群聊 会话id 消息渠道 区分时候 填写
         * </pre>
         *
         * <code>string session_id = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSessionId() {
            copyOnWrite();
            instance.clearSessionId();
            return this;
        }
        /**
         * <pre>
         * 群聊 会话id 消息渠道 区分时候 填写
         * </pre>
         *
         * <code>string session_id = 4;</code>
         * @param value The bytes for sessionId to set.
         * @return This builder for chaining.
         */
        public Builder setSessionIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSessionIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>.imMessage.SexType sex = 5;</code>
         * @return The enum numeric value on the wire for sex.
         */
        @Override
        public int getSexValue() {
            return instance.getSexValue();
        }
        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>.imMessage.SexType sex = 5;</code>
         * @param value The enum numeric value on the wire for sex to set.
         * @return This builder for chaining.
         */
        public Builder setSexValue(int value) {
            copyOnWrite();
            instance.setSexValue(value);
            return this;
        }
        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>.imMessage.SexType sex = 5;</code>
         * @return The sex.
         */
        @Override
        public SexType getSex() {
            return instance.getSex();
        }
        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>.imMessage.SexType sex = 5;</code>
         * @param value The sex to set.
         * @return This builder for chaining.
         */
        public Builder setSex(SexType value) {
            copyOnWrite();
            instance.setSex(value);
            return this;
        }
        /**
         * <pre>
         * 性别
         * </pre>
         *
         * <code>.imMessage.SexType sex = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearSex() {
            copyOnWrite();
            instance.clearSex();
            return this;
        }

        /**
         * <pre>
         * 同步事件 对应上方
         * </pre>
         *
         * <code>.imMessage.SynchroType synchro_type = 6;</code>
         * @return The enum numeric value on the wire for synchroType.
         */
        @Override
        public int getSynchroTypeValue() {
            return instance.getSynchroTypeValue();
        }
        /**
         * <pre>
         * 同步事件 对应上方
         * </pre>
         *
         * <code>.imMessage.SynchroType synchro_type = 6;</code>
         * @param value The enum numeric value on the wire for synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroTypeValue(int value) {
            copyOnWrite();
            instance.setSynchroTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 同步事件 对应上方
         * </pre>
         *
         * <code>.imMessage.SynchroType synchro_type = 6;</code>
         * @return The synchroType.
         */
        @Override
        public SynchroType getSynchroType() {
            return instance.getSynchroType();
        }
        /**
         * <pre>
         * 同步事件 对应上方
         * </pre>
         *
         * <code>.imMessage.SynchroType synchro_type = 6;</code>
         * @param value The synchroType to set.
         * @return This builder for chaining.
         */
        public Builder setSynchroType(SynchroType value) {
            copyOnWrite();
            instance.setSynchroType(value);
            return this;
        }
        /**
         * <pre>
         * 同步事件 对应上方
         * </pre>
         *
         * <code>.imMessage.SynchroType synchro_type = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearSynchroType() {
            copyOnWrite();
            instance.clearSynchroType();
            return this;
        }

        /**
         * <pre>
         * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
         * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return The ext.
         */
        @Override
        public String getExt() {
            return instance.getExt();
        }
        /**
         * <pre>
         * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
         * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return The bytes for ext.
         */
        @Override
        public ByteString
        getExtBytes() {
            return instance.getExtBytes();
        }
        /**
         * <pre>
         * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
         * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @param value The ext to set.
         * @return This builder for chaining.
         */
        public Builder setExt(
                String value) {
            copyOnWrite();
            instance.setExt(value);
            return this;
        }
        /**
         * <pre>
         * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
         * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearExt() {
            copyOnWrite();
            instance.clearExt();
            return this;
        }
        /**
         * <pre>
         * json 串 用于 同步 通讯录 通知 要同步的好友列表 字段统一命名为 ext (ExtSession 需要解析为json 对象)
         * 具体请参考 ExtSession 需要同步的好友信息保存至  ExtSession  session 字段 为了统一 临时消息转变为普通消息
         * </pre>
         *
         * <code>string ext = 7;</code>
         * @param value The bytes for ext to set.
         * @return This builder for chaining.
         */
        public Builder setExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setExtBytes(value);
            return this;
        }

        /**
         * <pre>
         * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
         * Example   {
         *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
         *            }
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return The contentExt.
         */
        @Override
        public String getContentExt() {
            return instance.getContentExt();
        }
        /**
         * <pre>
         * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
         * Example   {
         *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
         *            }
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return The bytes for contentExt.
         */
        @Override
        public ByteString
        getContentExtBytes() {
            return instance.getContentExtBytes();
        }
        /**
         * <pre>
         * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
         * Example   {
         *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
         *            }
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @param value The contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExt(
                String value) {
            copyOnWrite();
            instance.setContentExt(value);
            return this;
        }
        /**
         * <pre>
         * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
         * Example   {
         *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
         *            }
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearContentExt() {
            copyOnWrite();
            instance.clearContentExt();
            return this;
        }
        /**
         * <pre>
         * json 串  用于同步扩展消息 当 synchroType 为 UserHeader UserNic   需要将新头像地址  赋值给此字段
         * Example   {
         *                                                          "new_url" : "https://cdn.pixabay.com/photo/2021/10/09/07/32/england-6692097_960_720.jpg"
         *            }
         * </pre>
         *
         * <code>string content_ext = 8;</code>
         * @param value The bytes for contentExt to set.
         * @return This builder for chaining.
         */
        public Builder setContentExtBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentExtBytes(value);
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
                return new SynchroMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "content_",
                        "status_",
                        "cType_",
                        "sessionId_",
                        "sex_",
                        "synchroType_",
                        "ext_",
                        "contentExt_",
                };
                String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003" +
                                "\f\u0004\u0208\u0005\f\u0006\f\u0007\u0208\b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SynchroMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SynchroMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SynchroMessage>(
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


    private static final SynchroMessage DEFAULT_INSTANCE;
    static {
        SynchroMessage defaultInstance = new SynchroMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SynchroMessage.class, defaultInstance);
    }

    public static SynchroMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SynchroMessage> PARSER;

    public static Parser<SynchroMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
