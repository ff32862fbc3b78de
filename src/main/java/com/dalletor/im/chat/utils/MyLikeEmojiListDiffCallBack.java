/*
 * Tells DiffUtil how two lists of liked stickers differ, so the sticker list can be updated item
 * by item instead of redrawn whole.
 */
package com.dalletor.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.dalletor.im.chat.bean.StickersBean;

import java.util.List;
import java.util.Objects;

/**
 * Differences between two lists of liked stickers: same sticker by equality, same content by
 * thumbnail.
 */
public class MyLikeEmojiListDiffCallBack extends DiffUtil.Callback {
    public final List<StickersBean> oldList;
    public final List<StickersBean> newList;

    public MyLikeEmojiListDiffCallBack(List<StickersBean> oldList, List<StickersBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as 0 items, so DiffUtil never asks for a position in it and the get
        // calls below need no null check of the list.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals accepts null elements, so two null entries count as the same sticker.
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The pair counts as unchanged when both thumbnail URLs are equal or both are null; any
        // other difference makes DiffUtil rebind that row.
        return Objects.equals(oldList.get(oldItemPosition).getThumbUrl(), newList.get(newItemPosition).getThumbUrl());
    }
}
