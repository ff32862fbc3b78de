package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GameStickersMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 type = 1;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @return The result.
     */
    String getResult();

    /**
     * <pre>
     *根据类型不同 内容也不同
     * </pre>
     *
     * <code>string result = 2;</code>
     * @return The bytes for result.
     */
    ByteString getResultBytes();

    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <pre>
     *所需要扩展字段
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
