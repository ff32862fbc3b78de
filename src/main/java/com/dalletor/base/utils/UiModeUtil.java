/*
 * Reports whether the context's current configuration has night UI mode set, ignoring the other
 * uiMode bits.
 */
package com.dalletor.base.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtil {

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

}
