/*
 * Binds each QuickWebEntity to a list row, showing its name and loading its app picture into a
 * circular image, center-cropped, with ic_pop_quick as both placeholder and error image.
 */
package com.dalletor.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.R;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_float_quick_web_list_rv);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickWebEntity item) {
        helper.setText(R.id.tv, item.getName());
        CircleImageView iv = helper.findView(R.id.iv);
        // Clears the recycled view's previous bitmap so a reused row does not keep another entry's
        // picture before the loader takes over.
        iv.setImageBitmap(null);
        ImageLoader.getInstance().load(item.getAppPic()).setPlaceholderResId(R.drawable.ic_pop_quick).setErrorResId(R.drawable.ic_pop_quick).setCenterCrop(true).into(iv);
    }
}
