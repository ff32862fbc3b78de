/*
 * Read-only view of a scheduled delete setting: user, peer, chat type, frequency and a type code.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ScheduleDeleteMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getUserId();

    ByteString getUserIdBytes();

    String getUserNick();

    ByteString getUserNickBytes();

    int getFreq();

    /**
     * Raw number behind getChatType.
     */
    int getChatTypeValue();

    ChatType getChatType();

    String getPeerUid();

    ByteString getPeerUidBytes();

    int getType();
}
