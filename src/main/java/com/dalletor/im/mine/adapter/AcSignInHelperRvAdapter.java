/*
 * Shows sign-in helper messages as list rows, each with the message's formatted time and a fixed
 * content string that has the app name filled in.
 */
package com.dalletor.im.mine.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.im.mine.R;
import com.dalletor.jimsdk.jetim.model.MessageModel;

import java.util.List;

public class AcSignInHelperRvAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public AcSignInHelperRvAdapter(List<MessageModel> data) {
        super(R.layout.item_ac_sign_in_helper_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.item_message_text_time_tv, TimeFormatUtil.formatMessageTime(item.getMsgTime()));
        // The content text does not depend on the message, so rows differ only in their time.
        holder.setText(R.id.tv_content, StringUtils.getString(R.string.mine_ac_sign_in_helper_tv_content, StringUtils.getString(R.string.app_name)));
    }

    public MessageModel getFirstMessage() {
        // Returns null for an empty list, so callers must check before using the result.
        return getData().isEmpty() ? null : getData().get(0);
    }
}
