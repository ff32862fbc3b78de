/*
 * Binds one chat row for a forwarded message bundle: a title and up to four preview lines. The
 * constructor looks up the views and gives each preview line its own emoji filter. It then
 * registers a MessageForwardHandler for the view type once. bindForwardContents sets how many
 * preview lines show from the list's size and fills only those. Tap and long-press are both bound
 * to the bubble area.
 */
package com.dalletor.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageForwardHandler;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;

import java.util.List;

public class MessageForwardHolder extends BaseMessageHolder {


    public View longClickArea;
    public TextView titleText;
    public TextView forwardContentText1;
    public TextView forwardContentText2;
    public TextView forwardContentText3;
    public TextView forwardContentText4;


    /**
     * Only the first four entries are shown; any further entries are ignored. A null or empty list
     * hides all four lines.
     */
    public void bindForwardContents(List<String> contents) {
        forwardContentText1.setVisibility(contents != null && contents.size() > 0 ? View.VISIBLE : View.GONE);
        forwardContentText2.setVisibility(contents != null && contents.size() > 1 ? View.VISIBLE : View.GONE);
        forwardContentText3.setVisibility(contents != null && contents.size() > 2 ? View.VISIBLE : View.GONE);
        forwardContentText4.setVisibility(contents != null && contents.size() > 3 ? View.VISIBLE : View.GONE);
        if (forwardContentText1.getVisibility() == View.VISIBLE) {
            forwardContentText1.setText(contents.get(0));
        }
        if (forwardContentText2.getVisibility() == View.VISIBLE) {
            forwardContentText2.setText(contents.get(1));
        }
        if (forwardContentText3.getVisibility() == View.VISIBLE) {
            forwardContentText3.setText(contents.get(2));
        }
        if (forwardContentText4.getVisibility() == View.VISIBLE) {
            forwardContentText4.setText(contents.get(3));
        }
    }

    public void setForwardTitle(String title) {
        if (titleText != null) {
            // The title is skipped if the layout has no title view, unlike the preview lines,
            // which are used without null checks.
            titleText.setText(title);
        }
    }

    public MessageForwardHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);

        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        titleText = (TextView)itemView.findViewById(R.id.tv_forward_title);
        forwardContentText1 = (TextView)itemView.findViewById(R.id.tv_forward_content_1);
        forwardContentText2 = (TextView)itemView.findViewById(R.id.tv_forward_content_2);
        forwardContentText3 = (TextView)itemView.findViewById(R.id.tv_forward_content_3);
        forwardContentText4 = (TextView)itemView.findViewById(R.id.tv_forward_content_4);

        // Each preview line gets its own EmojiInputFilter instance, built with the row's context
        // and size 22.
        forwardContentText1.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22f)});
        forwardContentText2.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22f)});
        forwardContentText3.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22f)});
        forwardContentText4.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22f)});

        // 注册Handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageForwardHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        bindBubbleLongClick(longClickArea, position);
        // Tap and long-press share the bubble area.
        bindClickWithPosition(longClickArea, position);
    }
}
