// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the library only tests the content view against this type (apps use androidx.coordinatorlayout's one).
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
