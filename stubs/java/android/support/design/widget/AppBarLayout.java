// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the library listens to it only inside a support CoordinatorLayout (apps use Material's AppBarLayout).
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public abstract int getTotalScrollRange();

    public abstract void addOnOffsetChangedListener(OnOffsetChangedListener listener);

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
