// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the library only tests views against this type (apps use androidx.viewpager's ViewPager).
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
