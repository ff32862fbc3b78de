/*
 * Copies and deletes attachment files, and reports failure as -1 or false instead of throwing.
 * copy checks its arguments, creates the destination folder, then streams the source in 8 KB
 * chunks and counts the bytes written. deleteDir empties a folder depth-first before removing it.
 */
package com.owen.im.internal.cache.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 附件文件的复制与删除
 */
public class AttachmentStore {

    /**
     * @return 复制的字节数，源文件不存在或复制失败为 -1
     */
    public static long copy(String srcPath, String dstPath) {
        // An empty source or destination path is treated as a failed copy, so -1 is returned.
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return -1;
        }
        File src = new File(srcPath);
        if (!src.exists() || !src.isFile()) {
            return -1;
        }
        // Equal paths return the source length without opening any stream, because opening a
        // FileOutputStream on the source would truncate it before it was read.
        if (srcPath.equals(dstPath)) {
            return src.length();
        }
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        // The parent folder is created so the output stream can be opened; if mkdirs fails, the
        // open throws and copy returns -1.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return total;
    }

    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Returns false for an empty path, a missing file, or a delete that fails; a non-empty
        // folder is not removed here.
        return file.exists() && file.delete();
    }

    /**
     * 删除目录及其中全部文件
     */
    public static void deleteDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        if (!file.exists()) {
            return;
        }
        // listFiles returns null for a plain file, so files go straight to delete. A folder's
        // children are removed first because File.delete does not remove a non-empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
