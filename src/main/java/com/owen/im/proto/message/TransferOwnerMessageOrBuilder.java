/*
 * Read-only view shared by a message and its builder: each string field has a String getter and a
 * ByteString getter, alongside an int informSwitch and a repeated informUid list.
 */
package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TransferOwnerMessageOrBuilder extends
        MessageLiteOrBuilder {

    String getGid();

    ByteString getGidBytes();

    int getInformSwitch();

    /**
     * Valid indexes run from zero to getInformUidCount() minus one.
     */
    String getInformUid(int i);

    ByteString getInformUidBytes(int i);

    int getInformUidCount();

    List<String> getInformUidList();

    String getNick();

    ByteString getNickBytes();

    String getOldNick();

    ByteString getOldNickBytes();

    String getOldUid();

    ByteString getOldUidBytes();

    String getReason();

    ByteString getReasonBytes();

    String getUid();

    ByteString getUidBytes();
}
