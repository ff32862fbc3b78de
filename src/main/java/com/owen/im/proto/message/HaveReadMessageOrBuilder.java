package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HaveReadMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 已读的服务端消息id
     * </pre>
     *
     * <code>repeated string sMsgId = 1;</code>
     * @return A list containing the sMsgId.
     */
    List<String> getSMsgIdList();

    /**
     * <pre>
     * 已读的服务端消息id
     * </pre>
     *
     * <code>repeated string sMsgId = 1;</code>
     * @return The count of sMsgId.
     */
    int getSMsgIdCount();

    /**
     * <pre>
     * 已读的服务端消息id
     * </pre>
     *
     * <code>repeated string sMsgId = 1;</code>
     * @param index The index of the element to return.
     * @return The sMsgId at the given index.
     */
    String getSMsgId(int index);

    /**
     * <pre>
     * 已读的服务端消息id
     * </pre>
     *
     * <code>repeated string sMsgId = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the sMsgId at the given index.
     */
    ByteString getSMsgIdBytes(int index);

    /**
     * <code>string ext = 2;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <code>string ext = 2;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
