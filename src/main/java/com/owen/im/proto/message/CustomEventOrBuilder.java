package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CustomEventOrBuilder extends
        MessageLiteOrBuilder {

    /**服务端推送的事件类型
     * <code>int32 type = 2;</code>
     * @return The type.
     *
     */
    int getType();

    /**
     * 服务端推送的事件内容
     *
     * <code>string content = 1;</code>
     * @return The content.
     */
    String getContent();

    /**
     * 服务端推送的事件内容
     *
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();

    /**
     * <pre>
     *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <pre>
     *解说:预留字段,设置此字段可由sdk回调给用户,作为扩展用
     * </pre>
     *
     * <code>string ext = 3;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();

    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @return The enum numeric value on the wire for cType.
     */
    int getCTypeValue();

    /**
     * <pre>
     *解说:服务端事件对象的类型
     * </pre>
     *
     * <code>.ChatType c_type = 4;</code>
     * @return The cType.
     */
    ChatType getCType();
}
