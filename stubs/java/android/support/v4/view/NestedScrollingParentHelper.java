// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the work is AndroidX's helper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
