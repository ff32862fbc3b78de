/*
 * Names the send, receive and thumbnail cache subfolders. Each constant's string is a relative
 * folder name ending in "/", meant to be appended to a base path.
 */
package com.owen.im.internal.cache;

/**
 * 缓存文件的来源：发送、接收或缩略图，各占一个子目录
 */
public enum MessageCacheType {
    TYPE_SEND("send/"),
    TYPE_RECEIVE("receive/"),
    TYPE_THUMB("thumb/");

    private final String type;

    MessageCacheType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
