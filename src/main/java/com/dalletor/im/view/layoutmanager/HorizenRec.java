/*
 * RecyclerView that intercepts every touch event, so its item views never get touches and all
 * gestures go to its own scrolling. Only its three constructors and two touch overrides are
 * declared; onTouchEvent keeps the default RecyclerView handling.
 */
package com.dalletor.im.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizenRec extends RecyclerView {
    public HorizenRec(@NonNull Context context) {
        super(context);
    }

    public HorizenRec(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizenRec(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
