/*
 * Resolves the app's storage root and creates named subfolders under it. The root is the
 * app-specific external files folder when external storage is mounted and that folder is
 * available; otherwise it is the internal files folder. getStoragePath creates the subfolder and
 * returns its absolute path. getStorageDir returns the same path with a trailing separator.
 */
package com.owen.im.internal.cache.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用的外部存储根目录：优先用应用专属外部目录，不可用时退回内部 files 目录
 */
public class ExternalStorage {

    public static File getRootDir(Context context) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even while storage is mounted, so this one check
        // covers both the unmounted case and the unavailable case.
        if (root == null) {
            root = context.getFilesDir();
        }
        return root;
    }

    /**
     * @return 根目录下的子目录（已创建），以 "/" 结尾
     */
    public static String getStorageDir(Context context, String dirName) {
        return getStoragePath(context, dirName) + File.separator;
    }

    /**
     * @return 根目录下的子目录（已创建）
     */
    public static String getStoragePath(Context context, String dirName) {
        File dir = new File(getRootDir(context), dirName);
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeds, so a later write is where a
            // creation failure would show.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
