/*
 * Binds each StickersBean into a grid cell. By id, it picks one of three app drawables for the
 * special tiles, or a remote thumbnail for any other sticker.
 */
package com.dalletor.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/**
 * The user's liked stickers, after the add tile (id -99) and followed by the two game tiles
 * (-10001 rock-paper-scissors, -10002 dice).
 */
public class MyLikeEmojiAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {

    /**
     * Ids are strings, so the special tiles are matched with equals. A null id matches none of
     * them and falls through to the thumbnail branch.
     */
    public static final String ID_ADD = "-99";
    public static final String ID_RPS = "-10001";
    public static final String ID_DICE = "-10002";

    public MyLikeEmojiAdapter() {
        super(R.layout.item_frg_stickers_like_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StickersBean item) {
        ImageView iv = holder.getView(R.id.iv);
        if (ID_ADD.equals(item.getId())) {
            iv.setImageResource(R.drawable.ic_message_menu_stickers_add);
        } else if (ID_RPS.equals(item.getId())) {
            iv.setImageResource(R.drawable.jsb_j);
        } else if (ID_DICE.equals(item.getId())) {
            iv.setImageResource(R.drawable.dice_6);
        } else {
            // Real stickers load getThumbUrl center-cropped, with the same error image used as
            // placeholder and on failure. The placeholder replaces whatever a recycled cell showed
            // before.
            ImageLoader.getInstance().load(item.getThumbUrl())
                    .setPlaceholderResId(R.drawable.error_image_icon)
                    .setErrorResId(R.drawable.error_image_icon)
                    .setCenterCrop(true)
                    .into(iv);
        }
    }
}
