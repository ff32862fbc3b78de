/*
 * Builds the view holder for a chat row by splitting the view type into a message type and a
 * sender flag, then choosing a holder class and a layout for that type. Most types pick a "to" or
 * "from" layout by the flag, system-style types share one layout, and unknown types fall back to a
 * not-supported row. createMessageHolder wraps this and may hide one view, and inflate is the
 * helper both use.
 */
package com.dalletor.im.chat.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.im.chat.viewholder.MessageCallHolder;
import com.dalletor.im.chat.viewholder.MessageCardHolder;
import com.dalletor.im.chat.viewholder.MessageFileHolder;
import com.dalletor.im.chat.viewholder.MessageForwardHolder;
import com.dalletor.im.chat.viewholder.MessageGameStickersHolder;
import com.dalletor.im.chat.viewholder.MessageGroupNoticeHolder;
import com.dalletor.im.chat.viewholder.MessageImageHolder;
import com.dalletor.im.chat.viewholder.MessageNotSupportHolder;
import com.dalletor.im.chat.viewholder.MessageQuoteHolder;
import com.dalletor.im.chat.viewholder.MessageStickersHolder;
import com.dalletor.im.chat.viewholder.MessageSystemHolder;
import com.dalletor.im.chat.viewholder.MessageTextHolder;
import com.dalletor.im.chat.viewholder.MessageVideoHolder;
import com.dalletor.im.chat.viewholder.MessageVoiceHolder;
import com.dalletor.jimsdk.jetim.utils.ViewTypeConvert;

/**
 * Creates the row of a chat list for a view type: ViewTypeConvert packs the message type with a
 * flag that is 1 for messages sent by me, which use the "to" layouts.
 */
public class MessageTypeExtUtils {

    public static BaseMessageHolder createViewHolder(ViewGroup parent, int viewType) {
        // Both parts come from the same packed int, and the full viewType is still handed to each
        // holder.
        int type = ViewTypeConvert.getType(viewType);
        // Any flag other than 1 gives the "from" layout.
        boolean self = ViewTypeConvert.getFlag(viewType) == 1;
        switch (type) {
            // 0 and 10 share the text holder, matching TYPE_TEXT and TYPE_TEXT_AT in MessageMenu;
            // type 10 with flag 1 gives MessageTextHolder on item_message_text_to.
            case 0:
            case 10:
                return new MessageTextHolder(inflate(parent, self ? R.layout.item_message_text_to : R.layout.item_message_text_from), self, viewType);
            case 1:
                return new MessageImageHolder(inflate(parent, self ? R.layout.item_message_image_to : R.layout.item_message_image_from), self, viewType);
            case 2:
                return new MessageVideoHolder(inflate(parent, self ? R.layout.item_message_video_to : R.layout.item_message_video_from), self, viewType);
            case 4:
                return new MessageVoiceHolder(inflate(parent, self ? R.layout.item_message_voice_to : R.layout.item_message_voice_from), self, viewType);
            case 5:
                return new MessageFileHolder(inflate(parent, self ? R.layout.item_message_file_to : R.layout.item_message_file_from), self, viewType);
            case 6:
                return new MessageCardHolder(inflate(parent, self ? R.layout.item_message_card_to : R.layout.item_message_card_from), self, viewType);
            case 12:
                return new MessageStickersHolder(inflate(parent, self ? R.layout.item_message_stickers_to : R.layout.item_message_stickers_from), self, viewType);
            case 21:
                return new MessageGameStickersHolder(inflate(parent, self ? R.layout.item_message_game_stickers_to : R.layout.item_message_game_stickers_from), self, viewType);
            case 16:
                return new MessageGroupNoticeHolder(inflate(parent, self ? R.layout.item_message_group_notice_to : R.layout.item_message_group_notice_from), self, viewType);
            case 18:
                return new MessageForwardHolder(inflate(parent, self ? R.layout.item_message_forward_to : R.layout.item_message_forward_from), self, viewType);
            case 20:
                return new MessageCallHolder(inflate(parent, self ? R.layout.item_message_call_to : R.layout.item_message_call_from), self, viewType);
            case 500:
                // Quotes use the text layout, which holds the quote views.
                return new MessageQuoteHolder(inflate(parent, self ? R.layout.item_message_text_to : R.layout.item_message_text_from), self, viewType);
            // Recall notices (8) and system messages (100) are centred lines without a sender.
            case 8:
            // self is passed through even though the layout does not depend on it.
            case 100:
                return new MessageSystemHolder(inflate(parent, R.layout.item_message_system), self, viewType);
            default:
                // Any type without a case, such as 3 or 7, lands here, and this holder gets no
                // viewType argument.
                return new MessageNotSupportHolder(inflate(parent, R.layout.item_message_not_support), self);
        }
    }

    /**
     * Rows of a forwarded conversation; without showNickName the sender names stay hidden.
     */
    public static BaseMessageHolder createMessageHolder(ViewGroup parent, int viewType, boolean showNickName) {
        BaseMessageHolder holder = createViewHolder(parent, viewType);
        // The null check covers holders whose layout has no translateView; only that view is
        // hidden and the holder is otherwise unchanged.
        if (!showNickName && holder.translateView != null) {
            holder.translateView.setVisibility(View.GONE);
        }
        return holder;
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        // attachToRoot false returns the row unattached so the list can add it itself, while
        // parent still supplies the layout params for the root view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
