/*
 * Binds QuickWebEntity items to manager rows that have a name, an avatar and a delete button, with
 * a toggleable edit mode. An entry whose uuid is "ICON_ADD" is drawn as the add button; every
 * other entry shows its name and remote picture, and shows a delete button depending on edit mode
 * and the entry's type.
 */
package com.dalletor.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.R;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;

public class PopQuickWebManagerRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {


    public PopQuickWebManagerRvAdapter() {
        super(R.layout.item_pop_quick_web_manager_rv);
    }

    public boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Delete-button visibility is decided only inside convert, so every row is rebound to
        // reflect the new mode.
        notifyDataSetChanged();
    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * Positions outside the data, such as -1 or getData().size(), give null instead of reaching
     * the base lookup; convert returns early on a null item.
     */
    @Override
    public QuickWebEntity getItem(int i) {
        if (i < getData().size() && i>=0) {
            return super.getItem(i);
        }
        return null;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, QuickWebEntity item) {
        if (item == null) {
            return;
        }

        ImageView imageView = helper.getView(R.id.iv_avatar);
        imageView.setImageBitmap(null);
        if ("ICON_ADD".equals(item.getUuid())) {
            helper.setVisible(R.id.bt_delete, false);
            helper.setText(R.id.tv_name, R.string.pop_quick_web_manager_bt_add);
            helper.setImageResource(R.id.iv_avatar, R.drawable.ic_pop_quick_manager_add);
        } else {
            if (editMode) {
                // In edit mode, appType 0 shows delete only when allowUserDelete is 1; any other
                // appType always shows it. For example, appType 0 with allowUserDelete 0 keeps the
                // button hidden.
                if (item.getAppType() == 0) {
                    if(item.getAllowUserDelete() == 1){
                        helper.setVisible(R.id.bt_delete, true);
                    }else{
                        helper.setVisible(R.id.bt_delete, false);
                    }
                } else {
                    helper.setVisible(R.id.bt_delete, true);
                }
            } else {
                helper.setVisible(R.id.bt_delete, false);
            }
            helper.setText(R.id.tv_name, item.getName());
            ImageLoader.getInstance().load(item.getAppPic())
                    .setPlaceholderResId(R.drawable.ic_my_app_link)
                    .setErrorResId(R.drawable.ic_my_app_link)
                    .into(helper.getView(R.id.iv_avatar));
        }

    }
}
