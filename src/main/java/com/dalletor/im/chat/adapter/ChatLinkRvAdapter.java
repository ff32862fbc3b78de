/*
 * Renders the chat link row. Each ChatLinkVO is either a fixed entry (type 1 history text, type 2
 * group notice) or a link entry (type 3) carrying a ChatLinkDTO. Fixed entries get a localized
 * label, their own background and text colour, and no icon. Link entries show the DTO's tag name
 * and load its tag icon. ChatLinkVO equality compares the type and then the DTO tag id, so list
 * lookups treat two links with the same tag id as the same entry.
 */
package com.dalletor.im.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.ChatLinkGetListApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.List;

public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {
    public ChatLinkRvAdapter(List<ChatLinkVO> data) {
        super(R.layout.item_chat_link_rv, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChatLinkVO item) {
        ImageView iv = helper.getView(R.id.iv);
        // Reset before rebinding, so a recycled row that last showed a link icon does not keep it.
        iv.setImageBitmap(null);
        // Local negative codes keep the display kind apart from the item's own type; they only
        // drive the second switch below.
        final int TYPE_DEFAULT_TEXT = -1;
        final int TYPE_HISTORY_TEXT = -2;
        final int TYPE_GROUP_NOTICE = -3;
        String html="";
        int type=TYPE_DEFAULT_TEXT;
        int bgRes = R.drawable.selector_round_corner_6_white;
        switch (item.getType()) {
            case 1:
                html = StringUtils.getString(R.string.chat_history_text_message);
                bgRes = R.drawable.bg_chat_link_item_blue;
                type = TYPE_HISTORY_TEXT;
                break;
            case 2:
                html = StringUtils.getString(R.string.chat_group_notice);
                bgRes = R.drawable.bg_chat_link_item_group_notice;
                type = TYPE_GROUP_NOTICE;
                break;
            default:
                // A link with no DTO or no tag name keeps the empty label.
                if (item.getLink() != null && item.getLink().getTagName() != null)
                    html = item.getLink().getTagName();
                type = TYPE_DEFAULT_TEXT;
                break;
        }

        helper.setText(R.id.tv_name, html);

        // The neutral colour is applied first and overridden only for the two fixed kinds, so a
        // recycled row does not keep an earlier highlight colour.
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
        helper.setBackgroundResource(R.id.area, bgRes);
        switch (type) {
            case TYPE_GROUP_NOTICE:
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.color_FF9327));
                iv.setVisibility(View.GONE);
                break;
            case TYPE_HISTORY_TEXT:
                helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
                iv.setVisibility(View.GONE);
                break;
            case TYPE_DEFAULT_TEXT:
                iv.setVisibility(View.VISIBLE);
                // A missing DTO passes an empty URL instead of dereferencing null, and the
                // ic_pop_quick drawable serves as both the placeholder and the error image.
                ImageLoader.getInstance().load(item.getLink() == null ? "" : item.getLink().getTagIcon()).
                        setPlaceholderResId(R.drawable.ic_pop_quick).
                        setErrorResId(R.drawable.ic_pop_quick).
                        into(iv);
                break;
            default:
                iv.setImageResource(type);
                break;
        }
    }

    public static class ChatLinkVO {
        public ChatLinkGetListApi.ChatLinkDTO link;
        public int type;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ChatLinkVO chatLinkVO = (ChatLinkVO) obj;
            if (type != chatLinkVO.type) return false;
            // Two entries without a DTO are equal once their types match, for example two type-1
            // history entries.
            if (link == null && chatLinkVO.link == null) return true;
            if (link == null || chatLinkVO.link == null) return false;
            // Only the tag id is compared, so two DTOs that differ in name or icon but share a tag
            // id count as equal.
            return java.util.Objects.equals(link.getTagId(), chatLinkVO.link.getTagId());
        }

        @Override
        public String toString() {
            return "ChatLinkVO{" +
                    "link=" + link +
                    ", type=" + type +
                    '}';
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(link, type);
        }


        /**
         * Link entries are always type 3, which convert handles in its default branch.
         */
        public ChatLinkVO(ChatLinkGetListApi.ChatLinkDTO link) {
            this.link = link;
            this.type = 3;
        }

        /**
         * Used for the fixed entries; link stays null, so convert and equals take their no-DTO
         * paths.
         */
        public ChatLinkVO(int type) {
            this.type = type;
        }

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }

        public int getType() {
            return type;
        }
    }
}
