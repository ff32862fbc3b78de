package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SharkUrlOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    String getUrl();

    /**
     * <pre>
     * url 上的地址, 属于http, https跳转等
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    ByteString getUrlBytes();

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    String getTitle();

    /**
     * <pre>
     * url标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    ByteString getTitleBytes();

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    String getLogo();

    /**
     * <pre>
     * 图标，网址，需加上https等
     * </pre>
     *
     * <code>string logo = 3;</code>
     */
    ByteString getLogoBytes();

    /**
     * <code>string ext = 4;</code>
     */
    String getExt();

    /**
     * <code>string ext = 4;</code>
     */
    ByteString getExtBytes();
}
