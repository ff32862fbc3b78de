package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ReCallNoticeMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string sMsgId = 1;</code>
     * @return The sMsgId.
     */
    String getSMsgId();

    /**
     * <code>string sMsgId = 1;</code>
     * @return The bytes for sMsgId.
     */
    ByteString getSMsgIdBytes();
}
