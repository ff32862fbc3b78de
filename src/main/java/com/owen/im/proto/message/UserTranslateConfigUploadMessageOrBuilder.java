package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserTranslateConfigUploadMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 id = 1;</code>
     */
    long getId();

    /**
     * <code>string dialogId = 4;</code>
     * @return The dialogId.
     */
    String getDialogId();

    /**
     * <code>string dialogId = 4;</code>
     * @return The bytes for dialogId.
     */
    ByteString getDialogIdBytes();

    /**
     * <code>int64 level = 2;</code>
     * @return The level.
     */
    long getLevel();

    /**
     * <code>int64 translate_switch = 3;</code>
     * @return The translateSwitch.
     */
    long getTranslateSwitch();

    /**
     * <code>string channel = 5;</code>
     * @return The channel.
     */
    String getChannel();

    /**
     * <code>string channel = 5;</code>
     * @return The bytes for channel.
     */
    ByteString getChannelBytes();

    /**
     * <code>string targetLang = 6;</code>
     * @return The targetLang.
     */
    String getTargetLang();

    /**
     * <code>string targetLang = 6;</code>
     * @return The bytes for targetLang.
     */
    ByteString getTargetLangBytes();

    /**
     * <code>string channelName = 7;</code>
     * @return The channelName.
     */
    String getChannelName();

    /**
     * <code>string channelName = 7;</code>
     * @return The bytes for channelName.
     */
    ByteString getChannelNameBytes();

    /**
     * <code>string targetLangName = 8;</code>
     * @return The targetLangName.
     */
    String getTargetLangName();

    /**
     * <code>string targetLangName = 8;</code>
     * @return The bytes for targetLangName.
     */
    ByteString getTargetLangNameBytes();

    /**
     * <code>int64 receive_translate_switch = 9;</code>
     * @return The receiveTranslateSwitch.
     */
    long getReceiveTranslateSwitch();

    /**
     * <code>string receive_channel = 10;</code>
     * @return The receiveChannel.
     */
    String getReceiveChannel();

    /**
     * <code>string receive_channel = 10;</code>
     * @return The bytes for receiveChannel.
     */
    ByteString getReceiveChannelBytes();

    /**
     * <code>string receive_target_lang = 11;</code>
     * @return The receiveTargetLang.
     */
    String getReceiveTargetLang();

    /**
     * <code>string receive_target_lang = 11;</code>
     * @return The bytes for receiveTargetLang.
     */
    ByteString getReceiveTargetLangBytes();

    /**
     * <code>string receive_channel_name = 12;</code>
     * @return The receiveChannelName.
     */
    String getReceiveChannelName();

    /**
     * <code>string receive_channel_name = 12;</code>
     * @return The bytes for receiveChannelName.
     */
    ByteString getReceiveChannelNameBytes();

    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @return The receiveTargetLangName.
     */
    String getReceiveTargetLangName();

    /**
     * <code>string receive_target_lang_name = 13;</code>
     * @return The bytes for receiveTargetLangName.
     */
    ByteString getReceiveTargetLangNameBytes();
}
