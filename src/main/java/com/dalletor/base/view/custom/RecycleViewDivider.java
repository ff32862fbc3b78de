/*
 * RecyclerView item decoration that reserves space beside each item in getItemOffsets and paints a
 * divider in onDraw, using a Drawable, a solid-colour Paint, or both when both are set. The
 * constructors chain down to the two-argument one, which checks the orientation and loads the
 * theme's listDivider drawable; later links replace the drawable or add a paint and set the size
 * and three layout flags. The flags change only the offsets: onDraw always draws after each
 * child's bottom or right edge.
 */
package com.dalletor.base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import org.jetbrains.annotations.NotNull;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private int      mOrientation;
    private Drawable mDivider;
    private Paint    mPaint;//如果分割线不是Drawable就用画笔来画
    /**
     * Thickness in pixels of both the reserved gap and the drawn line; a drawable constructor
     * replaces it with the drawable's intrinsic height.
     */
    private int mDividerSize = 4;
    /**
     * When true, each item gets a leading gap and the last item also a trailing one, so the list
     * is fenced at both ends.
     */
    private boolean showFirstDivider = false;
    /**
     * Exchanges the leading and trailing sides used for the gap.
     */
    private boolean isRvRevert = false;
    /**
     * Suppresses the extra trailing gap on the last item when showFirstDivider is set.
     */
    private boolean needPerPage = false;

    private static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    public RecycleViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; anything else throws before any
        // state is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        // Theme default, kept unless a later constructor in the chain replaces it.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId) {
        this(context, orientation);
        mDivider = ResourceUtils.getDrawable(drawableId);
        // Intrinsic height is used for both orientations, so in a horizontal list the drawable's
        // height becomes the divider width.
        mDividerSize = mDivider.getIntrinsicHeight();
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showFirstDivider) {
        this(context, orientation, drawableId);
        this.showFirstDivider = showFirstDivider;
    }

    public RecycleViewDivider(Context context, int orientation, int colorOrRes, int dividerSize, boolean showFirstDivider, boolean isRvRevert) {
        this(context, orientation, colorOrRes, dividerSize, showFirstDivider);
        this.isRvRevert = isRvRevert;
    }

    public RecycleViewDivider(Context context, int orientation, int colorOrRes, int dividerSize, boolean showFirstDivider) {
        this(false, context, orientation, colorOrRes, dividerSize);
        this.showFirstDivider = showFirstDivider;
    }

    public RecycleViewDivider(Context context, int orientation, int colorOrRes, int dividerSize, boolean showFirstDivider, boolean isRvRevert, boolean needPerPage) {
        this(context, orientation, colorOrRes, dividerSize, showFirstDivider, isRvRevert);
        this.needPerPage = needPerPage;
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showFirstDivider, boolean isRvRevert, boolean needPerPage){
        this(context, orientation, drawableId, showFirstDivider, isRvRevert);
        this.needPerPage = needPerPage;
    }

    public RecycleViewDivider(Context context, int orientation, @DrawableRes int drawableId, boolean showFirstDivider, boolean isRvRevert) {
        this(context, orientation, drawableId, showFirstDivider);
        this.isRvRevert = isRvRevert;
    }


    /**
     * isDrawable decides how colorOrRes is read: as a drawable resource id, or as a colour value
     * for a filled anti-aliased Paint. Every constructor that chains here passes false, so for
     * them colorOrRes is a colour.
     */
    public RecycleViewDivider(boolean isDrawable, Context context, int orientation, int colorOrRes, int dividerSize) {
        this(context, orientation);
        this.mDividerSize = dividerSize;
        if (isDrawable)
            mDivider = ResourceUtils.getDrawable(colorOrRes);
        else {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(colorOrRes);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }


    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The position is compared with the adapter's item count, so this is the last item in the
        // data, not the last one on screen.
        boolean isLastItem = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
        // Example with mDividerSize 4, three items, vertical, not reversed: without
        // showFirstDivider each item gets bottom 4; with it each gets top 4 and item 2 also gets
        // bottom 4, or bottom 0 if needPerPage is set. Reversing swaps top and bottom, and
        // horizontal uses left and right the same way.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            if (isRvRevert) {
                if (showFirstDivider) {
                    outRect.set(0, isLastItem && !needPerPage ? mDividerSize : 0, 0, mDividerSize);
                } else {
                    outRect.set(0, mDividerSize, 0, 0);
                }
            } else {
                if (showFirstDivider) {
                    outRect.set(0, mDividerSize, 0, isLastItem && !needPerPage ? mDividerSize : 0);
                } else {
                    outRect.set(0, 0, 0, mDividerSize);
                }
            }
        } else {
            if (isRvRevert) {
                if (showFirstDivider) {
                    outRect.set(isLastItem && !needPerPage ? mDividerSize: 0, 0, mDividerSize, 0);
                } else {
                    outRect.set(mDividerSize, 0, 0, 0);
                }
            } else {
                if (showFirstDivider) {
                    outRect.set(mDividerSize, 0, isLastItem && !needPerPage ? mDividerSize : 0, 0);
                } else {
                    outRect.set(0, 0, mDividerSize, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NotNull Canvas c, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // A vertical list is separated by horizontal lines and a horizontal list by vertical ones,
        // hence the crossed method names.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    //画横向的分割线
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left   = parent.getPaddingLeft();
        int right  = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childs = parent.getChildCount();
        for (int i = 0; i < childs; i++) {
            View v = parent.getChildAt(i);
            RecyclerView.LayoutParams bottomLayoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
            // The line starts past the child's bottom margin: with bottom 100, margin 8 and size 4
            // it runs from 108 to 112, across the padded width.
            int top    = v.getBottom() + bottomLayoutParams.bottomMargin;
            int bottom = top + mDividerSize;
            // Drawable and paint are each drawn when present, drawable first.
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }


    //画纵向的分割线
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top    = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View  child      = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Mirror of drawHorizontal: the strip starts past the right margin and spans the
            // padded height.
            final int left   = child.getRight() + layoutParams.rightMargin;
            final int right  = left + mDividerSize;

            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
