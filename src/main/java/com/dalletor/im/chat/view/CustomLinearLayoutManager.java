/*
 * Extends LinearLayoutManager with the same static speed and default-scroller switches as the grid
 * variant. It also drops smooth-scroll requests whose position lies outside the adapter. Layout
 * passes that throw IndexOutOfBoundsException are logged and do not propagate.
 */
package com.dalletor.im.chat.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.drasano.Logger;

public class CustomLinearLayoutManager extends LinearLayoutManager {

     public static float getScrollSpeedFactor(){
         return scrollSpeedFactor;
     }

    public static float scrollSpeedFactor = 1;

    //true时使用源码默认方式滑动，false时使用自定义速率滑动
    public static boolean useSuperSmoothScroll = false;


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is swallowed here. It is logged with its message, and
            // any other failure still reaches the caller.
            super.onLayoutChildren(recycler, state);
        }catch (IndexOutOfBoundsException exception){
            Logger.logDebug("ChatListAdapter：" + exception.getMessage());
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Negative positions are always rejected, but the upper bound is checked only when an
        // adapter is attached. For example, with 10 items, position 10 returns without scrolling.
        if(position < 0 || (recyclerView.getAdapter() != null && position >= recyclerView.getAdapter().getItemCount())) {
            // ignore positions outside the adapter's range
            return;
        }
        // When true, scrolling uses the library's default speed, and scrollSpeedFactor is ignored.
        if(useSuperSmoothScroll){
            super.smoothScrollToPosition(recyclerView, state, position);
        }else{
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Divides the factor by screen density to get milliseconds per pixel. At
                    // factor 2 and density 2, one pixel takes 1 ms, so 500 px takes about half a
                    // second.
                    return CustomLinearLayoutManager.getScrollSpeedFactor() / displayMetrics.density;
                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }

    }

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
