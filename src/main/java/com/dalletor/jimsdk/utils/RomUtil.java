/*
 * Builds one line of device info: manufacturer, build display ID, and the incremental version in
 * parentheses.
 */
package com.dalletor.jimsdk.utils;

import android.os.Build;

public class RomUtil {

    /**
     * 厂商与系统版本号，写入崩溃日志
     */
    public static String getRomInfo() {
        return Build.MANUFACTURER + " " + Build.DISPLAY + " (" + Build.VERSION.INCREMENTAL + ")";
    }
}
