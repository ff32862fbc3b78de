/*
 * Lists the group activity levels, with each level's name next to the minimum score needed to
 * reach it.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.im.chat.R;

import java.util.List;

public class GroupActiveConfigAdapter extends BaseQuickAdapter<GroupActiveConfigurationApi.Result.LevelsDTO, BaseViewHolder> {

    public GroupActiveConfigAdapter(@Nullable List<GroupActiveConfigurationApi.Result.LevelsDTO> data) {
        super(R.layout.item_group_active_config, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GroupActiveConfigurationApi.Result.LevelsDTO item) {
        helper.setText(R.id.tv_level_name, item.getLevel());
        // Adding "" selects the text overload; passing the bare int would be taken as a string
        // resource id.
        helper.setText(R.id.tv_level_integral, item.getMinScore() + "");
    }
}
