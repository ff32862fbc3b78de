package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GroupAllForbidMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated string uid = 1;</code>
     * @return A list containing the uid.
     */
    List<String> getUidList();

    /**
     * <code>repeated string uid = 1;</code>
     * @return The count of uid.
     */
    int getUidCount();

    /**
     * <code>repeated string uid = 1;</code>
     * @param index The index of the element to return.
     * @return The uid at the given index.
     */
    String getUid(int index);

    /**
     * <code>repeated string uid = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the uid at the given index.
     */
    ByteString getUidBytes(int index);

    /**
     * <code>string gid = 2;</code>
     * @return The gid.
     */
    String getGid();

    /**
     * <code>string gid = 2;</code>
     * @return The bytes for gid.
     */
    ByteString getGidBytes();
}
