/*
 * Measures and clears the app's cache folders off the main thread. calculateCacheSize sums several
 * cache sources on the IO pool, formats the byte count with formatFileSize and posts the text to a
 * listener on the main looper. clearCache deletes the picture-selector, utilcode, image and
 * external apk and cache folders the same way, then posts a completion callback. getAllCacheSize
 * adds the utilcode disk cache to folder sizes measured recursively by getDirSize. Deletion goes
 * through deleteRecursive, which removes children first so that a folder can be deleted once it is
 * empty.
 */
package com.dalletor.im.mine.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.manager.PictureCacheManager;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * Created once when the class loads and bound to the main looper, so every posted listener
     * callback runs on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取缓存大小
     */
    public static void calculateCacheSize(final Context context,
                                          final CalculationListener listener) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on an IO thread; the Long total is unboxed and widened to double for
                // formatting.
                String formatSize = formatSize(getCacheSize2(context));
                if (listener != null) {
                    // The size is computed even when the listener is null; only the post is
                    // skipped.
                    getMainHandler().post(() -> notifyResult(listener, formatSize));
                }
            }
        });
    }

    /**
     * 清除缓存
     */
    public static void clearCache(final Context context,
                                  final ClearCacheListener listener) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                PictureCacheManager.deleteAllCacheDirFile(context);
                CacheDiskUtils.getInstance().clear();
                // selfDel is true, so the internal image cache folder itself goes once its
                // contents are removed.
                deleteCacheFile(new File(context.getCacheDir() + "/image_manager_disk_cache").getPath(), true);
                // getExternalFilesDir can return null when external storage is unavailable. In that
                // case a null path is passed, and deleteCacheFile skips it.
                File apkDir = context.getExternalFilesDir("apk");
                deleteCacheFile(apkDir != null ? apkDir.getPath() : null, true);
                File externalCacheDir = context.getExternalCacheDir();
                String disk_cache = context.getExternalCacheDir() + "image_manager_disk_cache";
                if (externalCacheDir != null) {
                    // Removes the whole external cache folder, its subfolders included, only when
                    // external storage is present.
                    deleteCacheFile(externalCacheDir.getPath(), true);
                }
                deleteCacheFile(disk_cache, true);
                if (listener != null) {
                    getMainHandler().post(() -> notifyCleared(listener));
                }
            }
        });
    }

    public interface CalculationListener {
        void onCalculated(String cacheSize);
    }

    public interface ClearCacheListener {
        void onCleared();
    }

    /**
     * Wraps getAllCacheSize and returns the total boxed as a Long.
     */
    public static Long getCacheSize2(final Context context) {
        long sum = 0;
        // 取得所有缓存的Size
        sum += getAllCacheSize(context);
        return sum;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        return formatFileSize(size);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    private static void notifyResult(final CalculationListener listener, String cacheSize) {
        listener.onCalculated(cacheSize);
    }

    private static void notifyCleared(final ClearCacheListener listener) {
        listener.onCleared();
    }


    /**
     * 获取文件的作大小，传入父目录就可以
     *
     * @param file 获取文件（如果是路径就需要区别判定）
     * @return 文件夹大小
     */
    public static long getDirSize(File file) {
        // Any exception while walking is caught, and the total counted so far is returned.
        long size = 0;
        try {
            // A null file makes listFiles throw, which the catch turns into 0. A regular file also
            // gives 0, because listFiles returns null for it.
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        // Nested folders are summed recursively. For example, a folder holding a
                        // 100-byte file and a subfolder with a 50-byte file gives 150.
                        size = size + getDirSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取glide磁盘缓存目录的大小
     */
    public static Long getImageCacheSize(Context context) {
        try {
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getDirSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 汇总各缓存目录的大小
     *
     * @param context 上下文
     * @return 当前缓存大小
     */
    public static Long getAllCacheSize(Context context) {
        // The utilcode disk cache is counted by its own size query rather than by a folder walk.
        long utilCodeCache = CacheDiskUtils.getInstance().getCacheSize();
        long glideCache = getImageCacheSize(context);
        // Each external folder may be null when external storage is unavailable, and getDirSize
        // then counts it as 0.
        long extetnalCacheSize = getDirSize(context.getExternalCacheDir());
        long downloadSize = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        long moviesSize = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        long musicSize = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));

        long pictures = getDirSize(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        File file = context.getExternalFilesDir("");
        // getExternalFilesDir("") can return null, in which case the sandbox size counts as 0.
        long sandbox = file != null ? getDirSize(new File(file.getAbsolutePath(), "Sandbox")) : 0;

        long apk = getDirSize(context.getExternalFilesDir("apk"));
        return utilCodeCache + glideCache + extetnalCacheSize
                + downloadSize + moviesSize + musicSize+pictures+sandbox+apk;
    }

    // 删除文件
    public static void deleteCacheFile(String dirPath,boolean deleteFailExit) {
        deleteRecursive(dirPath,deleteFailExit);
    }

    /**
     * 递归删除文件或文件夹
     *
     * @param dirPath  文件或文件夹路径
     * @param selfDel  是否删除自己
     */
    public static void deleteRecursive(String dirPath, boolean selfDel){
        // A null or empty path returns at once, which is how clearCache skips a missing apk
        // folder.
        if (TextUtils.isEmpty(dirPath)){
            return;
        }
        try {
            File file = new File(dirPath);
            if (file.isDirectory()){
                //判断为目录则递归删除子文件
                File[] files = file.listFiles();
                // If listFiles returns null here, the resulting exception is caught and this
                // entry's walk ends.
                for (File child : files) {
                    deleteRecursive(child.getAbsolutePath(),true);
                }
            }
            // Children are always deleted with selfDel true; the caller's flag decides only
            // whether the starting path itself is removed.
            if (selfDel){
                //判断是否删除自己
                if (!file.isDirectory()){
                    //如果不是目录直接删除文件
                    file.delete();
                }else if (file.listFiles().length == 0){
                    //如果是目录判断是否为空，为空则直接删除
                    file.delete();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Divides by 1024 step by step until the value drops below 1024, then rounds half up to two
     * decimals. For example, 1536 bytes gives 1.5 after the first step, so it is not bytes; the
     * next step is under 1, so it returns "1.50KB".
     */
    public static String formatFileSize(double bytes) {
        double units = 1024D;//换算倍数
        double b = bytes / units;//首先换算成K
        if (b < 1) {
            // Below 1024 bytes the raw double is printed, so 512 bytes gives "512.0B".
            return bytes + "B";
        }
        b = b / units;//换算
        if (b < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(bytes / units))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "KB";
        }
        b = b / units;//换算
        if (b < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(bytes / (units * units)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "MB";
        }
        b = b / units;
        if (b < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(bytes / (units * units * units)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + "GB";
        }
        //如果大于T
        BigDecimal bd = new BigDecimal(bytes / (units * units * units * units))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString() + "TB";
    }
}
