package com.dalletor.imsdk.contact.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Single row under the contacts header: the friend / subset / group tabs. The row is as tall as
 * the list, so once the header has scrolled away the tabs fill the screen.
 */
public class FrgFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FrgFriendAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        int height = getRecyclerView().getHeight();
        if (height > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params.height != height) {
                params.height = height;
                holder.itemView.setLayoutParams(params);
            }
        }
    }
}
