/*
 * Fills each row of the conversation list from a ConversationInfoEx, reading counts and flags from
 * its ConversationInfo, which may be null and then counts as zero or false. The row shows the
 * avatar with an online dot, the name, the role, the preview text from buildContent, the time, an
 * unread badge and a pin mark. It also switches which swipe-menu action in each pair is visible.
 * setGoneIfPresent lets row layouts without the swipe-menu views use the same adapter.
 */
package com.dalletor.im.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfo;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.List;

import cn.dalletor.im.R;

/**
 * Rows of the conversation list: avatar with online dot, name, role, last message or draft, time,
 * unread badge and pin mark, plus the actions of the swipe menu.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfoEx, BaseViewHolder> {

    public final String currentUserUid;
    public final boolean isLargeScreen;

    public ConversationAdapter(int layoutResId, List<ConversationInfoEx> data, String currentUserUid, boolean isLargeScreen) {
        super(layoutResId, data);
        this.currentUserUid = currentUserUid;
        this.isLargeScreen = isLargeScreen;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ConversationInfoEx item) {
        ConversationInfo info = item.getConversationInfo();
        holder.setText(R.id.item_conversation_name_tv, item.getUserName());
        ImageLoader.getInstance().load(item.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.item_conversation_avatar));
        // The dot shows only for dialogType 0 rows whose user is online; any other dialog type
        // hides it.
        holder.setGone(R.id.iv_online, item.getDialogType() != 0 || !item.isOnline());

        String roleName = item.getRoleName();
        // An empty role hides the label, though its text is still set.
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(roleName));
        holder.setText(R.id.tv_role_name, roleName);

        holder.setText(R.id.item_conversation_content_tv, buildContent(item));
        long time = info == null ? 0 : info.getLastTime();
        // A missing info or a time of 0 gives an empty label rather than a formatted zero time.
        holder.setText(R.id.item_conversation_time_tv, time > 0 ? TimeFormatUtil.formatMessageTime(time) : "");

        int unread = info == null ? 0 : info.getUnreadCount();
        // A readTag of 1 marks the conversation unread by hand, separate from the real count.
        boolean markedUnread = info != null && info.getReadTag() == 1;
        TextView unreadView = holder.getView(R.id.item_conversation_unread_tip_tv);
        if (unread > 0) {
            unreadView.setVisibility(View.VISIBLE);
            // For example, 150 unread shows "99+" and 7 shows "7".
            unreadView.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else if (markedUnread) {
            // A conversation marked unread shows an empty badge.
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText("");
        } else {
            unreadView.setVisibility(View.GONE);
        }

        boolean top = info != null && info.isTop();
        boolean mute = info != null && info.isMute();
        holder.setGone(R.id.img_topping, !top);
        // Swipe menu: each pair shows the action that applies to the current state.
        setGoneIfPresent(holder, R.id.view_clear_unread, unread <= 0 && !markedUnread);
        setGoneIfPresent(holder, R.id.view_marked_unread, unread > 0 || markedUnread);
        // Each pair is opposite: a muted row offers only view_mute_off, and a pinned row offers
        // only view_top_cancel.
        setGoneIfPresent(holder, R.id.view_mute_on, mute);
        setGoneIfPresent(holder, R.id.view_mute_off, !mute);
        setGoneIfPresent(holder, R.id.view_top_set, top);
        setGoneIfPresent(holder, R.id.view_top_cancel, !top);
    }

    public static void setGoneIfPresent(BaseViewHolder holder, int id, boolean gone) {
        // getViewOrNull returns null for ids the row layout does not have, and those ids are
        // skipped without error.
        View view = holder.getViewOrNull(id);
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A draft comes first, marked; otherwise the last message, with its sender in group chats.
     */
    public final CharSequence buildContent(ConversationInfoEx item) {
        CharSequence draft = item.getDraftContent();
        if (!TextUtils.isEmpty(draft)) {
            // The trailing space is part of the label, so the colored span covers it as well; with
            // a two-character label, the span covers characters 0 to 3 and the draft after it
            // stays uncolored.
            String label = StringUtils.getString(R.string.conversation_draft) + " ";
            SpannableStringBuilder builder = new SpannableStringBuilder(label).append(draft);
            builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.contact_corner_mask_bg)),
                    0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        // System content takes precedence over the last message whenever there is no draft.
        if (!TextUtils.isEmpty(item.getSystemContent())) {
            return item.getSystemContent();
        }
        CharSequence content = item.getMessageContent();
        // Content already set on the item is used first; otherwise it is derived from the message
        // bean, and when neither exists the preview is "".
        if (content == null && item.getMsgBean() != null) {
            content = MessageExtUtils.getDisplayContent(item.getMsgBean(), false);
        }
        if (content == null) {
            return "";
        }
        String sender = item.getLastMsgSendUserName();
        // Only dialogType 1 rows get the "sender: " prefix, and only when the last message is not
        // from the current user and has a sender name.
        if (item.getDialogType() == 1 && !item.isMe() && !TextUtils.isEmpty(sender)) {
            return new SpannableStringBuilder(sender).append(": ").append(content);
        }
        return content;
    }
}
