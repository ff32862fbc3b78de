/*
 * Error reporting to LoganHelper is gated by a static flag, which starts false until
 * setEnabled(true) is called.
 */
package com.dalletor.jimsdk.utils;

import com.drasano.LoganHelper;

public class LoggerUploadUtil {
    public static boolean enabled = false;
    public static void reportError(Throwable e) {
        if (enabled) {
            LoganHelper.getInstance().logException("","");
        }
    }

    public static void setEnabled(boolean enabled) {
        LoggerUploadUtil.enabled = enabled;
    }
}
