/*
 * Reports the free bytes on the device's main storage, either directly or on a background IO
 * thread with the result delivered to a listener. From API 26 it asks StorageStatsManager about
 * the default volume; below that it measures the external storage directory with StatFs.
 */
package com.dalletor.base.store;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

/**
 * description：获取手机可用空间
 */
public class AvailableSizeUtil {

    public static long getAvailableSize(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            long freeBytes = 0L;
            try {
                // An IOException leaves the result at 0, so callers cannot tell a failure from a
                // full disk.
                freeBytes = storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return freeBytes;
        } else {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            return sf.getAvailableBytes();//剩余可用字节数
        }
    }

    public interface OnGetStorageSpaceListener {
        void onSpaceResult(long size);
    }

    public static void getAvailableSizeAsync(Context context, OnGetStorageSpaceListener listener) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                return getAvailableSize(context);
            }

            @Override
            public void onSuccess(Long result) {
                // ThreadUtils delivers onSuccess and onFail on the main thread; with a null
                // listener the result is dropped.
                if (listener != null) {
                    listener.onSpaceResult(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (listener != null) {
                    // Any error in the background read is reported as 0 free bytes.
                    listener.onSpaceResult(0);
                }
            }
        });
    }
}
