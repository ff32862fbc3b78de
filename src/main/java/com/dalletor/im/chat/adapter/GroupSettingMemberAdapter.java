/*
 * Binds each GroupMember to a header tile. The tile gets the member's avatar, with a default image
 * while loading and on failure, a text label, and an operate view that is always hidden.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.List;

/**
 * Member avatars in the group settings header, each with its role label.
 */
public class GroupSettingMemberAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {

    public GroupSettingMemberAdapter(List<GroupMember> data) {
        super(R.layout.item_member_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupMember item) {
        ImageLoader.getInstance().load(item.getUserAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_message_text_avatar));
        String name = item.getRealShowName();
        // Uses getRealShowName and falls back to the nickname when that is null or empty. The text
        // goes into the view with id tv_role_name.
        holder.setText(R.id.tv_role_name, TextUtils.isEmpty(name) ? item.getUserNickname() : name);
        // Hidden on every bind, so a recycled tile never shows it.
        holder.setGone(R.id.item_operate, true);
    }
}
