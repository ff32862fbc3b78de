/*
 * Static wrappers around the system Vibrator. The Vibrator is fetched from the SDK's configured
 * context and cached in a static field. Each call does nothing when the service is unavailable,
 * and callers need the VIBRATE permission.
 */
package com.dalletor.jimsdk.utils;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.RequiresPermission;

import com.dalletor.jimsdk.jetim.JIMSdk;

public class VibrateUtils {

    public static Vibrator vibrator;

    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibrate(long milliseconds) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(milliseconds);
    }

    /**
     * repeat is the index into pattern to loop from, or -1 to play the pattern once, as in
     * Vibrator.vibrate.
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void vibratePattern(long[] pattern, int repeat) {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.vibrate(pattern, repeat);
    }

    /**
     * Cancel vibrator.
     * <p>Must hold {@code<uses-permission android:name="android.permission.VIBRATE" />}</p>
     */
    @RequiresPermission(Manifest.permission.VIBRATE)
    public static void cancelVibration() {
        Vibrator vibrator = getVibrator();
        if (vibrator == null) return;
        vibrator.cancel();
    }


    /**
     * Throws so the class is used only through its static methods.
     */
    public VibrateUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Needs the JIMSdk context to be configured before the first call. A null result is not
     * cached, so later calls try again.
     */
    public static Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) JIMSdk.getInstance().getConfigManager().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

}
