/*
 * Shows sticker thumbnails in a grid with rounded corners and an optional caption. The caption is
 * hidden when the adapter is built with hideName true.
 */
package com.dalletor.im.chat.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {
    public boolean hideName;

    public FrgStickersMallFeaturedRvAdapter(boolean hideName) {
        super(R.layout.item_frg_stickers_rv);
        this.hideName = hideName;
    }

    /**
     * Leaves hideName false, so captions are shown.
     */
    public FrgStickersMallFeaturedRvAdapter() {
        super(R.layout.item_frg_stickers_rv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder bvh, StickersBean bean) {
        ImageView imageView = bvh.getView(R.id.iv);
        // Clears the recycled view's old bitmap so it doesn't flash before the new image loads.
        imageView.setImageBitmap(null);
        ImageLoader.getInstance().load(bean.getThumbUrl())//
                .setRadius(ConvertUtils.dp2px(8))//
                .setPlaceholderResId(R.drawable.error_image_icon).setErrorResId(R.drawable.error_image_icon)//
                .into(imageView);
        // Uses setGone rather than invisible, so hidden captions take no space.
        bvh.setGone(R.id.tv_name, hideName);
        bvh.setText(R.id.tv_name, bean.getName());
    }
}
