/*
 * One item for a multi-type list adapter, which picks the view from getItemType; itemType is
 * expected to be TYPE_RES or TYPE_TITLE.
 */
package com.dalletor.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {
    public static final int TYPE_RES = 1;
    public static final int TYPE_TITLE = 2;
    public String title;
    public int resId;
    public int itemType;
    public int index;

    public EmojiBean(int resId, int itemType, int index) {
        this.resId = resId;
        this.itemType = itemType;
        this.index = index;
    }

    /**
     * Leaves index at 0 and title null.
     */
    public EmojiBean(int resId, int itemType) {
        this.resId = resId;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
