/*
 * Collects row and column spacing in dp and turns them into a GridDecoration that sets item
 * offsets and draws nothing. The conversion to pixels happens in build, so setter calls after
 * build do not change a decoration already made. The decoration reads the span count from the
 * layout manager on each call and places an item by its adapter position alone.
 */
package com.dalletor.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间距与行间距（dp），首尾列不留外边距
 */
public class XGridBuilder {

    private final Context context;
    private float hSpacingDp;
    private float vSpacingDp;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    /** 行、列间距相同 */
    public XGridBuilder setSpacing(float spacingDp) {
        this.hSpacingDp = spacingDp;
        this.vSpacingDp = spacingDp;
        return this;
    }

    /** 行与行之间的间距 */
    public XGridBuilder setHLineSpacing(int spacingDp) {
        this.hSpacingDp = spacingDp;
        return this;
    }

    /** 列与列之间的间距 */
    public XGridBuilder setVLineSpacing(int spacingDp) {
        this.vSpacingDp = spacingDp;
        return this;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel for positive values: 1dp at density 2.75 gives 3.25, so 3.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public RecyclerView.ItemDecoration build() {
        return new GridDecoration(dp(hSpacingDp), dp(vSpacingDp));
    }

    private static class GridDecoration extends RecyclerView.ItemDecoration {
        private final int rowSpacing;
        private final int columnSpacing;

        GridDecoration(int rowSpacing, int columnSpacing) {
            this.rowSpacing = rowSpacing;
            this.columnSpacing = columnSpacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Any layout manager other than GridLayoutManager counts as one column, which gives
            // zero side offsets.
            int spanCount = 1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }
            int column = position % spanCount;
            // 每列分得的左右间距之和相同，列宽保持一致
            outRect.left = column * columnSpacing / spanCount;
            // With 3 spans and 30px spacing, the columns get (left, right) of (0, 20), (10, 10)
            // and (20, 0), so each neighbouring pair sums to 30.
            outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
            // Only rows after the first get the row spacing on top.
            outRect.top = position >= spanCount ? rowSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
