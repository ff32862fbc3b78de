/*
 * Binds a chat row that shows a message together with a preview of the message it quotes, plus a
 * translation panel. The constructor looks up the views and registers a MessageQuoteHandler for
 * the view type if none is registered yet. bindClicks wires taps and long presses. bindQuote
 * fetches the quoted message by key and id from the OIM message manager and passes it to one
 * render method or to showQuoteText. Each of these leaves exactly one of the text, image or video
 * previews visible, which matters because holders are reused. setTranslateState and
 * setTranslateLoading drive the translation panel's visibility and spinner.
 */
package com.dalletor.im.chat.viewholder;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dalletor.base.view.custom.LinkMovementCustomMethod;
import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ChatListExtAdapter;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageQuoteHandler;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.owen.im.OIM;

/*
 * 名称：引用消息
 */
public class MessageQuoteHolder extends BaseMessageHolder {


    /**
     * Translated text; setTranslateState makes it visible only in status 2.
     */
    public TextView translateText;
    public View translationContent;
    /**
     * 内容
     */

    public TextView contentText;
    public View translateReload;
    public View translateFailed;

    public View translateLoading;
    /**
     * Created on the first loading call and reused on later ones.
     */
    public RotateAnimation loadingAnimation;
    public View translateMenu;


    public TextView quoteName;
    public TextView quoteText;
    public ImageView quoteImage;
    public RoundedImageView quoteVideo;
    public View quoteVideoMask;
    public View quoteVideoArea;
    /**
     * Extra touch target that receives the same click and long-press bindings as the content text.
     */
    public View longClickArea;


    /**
     * viewType comes from the adapter; only the first holder built for a given viewType registers
     * its handler, and later ones find it already present.
     */
    public MessageQuoteHolder(@NonNull View itemView, boolean isOwner, int viewType) {
        super(itemView, isOwner);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        contentText = itemView.findViewById(R.id.item_message_text_content_tv);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        quoteName = itemView.findViewById(R.id.tv_quote_name);
        quoteText = itemView.findViewById(R.id.tv_quote_text);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        quoteImage = itemView.findViewById(R.id.iv_quote_image);
        quoteVideo = itemView.findViewById(R.id.iv_quote_video);
        quoteVideoMask = itemView.findViewById(R.id.iv_quote_video_mask);
        quoteVideoArea = itemView.findViewById(R.id.area_quote_video);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        // Each TextView gets its own filter array and EmojiInputFilter instance rather than
        // sharing one.
        InputFilter[] filtersQuote = {new EmojiInputFilter(itemView.getContext(), 22)};
        quoteText.setFilters(filtersQuote);
        InputFilter[] filters = {new EmojiInputFilter(itemView.getContext(), 22)};
        contentText.setFilters(filters);
        contentText.setMovementMethod(LinkMovementCustomMethod.getInstance());


        translateText = itemView.findViewById(R.id.tv_translate);
        InputFilter[] filters2 = {new EmojiInputFilter(itemView.getContext(), 22)};
        translateText.setFilters(filters2);

        translationContent = itemView.findViewById(R.id.ll_content_translation);
        translateLoading = itemView.findViewById(R.id.iv_translate_loading);
        translateReload = itemView.findViewById(R.id.bt_translate_reload);
        translateFailed = itemView.findViewById(R.id.bt_translate_failed);
        translateMenu = itemView.findViewById(R.id.bt_translate_menu);

        // Registration is keyed by viewType, so several view types can share this holder class,
        // each with its own handler.
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageQuoteHandler(viewType));
        }

    }

    @Override
    public void bindClicks(int position) {
        // Both the content text and the long-click area get the same position-bound click and
        // bubble long-press, so a press on either reaches the same handling.
        super.bindClicks(position);
        bindClickWithPosition(contentText, position);
        bindClickWithPosition(longClickArea, position);

        bindBubbleLongClick(contentText, position);
        bindBubbleLongClick(longClickArea, position);
        bindViewClick(translateMenu);
        bindReplyClick(translateReload);
    }

    /**
     * An empty msgId returns before any lookup and shows the non-existent placeholder with a blank
     * sender name.
     */
    public void bindQuote(String key, String msgId, boolean cloudPartition) {
        if (TextUtils.isEmpty(msgId)) {
            setSenderName("");
            showQuoteText(StringUtils.getString(R.string.chat_quote_content_non_existent));
            return;
        }
        // The stored message is converted to a MessageModel; a null result takes the same
        // placeholder path as an empty id.
        MessageModel message = OIMMsgBeanConverterUtils.toMessageModel(OIM.getInstance().getMessageManager().queryMessage(key, msgId));
        if (message == null) {
            setSenderName("");
            showQuoteText(StringUtils.getString(R.string.chat_quote_content_non_existent));
        } else {
            // When read receipts are not shown, the sender nickname is overwritten before the name
            // is read. Own messages take the adapter's userId and others take its mediaKey, each
            // only if non-empty and only when the adapter is a ChatListExtAdapter.
            if (!showReadReceipt) {
                if (message.isMeSend()) {
                    if (getBindingAdapter() != null && getBindingAdapter() instanceof ChatListExtAdapter) {
                        ChatListExtAdapter chatListExtAdapter = (ChatListExtAdapter) getBindingAdapter();
                        if (!TextUtils.isEmpty(chatListExtAdapter.getUserId())) {
                            message.setSenderNickName(chatListExtAdapter.getUserId());
                        }
                    }
                } else {
                    if (getBindingAdapter() != null && getBindingAdapter() instanceof ChatListExtAdapter) {
                        ChatListExtAdapter chatListExtAdapter = (ChatListExtAdapter) getBindingAdapter();
                        if (!TextUtils.isEmpty(chatListExtAdapter.getMediaKey())) {
                            message.setSenderNickName(chatListExtAdapter.getMediaKey());
                        }
                    }
                }
            }
            // Reads the display name after the possible override above, so that override has to
            // stay before this call.
            setSenderName(message.getSenderRealShowName());
            // Status 6 and status 5 go straight to fixed strings and skip all content rendering.
            if (message.getMsgStatus() == 6) {
                showQuoteText(StringUtils.getString(R.string.chat_quote_content_delete));
            } else if (message.getMsgStatus() == 5) {
                showQuoteText(StringUtils.getString(R.string.chat_quote_content_withdraw));
            } else {
                MsgBaseContent messageTypeBaseModel = message.getMessageTypeBaseModel();
                // show starts as the content's quote text, and text messages replace it with the
                // display text. It is shown only by the final else branch, so image, video and
                // sticker types ignore it.
                String show = messageTypeBaseModel.getQuoteText();
                if (messageTypeBaseModel instanceof MsgTextContent) {
                    show = MessageExtUtils.getDisplayText(message, true);
                }
                // The type checks run in order; content that matches none of the four falls back
                // to the quote text.
                if (messageTypeBaseModel instanceof MsgImageContent) {
                    renderImage(message);
                } else if (messageTypeBaseModel instanceof MsgVideoContent) {
                    renderVideo(message);
                } else if (messageTypeBaseModel instanceof MsgStickersContent) {
                    renderStickers(message);
                } else if (messageTypeBaseModel instanceof MsgGameStickersContent) {
                    renderGameStickers(message);
                } else {
                    showQuoteText(show);
                }
            }
        }
    }

    public final void renderStickers(@NonNull MessageModel message) {
        // Only the image preview stays visible; the sticker reuses quoteImage rather than a
        // separate view.
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);

        MsgStickersContent model = ((MsgStickersContent) message.getMessageTypeBaseModel());
        loadImage(model.getImg(), quoteImage, false);

    }

    /**
     * An empty or null name clears the label. Otherwise a colon and space are appended, so "abc"
     * becomes "abc: ".
     */
    public void setSenderName(String senderName) {
        if (TextUtils.isEmpty(senderName)) {
            quoteName.setText("");
        } else {
            quoteName.setText(senderName + ": ");
        }
    }

    public final void showQuoteText(String sender) {
        // Used for every text-only preview, including the non-existent, deleted and withdrawn
        // placeholders.
        quoteText.setVisibility(View.VISIBLE);
        quoteImage.setVisibility(View.GONE);
        quoteVideoArea.setVisibility(View.GONE);

        quoteText.setText(sender);
    }

    /**
     * 设置翻译状态显示翻译状态未开始，加载中，异常，完成
     */
    public void setTranslateState(int status) {
        // In states 1 to 4 the panel is visible with exactly one of loading, text, reload or
        // failed shown. Any other value hides the whole panel. Every branch hides translateMenu.
        // Each view is null-checked before use.
        switch (status) {
            case 1: // 加载中
                // The spinner starts here, and every other branch stops it before changing
                // visibility.
                setTranslateLoading(true);
                if (translationContent != null) {
                    translationContent.setVisibility(View.VISIBLE);
                }
                if (translateLoading != null) {
                    translateLoading.setVisibility(View.VISIBLE);
                }
                if (translateText != null) {
                    translateText.setVisibility(View.GONE);
                }
                if (translateReload != null) {
                    translateReload.setVisibility(View.GONE);
                }
                if (translateFailed != null) {
                    translateFailed.setVisibility(View.GONE);
                }
                if (translateMenu != null) {
                    translateMenu.setVisibility(View.GONE);
                }
                break;
            case 3: // 异常，可重新加载
                setTranslateLoading(false);
                if (translationContent != null) {
                    translationContent.setVisibility(View.VISIBLE);
                }
                if (translateLoading != null) {
                    translateLoading.setVisibility(View.GONE);
                }
                if (translateText != null) {
                    translateText.setVisibility(View.GONE);
                }
                if (translateReload != null) {
                    translateReload.setVisibility(View.VISIBLE);
                }
                if (translateFailed != null) {
                    translateFailed.setVisibility(View.GONE);
                }
                if (translateMenu != null) {
                    translateMenu.setVisibility(View.GONE);
                }
                break;
            case 4: // 失败
                setTranslateLoading(false);
                if (translationContent != null) {
                    translationContent.setVisibility(View.VISIBLE);
                }
                if (translateLoading != null) {
                    translateLoading.setVisibility(View.GONE);
                }
                if (translateText != null) {
                    translateText.setVisibility(View.GONE);
                }
                if (translateReload != null) {
                    translateReload.setVisibility(View.GONE);
                }
                if (translateFailed != null) {
                    translateFailed.setVisibility(View.VISIBLE);
                }
                if (translateMenu != null) {
                    translateMenu.setVisibility(View.GONE);
                }
                break;
            case 2: // 完成
                setTranslateLoading(false);
                if (translationContent != null) {
                    translationContent.setVisibility(View.VISIBLE);
                }
                if (translateLoading != null) {
                    translateLoading.setVisibility(View.GONE);
                }
                if (translateText != null) {
                    translateText.setVisibility(View.VISIBLE);
                }
                if (translateReload != null) {
                    translateReload.setVisibility(View.GONE);
                }
                if (translateFailed != null) {
                    translateFailed.setVisibility(View.GONE);
                }
                if (translateMenu != null) {
                    translateMenu.setVisibility(View.GONE);
                }
                break;
            default: // 未开始或隐藏
                setTranslateLoading(false);
                if (translationContent != null) {
                    translationContent.setVisibility(View.GONE);
                }
                if (translateLoading != null) {
                    translateLoading.setVisibility(View.GONE);
                }
                if (translateText != null) {
                    translateText.setVisibility(View.GONE);
                }
                if (translateReload != null) {
                    translateReload.setVisibility(View.GONE);
                }
                if (translateFailed != null) {
                    translateFailed.setVisibility(View.GONE);
                }
                if (translateMenu != null) {
                    translateMenu.setVisibility(View.GONE);
                }

                break;
        }

    }

    /**
     * Does nothing when the loading view is absent, so callers need no null check.
     */
    public final void setTranslateLoading(boolean isLoading) {
        if (translateLoading == null) {
            return;
        }
        if (isLoading) {
            if (loadingAnimation == null) {
                // Pivots on the view's centre (0.5, 0.5 relative to itself) and makes one full
                // turn per 500 ms at constant speed, repeating until clearAnimation is called.
                loadingAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                loadingAnimation.setDuration(500);
                loadingAnimation.setInterpolator(new LinearInterpolator());
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                loadingAnimation.setRepeatMode(Animation.RESTART);
            }
            translateLoading.startAnimation(loadingAnimation);
        } else {
            // Stops the endless rotation; the animation object is kept for the next start.
            translateLoading.clearAnimation();
        }
    }

    /**
     * Type 1 maps results "1" to "3" onto three drawables, and type 2 maps "1" to "6" onto six
     * dice drawables. Each image gets a 6 dp corner radius and a centre crop. Any other type or
     * result loads no image.
     */
    public final void renderGameStickers(@NonNull MessageModel message) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);
        MsgGameStickersContent ext = ((MsgGameStickersContent) message.getMessageTypeBaseModel());
        switch (ext.getType()) {
            case 1://石头剪刀布
                switch (ext.getResult()) {
                    case "1":
                        // dp2px turns 6 dp into pixels for the radius, for example 18 px at a
                        // density of 3.
                        ImageLoader.getInstance().load(R.drawable.jsb_s).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "2":
                        ImageLoader.getInstance().load(R.drawable.jsb_j).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "3":
                        ImageLoader.getInstance().load(R.drawable.jsb_b).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                }
                break;
            case 2://骰子
                switch (ext.getResult()) {
                    case "1":
                        ImageLoader.getInstance().load(R.drawable.dice_1).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "2":
                        ImageLoader.getInstance().load(R.drawable.dice_2).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "3":
                        ImageLoader.getInstance().load(R.drawable.dice_3).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "4":
                        ImageLoader.getInstance().load(R.drawable.dice_4).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "5":
                        ImageLoader.getInstance().load(R.drawable.dice_5).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                    case "6":
                        ImageLoader.getInstance().load(R.drawable.dice_6).setRadius(ConvertUtils.dp2px(6)).setCenterCrop(true).into(quoteImage);
                        break;
                }
                break;
        }
    }

    public final void renderVideo(@NonNull MessageModel message) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.GONE);
        quoteVideoArea.setVisibility(View.VISIBLE);
        MsgVideoContent ext = ((MsgVideoContent) message.getMessageTypeBaseModel());
        // getMediaPath with true returns a flag and a path; both, along with the mask view, go to
        // the inherited applyMessageExt.
        Pair<Boolean, String> pair = MessageExtUtils.getMediaPath(message, true);
        float width = ext.getWidth();
        float height = ext.getHeight();
        // A non-positive dimension falls back to maxBubbleWidth, separately for width and height.
        // For example, width 0 and height 320 pass (maxBubbleWidth, 320).
        applyMessageExt(pair.second, quoteVideo, quoteVideoMask, (width > 0 ? width : maxBubbleWidth), (height > 0 ? height : maxBubbleWidth), pair.first);
    }

    public final void renderImage(@NonNull MessageModel message) {
        quoteText.setVisibility(View.GONE);
        quoteImage.setVisibility(View.VISIBLE);
        quoteVideoArea.setVisibility(View.GONE);
        MsgImageContent ext = ((MsgImageContent) message.getMessageTypeBaseModel());
        Pair<Boolean, String> pair = MessageExtUtils.getMediaPath(message, false);

        float width = ext.getWidth();
        float height = ext.getHeight();
        // Uses the same size fallback as renderVideo but passes no mask view. The corner radius
        // comes from the dp_6 dimension resource, read through the application context.
        applyMessageExtFull(pair.second, quoteImage, null, (width > 0 ? width : maxBubbleWidth), (height > 0 ? height : maxBubbleWidth), pair.first, Utils.getApp().getResources().getDimension(R.dimen.dp_6));
    }

    /**
     * 设置消息文本
     */
    public void setContentText(String content) {
        if (contentText == null) {
            return;
        }
        contentText.setText(content);
    }

    /**
     * 设置消息文本
     */
    public void setContentCharSequence(CharSequence content) {
        // Takes a CharSequence so styled text keeps its spans when set.
        if (contentText == null) {
            return;
        }
        contentText.setText(content);
    }

    /**
     * 设置翻译文本
     */
    public void setTranslateText(CharSequence content) {
        // Only sets the text; whether it is visible is decided separately by setTranslateState.
        if (translateText == null) {
            return;
        }
        translateText.setText(content);
    }
}
