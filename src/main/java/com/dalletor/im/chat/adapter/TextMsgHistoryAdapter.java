/*
 * Binds each MessageModel of a search result into a row: avatar, sender name, formatted time, and
 * display text with the keyword highlighted. keyword and avatar are plain fields read at bind
 * time. Changing them does not redraw rows already shown, so a notify call must follow.
 */
package com.dalletor.im.chat.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;

import java.util.Locale;

/**
 * Text messages found by a chat-history search, with the keyword highlighted.
 */
public class TextMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public final boolean isGroupHistory;
    public boolean contactDisabled;
    /**
     * Avatar of the other side in a single chat, where messages carry no avatar of their own.
     */
    public String avatar;
    /**
     * Never null, because the setter turns null into an empty string. An empty keyword makes
     * highlight return the text unchanged.
     */
    public String keyword = "";

    public TextMsgHistoryAdapter(int layoutResId, boolean isGroupHistory) {
        super(layoutResId);
        this.isGroupHistory = isGroupHistory;
    }

    public void setContactDisabled(boolean contactDisabled) {
        this.contactDisabled = contactDisabled;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        // The stored avatar is used only for the other side's messages in a single chat, and only
        // when it is non-empty. Group searches, your own messages, or an empty stored avatar all
        // fall back to the message's sender avatar.
        String url = isGroupHistory || item.isMeSend() || TextUtils.isEmpty(avatar) ? item.getSenderAvatar() : avatar;
        ImageLoader.getInstance().load(url)
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_chat_history_avatar));
        holder.setText(R.id.item_chat_history_name_tv, item.getSenderRealShowName());
        holder.setText(R.id.item_chat_history_time_tv, TimeFormatUtil.formatMessageTime(item.getMsgTime()));
        holder.setText(R.id.item_chat_history_content_tv, highlight(MessageExtUtils.getDisplayText(item, false)));
    }

    /**
     * Colours every case-insensitive match of the keyword.
     */
    public final CharSequence highlight(String text) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // Both the text and the keyword are lowercased with Locale.ROOT, so matching does not
        // depend on the device language.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int start = lower.indexOf(key);
        // Example: text "Hello hello" with keyword "LL" gives lower "hello hello" and key "ll".
        // The key is found at 2 and 8, so ranges 2 to 4 and 8 to 10 are coloured. The search
        // resumes after each match, so "aaaa" with "aa" colours 0 to 2 and 2 to 4 and never
        // overlaps.
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
                    start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lower.indexOf(key, start + key.length());
        }
        return spannable;
    }
}
