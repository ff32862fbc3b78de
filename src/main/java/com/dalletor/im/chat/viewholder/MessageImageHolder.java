/*
 * Binds one chat row that shows an image. bindImage fills in missing dimensions from
 * maxBubbleWidth and passes the URL, size, GIF flag and an 8dp corner radius to the shared
 * applyMessageExtScaled. The constructor looks up the header and image views and registers a
 * MessageImageHandler for the view type once. Tap and long-press are both bound on the image
 * itself.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageImageHandler;

public class MessageImageHolder extends BaseMessageHolder {

    public ImageView imageView;


    public void bindImage(String targetUrl, float width, float height, boolean isGif) {
        // Each dimension falls back on its own when it is zero or negative. Width 0 with height
        // 300 gives maxBubbleWidth by 300. If both are missing, the result is a square with
        // maxBubbleWidth as its side.
        float displayWidth = width > 0 ? width : maxBubbleWidth;
        float displayHeight = height > 0 ? height : maxBubbleWidth;
        // getDimension returns the dp_8 resource in pixels as a float, for use as the corner
        // radius.
        float imageCornerRadius = Utils.getApp().getResources().getDimension(R.dimen.dp_8);
        applyMessageExtScaled(targetUrl, imageView, null, displayWidth, displayHeight, isGif, imageCornerRadius);
    }


    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        bindBubbleLongClick(imageView, position);
        // The image view takes both gestures, so a tap or long-press anywhere on the picture
        // counts.
        bindClickWithPosition(imageView, position);
    }

    public MessageImageHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        // 1.find views by id
        timeView = itemView.findViewById(R.id.item_message_image_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);

        imageView = itemView.findViewById(R.id.item_message_image_iv);
        avatarView = itemView.findViewById(R.id.item_message_image_avatar);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);

        // 2.register message handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageImageHandler(viewType));
        }
    }

}
