/*
 * Holds the views of a voice message row and remembers whether its playing animation runs. The
 * constructor fills the base fields and the voice views, and registers a voice handler for the
 * view type when none exists. Binding code sets the length through setDuration, switches the
 * animation through setPlaying, and shows or hides the unread dot through setPlayStatusVisible.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageVoiceHandler;
import com.dalletor.im.chat.view.audio.AudioPlayingView;

public class MessageVoiceHolder extends BaseMessageHolder {

    public View longClickArea;
    public TextView lengthView;
    public AudioPlayingView voiceView;
    /**
     * Dot beside a received voice message that was not played yet.
     */
    public View unreadIcon;
    /**
     * Last state applied by setPlaying; it starts false and lets a repeated call with the same
     * value be ignored.
     */
    public boolean playing;

    public MessageVoiceHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        lengthView = itemView.findViewById(R.id.item_audio_length);
        voiceView = itemView.findViewById(R.id.item_message_voice);
        unreadIcon = itemView.findViewById(R.id.item_unread_icon);

        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageVoiceHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        // The whole long-click area, not just the waveform, takes both the long press and the tap.
        bindBubbleLongClick(longClickArea, position);
        bindClickWithPosition(longClickArea, position);
    }

    /**
     * Length in seconds; the bar count follows it.
     */
    public void setDuration(int seconds) {
        if (lengthView != null) {
            // The seconds get a trailing double quote as their unit mark, e.g. 12 is shown as 12".
            lengthView.setText(seconds + "\"");
        }
        if (voiceView != null) {
            // The waveform view receives the same number of seconds.
            voiceView.setVoiceLength(seconds);
        }
    }

    public void setPlaying(boolean playing) {
        // An unchanged state returns early, so startPlay or stopPlay runs only on a real change.
        // Without a waveform view the flag is not updated either.
        if (voiceView == null || this.playing == playing) {
            return;
        }
        this.playing = playing;
        if (playing) {
            voiceView.startPlay();
        } else {
            voiceView.stopPlay();
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden dot frees its space.
     */
    public void setPlayStatusVisible(boolean visible) {
        if (unreadIcon != null) {
            unreadIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
