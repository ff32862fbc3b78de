/*
 * Binds the same ChatLinkVO list as rows of a link-management popup. Fixed entries (type 1
 * history, type 2 group notice) get localized labels, a disabled delete icon and no edit button.
 * Link entries show their tag name and keep the edit button. The sort handle is hidden on every
 * row.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;

import java.util.List;

public class ChatLinksSettingPopRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {
    public ChatLinksSettingPopRvAdapter(List<ChatLinkRvAdapter.ChatLinkVO> data) {
        super(R.layout.item_pop_chat_link_manager_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatLinkRvAdapter.ChatLinkVO item) {
        String html="";
        boolean typeNotEdit=false;
        switch (item.getType()) {
            case 1:
                html = StringUtils.getString(R.string.chat_history_text_message);
                typeNotEdit=true;
                break;
            case 2:
                html = StringUtils.getString(R.string.chat_group_notice);
                typeNotEdit=true;
                break;
            default:
                if (item.getLink() != null && item.getLink().getTagName() != null)
                    html = item.getLink().getTagName();
                break;
        }


        helper.setText(R.id.tv_name, html);

        // Fixed entries still show a delete icon, but it uses the disabled drawable; link entries
        // get the active one.
        helper.setBackgroundResource(R.id.iv_delete,typeNotEdit?R.drawable.icon_chat_link_delete_disabled:R.drawable.icon_chat_link_delete);
        helper.setGone(R.id.bt_sort,true);
        // setGone(true) hides, so the edit button is removed only for the fixed entries.
        helper.setGone(R.id.bt_edit,typeNotEdit);
    }
}
