package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupUserEventMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string uguUgUuid = 1;</code>
     * @return The uguUgUuid.
     */
    String getUguUgUuid();

    /**
     * <code>string uguUgUuid = 1;</code>
     * @return The bytes for uguUgUuid.
     */
    ByteString getUguUgUuidBytes();

    /**
     * <code>string uguUserUid = 2;</code>
     * @return The uguUserUid.
     */
    String getUguUserUid();

    /**
     * <code>string uguUserUid = 2;</code>
     * @return The bytes for uguUserUid.
     */
    ByteString getUguUserUidBytes();

    /**
     * <pre>
     * -1 移出 1 加入 2 修改
     * </pre>
     *
     * <code>int32 operate = 3;</code>
     * @return The operate.
     */
    int getOperate();
}
