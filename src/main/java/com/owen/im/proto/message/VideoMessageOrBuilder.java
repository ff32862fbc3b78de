package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 length = 1;</code>
     */
    long getLength();

    /**
     * <code>string name = 2;</code>
     */
    String getName();

    /**
     * <code>string name = 2;</code>
     */
    ByteString getNameBytes();

    /**
     * <code>string c_img = 3;</code>
     */
    String getCImg();

    /**
     * <code>string c_img = 3;</code>
     */
    ByteString getCImgBytes();

    /**
     * <code>int32 c_height = 4;</code>
     */
    int getCHeight();

    /**
     * <code>int32 c_width = 5;</code>
     */
    int getCWidth();

    /**
     * <code>string ext = 6;</code>
     */
    String getExt();

    /**
     * <code>string ext = 6;</code>
     */
    ByteString getExtBytes();
}
