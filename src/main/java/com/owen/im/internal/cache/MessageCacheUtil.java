/*
 * Manages per-user attachment files on disk, in directories built as the storage-type root, then
 * the user id, a slash and an optional cache-type folder. It lists a user's files newest first,
 * deletes a sent message's attachments, and copies a message's local files into the user's cache
 * before saving the updated bean through IMCore's database manager. The cache methods follow one
 * pattern: createCachePair picks a new timestamped name and destination, AttachmentStore.copy
 * copies the file, a result of -1 counts as failure, and bean paths are rewritten only on success.
 * isInStorage decides whether a path belongs to the user's storage, and both deletion and naming
 * depend on it.
 */
package com.owen.im.internal.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.file.AttachmentStore;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.cache.storage.StorageUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.FileMessage;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageCacheUtil {

    /**
     * Keeps only regular files, so subdirectories never appear in listings.
     */
    public static FileFilter fileFilter = file -> isRegularFile(file);


    /**
     * Passing a null cache type targets the whole user directory for that storage type. Exceptions
     * are printed and swallowed.
     */
    public static void deleteStorageDir(String userId, StorageType storageType) {
        try {
            String sessionPath = MessageCacheUtil.buildDirPath(userId, storageType, null);
            AttachmentStore.deleteDir(sessionPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isRegularFile(File file) {
        return file != null && file.isFile();
    }

    /**
     * With a storage root R, user "u1" and a null type, the result is R + "u1/". The trailing
     * slash is what keeps isInStorage from matching "u10".
     */
    public static String buildDirPath(String userId, StorageType storageType, MessageCacheType messageCacheType) {
        String type = messageCacheType == null ? "" : messageCacheType.getType();
        return StorageUtil.getDirectoryPath(storageType) + userId + "/" + type;
    }

    public static List<File> listFiles(String userId, StorageType storageType) {
        return MessageCacheUtil.listFilesOfType(userId, storageType, null);
    }



    /**
     * A null or empty session id or a null storage type returns an immutable empty list without
     * touching the disk.
     */
    public static List<File> listFilesOfType(String sessionId, StorageType storageType, MessageCacheType messageCacheType) {
        if (TextUtils.isEmpty(sessionId)) {
            return Collections.emptyList();
        } else {
            if (storageType == null) {
                return Collections.emptyList();
            }
        }

        String sessionPath = MessageCacheUtil.buildDirPath(sessionId, storageType, messageCacheType);
        return FileUtil.listFiles(sessionPath, MessageCacheUtil.fileFilter, true, recentFirst);
    }

    /**
     * Although declared below its use, this static field is initialized when the class loads,
     * before any method can run.
     */
    public static Comparator<File> recentFirst = (f1, f2) -> compareByModified(f1, f2);

    /**
     * Arguments are swapped to sort newest first: f1 modified at 100 and f2 at 200 gives a
     * positive result, so f2 sorts ahead.
     */
    public static int compareByModified(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }


    /**
     * Acts only on messages this user sent. For types 1, 2 and 5, a file is deleted only if it
     * lies inside the user's storage of the matching type, so files elsewhere are kept; type 4
     * deletes the local file without that check. Any other type returns before paths are cleared.
     */
    public static void deleteMessageFiles(String userId, MsgBean item,IMCore core) {
        if (item == null || !item.isMeSend()) {
            return;
        }
        switch (item.getMessageType()) {
            case 1:
                if (MessageCacheUtil.isInStorage(userId, item.getLocalFilePath(), StorageType.TYPE_IMAGE)) {
                    deleteAttachment(item.getLocalFilePath());
                }
                if (MessageCacheUtil.isInStorage(userId, item.getLocalFileThumbPath(), StorageType.TYPE_IMAGE)) {
                    deleteAttachment(item.getLocalFileThumbPath());
                }
                break;
            case 2:
                if (MessageCacheUtil.isInStorage(userId, item.getLocalFilePath(), StorageType.TYPE_VIDEO)) {
                    deleteAttachment(item.getLocalFilePath());
                }

                if (MessageCacheUtil.isInStorage(userId, item.getLocalFileThumbPath(), StorageType.TYPE_VIDEO)) {
                    deleteAttachment(item.getLocalFileThumbPath());
                }
                break;
            case 4:
                deleteAttachment(item.getLocalFilePath());
                break;
            case 5:
                if (MessageCacheUtil.isInStorage(userId, item.getLocalFilePath(), StorageType.TYPE_FILE)) {
                    deleteAttachment(item.getLocalFilePath());
                }
                break;
            default:
                return;
        }
        // Both paths are cleared on the bean and in the database row (keyed by client sequence),
        // even when a file outside storage was kept.
        item.setLocalFilePath("");
        item.setLocalFileThumbPath("");
        core.getDbManager().getMessageSql().updateMsgLocalFilePath(userId,item.getClientSeq(),"");
        core.getDbManager().getMessageSql().updateMsgLocalThumbFilePath(userId,item.getClientSeq(),"");
    }

    public static void deleteAttachment(String filePath) {
        try {
            AttachmentStore.delete(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Containment is a substring test, not a prefix test, and a null or empty path is never in
     * storage. For example, "R/u1/send/x.jpg" contains "R/u1/", but "R/u10/x.jpg" does not.
     */
    public static boolean isInStorage(String sessionId, String filePath, StorageType storageType) {
        String sessionPath = MessageCacheUtil.buildDirPath(sessionId, storageType, null);
        return !TextUtils.isEmpty(filePath) && filePath.contains(sessionPath);
    }

    public static void deleteAllAttachments(String userId) {
        deleteStorageDir(userId, StorageType.TYPE_FILE);
        deleteStorageDir(userId, StorageType.TYPE_IMAGE);
        deleteStorageDir(userId, StorageType.TYPE_VIDEO);
        deleteStorageDir(userId, StorageType.TYPE_VOICE);
    }

    /**
     * Drops everything up to and including the first '-': "123-a-b.jpg" becomes "a-b.jpg". A name
     * without '-' is returned unchanged, and null or empty gives "".
     */
    public static String stripTimestampPrefix(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int pos = name.indexOf("-");
        if (pos > -1) {
            name = name.substring(pos + 1);
        }
        return name;
    }


    /**
     * Copies the video into the send folder and its thumbnail into the thumb folder. The video
     * source is left in place, while a thumbnail source outside storage is deleted after a
     * successful copy. The bean is saved even if both copies fail.
     */
    public static void cacheVideoMessage(String sessionId, String folder, MsgBean msgBean,IMCore core) {
        try {
            StorageType storageType = StorageType.TYPE_VIDEO;

            Pair<String, String> nameAndFile = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFilePath(), storageType, MessageCacheType.TYPE_SEND);
            long fSize = AttachmentStore.copy(msgBean.getLocalFilePath(), nameAndFile.second);
            if (fSize > -1) {
                msgBean.setLocalFilePath(nameAndFile.second);
            }

            Pair<String, String> nameAndFile2 = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFileThumbPath(), storageType, MessageCacheType.TYPE_THUMB);

            long fSize2 = AttachmentStore.copy(msgBean.getLocalFileThumbPath(), nameAndFile2.second);

            if (fSize2 != -1) {
                if (!MessageCacheUtil.isInStorage(sessionId, msgBean.getLocalFileThumbPath(), storageType)) {
                    deleteAttachment(msgBean.getLocalFileThumbPath());
                }
                msgBean.setLocalFileThumbPath(nameAndFile2.second);
            }
            core.getDbManager().getMessageSql().saveMsg(msgBean,sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the video method, using image storage.
     */
    public static void cacheImageMessage(String sessionId, String folder, MsgBean msgBean,IMCore core) {
        try {
            StorageType storageType = StorageType.TYPE_IMAGE;

            Pair<String, String> nameAndFile = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFilePath(), storageType, MessageCacheType.TYPE_SEND);
            long fSize = AttachmentStore.copy(msgBean.getLocalFilePath(), nameAndFile.second);
            if (fSize != -1) {
                msgBean.setLocalFilePath(nameAndFile.second);
            }

            Pair<String, String> nameAndFile2 = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFileThumbPath(), storageType, MessageCacheType.TYPE_THUMB);

            long fSize2 = AttachmentStore.copy(msgBean.getLocalFileThumbPath(), nameAndFile2.second);

            if (fSize2 != -1) {
                if (!MessageCacheUtil.isInStorage(sessionId, msgBean.getLocalFileThumbPath(), storageType)) {
                    deleteAttachment(msgBean.getLocalFileThumbPath());
                }
                msgBean.setLocalFileThumbPath(nameAndFile2.second);
            }
            core.getDbManager().getMessageSql().saveMsg(msgBean,sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only one file is copied here, and the bean is saved only when the copy succeeds. A source
     * outside storage is deleted once it has been copied in.
     */
    public static void cacheVoiceMessage(String sessionId, String folder, MsgBean msgBean,IMCore core) {
        try {
            StorageType storageType = StorageType.TYPE_VOICE;

            Pair<String, String> nameAndFile = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFilePath(), storageType, MessageCacheType.TYPE_SEND);
            long fSize = AttachmentStore.copy(msgBean.getLocalFilePath(), nameAndFile.second);
            if (fSize != -1) {
                if (!MessageCacheUtil.isInStorage(sessionId, msgBean.getLocalFilePath(), storageType)) {
                    deleteAttachment(msgBean.getLocalFilePath());
                }
                msgBean.setLocalFilePath(nameAndFile.second);
                core.getDbManager().getMessageSql().saveMsg(msgBean,sessionId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a successful copy, the file name changes to the new timestamped name, both in the bean
     * and inside the protobuf content, and the bean is saved.
     */
    public static void cacheFileMessage(String sessionId, String folder, MsgBean msgBean,IMCore core) {
        try {
            Pair<String, String> nameAndFile = MessageCacheUtil.createCachePair(sessionId, folder, msgBean.getLocalFilePath(), StorageType.TYPE_FILE, MessageCacheType.TYPE_SEND);
            long fSize = AttachmentStore.copy(msgBean.getLocalFilePath(), nameAndFile.second);
            if (fSize != -1) {
                msgBean.setFileName(nameAndFile.first);
                msgBean.setLocalFilePath(nameAndFile.second);

                try {
                    FileMessage fileMessage = FileMessage.parseFrom(msgBean.getContentByte());
                    // Only name, path, type and size are carried into the rebuilt FileMessage. If
                    // parsing fails, the old content is kept and the bean is still saved.
                    FileMessage newFileMsg = FileMessage.newBuilder().setName(nameAndFile.first).setPath(fileMessage.getPath()).setType(fileMessage.getType()).setSize(fileMessage.getSize()).build();
                    msgBean.setContent(newFileMsg.toByteArray());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

                core.getDbManager().getMessageSql().saveMsg(msgBean,sessionId);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * path -> pair<name,path> 是否是历史缓存目录下的文件直接拿之前的名字，否则生成一个新的存储路径 传入的path是存储路径
     */
    public static Pair<String, String> createCachePair(String userId, String folder, String filePath, StorageType type, MessageCacheType messageCacheType) {
        String filename = "";
        // A file already in storage carries a prefix up to its first '-', which is stripped so
        // that re-caching does not stack timestamps. For example, with folder "f", the stored file
        // "123-a.jpg" becomes "f" + now + "-a.jpg". A name from outside storage, such as
        // "my-file.txt", is kept whole.
        String fileName = FileUtil.getFileNameFromPath(filePath);
        if (MessageCacheUtil.isInStorage(userId, filePath, type)) {
            int pos = fileName.indexOf("-");
            filename = fileName.substring(pos + 1);
        } else {
            filename = fileName;
        }

        // Because stripping cuts at the first '-', a folder value that itself contains '-' would
        // make a later pass strip less than the timestamp.
        String newFilename = folder + System.currentTimeMillis() + "-" + filename;
        String nDestinationPath = buildStoragePath(userId, newFilename, type, messageCacheType);
        return new Pair<>(newFilename, nDestinationPath);
    }

    /**
     * Unlike createCachePair, this always strips up to the first '-' with no storage check; a name
     * with no '-' is kept whole.
     */
    public static Pair<String, String> createCachePairFromName(String userId, String folder, String fileName, StorageType type, MessageCacheType messageCacheType) {
        String filename = "";
        int pos = fileName.indexOf("-");
        filename = fileName.substring(pos + 1);

        String newFilename = folder + System.currentTimeMillis() + "-" + filename;
        String nDestinationPath = buildStoragePath(userId, newFilename, type, messageCacheType);
        return new Pair<>(newFilename, nDestinationPath);
    }

    public static String buildStoragePath(String userId, String fileName, StorageType type, MessageCacheType messageCacheType) {
        // The cache type is required here (getType is called directly), and its value is joined to
        // the file name with no separator added.
        return StorageUtil.getWritePath(userId + "/" + messageCacheType.getType() + fileName, type);
    }

    public static void clearUserCache(Context context, String userId) {
        StorageUtil.clearStorage(context, userId);
    }

}
