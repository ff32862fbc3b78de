/*
 * Builds attachment paths under the "Cim" folder of the storage root, in the order root, then type
 * folder, then relative name, creating folders along the way. Downloads go under the file type's
 * "download" folder, with a hashed subfolder per remote path. clearStorage removes one user's
 * folder under each type. hasEnoughSpace checks the free bytes on the root's volume.
 */
package com.owen.im.internal.cache.storage;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.owen.im.internal.cache.file.AttachmentStore;

import java.io.File;

/**
 * 消息附件的存储路径：<外部存储>/Cim/<类型>/<用户>/...
 */
public class StorageUtil {

    public static final String ROOT = "Cim";
    public static final String DOWNLOAD = "download";

    public static String getRootPath() {
        return ExternalStorage.getStorageDir(Utils.getApp(), ROOT);
    }

    /**
     * @return 该类型的目录，以 "/" 结尾
     */
    public static String getDirectoryPath(StorageType storageType) {
        // getRootPath ends with a separator and each type path ends with "/", so plain
        // concatenation gives, for example, ".../Cim/image/".
        String path = getRootPath() + storageType.getStoragePath();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * @param fileName 相对该类型目录的路径
     * @return 可写入的完整路径（父目录已创建）
     */
    public static String getWritePath(String fileName, StorageType storageType) {
        String path = getDirectoryPath(storageType) + fileName;
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    /**
     * 下载文件保存路径：download/<远端路径的目录名>/<文件名>，同名文件按远端路径区分
     */
    public static String getDownloadPath(String fileName, String filePath) {
        // The subfolder is the hex of the remote path's String.hashCode, so one remote path always
        // maps to the same folder. Files with the same name but different remote paths are kept
        // apart unless their hashes collide. An empty remote path puts the file directly under
        // download/.
        String folder = TextUtils.isEmpty(filePath) ? "" : Integer.toHexString(filePath.hashCode()) + File.separator;
        return getWritePath(DOWNLOAD + File.separator + folder + fileName, StorageType.TYPE_FILE);
    }

    /**
     * 删除该用户各类型目录下的缓存文件
     */
    public static void clearStorage(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        for (StorageType type : StorageType.values()) {
            // Removes <type folder>/<userId> for each of the four types; getDirectoryPath creates
            // the type folder first if it is missing.
            AttachmentStore.deleteDir(getDirectoryPath(type) + userId);
        }
    }

    /**
     * @param size 需要的字节数
     */
    public static boolean hasEnoughSpace(long size) {
        try {
            StatFs statFs = new StatFs(getRootPath());
            // The check is strict, so exactly size free bytes reports false. Any exception from
            // StatFs is also reported as not enough space.
            return statFs.getAvailableBytes() > size;
        } catch (Exception e) {
            return false;
        }
    }
}
