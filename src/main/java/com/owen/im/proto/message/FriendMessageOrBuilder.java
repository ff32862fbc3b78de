package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FriendMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string f_uid = 1;</code>
     * @return The fUid.
     */
    String getFUid();

    /**
     * <code>string f_uid = 1;</code>
     * @return The bytes for fUid.
     */
    ByteString getFUidBytes();

    /**
     * <code>string msg_id = 2;</code>
     * @return The msgId.
     */
    String getMsgId();

    /**
     * <code>string msg_id = 2;</code>
     * @return The bytes for msgId.
     */
    ByteString getMsgIdBytes();

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The sMsgId.
     */
    String getSMsgId();

    /**
     * <code>string s_msg_id = 3;</code>
     * @return The bytes for sMsgId.
     */
    ByteString getSMsgIdBytes();

    /**
     * <code>string reason = 4;</code>
     * @return The reason.
     */
    String getReason();

    /**
     * <code>string reason = 4;</code>
     * @return The bytes for reason.
     */
    ByteString getReasonBytes();
}
