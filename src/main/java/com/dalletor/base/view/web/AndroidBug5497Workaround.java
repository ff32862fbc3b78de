/*
 * Keeps the activity's content view sized to the part of the window left visible, which shrinks
 * when the soft keyboard opens. The constructor reads the status bar height, takes the first child
 * of the content frame, and registers a global layout listener. The first layout pass records that
 * child's original height. Each pass then calls adjustContentHeight, which compares the visible
 * frame height with the last one seen and resizes the child through its layout params only when
 * the height has changed.
 */
package com.dalletor.base.view.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    public Activity activity;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public int statusBarHeight;
    public int originalHeight;
    public int previousHeight;
    public boolean firstLayout = true;

    /**
     * The new instance is not stored anywhere; it stays reachable through the layout listener
     * registered on the content view.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    public AndroidBug5497Workaround(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    // Captured once, on the first layout pass, so later passes can restore it
                    // after the keyboard closes.
                    originalHeight = contentView.getHeight(); // 获取原始高度
                    firstLayout = false;
                }
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void adjustContentHeight() {
        int currentHeight = getVisibleHeight();
        // previousHeight starts at 0, so the first pass always resizes unless the visible frame
        // has zero height.
        if (currentHeight != previousHeight) {
            int heightDifference = contentView.getRootView().getHeight() - currentHeight;
            // The keyboard counts as open when more than a quarter of the root is hidden. With a
            // root of 2000 and a visible height of 1200, the difference is 800, which is above
            // 500, so the height becomes 1200 plus the status bar. With a visible height of 1900,
            // the difference is 100, so the original height is used.
            if (heightDifference > (contentView.getRootView().getHeight() / 4)) {
                contentParams.height = contentView.getRootView().getHeight() - heightDifference + statusBarHeight; // 键盘弹出时，增加状态栏高度
            } else {
                contentParams.height = originalHeight; // 键盘收起时，恢复原始高度
            }
            contentView.requestLayout();
            previousHeight = currentHeight;
        }
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // The visible frame's top and bottom are in window coordinates, so this is the visible
        // height and not a bottom position.
        return r.bottom - r.top;
    }

}
