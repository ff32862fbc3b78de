/*
 * Watches free storage for a single listener through a shared singleton. init picks the mechanism
 * by API level. Above O, a DetectionHandler polls AvailableSizeUtil every checkIntervalMillis and
 * reports sizes at or below thresholdBytes; otherwise a StorageReceiver is registered for the
 * system low-storage and storage-OK broadcasts. init must run before startMonitoring, because
 * startMonitoring needs the context and the handler or receiver; stopMonitoring clears the
 * listener and stops whichever mechanism is in use.
 */
package com.dalletor.base.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * description：监听手机可用存储空间状态
 */
public class DeviceStorageManager {

    public Context context;

    public StorageReceiver receiver;

    public static DeviceStorageManager instance;

    public Handler handler;

    /**
     * 52428800 is 50 × 1024 × 1024 bytes, that is 50 MiB.
     */
    public long thresholdBytes = 52428800;

    /**
     * 600000 ms is 10 minutes between polls.
     */
    public long checkIntervalMillis = 600000;

    public StorageSizeChangeListener sizeListener;

    public DeviceStorageManager() {
    }

    public static DeviceStorageManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStorageManager.class) {
                if (instance == null) {
                    instance = new DeviceStorageManager();
                }
            }
        }
        return instance;
    }

    public DeviceStorageManager init(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            handler = new DetectionHandler(checkIntervalMillis);
        } else {
            receiver = new StorageReceiver();
        }
        return this;
    }

    public void startMonitoring(StorageSizeChangeListener listener) {
        this.sizeListener = listener;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            checkStorageSize();
            // Checks once right away, then schedules message 5000; the handler re-arms itself, so
            // checks repeat until stopMonitoring removes that message.
            handler.sendEmptyMessageDelayed(5000, checkIntervalMillis);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopMonitoring() {
        this.sizeListener = null;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        if (handler != null) {
            handler.removeMessages(5000);
        }
    }

    public void checkStorageSize() {
        AvailableSizeUtil.getAvailableSizeAsync(context, size -> notifyIfBelowThreshold(size));
    }

    public final void notifyIfBelowThreshold(long freeBytes) {
        // The test is inclusive, so exactly 52428800 free bytes still notifies, and every poll
        // below the threshold notifies again.
        if (freeBytes <= thresholdBytes) {
            if (sizeListener != null) {
                sizeListener.onSizeChanged(freeBytes);
            }
        }
    }

    public static class DetectionHandler extends Handler {
        public long intervalMillis;

        public DetectionHandler(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 5000) {
                // Goes through the singleton, so it uses the context and listener set on
                // getInstance().
                DeviceStorageManager.getInstance().checkStorageSize();
                sendEmptyMessageDelayed(5000, intervalMillis);
            }

        }
    }

}
