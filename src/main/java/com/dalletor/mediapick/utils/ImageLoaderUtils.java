/*
 * Reports whether a context still belongs to a live Activity, treating a null, finishing or
 * destroyed activity as dead.
 */
package com.dalletor.mediapick.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }
        // An activity that is only finishing already counts as dead.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Unwraps a single ContextWrapper level only; an Application context, or a wrapper around
     * something other than an Activity, counts as alive.
     */
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            return !isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity) {
                return !isActivityDestroyed((Activity) wrapper.getBaseContext());
            }
        }
        // 如果不是 Activity 或 ContextWrapper 包装的 Activity，默认认为有效
        return true;
    }
}
