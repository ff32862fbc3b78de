/*
 * Shows each user returned by an account search, one row per SearchFriendApi.SearchResult, with an
 * add button whose state follows isAdded. Taps on the add button and on the row root both arrive
 * through the adapter's child-click listener, so the screen tells them apart by view id.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.api.SearchFriendApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.List;

/**
 * Users found by account: avatar, name and role, with "add" for users who are not friends yet.
 */
public class SearchFriendAdapter extends BaseQuickAdapter<SearchFriendApi.SearchResult, BaseViewHolder> {

    public SearchFriendAdapter(int layoutResId, List<SearchFriendApi.SearchResult> data) {
        super(layoutResId, data);
        // Only these two ids raise child-click events; other views in the row do not.
        addChildClickViewIds(R.id.item_contact_friend_search_add_tv, R.id.contact_root);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchFriendApi.SearchResult item) {
        ImageLoader.getInstance().load(item.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_contact_friend_search_avatar));
        // An empty nickname falls back to the account name, so the name line is filled whenever
        // userName is.
        holder.setText(R.id.item_contact_friend_search_name_tv,
                TextUtils.isEmpty(item.getNickname()) ? item.getUserName() : item.getNickname());
        holder.setText(R.id.tv_role_name, item.getRoleName());
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(item.getRoleName()));
        TextView add = holder.getView(R.id.item_contact_friend_search_add_tv);
        // Users already added get a disabled button with the "added" label, so the button stops
        // taking taps for them. Others get an enabled "add" button.
        add.setEnabled(!item.isAdded());
        add.setText(StringUtils.getString(item.isAdded() ? R.string.contact_friend_added : R.string.contact_search_add_friend));
    }
}
