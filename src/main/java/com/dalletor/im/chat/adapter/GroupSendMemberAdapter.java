/*
 * Binds one recipient row of a group send from a ContactSelectVO, which holds either a group or a
 * contact. convert takes the name, avatar, fallback image and role from whichever side applies and
 * loads the avatar. It shows the failure label only when the adapter was built with type 1.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.ContactSelectVO;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/**
 * Recipients of a group-send task (type 0) or the ones it failed for (type 1, marked as failed).
 */
public class GroupSendMemberAdapter extends BaseQuickAdapter<ContactSelectVO, BaseViewHolder> {

    /**
     * Fixed at construction. Only the value 1 shows error_tv; any other value hides it on every
     * row.
     */
    public final int type;

    public GroupSendMemberAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ContactSelectVO item) {
        String name;
        String avatar;
        String role = null;
        int placeholder;
        // Both checks are needed. An item typed as a group whose group is null falls through to
        // the contact branch, and if its contact is also null the row shows an empty name and
        // avatar and no role.
        if (item.type == ContactSelectVO.TYPE_GROUP && item.group != null) {
            name = item.group.getGroupName();
            avatar = item.group.getGroupAvatar();
            placeholder = R.drawable.default_group_avatar;
        } else {
            name = item.contact == null ? "" : item.contact.getNickNameOrRemark();
            avatar = item.contact == null ? "" : item.contact.getAvatar();
            role = item.contact == null ? null : item.contact.getRoleName();
            placeholder = R.drawable.default_avatar;
        }
        ImageLoader.getInstance().load(avatar)
                .setPlaceholderResId(placeholder)
                .setErrorResId(placeholder)
                .into(holder.getView(R.id.avatar));
        holder.setText(R.id.name_tv, name);
        holder.setText(R.id.tv_role_name, role);
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(role));
        holder.setGone(R.id.error_tv, type != 1);
    }
}
