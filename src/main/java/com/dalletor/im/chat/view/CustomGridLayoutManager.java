/*
 * Extends GridLayoutManager so smooth scrolls run at a speed set by the static scrollSpeedFactor,
 * or use the library's default scroller when useSuperSmoothScroll is true. Both switches are
 * static, so setting them changes every instance in the process.
 */
package com.dalletor.im.chat.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.drasano.Logger;

public class CustomGridLayoutManager extends GridLayoutManager {

    public static float getScrollSpeedFactor(){
        return scrollSpeedFactor;
    }
    public static float scrollSpeedFactor = 1;
    //true时使用源码默认方式滑动，false时使用自定义速率滑动
    public static boolean useSuperSmoothScroll = false;
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if(useSuperSmoothScroll){
            super.smoothScrollToPosition(recyclerView, state, position);
        }else{
            // The anonymous scroller takes its direction and its speed from this class.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel. With factor 1 and density 3, each pixel
                    // takes about 0.33 ms, so a 900 px scroll lasts roughly 300 ms. A larger
                    // factor scrolls more slowly.
                    return CustomGridLayoutManager.getScrollSpeedFactor()/displayMetrics.density;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // The direction toward the target comes from this grid layout manager's own
                    // vector calculation.
                    return CustomGridLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }
            };
            // The target must be set before startSmoothScroll so the scroller knows where to stop.
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException from this layout pass is logged at debug level and does
            // not reach the caller. Other exceptions still propagate.
            super.onLayoutChildren(recycler, state);
        }catch (IndexOutOfBoundsException exception){
            Logger.logDebug("ChatListAdapter：" + exception.getMessage());
        }
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
