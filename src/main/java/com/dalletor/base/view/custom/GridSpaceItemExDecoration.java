package com.dalletor.base.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two fixed-size columns centred in a list of known width: dividerSize between the columns and
 * between rows, the rest of the width split evenly on the outer sides.
 */
public class GridSpaceItemExDecoration extends RecyclerView.ItemDecoration {

    private final int totalSize;
    private final int itemSize;
    private final int dividerSize;

    public GridSpaceItemExDecoration(int totalSize, int itemSize, int dividerSize) {
        this.totalSize = totalSize;
        this.itemSize = itemSize;
        this.dividerSize = dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int outer = Math.max(0, (totalSize - 2 * itemSize - dividerSize) / 2);
        if (position % 2 == 0) {
            outRect.left = outer;
            outRect.right = dividerSize / 2;
        } else {
            outRect.left = dividerSize / 2;
            outRect.right = outer;
        }
        outRect.top = position >= 2 ? dividerSize : 0;
    }
}
