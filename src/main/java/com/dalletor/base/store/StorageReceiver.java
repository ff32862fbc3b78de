package com.dalletor.base.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Before Android 8.0 the system announces low storage; on that broadcast the free space is measured
 * and reported through DeviceStorageManager's threshold check.
 */
public class StorageReceiver extends BroadcastReceiver {

    public StorageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())
                || Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction())) {
            DeviceStorageManager.getInstance().checkStorageSize();
        }
    }
}
