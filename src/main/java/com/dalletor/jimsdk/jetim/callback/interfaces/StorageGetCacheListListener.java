/*
 * Receives the loaded list of cached file entries in a single call.
 */
package com.dalletor.jimsdk.jetim.callback.interfaces;

import com.owen.im.internal.cache.FileEntity;

import java.util.ArrayList;

public interface StorageGetCacheListListener {
    void onCacheListLoaded(ArrayList<FileEntity> fileEntityList);
}
