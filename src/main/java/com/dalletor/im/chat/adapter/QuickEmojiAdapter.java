/*
 * Shows each EmojiBean from the list given to the constructor by setting its local drawable id on
 * the cell's image view. No remote image loading is involved.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.EmojiBean;

import java.util.List;

/**
 * Row of frequent emoji above the input bar.
 */
public class QuickEmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    public QuickEmojiAdapter(List<EmojiBean> data) {
        super(R.layout.item_quick_emoji, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EmojiBean item) {
        holder.setImageResource(R.id.emoji_iv, item.resId);
    }
}
