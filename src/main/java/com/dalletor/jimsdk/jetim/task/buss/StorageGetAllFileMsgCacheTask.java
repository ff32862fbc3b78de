/*
 * Runnable that collects the file-type cache files of one chat, sent first and then received,
 * sorts the merged list with MessageCacheUtil.recentFirst, builds a FileEntity for each, and posts
 * the list to the listener on the UI thread. It touches the disk, so it is meant to run on a
 * worker thread.
 */
package com.dalletor.jimsdk.jetim.task.buss;

import com.dalletor.jimsdk.jetim.callback.interfaces.StorageGetCacheListListener;
import com.dalletor.jimsdk.jetim.utils.Utils;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files of one chat's file messages kept in the local cache, sent and received, newest
 * first; the listener gets them on the main thread.
 */
public class StorageGetAllFileMsgCacheTask implements Runnable {

    private final String chatId;
    private final StorageGetCacheListListener listener;

    public StorageGetAllFileMsgCacheTask(String chatId, StorageGetCacheListListener listener) {
        this.chatId = chatId;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<File> files = new ArrayList<>();
        // Sent and received files live apart and are listed separately; sorting after the merge
        // orders them across both.
        files.addAll(MessageCacheUtil.listFilesOfType(chatId, StorageType.TYPE_FILE, MessageCacheType.TYPE_SEND));
        files.addAll(MessageCacheUtil.listFilesOfType(chatId, StorageType.TYPE_FILE, MessageCacheType.TYPE_RECEIVE));
        files.sort(MessageCacheUtil.recentFirst);
        ArrayList<FileEntity> entities = new ArrayList<>();
        for (File file : files) {
            FileEntity entity = new FileEntity();
            entity.setPath(file.getAbsolutePath());
            // Only the displayed name loses the timestamp prefix; the path keeps the full file
            // name.
            entity.setName(MessageCacheUtil.stripTimestampPrefix(file.getName()));
            entity.setSize(file.length());
            entity.setLastModified(file.lastModified());
            entities.add(entity);
        }
        // With no listener the scan still runs and its result is dropped.
        if (listener != null) {
            Utils.runOnUiThread(() -> listener.onCacheListLoaded(entities));
        }
    }
}
