/*
 * Renders sign-in rules as rows of title and content. The first row is drawn on color_eeeeee and
 * every other row on color_ffffff.
 */
package com.dalletor.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.bean.SignInRuleBean;

public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleBean, BaseViewHolder> {

    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInRuleBean item) {
        // getItemPosition finds the item by equality, so a later item equal to the first one would
        // also get position 0 and the first row's shading.
        int pos = getItemPosition(item);
        if (pos == 0) {
            holder.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_eeeeee));
            holder.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_eeeeee));
        } else {
            holder.setBackgroundColor(R.id.tv_key, ColorUtils.getColor(R.color.color_ffffff));
            holder.setBackgroundColor(R.id.tv_value, ColorUtils.getColor(R.color.color_ffffff));
        }
        // The title and content are set after the background, and both columns always share the
        // same color.
        holder.setText(R.id.tv_key, item.getRuleTitle());
        holder.setText(R.id.tv_value, item.getRuleContent());
    }
}
