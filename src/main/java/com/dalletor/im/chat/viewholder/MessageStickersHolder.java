/*
 * Binds a chat row that shows a single sticker image. The constructor looks up the header, avatar
 * and status views plus the image view. It registers a MessageStickersHandler for the view type
 * only if none is registered. loadSticker fills the image from a URL.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageStickersHandler;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/*
 * 名称：表情消息
 */
public class MessageStickersHolder extends BaseMessageHolder {


    public RoundedImageView stickerView;

    public MessageStickersHolder(@NonNull View itemView, boolean isOwner, int viewType) {
        super(itemView, isOwner);
        timeView = itemView.findViewById(R.id.item_message_image_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        stickerView = itemView.findViewById(R.id.item_message_image_iv);
        avatarView = itemView.findViewById(R.id.item_message_image_avatar);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageStickersHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        // On top of the base bindings, the sticker image carries both the bubble long press and
        // the position-bound tap.
        super.bindClicks(position);
        bindBubbleLongClick(stickerView, position);
        bindClickWithPosition(stickerView, position);
    }

    public void loadSticker(String imageUrl) {

        // The same error icon serves as the placeholder while loading and as the image when
        // loading fails.
        ImageLoader.getInstance().loadUrl(imageUrl, false).setPlaceholderResId(R.drawable.error_image_icon).setErrorResId(R.drawable.error_image_icon).into(stickerView);
    }

}
