/*
 * Lists plain strings as dialog rows, setting each title and showing a divider under every row but
 * the last.
 */
package com.dalletor.imsdk.contact.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;

import org.jetbrains.annotations.NotNull;

public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TextView title = helper.findView(R.id.item_title);
        // The null checks let layouts that lack a title or divider view still bind.
        if (title != null){
            title.setText(item);
        }
        View line = helper.findView(R.id.line);
        if (line != null){
            // With 3 rows, only the row at index 2 hides its line.
            if (getItemPosition(item) == getItemCount() -1){
                line.setVisibility(View.GONE);
            }else{
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
