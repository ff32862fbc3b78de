// Stand-in for the Android Support Library (com.android.support, pre-AndroidX), which the served SmartRefreshLayout
// 2.x artifacts (io.github.scwang90 refresh-layout-kernel 2.1.0, a support-library build) refer to;
// the library only tests views against this type (AndroidX views implement androidx.core.view's one instead).
package android.support.v4.view;

public interface NestedScrollingChild {
}
