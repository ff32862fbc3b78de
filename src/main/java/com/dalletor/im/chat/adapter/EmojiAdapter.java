/*
 * Binds a mixed grid of emoji icons (item type 1) and section titles (item type 2), each with its
 * own layout. getItem returns null for out-of-range positions instead of throwing, and convert
 * skips null items, so a stale position binds nothing.
 */
package com.dalletor.im.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.EmojiBean;

import java.util.List;

public class EmojiAdapter extends BaseMultiItemQuickAdapter<EmojiBean, BaseViewHolder> {

    public EmojiAdapter(List<EmojiBean> data) {
        super(data);
        addItemType(1, R.layout.item_emoji);
        addItemType(2, R.layout.item_emoji_title);
    }

    @Override
    public EmojiBean getItem(int position) {
        if (position < getData().size() && position >= 0) {
            return super.getItem(position);
        }
        return null;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EmojiBean item) {
        if (item == null) return;
        // Item types other than 1 and 2 are left unbound.
        switch (item.getItemType()) {
            case 1:
                ImageView iv = helper.findView(R.id.emoji_iv);
                iv.setImageResource(item.resId);
                break;
            case 2:
                TextView tv = helper.findView(R.id.tv_title);
                tv.setText(item.title);
                break;
        }
    }
}
