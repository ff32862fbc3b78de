/*
 * Holds the views of a video message row: the cover image, its mask and the duration label. The
 * constructor fills the base fields and the video views, then registers a video handler for its
 * view type when none is registered. bindVideo sizes and loads the cover through the base class,
 * and setDuration fills in the label.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageVideoHandler;

public class MessageVideoHolder extends BaseMessageHolder {

    public ImageView videoView;
    public View videoMask;
    public TextView durationView;

    public MessageVideoHolder(@NonNull View itemView, boolean self, int viewType) {
        // The time view and avatar use video-specific ids; the other base fields reuse the ids of
        // the text layout.
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_video_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        avatarView = itemView.findViewById(R.id.item_message_video_avatar);
        videoView = itemView.findViewById(R.id.item_message_video_iv);
        videoMask = itemView.findViewById(R.id.item_message_video_iv_mask);
        durationView = itemView.findViewById(R.id.item_message_video_duration_tv);

        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageVideoHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        // The cover is the single target for both the long press and the tap.
        bindBubbleLongClick(videoView, position);
        bindClickWithPosition(videoView, position);
    }

    /**
     * Cover of the video, sized like an image bubble; a missing size falls back to a square.
     */
    public void bindVideo(String coverPath, int width, int height, Boolean isLocal) {
        // Each side falls back on its own when it is 0 or less. Example: width 0 and height 300
        // give maxBubbleWidth by 300, and only both missing give a square of maxBubbleWidth.
        float displayWidth = width > 0 ? width : maxBubbleWidth;
        float displayHeight = height > 0 ? height : maxBubbleWidth;
        // getDimension returns pixels, so the corner radius scales with screen density.
        float radius = Utils.getApp().getResources().getDimension(R.dimen.dp_8);
        // Boolean.TRUE.equals turns a null isLocal into false without unboxing a null.
        applyMessageExtScaled(coverPath, videoView, videoMask, displayWidth, displayHeight, Boolean.TRUE.equals(isLocal), radius);
    }

    public void setDuration(String duration) {
        if (durationView != null) {
            durationView.setText(duration);
        }
    }
}
