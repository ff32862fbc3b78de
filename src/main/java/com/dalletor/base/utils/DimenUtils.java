/*
 * Converts dp to whole pixels using the system display density, rounding half up; for example,
 * 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
 */
package com.dalletor.base.utils;

import android.content.res.Resources;

public class DimenUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }
}
