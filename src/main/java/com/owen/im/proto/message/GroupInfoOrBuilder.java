/*
 * Read accessors for a protobuf-lite group message and its builder: a creation time, a group id
 * and several int fields.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupInfoOrBuilder extends
        MessageLiteOrBuilder {

    long getCreateTime();

    String getGId();

    /**
     * Raw UTF-8 bytes of the same group id that getGId returns.
     */
    ByteString getGIdBytes();

    int getGStatus();

    int getMaxMemberCount();

    int getMsgNoPromt();

    int getMsgTop();

    int getIsGroupChat();

    int getIsNeedVerify();

    int getIsPrivateChat();

    int getIsNetCall();
}
