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
        // Exposes the inherited field d from SwipeRecyclerView. Its meaning depends on that
        // library's internals.
        return d;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
