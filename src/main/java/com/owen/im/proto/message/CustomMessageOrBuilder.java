package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**自定义消息的类型
     * <code>int32 type = 2;</code>
     * @return The type.
     */
    int getType();

    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @return The content.
     */
    String getContent();

    /**自定义消息的内容
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();

    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    String getExt();

    /**预留字段,作为扩展用
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
