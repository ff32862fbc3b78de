/*
 * Binds one chat row that shows a call record. The constructor looks up the header views, the
 * content text and the call icon, then registers a MessageCallHandler for this view type if none
 * is registered yet. bindCall picks one of four icon drawables from the video and direction flags
 * and shows the call time. Send status is never bound and selection mode is always turned off.
 * Long-press is bound to the bubble area on top of the base clicks.
 */
package com.dalletor.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageCallHandler;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.jimsdk.jetim.model.MessageModel;

/**
 * 通话的Holder
 *
 */
public class MessageCallHolder extends BaseMessageHolder {


    public View longClickArea;
    public TextView contentText;
    public View callIcon;

    /**
     * 始终向父类传入 false
     */
    @Override
    public void setSelectMode(boolean multi) {
        // The multi argument is ignored, so this row never follows the list into multi-select.
        super.setSelectMode(false);
    }

    /**
     * Left empty on purpose, so no send status is shown for call rows whatever arguments are
     * passed. The constructor also never looks up statusIcon.
     */
    @Override
    public void bindSendStatus(int size, MessageModel messageModel, boolean isShowSendStatus) {
    }

    public MessageCallHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        // 1.find views by id
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        contentText = itemView.findViewById(R.id.item_message_text_content_tv);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        callIcon = itemView.findViewById(R.id.iv_icon);
        // 2.set emoji filter
        contentText.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22.0f)});
        // The call time stays on one line, so a long value cannot make the bubble taller.
        contentText.setSingleLine(true);
        // 3.register message handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            // The handler is kept per view type, so only the first holder of each type registers
            // one and later holders reuse it.
            MessageHandlerUtils.registerHandler(viewType, new MessageCallHandler(viewType));
        }
    }

    public void bindCall(String callTime, boolean isVideo, boolean callFromMe) {
        // Two flags choose among four drawables. For example, isVideo=true with callFromMe=false
        // gives ic_message_call_video_from.
        if (isVideo) {
            callIcon.setBackgroundResource(callFromMe ? R.drawable.ic_message_call_video_to
                    : R.drawable.ic_message_call_video_from);
        } else {
            callIcon.setBackgroundResource(callFromMe ? R.drawable.ic_message_call_audio_to
                    : R.drawable.ic_message_call_audio_from);
        }
        contentText.setText(callTime);
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        // The base clicks are bound first; then long-press is added on the bubble area, not on the
        // whole row.
        bindBubbleLongClick(longClickArea, position);
    }
}
