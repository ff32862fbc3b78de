// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, mcxtzhang/SwipeDelMenuLayout): a row whose first
// child is the content and whose other children are menu buttons that a leftward swipe slides into view.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * Lays the content child out at full width with the menu children beyond its right edge, scrolls
 * the row by horizontal drags within zero and the menus' total width, settles it open or closed on
 * release by fling speed or a 30% threshold, and keeps the one open row in a static field so a
 * touch on another row closes it. The constructor in this stub ignores the attributes in attrs,
 * unlike the library, which reads its swipe-enable, iOS-style and left-swipe options from them.
 * Swipe therefore stays on until setSwipeEnable turns it off, and the menu can only open from the
 * right.
 */
public class SwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open (at most one at a time). */
    private static SwipeMenuLayout mViewCache;

    private final int mScaleTouchSlop;
    private final int mMaxVelocity;
    private boolean isSwipeEnable = true;
    private int mRightMenuWidths;
    private float mFirstX, mFirstY, mLastX;
    private boolean isUserSwiped;
    private boolean isHorizontalDrag;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMaxVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    public static SwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    /** Whether a swipe may open the menu. */
    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int height = 0;
        mRightMenuWidths = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                mRightMenuWidths += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.dispatchTouchEvent(ev);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isUserSwiped = false;
                isHorizontalDrag = false;
                mFirstX = mLastX = ev.getRawX();
                mFirstY = ev.getRawY();
                if (mViewCache != null && mViewCache != this) {
                    // Another row is open: a touch anywhere else closes it first.
                    mViewCache.smoothClose();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mFirstX;
                float dy = ev.getRawY() - mFirstY;
                if (!isHorizontalDrag && Math.abs(dx) > mScaleTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isHorizontalDrag = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isHorizontalDrag) {
                    isUserSwiped = true;
                    scrollBy((int) (mLastX - ev.getRawX()), 0);
                    if (getScrollX() < 0) {
                        scrollTo(0, 0);
                    } else if (getScrollX() > mRightMenuWidths) {
                        scrollTo(mRightMenuWidths, 0);
                    }
                }
                mLastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isHorizontalDrag) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxVelocity);
                    float velocityX = mVelocityTracker.getXVelocity();
                    if (velocityX < -1000 || (velocityX <= 1000 && getScrollX() > mRightMenuWidths * 0.3f)) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isSwipeEnable) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE && isHorizontalDrag) {
                return true;
            }
            if (ev.getAction() == MotionEvent.ACTION_UP && (isUserSwiped
                    || (getScrollX() > mScaleTouchSlop && ev.getX() < getWidth() - getScrollX()))) {
                // A swipe is no click; a tap on the content of an open row only closes the menu.
                if (!isUserSwiped) {
                    smoothClose();
                }
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void smoothExpand() {
        mViewCache = this;
        animateScrollTo(mRightMenuWidths);
    }

    /** Closes the menu with an animation. */
    public void smoothClose() {
        if (mViewCache == this) {
            mViewCache = null;
        }
        animateScrollTo(0);
    }

    /** Closes the open menu at once. */
    public void quickClose() {
        if (this == mViewCache) {
            cancelAnim();
            scrollTo(0, 0);
            mViewCache = null;
        }
    }

    private void animateScrollTo(int x) {
        cancelAnim();
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(300);
        mAnimator.start();
    }

    private void cancelAnim() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this == mViewCache) {
            cancelAnim();
            scrollTo(0, 0);
            mViewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
