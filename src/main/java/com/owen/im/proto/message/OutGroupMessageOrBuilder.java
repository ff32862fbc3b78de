package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OutGroupMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uid = 1;</code>
     */
    String getUid();

    /**
     * <code>string uid = 1;</code>
     */
    ByteString getUidBytes();

    /**
     * <code>string nick = 2;</code>
     */
    String getNick();

    /**
     * <code>string nick = 2;</code>
     */
    ByteString getNickBytes();

    /**
     * <code>string gid = 3;</code>
     */
    String getGid();

    /**
     * <code>string gid = 3;</code>
     */
    ByteString getGidBytes();

    /**
     * <code>string reason = 4;</code>
     */
    String getReason();

    /**
     * <code>string reason = 4;</code>
     */
    ByteString getReasonBytes();

    /**
     * <code>int32 type = 5;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>int32 inform_switch = 6;</code>
     * @return The informSwitch.
     */
    int getInformSwitch();

    /**
     * <code>repeated string inform_uid = 7;</code>
     * @return A list containing the informUid.
     */
    List<String> getInformUidList();

    /**
     * <code>repeated string inform_uid = 7;</code>
     * @return The count of informUid.
     */
    int getInformUidCount();

    /**
     * <code>repeated string inform_uid = 7;</code>
     * @param index The index of the element to return.
     * @return The informUid at the given index.
     */
    String getInformUid(int index);

    /**
     * <code>repeated string inform_uid = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the informUid at the given index.
     */
    ByteString getInformUidBytes(int index);
}
