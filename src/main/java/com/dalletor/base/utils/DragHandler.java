/*
 * Lets a view be dragged inside its parent and snaps it to the nearer side edge on release.
 * ACTION_DOWN records the raw touch point and the view's start position. ACTION_MOVE only starts
 * moving once the finger passes the touch slop, and clamps both axes to [margin, max]. ACTION_UP
 * either animates the view to margin or maxX or, if no drag began, runs onClick.
 */
package com.dalletor.base.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 让小窗口可在父布局内拖动，松手后贴靠最近的左右边缘；未移动的轻点触发 onClick
 */
public class DragHandler {

    private final View view;
    private final ViewGroup parent;
    private final int margin;
    private final Runnable onClick;
    /**
     * Distance in pixels a finger must travel before a touch counts as a drag; it is 0 when no
     * view is given.
     */
    private final int touchSlop;

    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    @SuppressLint("ClickableViewAccessibility")
    public DragHandler(View view, ViewGroup parent, int margin, Runnable onClick) {
        this.view = view;
        this.parent = parent;
        this.margin = margin;
        this.onClick = onClick;
        this.touchSlop = view == null ? 0 : ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        if (view != null) {
            view.setOnTouchListener(this::onTouch);
        }
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = v.getX();
                startY = v.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Raw screen coordinates keep the delta stable while the view moves under the
                // finger; for example, dx 6 and dy 8 give a distance of 10, which starts a drag
                // only if the slop is below 10.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    v.setX(clamp(startX + dx, margin, maxX()));
                    v.setY(clamp(startY + dy, margin, maxY()));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float centerX = v.getX() + v.getWidth() / 2f;
                    // Snaps to the side that holds the view's centre: with a parent width of 1080,
                    // a centre at 500 goes to margin and a centre at 600 goes to maxX.
                    float targetX = centerX < parentWidth() / 2f ? margin : maxX();
                    v.animate().x(targetX).setDuration(200).start();
                } else if (onClick != null) {
                    onClick.run();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    private int parentWidth() {
        return parent != null ? parent.getWidth() : ((View) view.getParent()).getWidth();
    }

    private int parentHeight() {
        return parent != null ? parent.getHeight() : ((View) view.getParent()).getHeight();
    }

    private float maxX() {
        // Math.max keeps the limit at least margin when the view is wider than the parent minus
        // both margins, so clamp never gets a max below its min.
        return Math.max(margin, parentWidth() - view.getWidth() - margin);
    }

    private float maxY() {
        return Math.max(margin, parentHeight() - view.getHeight() - margin);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
