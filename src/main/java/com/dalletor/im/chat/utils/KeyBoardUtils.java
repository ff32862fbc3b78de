package com.dalletor.im.chat.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Whether the soft keyboard is open over an activity.
 */
public class KeyBoardUtils {

    public static boolean isKeyboardShown(Activity activity) {
        return activity != null && KeyboardUtils.isSoftInputVisible(activity);
    }

    public static boolean isSoftInputShown(Activity activity) {
        return isKeyboardShown(activity);
    }
}
