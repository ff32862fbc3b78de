package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TextMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string content = 1;</code>
     * @return The content.
     */
    String getContent();

    /**
     * <code>string content = 1;</code>
     * @return The bytes for content.
     */
    ByteString getContentBytes();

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

    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @return The translate.
     */
    String getTranslate();

    /**
     * <pre>
     * 译文
     * </pre>
     *
     * <code>string translate = 3;</code>
     * @return The bytes for translate.
     */
    ByteString getTranslateBytes();
}
