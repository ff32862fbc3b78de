/*
 * Binds each RobotModel into a row built from the layout passed in, which must contain the three
 * ids used here. The head photo loads with a default avatar while loading and on failure, and the
 * name and description are set as text.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.RobotListApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/**
 * Robots of a group: picture, name and description.
 */
public class RobotAdapter extends BaseQuickAdapter<RobotListApi.RobotModel, BaseViewHolder> {

    public RobotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RobotListApi.RobotModel item) {
        ImageLoader.getInstance().load(item.getHeadPhoto())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_robot_avatar));
        holder.setText(R.id.item_robot_name_tv, item.getRobotName());
        holder.setText(R.id.item_robot_des_tv, item.getRobotDesc());
    }
}
