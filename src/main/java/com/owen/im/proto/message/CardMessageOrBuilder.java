package com.owen.im.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CardMessageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    String getUrl();

    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    ByteString getUrlBytes();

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
     * <code>string userId = 3;</code>
     * @return The userId.
     */
    String getUserId();

    /**
     * <code>string userId = 3;</code>
     * @return The bytes for userId.
     */
    ByteString getUserIdBytes();

    /**
     * <code>string headPicUrl = 4;</code>
     * @return The headPicUrl.
     */
    String getHeadPicUrl();

    /**
     * <code>string headPicUrl = 4;</code>
     * @return The bytes for headPicUrl.
     */
    ByteString getHeadPicUrlBytes();

    /**
     * <code>string nickName = 5;</code>
     * @return The nickName.
     */
    String getNickName();

    /**
     * <code>string nickName = 5;</code>
     * @return The bytes for nickName.
     */
    ByteString getNickNameBytes();

    /**
     * <code>string userName = 6;</code>
     * @return The userName.
     */
    String getUserName();

    /**
     * <code>string userName = 6;</code>
     * @return The bytes for userName.
     */
    ByteString getUserNameBytes();

    /**
     * <code>string ext = 7;</code>
     * @return The ext.
     */
    String getExt();

    /**
     * <code>string ext = 7;</code>
     * @return The bytes for ext.
     */
    ByteString getExtBytes();
}
