/*
 * Holds divider settings in dp and builds a LinearDecoration in pixels. The decoration reserves
 * space under items in getItemOffsets and paints the divider into that same space in onDraw, so
 * the two must agree on the height and on which items get lines. hasBottomLine keeps that rule in
 * one place. Lines run horizontally across the list's width, less its padding and the two insets.
 */
package com.dalletor.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表分割线：间距、颜色或图片、左右缩进（dp），可选首项顶部线与末项底部线
 */
public class XLinearBuilder {

    private final Context context;
    /**
     * A 1dp gap by default. It is used unless a drawable with its own height is given and
     * setSpacing was never called.
     */
    private float spacingDp = 1f;
    /**
     * Records an explicit setSpacing, so even setSpacing(1) overrides a drawable's own height.
     */
    private boolean spacingSet;
    private Drawable drawable;
    private int leftPaddingDp;
    private int rightPaddingDp;
    private boolean showLastLine;
    private boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    public XLinearBuilder setSpacing(float spacingDp) {
        this.spacingDp = spacingDp;
        this.spacingSet = true;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        // A ColorDrawable reports no intrinsic height, so a plain colour always uses the spacing.
        this.drawable = new ColorDrawable(color);
        return this;
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setLeftPadding(int leftPaddingDp) {
        this.leftPaddingDp = leftPaddingDp;
        return this;
    }

    public XLinearBuilder setRightPadding(int rightPaddingDp) {
        this.rightPaddingDp = rightPaddingDp;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean showFirstTopLine) {
        this.showFirstTopLine = showFirstTopLine;
        return this;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public RecyclerView.ItemDecoration build() {
        // Without a drawable, the gap is still reserved but painted transparent.
        Drawable divider = drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
        int height;
        if (!spacingSet && drawable != null && drawable.getIntrinsicHeight() > 0) {
            height = drawable.getIntrinsicHeight();
        } else {
            // At least 1px: setSpacing(0) gives 1, and so does 0.2dp at density 2 (0.4 + 0.5
            // truncates to 0).
            height = Math.max(1, dp(spacingDp));
        }
        // The insets are converted once here, like the height.
        return new LinearDecoration(divider, height, dp(leftPaddingDp), dp(rightPaddingDp), showLastLine, showFirstTopLine);
    }

    private static class LinearDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;
        private final int height;
        private final int left;
        private final int right;
        private final boolean showLastLine;
        private final boolean showFirstTopLine;
        private final Rect bounds = new Rect();

        LinearDecoration(Drawable divider, int height, int left, int right, boolean showLastLine, boolean showFirstTopLine) {
            this.divider = divider;
            this.height = height;
            this.left = left;
            this.right = right;
            this.showLastLine = showLastLine;
            this.showFirstTopLine = showFirstTopLine;
        }

        private boolean hasBottomLine(int position, int count) {
            // With 5 items, positions 0-3 get a bottom line, and position 4 gets one only with
            // showLastLine.
            return position < count - 1 || showLastLine;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The count comes from the state, so it covers items that are not laid out.
            int count = state.getItemCount();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Side offsets stay 0; the line height is added above the first item when asked, and
            // below every item that gets a line.
            outRect.set(0, position == 0 && showFirstTopLine ? height : 0, 0, hasBottomLine(position, count) ? height : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int l = parent.getPaddingLeft() + left;
            int r = parent.getWidth() - parent.getPaddingRight() - right;
            int count = state.getItemCount();
            // Only attached children are visited, so lines are drawn just for items on screen.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                // Decorated bounds include the offsets from getItemOffsets, so the line fills the
                // space reserved under the child.
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adds translationY so lines move with their items during animations.
                int childBottom = bounds.bottom + Math.round(child.getTranslationY());
                if (position == 0 && showFirstTopLine) {
                    int top = bounds.top + Math.round(child.getTranslationY());
                    divider.setBounds(l, top, r, top + height);
                    divider.draw(c);
                }
                if (hasBottomLine(position, count)) {
                    // The one drawable is repositioned and drawn once per line.
                    divider.setBounds(l, childBottom - height, r, childBottom);
                    divider.draw(c);
                }
            }
        }
    }
}
