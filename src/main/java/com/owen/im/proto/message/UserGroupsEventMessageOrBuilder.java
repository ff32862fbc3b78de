package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserGroupsEventMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string ugUuid = 1;</code>
     * @return The ugUuid.
     */
    String getUgUuid();

    /**
     * <code>string ugUuid = 1;</code>
     * @return The bytes for ugUuid.
     */
    ByteString getUgUuidBytes();

    /**
     * <code>string ugName = 2;</code>
     * @return The ugName.
     */
    String getUgName();

    /**
     * <code>string ugName = 2;</code>
     * @return The bytes for ugName.
     */
    ByteString getUgNameBytes();

    /**
     * <code>int32 ugOrder = 3;</code>
     * @return The ugOrder.
     */
    int getUgOrder();

    /**
     * <code>int32 ugType = 4;</code>
     * @return The ugType.
     */
    int getUgType();

    /**
     * <pre>
     * -1 删除 1 新增 2 修改
     * </pre>
     *
     * <code>int32 operate = 5;</code>
     * @return The operate.
     */
    int getOperate();
}
