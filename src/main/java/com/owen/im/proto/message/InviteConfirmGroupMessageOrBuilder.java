/*
 * Read-only accessors for a group invite-confirmation message, extending the protobuf lite
 * MessageLiteOrBuilder contract; each string field has a matching ByteString getter returning its
 * UTF-8 bytes.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface InviteConfirmGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getUid();

    ByteString getUidBytes();

    String getNick();

    ByteString getNickBytes();

    /**
     * The list, count and indexed getters expose one repeated UserInfo field; valid indexes run
     * from zero to getInviteUidCount() minus one.
     */
    List<UserInfo> getInviteUidList();

    int getInviteUidCount();

    UserInfo getInviteUid(int index);

    String getConfirmUid();

    ByteString getConfirmUidBytes();

    String getConfirmNick();

    ByteString getConfirmNickBytes();

    String getGid();

    ByteString getGidBytes();

    String getGName();

    ByteString getGNameBytes();

    String getReason();

    ByteString getReasonBytes();

    int getStatus();

    int getType();

    String getGHeader();

    ByteString getGHeaderBytes();

    int getInformSwitch();

    List<String> getInformUidList();

    int getInformUidCount();

    /**
     * Repeated string field; the indexed bytes getter returns the same element as bytes.
     */
    String getInformUid(int index);

    ByteString getInformUidBytes(int index);

    boolean getIsSilence();
}
