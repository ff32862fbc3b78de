package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GEOMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @return The lng.
     */
    String getLng();

    /**
     * <pre>
     *经度
     * </pre>
     *
     * <code>string lng = 1;</code>
     * @return The bytes for lng.
     */
    ByteString getLngBytes();

    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @return The lat.
     */
    String getLat();

    /**
     * <pre>
     *纬度
     * </pre>
     *
     * <code>string lat = 2;</code>
     * @return The bytes for lat.
     */
    ByteString getLatBytes();

    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     *位置名字
     * </pre>
     *
     * <code>string name = 3;</code>
     * @return The bytes for name.
     */
    ByteString getNameBytes();

    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @return The cImg.
     */
    String getCImg();

    /**
     * <pre>
     *缩略图地址
     * </pre>
     *
     * <code>string c_img = 4;</code>
     * @return The bytes for cImg.
     */
    ByteString getCImgBytes();

    /**
     * <pre>
     *缩略图高度
     * </pre>
     *
     * <code>int32 c_height = 5;</code>
     * @return The cHeight.
     */
    int getCHeight();

    /**
     * <pre>
     *缩略图宽度
     * </pre>
     *
     * <code>int32 c_width = 6;</code>
     * @return The cWidth.
     */
    int getCWidth();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <pre>
     *扩展字段
     * </pre>
     *
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();

    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @return The details.
     */
    String getDetails();

    /**
     * <pre>
     *位置详情
     * </pre>
     *
     * <code>string details = 8;</code>
     * @return The bytes for details.
     */
    ByteString getDetailsBytes();
}
