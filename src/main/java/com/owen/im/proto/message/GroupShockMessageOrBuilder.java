package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupShockMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string group_id = 1;</code>
     * @return The groupId.
     */
    String getGroupId();

    /**
     * <code>string group_id = 1;</code>
     * @return The bytes for groupId.
     */
    ByteString getGroupIdBytes();

    /**
     * <code>string user_id = 2;</code>
     * @return The userId.
     */
    String getUserId();

    /**
     * <code>string user_id = 2;</code>
     * @return The bytes for userId.
     */
    ByteString getUserIdBytes();

    /**
     * <code>string user_nick = 3;</code>
     * @return The userNick.
     */
    String getUserNick();

    /**
     * <code>string user_nick = 3;</code>
     * @return The bytes for userNick.
     */
    ByteString getUserNickBytes();

    /**
     * <code>bool status = 4;</code>
     * @return The status.
     */
    boolean getStatus();

    /**
     * <code>string shock_id = 5;</code>
     * @return The shockId.
     */
    String getShockId();

    /**
     * <code>string shock_id = 5;</code>
     * @return The bytes for shockId.
     */
    ByteString getShockIdBytes();

    /**
     * <code>string shock_nick = 6;</code>
     * @return The shockNick.
     */
    String getShockNick();

    /**
     * <code>string shock_nick = 6;</code>
     * @return The bytes for shockNick.
     */
    ByteString getShockNickBytes();

    /**
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
