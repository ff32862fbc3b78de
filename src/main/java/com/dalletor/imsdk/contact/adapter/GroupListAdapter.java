/*
 * Binds each group entity to a row with its name and a center-cropped avatar, using the default
 * group avatar as placeholder and on load errors.
 */
package com.dalletor.imsdk.contact.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

public class GroupListAdapter extends BaseQuickAdapter<GroupListEntity, BaseViewHolder> {

    public GroupListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        // A fixed 0 gives every row the same view type, so all rows use the single layout passed
        // to the constructor.
        return 0;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GroupListEntity item) {
        helper.setText(R.id.item_contact_group_name_tv, item.getGroupName());
        // 加载头像
        CircleImageView civAvatar = (CircleImageView) helper.findView(R.id.item_contact_group_avatar);
        ImageLoader.getInstance()
                .load(item.getGroupAvatar())
                .setPlaceholderResId(R.drawable.default_group_avatar)
                .setErrorResId(R.drawable.default_group_avatar)
                .setCenterCrop(true)
                .into(civAvatar);
    }
}
