package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string iImg = 1;</code>
     * @return The iImg.
     */
    String getIImg();

    /**
     * <pre>
     * 图片地址
     * </pre>
     *
     * <code>string iImg = 1;</code>
     * @return The bytes for iImg.
     */
    ByteString getIImgBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    String getName();

    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    ByteString getNameBytes();

    /**
     * <code>int64 size = 3;</code>
     * @return The size.
     */
    long getSize();

    /**
     * <code>int32 width = 4;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * <code>int32 height = 5;</code>
     * @return The height.
     */
    int getHeight();
}
