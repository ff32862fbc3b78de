/*
 * Binds each MenuVO to one cell. A MenuVO is a fixed triple of action id, title string resource
 * and icon resource; the cell shows the title text, with the icon set as the image view's
 * background.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;

/**
 * Grid of the actions of the message long-press menu: icon over title.
 */
public class MessageMenuPopupAdapter extends BaseQuickAdapter<MessageMenuPopupAdapter.MenuVO, BaseViewHolder> {

    public MessageMenuPopupAdapter() {
        super(R.layout.item_pop_message_menu);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MenuVO item) {
        holder.setText(R.id.tv, item.getTitleRes());
        // The icon is set as the background, not as the image source, so it is stretched to the
        // view's bounds.
        holder.getView(R.id.iv).setBackgroundResource(item.getIconRes());
    }

    public static class MenuVO {
        /**
         * convert never reads it; only getMenuId exposes it.
         */
        private final int menuId;
        private final int titleRes;
        private final int iconRes;

        public MenuVO(int menuId, int titleRes, int iconRes) {
            this.menuId = menuId;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
        }

        /**
         * The action id the menu listener receives.
         */
        public int getMenuId() {
            return menuId;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
