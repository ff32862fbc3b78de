/*
 * Binds one icon per emoji package in the panel's navigation strip. Built-in packages show a
 * drawable resource, big-emoji packages load their icon URL through the image loader, and the
 * selected package gets a highlighted background.
 */
package com.dalletor.im.chat.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.BigEmojiPackage;
import com.dalletor.im.chat.bean.EmojiPackage;
import com.dalletor.im.chat.bean.EmojiPackageNav;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmojiPackageAdapter extends BaseQuickAdapter<EmojiPackage, BaseViewHolder> {
    public EmojiPackageAdapter(@Nullable List<EmojiPackage> data) {
        super(R.layout.item_emoji_navigation,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, EmojiPackage emojiPackage) {
        ImageView iv_icon = baseViewHolder.getView(com.dalletor.im.chat.R.id.iv_icon);
        // Clears any tag a recycled view kept from an earlier bind before a new image is set.
        iv_icon.setTag(null);
        if(emojiPackage instanceof EmojiPackageNav){
            iv_icon.setImageDrawable(ResourceUtils.getDrawable(((EmojiPackageNav)emojiPackage).resId));
        }else if(emojiPackage instanceof BigEmojiPackage){
            BigEmojiPackage bigEmojiPackage = (BigEmojiPackage)emojiPackage;
            // A package with no bean loads an empty URL, so the view falls back to the error
            // image.
            ImageLoader.getInstance().load( bigEmojiPackage.getPackageBean()==null?"":bigEmojiPackage.getPackageBean().getIconUrl()).centerCrop(true).roundedCorners(ConvertUtils.dp2px(6)).placeholder(R.drawable.error_image_icon).error(R.drawable.error_image_icon).into(iv_icon);

        }
        // Both branches set a background, so a recycled view never keeps the highlight of a
        // previously bound package.
        if(emojiPackage.isSelect) {
            iv_icon.setBackgroundResource(R.drawable.shape_emoji_package_nav);
        }else{
            iv_icon.setBackgroundResource(R.color.color_ffffff);
        }
    }
}
