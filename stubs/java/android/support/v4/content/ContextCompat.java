// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the work is AndroidX's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
