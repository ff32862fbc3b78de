/*
 * Binds one chat row for a game sticker: rock-paper-scissors (type 1) or dice (type 2).
 * playStickerAnimation puts a looping frame animation on the image background. bindSticker later
 * clears it and shows the final face chosen from a 1-based numeric result string. Both methods act
 * only when the image's tag equals the given adapter position. This check ties the work to the row
 * the holder is bound to. The constructor registers a MessageGameStickersHandler for the view type
 * once.
 */
package com.dalletor.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageGameStickersHandler;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;

public class MessageGameStickersHolder extends BaseMessageHolder {

    public RoundedImageView stickerImage;

    // jsb res
    public static int[] rpsImages = new int[]{R.drawable.jsb_s, R.drawable.jsb_j, R.drawable.jsb_b};
    /**
     * The result strings "1" to "6" map in order to these six drawables. For rock-paper-scissors,
     * "1" to "3" map to the three entries above.
     */
    public static int[] diceImages = new int[]{R.drawable.dice_1, R.drawable.dice_2,
            R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};

    /**
     * 始终向父类传入 false
     */
    @Override
    public void setSelectMode(boolean multi) {
        super.setSelectMode(false);
    }

    public void bindSticker(MsgGameStickersContent gameStickers, int position) {
        // update 胶石布:获得结果时
        if (!TextUtils.isEmpty(gameStickers.getResult())
                || stickerImage.getTag().equals(position)) {
            // Clearing the background removes any running animation drawable before the final face
            // is shown.
            stickerImage.setBackground(null);
            stickerImage.setImageResource(0);
            // Any type other than 1 or 2 shows the placeholder.
            switch (gameStickers.getType()) {
                case 1:
                    // rps
                    stickerImage.setImageResource(resolveStickerRes(rpsImages, gameStickers.getResult()));
                    break;
                case 2:
                    // dice
                    stickerImage.setImageResource(resolveStickerRes(diceImages, gameStickers.getResult()));
                    break;
                default:
                    stickerImage.setImageResource(R.drawable.placeholder_default);
                    break;
            }
        }

    }

    private static int resolveStickerRes(int[] images, String result) {
        int index;
        try {
            // Results are 1-based: "3" gives index 2. A null or non-numeric result makes parseInt
            // throw, and the placeholder is returned.
            index = Integer.parseInt(result) - 1;
        } catch (NumberFormatException e) {
            return R.drawable.placeholder_default;
        }
        // Results outside the table's range fall back to the placeholder. For dice, these are "0"
        // or "7".
        if (index < 0 || index >= images.length) {
            return R.drawable.placeholder_default;
        }
        return images[index];
    }

    public RoundedImageView getStickerImage() {
        return stickerImage;
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        bindBubbleLongClick(stickerImage, position);
        bindClickWithPosition(stickerImage, position);
    }

    /**
     * stone: 1
     * dice: 2
     */
    public void playStickerAnimation(int type, int position) {
        // A recycled holder whose tag now holds a different position does not start an animation
        // meant for another row.
        if (stickerImage.getTag().equals(position)) {
            // using java anim-drawable
            AnimationDrawable animationDrawable = null;
            stickerImage.setBackground(null);
            stickerImage.setImageResource(0);
            switch (type) {
                case 1:
                    // rps
                    animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_stone);
                    break;
                case 2:
                    // dice
                    animationDrawable = (AnimationDrawable) ResourceUtils.getDrawable(R.drawable.animation_dice);
                    break;
                default:
                    // An unknown type shows the placeholder and then returns at the null check
                    // below, because no animation was chosen.
                    stickerImage.setImageResource(R.drawable.placeholder_default);
                    break;
            }

            if (animationDrawable == null) {
                return;
            }

            // The animation goes on the background while the image resource stays cleared, so the
            // frames show through.
            stickerImage.setBackground(animationDrawable);
            if (animationDrawable != null) {
                if (animationDrawable.isRunning()) {
                    // A running drawable is stopped first, so start() plays it again from the
                    // first frame.
                    animationDrawable.stop();
                }
                animationDrawable.start();
            }
        }
    }



    public MessageGameStickersHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        // 1.find views by id
        timeView = itemView.findViewById(R.id.item_message_image_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        stickerImage = itemView.findViewById(R.id.item_message_image_iv);
        // FIT_XY stretches each face to the view's bounds, ignoring its aspect ratio.
        stickerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        avatarView = itemView.findViewById(R.id.item_message_image_avatar);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);

        // 2.register message handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageGameStickersHandler(viewType));
        }
    }
}
