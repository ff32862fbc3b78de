/*
 * Binds one chat row that shows a card: a text line and a round-cornered image loaded from a URL.
 * The constructor looks up the header and card views and registers a MessageCardHandler for the
 * view type once. The caller fills the row through setCardText and loadCardImage. Both tap and
 * long-press are bound on the same bubble area, and selection mode is always forced off.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageCardHandler;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.imageloader.LoaderOptions;

public class MessageCardHolder extends BaseMessageHolder {


    public View longClickArea;
    public TextView cardText;
    public ImageView cardImage;

    public MessageCardHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);

        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        cardText = (TextView)itemView.findViewById(R.id.tv_card);
        cardImage = (ImageView)itemView.findViewById(R.id.iv_card);

        // 注册Handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageCardHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        bindBubbleLongClick(longClickArea, position);
        // Tap and long-press share longClickArea, so the whole bubble opens the card and also
        // shows the long-press menu.
        bindClickWithPosition(longClickArea, position);
    }

    public void setCardText(String value) {
        // The null checks let a layout that lacks these views reuse the holder without a crash.
        if (cardText != null) {
            cardText.setText(value);
        }
    }

    public void loadCardImage(String imgUrl) {
        if (cardImage != null) {
            // The old bitmap is cleared first so that a recycled row does not show the previous
            // card's image while the new one loads.
            cardImage.setImageBitmap(null);
            LoaderOptions loadOptions = ImageLoader.getInstance().loadUrl(imgUrl, false);
            // The same default_avatar drawable is shown while loading and on failure, and the
            // image is center-cropped to fill the view.
            loadOptions.setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .setCenterCrop(true)
                    .into(cardImage);
        }
    }

    /**
     * 始终向父类传入 false
     */
    @Override
    public void setSelectMode(boolean multi) {
        // Cards do not take part in multi-select: the flag passed up is always false.
        super.setSelectMode(false);
    }
}
