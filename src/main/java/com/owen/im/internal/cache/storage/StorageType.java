/*
 * Categories of cached files. Each string is a relative folder ending in "/" that StorageUtil
 * appends to its root path to build a per-type folder.
 */
package com.owen.im.internal.cache.storage;

/**
 * 缓存文件的分类，每类一个目录
 */
public enum StorageType {
    TYPE_FILE("file/"),
    TYPE_IMAGE("image/"),
    TYPE_VIDEO("video/"),
    TYPE_VOICE("voice/");

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }
}
