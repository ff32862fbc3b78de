package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NoticeMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *群公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    String getNotice();

    /**
     * <pre>
     *群公告
     * </pre>
     *
     * <code>string notice = 1;</code>
     */
    ByteString getNoticeBytes();

    /**
     * <pre>
     *群公告标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    String getTitle();

    /**
     * <pre>
     *群公告标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    ByteString getTitleBytes();

    /**
     * <pre>
     *群公告图片url
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    String getImages();

    /**
     * <pre>
     *群公告图片url
     * </pre>
     *
     * <code>string images = 3;</code>
     */
    ByteString getImagesBytes();
}
