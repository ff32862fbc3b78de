package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StickersMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片高度(px)
     * </pre>
     *
     * <code>int32 height = 1;</code>
     * @return The height.
     */
    int getHeight();

    /**
     * <pre>
     * 图片宽度(px)
     * </pre>
     *
     * <code>int32 width = 2;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * <pre>
     * 图片大小
     * </pre>
     *
     * <code>int64 size = 3;</code>
     * @return The size.
     */
    long getSize();

    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     * 图片命名
     * </pre>
     *
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    ByteString getNameBytes();

    /**
     * <code>string id = 5;</code>
     * @return The id.
     */
    String getId();

    /**
     * <code>string id = 5;</code>
     * @return The bytes for id.
     */
    ByteString getIdBytes();

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @return The thumbImg.
     */
    String getThumbImg();

    /**
     * <pre>
     * 缩略图
     * </pre>
     *
     * <code>string thumb_img = 6;</code>
     * @return The bytes for thumbImg.
     */
    ByteString getThumbImgBytes();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @return The img.
     */
    String getImg();

    /**
     * <pre>
     * 图片
     * </pre>
     *
     * <code>string img = 7;</code>
     * @return The bytes for img.
     */
    ByteString getImgBytes();

    /**
     * <pre>
     * 是否是贴纸
     * </pre>
     *
     * <code>bool is_stickers_set = 8;</code>
     * @return The isStickersSet.
     */
    boolean getIsStickersSet();

    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <pre>
     * EXT
     * </pre>
     *
     * <code>string ext = 9;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
