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

public final class UserTranslateConfigUploadMessage extends
        GeneratedMessageLite<
                UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder>
        implements
        UserTranslateConfigUploadMessageOrBuilder {
    private UserTranslateConfigUploadMessage() {
        dialogId_ = "";
        channel_ = "";
        targetLang_ = "";
        channelName_ = "";
        targetLangName_ = "";
        receiveChannel_ = "";
        receiveTargetLang_ = "";
        receiveChannelName_ = "";
        receiveTargetLangName_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void setId(long value) {

        id_ = value;
    }
    /**
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int DIALOGID_FIELD_NUMBER = 4;
    private String dialogId_;
    /**
     * <code>string dialogId = 4;</code>
     * @return The dialogId.
     */
    @Override
    public String getDialogId() {
        return dialogId_;
    }
    /**
     * <code>string dialogId = 4;</code>
     * @return The bytes for dialogId.
     */
    @Override
    public ByteString
    getDialogIdBytes() {
        return ByteString.copyFromUtf8(dialogId_);
    }
    /**
     * <code>string dialogId = 4;</code>
     * @param value The dialogId to set.
     */
    private void setDialogId(
            String value) {
        value.getClass();
        dialogId_ = value;
    }
    /**
     * <code>string dialogId = 4;</code>
     */
    private void clearDialogId() {
        dialogId_ = getDefaultInstance().getDialogId();
    }
    /**
     * <code>string dialogId = 4;</code>
     * @param value The bytes for dialogId to set.
     */
    private void setDialogIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        dialogId_ = value.toStringUtf8();

    }

    public static final int LEVEL_FIELD_NUMBER = 2;
    private long level_;
    /**
     * <code>int64 level = 2;</code>
     * @return The level.
     */
    @Override
    public long getLevel() {
        return level_;
    }
    /**
     * <code>int64 level = 2;</code>
     * @param value The level to set.
     */
    private void setLevel(long value) {

        level_ = value;
    }
    /**
     * <code>int64 level = 2;</code>
     */
    private void clearLevel() {

        level_ = 0L;
    }

    public static final int TRANSLATE_SWITCH_FIELD_NUMBER = 3;
    private long translateSwitch_;
    /**
     * <code>int64 translate_switch = 3;</code>
     * @return The translateSwitch.
     */
    @Override
    public long getTranslateSwitch() {
        return translateSwitch_;
    }
    /**
     * <code>int64 translate_switch = 3;</code>
     * @param value The translateSwitch to set.
     */
    private void setTranslateSwitch(long value) {

        translateSwitch_ = value;
    }
    /**
     * <code>int64 translate_switch = 3;</code>
     */
    private void clearTranslateSwitch() {

        translateSwitch_ = 0L;
    }

    public static final int CHANNEL_FIELD_NUMBER = 5;
    private String channel_;
    /**
     * <code>string channel = 5;</code>
     * @return The channel.
     */
    @Override
    public String getChannel() {
        return channel_;
    }
    /**
     * <code>string channel = 5;</code>
     * @return The bytes for channel.
     */
    @Override
    public ByteString
    getChannelBytes() {
        return ByteString.copyFromUtf8(channel_);
    }
    /**
     * <code>string channel = 5;</code>
     * @param value The channel to set.
     */
    private void setChannel(
            String value) {
        value.getClass();
        channel_ = value;
    }
    /**
     * <code>string channel = 5;</code>
     */
    private void clearChannel() {
        channel_ = getDefaultInstance().getChannel();
    }
    /**
     * <code>string channel = 5;</code>
     * @param value The bytes for channel to set.
     */
    private void setChannelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        channel_ = value.toStringUtf8();

    }

    public static final int TARGETLANG_FIELD_NUMBER = 6;
    private String targetLang_;
    /**
     * <code>string targetLang = 6;</code>
     * @return The targetLang.
     */
    @Override
    public String getTargetLang() {
        return targetLang_;
    }
    /**
     * <code>string targetLang = 6;</code>
     * @return The bytes for targetLang.
     */
    @Override
    public ByteString
    getTargetLangBytes() {
        return ByteString.copyFromUtf8(targetLang_);
    }
    /**
     * <code>string targetLang = 6;</code>
     * @param value The targetLang to set.
     */
    private void setTargetLang(
            String value) {
        value.getClass();
        targetLang_ = value;
    }
    /**
     * <code>string targetLang = 6;</code>
     */
    private void clearTargetLang() {
        targetLang_ = getDefaultInstance().getTargetLang();
    }
    /**
     * <code>string targetLang = 6;</code>
     * @param value The bytes for targetLang to set.
     */
    private void setTargetLangBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        targetLang_ = value.toStringUtf8();

    }

    public static final int CHANNELNAME_FIELD_NUMBER = 7;
    private String channelName_;
    /**
     * <code>string channelName = 7;</code>
     * @return The channelName.
     */
    @Override
    public String getChannelName() {
        return channelName_;
    }
    /**
     * <code>string channelName = 7;</code>
     * @return The bytes for channelName.
     */
    @Override
    public ByteString
    getChannelNameBytes() {
        return ByteString.copyFromUtf8(channelName_);
    }
    /**
     * <code>string channelName = 7;</code>
     * @param value The channelName to set.
     */
    private void setChannelName(
            String value) {
        value.getClass();
        channelName_ = value;
    }
    /**
     * <code>string channelName = 7;</code>
     */
    private void clearChannelName() {
        channelName_ = getDefaultInstance().getChannelName();
    }
    /**
     * <code>string channelName = 7;</code>
     * @param value The bytes for channelName to set.
     */
    private void setChannelNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        channelName_ = value.toStringUtf8();

    }

    public static final int TARGETLANGNAME_FIELD_NUMBER = 8;
    private String targetLangName_;
    /**
     * <code>string targetLangName = 8;</code>
     * @return The targetLangName.
     */
    @Override
    public String getTargetLangName() {
        return targetLangName_;
    }
    /**
     * <code>string targetLangName = 8;</code>
     * @return The bytes for targetLangName.
     */
    @Override
    public ByteString
    getTargetLangNameBytes() {
        return ByteString.copyFromUtf8(targetLangName_);
    }
    /**
     * <code>string targetLangName = 8;</code>
     * @param value The targetLangName to set.
     */
    private void setTargetLangName(
            String value) {
        value.getClass();
        targetLangName_ = value;
    }
    /**
     * <code>string targetLangName = 8;</code>
     */
    private void clearTargetLangName() {
        targetLangName_ = getDefaultInstance().getTargetLangName();
    }
    /**
     * <code>string targetLangName = 8;</code>
     * @param value The bytes for targetLangName to set.
     */
    private void setTargetLangNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        targetLangName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TRANSLATE_SWITCH_FIELD_NUMBER = 9;
    private long receiveTranslateSwitch_;
    /**
     * <code>int64 receive_translate_switch = 9;</code>
     * @return The receiveTranslateSwitch.
     */
    @Override
    public long getReceiveTranslateSwitch() {
        return receiveTranslateSwitch_;
    }
    /**
     * <code>int64 receive_translate_switch = 9;</code>
     * @param value The receiveTranslateSwitch to set.
     */
    private void setReceiveTranslateSwitch(long value) {

        receiveTranslateSwitch_ = value;
    }
    /**
     * <code>int64 receive_translate_switch = 9;</code>
     */
    private void clearReceiveTranslateSwitch() {

        receiveTranslateSwitch_ = 0L;
    }

    public static final int RECEIVE_CHANNEL_FIELD_NUMBER = 10;
    private String receiveChannel_;
    /**
     * <code>string receive_channel = 10;</code>
     * @return The receiveChannel.
     */
    @Override
    public String getReceiveChannel() {
        return receiveChannel_;
    }
    /**
     * <code>string receive_channel = 10;</code>
     * @return The bytes for receiveChannel.
     */
    @Override
    public ByteString
    getReceiveChannelBytes() {
        return ByteString.copyFromUtf8(receiveChannel_);
    }
    /**
     * <code>string receive_channel = 10;</code>
     * @param value The receiveChannel to set.
     */
    private void setReceiveChannel(
            String value) {
        value.getClass();
        receiveChannel_ = value;
    }
    /**
     * <code>string receive_channel = 10;</code>
     */
    private void clearReceiveChannel() {
        receiveChannel_ = getDefaultInstance().getReceiveChannel();
    }
    /**
     * <code>string receive_channel = 10;</code>
     * @param value The bytes for receiveChannel to set.
     */
    private void setReceiveChannelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannel_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_FIELD_NUMBER = 11;
    private String receiveTargetLang_;
    /**
     * <code>string receive_target_lang = 11;</code>
     * @return The receiveTargetLang.
     */
    @Override
    public String getReceiveTargetLang() {
        return receiveTargetLang_;
    }
    /**
     * <code>string receive_target_lang = 11;</code>
     * @return The bytes for receiveTargetLang.
     */
    @Override
    public ByteString
    getReceiveTargetLangBytes() {
        return ByteString.copyFromUtf8(receiveTargetLang_);
    }
    /**
     * <code>string receive_target_lang = 11;</code>
     * @param value The receiveTargetLang to set.
     */
    private void setReceiveTargetLang(
            String value) {
        value.getClass();
        receiveTargetLang_ = value;
    }
    /**
     * <code>string receive_target_lang = 11;</code>
     */
    private void clearReceiveTargetLang() {
        receiveTargetLang_ = getDefaultInstance().getReceiveTargetLang();
    }
    /**
     * <code>string receive_target_lang = 11;</code>
     * @param value The bytes for receiveTargetLang to set.
     */
    private void setReceiveTargetLangBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLang_ = value.toStringUtf8();

    }

    public static final int RECEIVE_CHANNEL_NAME_FIELD_NUMBER = 12;
    private String receiveChannelName_;
    /**
     * <code>string receive_channel_name = 12;</code>
     * @return The receiveChannelName.
     */
    @Override
    public String getReceiveChannelName() {
        return receiveChannelName_;
    }
    /**
     * <code>string receive_channel_name = 12;</code>
     * @return The bytes for receiveChannelName.
     */
    @Override
    public ByteString
    getReceiveChannelNameBytes() {
        return ByteString.copyFromUtf8(receiveChannelName_);
    }
    /**
     * <code>string receive_channel_name = 12;</code>
     * @param value The receiveChannelName to set.
     */
    private void setReceiveChannelName(
            String value) {
        value.getClass();
        receiveChannelName_ = value;
    }
    /**
     * <code>string receive_channel_name = 12;</code>
     */
    private void clearReceiveChannelName() {
        receiveChannelName_ = getDefaultInstance().getReceiveChannelName();
    }
    /**
     * <code>string receive_channel_name = 12;</code>
     * @param value The bytes for receiveChannelName to set.
     */
    private void setReceiveChannelNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        receiveChannelName_ = value.toStringUtf8();

    }

    public static final int RECEIVE_TARGET_LANG_NAME_FIELD_NUMBER = 13;
    private String receiveTargetLangName_;
    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @return The receiveTargetLangName.
     */
    @Override
    public String getReceiveTargetLangName() {
        return receiveTargetLangName_;
    }
    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @return The bytes for receiveTargetLangName.
     */
    @Override
    public ByteString
    getReceiveTargetLangNameBytes() {
        return ByteString.copyFromUtf8(receiveTargetLangName_);
    }
    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @param value The receiveTargetLangName to set.
     */
    private void setReceiveTargetLangName(
            String value) {
        value.getClass();
        receiveTargetLangName_ = value;
    }
    /**
     * <code>string receive_target_lang_name = 13;</code>
     */
    private void clearReceiveTargetLangName() {
        receiveTargetLangName_ = getDefaultInstance().getReceiveTargetLangName();
    }
    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @param value The bytes for receiveTargetLangName to set.
     */
    private void setReceiveTargetLangNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        receiveTargetLangName_ = value.toStringUtf8();

    }

    public static UserTranslateConfigUploadMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserTranslateConfigUploadMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserTranslateConfigUploadMessage.Builder newBuilder() {
        return (UserTranslateConfigUploadMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UserTranslateConfigUploadMessage.Builder newBuilder(UserTranslateConfigUploadMessage prototype) {
        return (UserTranslateConfigUploadMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UserTranslateConfigUploadMessage, UserTranslateConfigUploadMessage.Builder> implements
            UserTranslateConfigUploadMessageOrBuilder {
        // Construct using com.owen.im.proto.message.UserTranslateConfigUploadMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string dialogId = 4;</code>
         * @return The dialogId.
         */
        @Override
        public String getDialogId() {
            return instance.getDialogId();
        }
        /**
         * <code>string dialogId = 4;</code>
         * @return The bytes for dialogId.
         */
        @Override
        public ByteString
        getDialogIdBytes() {
            return instance.getDialogIdBytes();
        }
        /**
         * <code>string dialogId = 4;</code>
         * @param value The dialogId to set.
         * @return This builder for chaining.
         */
        public Builder setDialogId(
                String value) {
            copyOnWrite();
            instance.setDialogId(value);
            return this;
        }
        /**
         * <code>string dialogId = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearDialogId() {
            copyOnWrite();
            instance.clearDialogId();
            return this;
        }
        /**
         * <code>string dialogId = 4;</code>
         * @param value The bytes for dialogId to set.
         * @return This builder for chaining.
         */
        public Builder setDialogIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDialogIdBytes(value);
            return this;
        }

        /**
         * <code>int64 level = 2;</code>
         * @return The level.
         */
        @Override
        public long getLevel() {
            return instance.getLevel();
        }
        /**
         * <code>int64 level = 2;</code>
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(long value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
        /**
         * <code>int64 level = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }

        /**
         * <code>int64 translate_switch = 3;</code>
         * @return The translateSwitch.
         */
        @Override
        public long getTranslateSwitch() {
            return instance.getTranslateSwitch();
        }
        /**
         * <code>int64 translate_switch = 3;</code>
         * @param value The translateSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setTranslateSwitch(long value) {
            copyOnWrite();
            instance.setTranslateSwitch(value);
            return this;
        }
        /**
         * <code>int64 translate_switch = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTranslateSwitch() {
            copyOnWrite();
            instance.clearTranslateSwitch();
            return this;
        }

        /**
         * <code>string channel = 5;</code>
         * @return The channel.
         */
        @Override
        public String getChannel() {
            return instance.getChannel();
        }
        /**
         * <code>string channel = 5;</code>
         * @return The bytes for channel.
         */
        @Override
        public ByteString
        getChannelBytes() {
            return instance.getChannelBytes();
        }
        /**
         * <code>string channel = 5;</code>
         * @param value The channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannel(
                String value) {
            copyOnWrite();
            instance.setChannel(value);
            return this;
        }
        /**
         * <code>string channel = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearChannel() {
            copyOnWrite();
            instance.clearChannel();
            return this;
        }
        /**
         * <code>string channel = 5;</code>
         * @param value The bytes for channel to set.
         * @return This builder for chaining.
         */
        public Builder setChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelBytes(value);
            return this;
        }

        /**
         * <code>string targetLang = 6;</code>
         * @return The targetLang.
         */
        @Override
        public String getTargetLang() {
            return instance.getTargetLang();
        }
        /**
         * <code>string targetLang = 6;</code>
         * @return The bytes for targetLang.
         */
        @Override
        public ByteString
        getTargetLangBytes() {
            return instance.getTargetLangBytes();
        }
        /**
         * <code>string targetLang = 6;</code>
         * @param value The targetLang to set.
         * @return This builder for chaining.
         */
        public Builder setTargetLang(
                String value) {
            copyOnWrite();
            instance.setTargetLang(value);
            return this;
        }
        /**
         * <code>string targetLang = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTargetLang() {
            copyOnWrite();
            instance.clearTargetLang();
            return this;
        }
        /**
         * <code>string targetLang = 6;</code>
         * @param value The bytes for targetLang to set.
         * @return This builder for chaining.
         */
        public Builder setTargetLangBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetLangBytes(value);
            return this;
        }

        /**
         * <code>string channelName = 7;</code>
         * @return The channelName.
         */
        @Override
        public String getChannelName() {
            return instance.getChannelName();
        }
        /**
         * <code>string channelName = 7;</code>
         * @return The bytes for channelName.
         */
        @Override
        public ByteString
        getChannelNameBytes() {
            return instance.getChannelNameBytes();
        }
        /**
         * <code>string channelName = 7;</code>
         * @param value The channelName to set.
         * @return This builder for chaining.
         */
        public Builder setChannelName(
                String value) {
            copyOnWrite();
            instance.setChannelName(value);
            return this;
        }
        /**
         * <code>string channelName = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearChannelName() {
            copyOnWrite();
            instance.clearChannelName();
            return this;
        }
        /**
         * <code>string channelName = 7;</code>
         * @param value The bytes for channelName to set.
         * @return This builder for chaining.
         */
        public Builder setChannelNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setChannelNameBytes(value);
            return this;
        }

        /**
         * <code>string targetLangName = 8;</code>
         * @return The targetLangName.
         */
        @Override
        public String getTargetLangName() {
            return instance.getTargetLangName();
        }
        /**
         * <code>string targetLangName = 8;</code>
         * @return The bytes for targetLangName.
         */
        @Override
        public ByteString
        getTargetLangNameBytes() {
            return instance.getTargetLangNameBytes();
        }
        /**
         * <code>string targetLangName = 8;</code>
         * @param value The targetLangName to set.
         * @return This builder for chaining.
         */
        public Builder setTargetLangName(
                String value) {
            copyOnWrite();
            instance.setTargetLangName(value);
            return this;
        }
        /**
         * <code>string targetLangName = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearTargetLangName() {
            copyOnWrite();
            instance.clearTargetLangName();
            return this;
        }
        /**
         * <code>string targetLangName = 8;</code>
         * @param value The bytes for targetLangName to set.
         * @return This builder for chaining.
         */
        public Builder setTargetLangNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTargetLangNameBytes(value);
            return this;
        }

        /**
         * <code>int64 receive_translate_switch = 9;</code>
         * @return The receiveTranslateSwitch.
         */
        @Override
        public long getReceiveTranslateSwitch() {
            return instance.getReceiveTranslateSwitch();
        }
        /**
         * <code>int64 receive_translate_switch = 9;</code>
         * @param value The receiveTranslateSwitch to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTranslateSwitch(long value) {
            copyOnWrite();
            instance.setReceiveTranslateSwitch(value);
            return this;
        }
        /**
         * <code>int64 receive_translate_switch = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveTranslateSwitch() {
            copyOnWrite();
            instance.clearReceiveTranslateSwitch();
            return this;
        }

        /**
         * <code>string receive_channel = 10;</code>
         * @return The receiveChannel.
         */
        @Override
        public String getReceiveChannel() {
            return instance.getReceiveChannel();
        }
        /**
         * <code>string receive_channel = 10;</code>
         * @return The bytes for receiveChannel.
         */
        @Override
        public ByteString
        getReceiveChannelBytes() {
            return instance.getReceiveChannelBytes();
        }
        /**
         * <code>string receive_channel = 10;</code>
         * @param value The receiveChannel to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveChannel(
                String value) {
            copyOnWrite();
            instance.setReceiveChannel(value);
            return this;
        }
        /**
         * <code>string receive_channel = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveChannel() {
            copyOnWrite();
            instance.clearReceiveChannel();
            return this;
        }
        /**
         * <code>string receive_channel = 10;</code>
         * @param value The bytes for receiveChannel to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveChannelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelBytes(value);
            return this;
        }

        /**
         * <code>string receive_target_lang = 11;</code>
         * @return The receiveTargetLang.
         */
        @Override
        public String getReceiveTargetLang() {
            return instance.getReceiveTargetLang();
        }
        /**
         * <code>string receive_target_lang = 11;</code>
         * @return The bytes for receiveTargetLang.
         */
        @Override
        public ByteString
        getReceiveTargetLangBytes() {
            return instance.getReceiveTargetLangBytes();
        }
        /**
         * <code>string receive_target_lang = 11;</code>
         * @param value The receiveTargetLang to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTargetLang(
                String value) {
            copyOnWrite();
            instance.setReceiveTargetLang(value);
            return this;
        }
        /**
         * <code>string receive_target_lang = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveTargetLang() {
            copyOnWrite();
            instance.clearReceiveTargetLang();
            return this;
        }
        /**
         * <code>string receive_target_lang = 11;</code>
         * @param value The bytes for receiveTargetLang to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTargetLangBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangBytes(value);
            return this;
        }

        /**
         * <code>string receive_channel_name = 12;</code>
         * @return The receiveChannelName.
         */
        @Override
        public String getReceiveChannelName() {
            return instance.getReceiveChannelName();
        }
        /**
         * <code>string receive_channel_name = 12;</code>
         * @return The bytes for receiveChannelName.
         */
        @Override
        public ByteString
        getReceiveChannelNameBytes() {
            return instance.getReceiveChannelNameBytes();
        }
        /**
         * <code>string receive_channel_name = 12;</code>
         * @param value The receiveChannelName to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveChannelName(
                String value) {
            copyOnWrite();
            instance.setReceiveChannelName(value);
            return this;
        }
        /**
         * <code>string receive_channel_name = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveChannelName() {
            copyOnWrite();
            instance.clearReceiveChannelName();
            return this;
        }
        /**
         * <code>string receive_channel_name = 12;</code>
         * @param value The bytes for receiveChannelName to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveChannelNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveChannelNameBytes(value);
            return this;
        }

        /**
         * <code>string receive_target_lang_name = 13;</code>
         * @return The receiveTargetLangName.
         */
        @Override
        public String getReceiveTargetLangName() {
            return instance.getReceiveTargetLangName();
        }
        /**
         * <code>string receive_target_lang_name = 13;</code>
         * @return The bytes for receiveTargetLangName.
         */
        @Override
        public ByteString
        getReceiveTargetLangNameBytes() {
            return instance.getReceiveTargetLangNameBytes();
        }
        /**
         * <code>string receive_target_lang_name = 13;</code>
         * @param value The receiveTargetLangName to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTargetLangName(
                String value) {
            copyOnWrite();
            instance.setReceiveTargetLangName(value);
            return this;
        }
        /**
         * <code>string receive_target_lang_name = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearReceiveTargetLangName() {
            copyOnWrite();
            instance.clearReceiveTargetLangName();
            return this;
        }
        /**
         * <code>string receive_target_lang_name = 13;</code>
         * @param value The bytes for receiveTargetLangName to set.
         * @return This builder for chaining.
         */
        public Builder setReceiveTargetLangNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReceiveTargetLangNameBytes(value);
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
                return new UserTranslateConfigUploadMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "level_",
                        "translateSwitch_",
                        "dialogId_",
                        "channel_",
                        "targetLang_",
                        "channelName_",
                        "targetLangName_",
                        "receiveTranslateSwitch_",
                        "receiveChannel_",
                        "receiveTargetLang_",
                        "receiveChannelName_",
                        "receiveTargetLangName_",
                };
                String info =
                        "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003"
                                + "\u0002\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0002"
                                + "\n\u0208\u000b\u0208\f\u0208\r\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserTranslateConfigUploadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserTranslateConfigUploadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UserTranslateConfigUploadMessage>(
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


    private static final UserTranslateConfigUploadMessage DEFAULT_INSTANCE;
    static {
        UserTranslateConfigUploadMessage defaultInstance = new UserTranslateConfigUploadMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UserTranslateConfigUploadMessage.class, defaultInstance);
    }

    public static UserTranslateConfigUploadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserTranslateConfigUploadMessage> PARSER;

    public static Parser<UserTranslateConfigUploadMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
