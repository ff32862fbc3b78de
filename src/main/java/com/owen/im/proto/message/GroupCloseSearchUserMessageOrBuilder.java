package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GroupCloseSearchUserMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string g_id = 1;</code>
     * @return The gId.
     */
    String getGId();

    /**
     * <code>string g_id = 1;</code>
     * @return The bytes for gId.
     */
    ByteString getGIdBytes();

    /**
     * <code>int32 close_search_user = 2;</code>
     * @return The closeSearchUser.
     */
    int getCloseSearchUser();
}
