/*
 * RecyclerView that decides on each gesture whether the drag is mainly vertical or mainly
 * horizontal. The decision is made in onInterceptTouchEvent and stored in two flags, which
 * onTouchEvent then reads. A vertical drag is scrolled by the RecyclerView as usual. A horizontal
 * drag is refused, so this view does not scroll it.
 */
package com.dalletor.im.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a finger must move before a drag counts; read once from ViewConfiguration
     * for this context.
     */
    public final int touchSlop;

    public boolean verticalSwipe;  //垂直滚动
    public boolean horizontalSwipe;  //水平滚动
    public float downX, downY;

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
       new StringBuilder().append("CustomRecyclerView: TouchSlop = ").append(touchSlop);
    }

    //拦截事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The flags change only while this method is called; once the view intercepts, later
        // events skip it and the flags keep their last values.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                horizontalSwipe = false;
                verticalSwipe = false;
                break;

            case MotionEvent.ACTION_MOVE:
                float xDiff = e.getX() - downX;
                float yDiff = e.getY() - downY;

                // With a slop of 8, a move of yDiff -30 and xDiff 10 passes this test and is
                // treated as vertical.
                if (Math.abs(yDiff) > touchSlop && Math.abs(yDiff) > Math.abs(xDiff)) {
                    verticalSwipe = true;
                    horizontalSwipe = false;

                    // 手指上下滑动时，交给RecyclerView处理
                    return super.onInterceptTouchEvent(e);
                }

                // Example: xDiff 20 and yDiff 5 make a horizontal swipe, and returning false means
                // this view does not take the gesture.
                if (Math.abs(xDiff) > touchSlop && Math.abs(xDiff) > Math.abs(yDiff)) {
                    verticalSwipe = false;
                    horizontalSwipe = true;
                    // 手指左右滑动时，使事件向上传递，不向下分发
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalSwipe = false;
                verticalSwipe = false;
                break;
        }

        return super.onInterceptTouchEvent(e);
    }

    //响应后续事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (horizontalSwipe) {
            // 手指左右滑动时，使事件向上传递，不向下分发
            return false;
        }

        if (verticalSwipe) {
            // Allows the parents to intercept again during a vertical scroll.
            getParent().requestDisallowInterceptTouchEvent(false);
            return super.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }
}
