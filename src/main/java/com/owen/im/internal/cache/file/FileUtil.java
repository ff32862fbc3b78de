/*
 * Path helpers (file name, extension, lower-cased type), folder listing, and image compression
 * before upload. processFile and its aliases, prepareFile and prepareUploadFile, compress only
 * when isNeedProcess holds: the extension is jpg, jpeg, png, webp or bmp, and the file is larger
 * than 500 KB. compressImage reads the image bounds, picks a power-of-two sample size, decodes,
 * and writes a JPEG into the app cache's "compress" folder. Whenever decoding or writing fails,
 * the original file is returned, so callers always get a usable file back. Because of this,
 * callers must not assume the result is a new file they may delete.
 */
package com.owen.im.internal.cache.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 文件名、类型与上传前的图片压缩
 */
public class FileUtil {

    /** 超过该大小的图片上传前压缩 */
    public static final long COMPRESS_THRESHOLD = 500 * 1024;
    /** 压缩后图片的最长边 */
    public static final int MAX_SIDE = 1920;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    public static final int QUALITY = 80;

    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * 路径中的文件名，如 /a/b/c.png 为 c.png
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Only '/' counts as a separator; a string with no slash is returned whole as the name.
        int index = path.lastIndexOf('/');
        return index < 0 ? path : path.substring(index + 1);
    }

    public static String getFileNameFromPath(String path) {
        return getFileName(path);
    }

    /**
     * 扩展名（不含 "."），没有扩展名时为 ""
     */
    public static String getExtension(String fileName) {
        String name = getFileName(fileName);
        // The dot is searched only in the name part, so dots in folder names are ignored: "/a.b/c"
        // gives "". A leading dot counts too, so ".nomedia" gives "nomedia".
        int index = name.lastIndexOf('.');
        return index < 0 ? "" : name.substring(index + 1);
    }

    /**
     * 文件类型：小写扩展名
     */
    public static String getFileType(String fileName) {
        // Locale.ROOT keeps lower-casing the same on every device locale, so "JPG" always becomes
        // "jpg".
        return getExtension(fileName).toLowerCase(Locale.ROOT);
    }

    /**
     * @param recursive 是否包含子目录中的文件
     */
    public static List<File> listFiles(String dirPath, FileFilter filter, boolean recursive, Comparator<File> comparator) {
        List<File> result = new ArrayList<>();
        if (TextUtils.isEmpty(dirPath)) {
            return result;
        }
        // Folders themselves are never added, and the filter is applied only to files. With
        // recursive false, subfolders are skipped entirely.
        collectFiles(new File(dirPath), filter, recursive, result);
        if (comparator != null) {
            Collections.sort(result, comparator);
        }
        return result;
    }

    private static void collectFiles(File dir, FileFilter filter, boolean recursive, List<File> result) {
        File[] files = dir.listFiles();
        // listFiles returns null when the path is not a readable folder, so such a path yields an
        // empty result instead of an error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    collectFiles(file, filter, true, result);
                }
            } else if (filter == null || filter.accept(file)) {
                result.add(file);
            }
        }
    }

    public static boolean isImage(String path) {
        String type = getFileType(path);
        // gif is not in this list, so animated GIFs are never compressed; the check goes by
        // extension only, not by the file's real content.
        return "jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "webp".equals(type) || "bmp".equals(type);
    }

    /**
     * 较大的静态图片上传前需要压缩（gif 不压缩）
     */
    public static boolean isNeedProcess(String path) {
        if (TextUtils.isEmpty(path) || !isImage(path)) {
            return false;
        }
        File file = new File(path);
        // The size test is strict: a file of exactly 512000 bytes (500 × 1024) is not compressed,
        // while 512001 bytes is.
        return file.exists() && file.length() > COMPRESS_THRESHOLD;
    }

    public static String processFile(String path) {
        File file = processFile(new File(path));
        // Returns the absolute path of the result, which is the input file itself when no
        // compression is done.
        return file == null ? path : file.getAbsolutePath();
    }

    /**
     * 需要时压缩，否则原样返回
     */
    public static File processFile(File file) {
        // A null file, or one that doesn't need compression, is returned as it was given.
        if (file == null || !isNeedProcess(file.getAbsolutePath())) {
            return file;
        }
        return compressImage(file);
    }

    public static File prepareFile(File file) {
        return processFile(file);
    }

    public static File prepareUploadFile(File file) {
        return processFile(file);
    }

    /**
     * 按最长边 {@link #MAX_SIDE} 缩放并以 JPEG 重新编码，写到缓存目录；失败时返回原文件
     */
    public static File compressImage(File file) {
        if (file == null || !file.exists()) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        // When the file cannot be decoded, the dimensions stay non-positive, so the original file
        // is returned.
        if (side <= 0) {
            return file;
        }
        int sample = 1;
        // Doubles the sample while half the current scaled side is still at least 1920. A 5000 px
        // side gives 2500 ≥ 1920, so sample 2, then 1250 < 1920 stops the loop; the result is
        // about 2500 px. A 3000 px side gives 1500 < 1920, so sample stays 1 and the image is only
        // re-encoded.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // The same options object is reused, so bounds mode must be switched off here or the
        // second decode would return no bitmap.
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File dir = new File(Utils.getApp().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = getFileName(file.getName());
        int dot = name.lastIndexOf('.');
        // The output name is the base name plus "_", the current milliseconds and ".jpg", e.g.
        // photo.png becomes photo_<millis>.jpg, so repeated compressions of one file don't
        // overwrite each other.
        File out = new File(dir, (dot < 0 ? name : name.substring(0, dot)) + "_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            // The output is always JPEG, whatever the source format, which matches the ".jpg" name
            // given above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            // The bitmap is recycled on both the success path and the failure path, after the
            // stream has been written and closed.
            bitmap.recycle();
        }
        return out;
    }
}
