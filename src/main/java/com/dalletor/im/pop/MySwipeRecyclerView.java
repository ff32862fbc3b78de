/*
 * Subclass of SwipeRecyclerView that adds a public getter for an inherited touched-position field,
 * so callers can tell which row's swipe menu is open; its constructors only forward to the
 * superclass.
 */
package com.dalletor.im.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MySwipeRecyclerView extends SwipeRecyclerView {

    public MySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySwipeRecyclerView(Context context) {
        super(context);
    }

    public int getOpenMenuPos() {
        // Exposes SwipeRecyclerView's mOldTouchedPosition, the adapter position of the item whose
        // swipe menu was last touched.
        return mOldTouchedPosition;
    }

    /**
     * Plain delegation, so touch handling stays exactly as in SwipeRecyclerView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
