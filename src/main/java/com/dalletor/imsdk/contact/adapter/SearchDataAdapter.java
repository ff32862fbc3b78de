/*
 * Binds one flat list of SearchDataBean rows to nine view types: three section titles, contact,
 * group and message result rows, and three expand footers. convert switches on each row's type.
 * Title and footer layouts are used as a bare TextView. Contact and group names pass through
 * highlight, which reads the keyword field when a row is bound, so a new keyword set through
 * setKeyword shows only once the rows are bound again.
 */
package com.dalletor.imsdk.contact.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.bean.SearchDataBean;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.conversation.SearchMessageBean;

import java.util.List;
import java.util.Locale;

/**
 * Global search results in sections: contacts, groups and messages, each with a title, up to
 * three rows and a "show all" row; the keyword is highlighted.
 */
public class SearchDataAdapter extends BaseMultiItemQuickAdapter<SearchDataBean, BaseViewHolder> {

    /**
     * An empty keyword makes highlight return every name unchanged, so a new adapter shows results
     * with no colouring.
     */
    public String keyword = "";

    /**
     * Each type id is mapped to a layout: the three titles share one layout, group and message
     * rows share item_search, and the three expand types share the footer layout.
     */
    public SearchDataAdapter(List<SearchDataBean> data) {
        super(data);
        addItemType(SearchDataBean.TYPE_CONTACT_TITLE, R.layout.item_search_data_title);
        addItemType(SearchDataBean.TYPE_GROUP_TITLE, R.layout.item_search_data_title);
        addItemType(SearchDataBean.TYPE_SEARCH_TITLE, R.layout.item_search_data_title);
        addItemType(SearchDataBean.TYPE_CONTACT, R.layout.item_search_contact);
        addItemType(SearchDataBean.TYPE_GROUP, R.layout.item_search);
        addItemType(SearchDataBean.TYPE_SEARCH, R.layout.item_search);
        addItemType(SearchDataBean.TYPE_CONTACT_EXPAND, R.layout.item_search_footer);
        addItemType(SearchDataBean.TYPE_GROUP_EXPAND, R.layout.item_search_footer);
        addItemType(SearchDataBean.TYPE_SEARCH_EXPAND, R.layout.item_search_footer);
    }

    public void setKeyword(String keyword) {
        // Null is stored as empty, which highlight treats as "no keyword" and so skips the
        // lowercasing of keyword.
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SearchDataBean item) {
        // Title and footer rows cast itemView straight to TextView, so the root of those layouts
        // must itself be a TextView.
        switch (item.getItemType()) {
            case SearchDataBean.TYPE_CONTACT_TITLE:
                ((TextView) holder.itemView).setText(StringUtils.getString(R.string.contact_search_title_contact));
                break;
            case SearchDataBean.TYPE_GROUP_TITLE:
                ((TextView) holder.itemView).setText(StringUtils.getString(R.string.contact_search_title_group));
                break;
            case SearchDataBean.TYPE_SEARCH_TITLE:
                ((TextView) holder.itemView).setText(StringUtils.getString(R.string.contact_search_title_message));
                break;
            // The first line shows the remark or nickname and the second the account, and both are
            // highlighted. The role label is hidden when it is empty, so the row keeps no blank
            // gap.
            case SearchDataBean.TYPE_CONTACT: {
                ContactEntity contact = item.getContactEntity();
                ImageLoader.getInstance().load(contact.getAvatar())
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .setErrorResId(R.drawable.default_avatar)
                        .into(holder.getView(R.id.im_search_head));
                holder.setText(R.id.tv_search_name, highlight(contact.getNickNameOrRemark()));
                holder.setText(R.id.tv_search_account, highlight(contact.getUserName()));
                String role = contact.getRoleName();
                holder.setText(R.id.tv_role_name, role);
                holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(role));
                break;
            }
            case SearchDataBean.TYPE_GROUP: {
                GroupListEntity group = item.getGroupListEntity();
                ImageLoader.getInstance().load(group.getGroupAvatar())
                        .setPlaceholderResId(R.drawable.default_group_avatar)
                        .setErrorResId(R.drawable.default_group_avatar)
                        .into(holder.getView(R.id.im_search_head));
                holder.setText(R.id.tv_search_name, highlight(group.getGroupName()));
                break;
            }
            // Message rows show the conversation's group avatar and name as plain text; nothing in
            // this branch is highlighted.
            case SearchDataBean.TYPE_SEARCH: {
                SearchMessageBean message = item.getSearchMessageBean();
                ImageLoader.getInstance().load(message.getGroupAvatar())
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .setErrorResId(R.drawable.default_avatar)
                        .into(holder.getView(R.id.im_search_head));
                holder.setText(R.id.tv_search_name, message.getGroupName());
                break;
            }
            // The three expand types land here and all show the same "show all" text; which
            // section they expand is known only from their type.
            default:
                ((TextView) holder.itemView).setText(StringUtils.getString(R.string.contact_search_show_all));
                break;
        }
    }

    /**
     * Colours the case-insensitive matches of the keyword.
     */
    public final CharSequence highlight(String text) {
        // For an empty text or keyword the input String is returned as is, so callers get either a
        // String or a SpannableString.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way on
        // every device locale.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // Each search resumes at the end of the last match, so matches never overlap. Example:
        // "banana" with keyword "an" colours 1..3 and 3..5, then the search from 5 finds nothing.
        // "aaa" with keyword "aa" colours only 0..2.
        int start = lower.indexOf(key);
        while (start >= 0) {
            // A new span object is made for each match because an Android span instance can be
            // attached only once; setting the same one again would move it.
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
                    start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lower.indexOf(key, start + key.length());
        }
        return spannable;
    }
}
