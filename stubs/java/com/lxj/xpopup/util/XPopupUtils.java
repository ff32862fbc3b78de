// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): layout helpers of the popups.
package com.lxj.xpopup.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class XPopupUtils {
    /** The width and height each content view had in its layout before a size was applied to it. */
    private static final Map<View, int[]> originalSizes = new WeakHashMap<>();

    private XPopupUtils() {
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Sizes a popup's content view: a popup width/height (> 0) is used up to the max width/height, and
     * otherwise the content keeps its own size as long as it stays within the max (0 = no limit).
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth, int popupHeight,
                                      Runnable afterApplySize) {
        // In this stub the sizing runs at once on the calling thread, and afterApplySize runs
        // right after it; XPopup posts this work to the content view, so there it runs later.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int[] original = originalSizes.get(content);
        if (original == null) {
            original = new int[]{params.width, params.height};
            originalSizes.put(content, original);
        }
        View parent = (View) content.getParent();
        DisplayMetrics metrics = content.getResources().getDisplayMetrics();
        int availableWidth = parent != null && parent.getWidth() > 0 ? parent.getWidth() : metrics.widthPixels;
        int availableHeight = parent != null && parent.getHeight() > 0 ? parent.getHeight() : metrics.heightPixels;
        content.measure(measureSpec(original[0], availableWidth), measureSpec(original[1], availableHeight));

        int width = original[0];
        if (popupWidth > 0) {
            width = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
        } else if (maxWidth > 0 && content.getMeasuredWidth() > maxWidth) {
            width = maxWidth;
        }
        int height = original[1];
        if (popupHeight > 0) {
            height = maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight;
        } else if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) {
            height = maxHeight;
        }
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            content.setLayoutParams(params);
        }
        content.measure(measureSpec(width, availableWidth), measureSpec(height, availableHeight));
        if (afterApplySize != null) {
            afterApplySize.run();
        }
    }

    private static int measureSpec(int size, int available) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
        } else if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
    }
}
