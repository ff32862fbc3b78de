/*
 * Holds the views of a text message row and drives its translation block. The constructor fills
 * the base fields and this layout's own views, hides the quote parts, sets emoji rendering and
 * link taps on the text, and registers a text handler for the view type if none is registered yet.
 * Binding code sets the text through the setters. It moves the translation block through
 * setTranslateState, which also starts or stops the spinner.
 */
package com.dalletor.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.base.view.custom.LinkMovementCustomMethod;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageTextHandler;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;

/**
 * Text bubble with its translation block, on the same layout and views as the quote bubble.
 */
public class MessageTextHolder extends BaseMessageHolder {

    public View longClickArea;
    public TextView contentText;
    public TextView translateText;
    public View translationContent;
    public View translateLoading;
    public View translateReload;
    public View translateFailed;
    public View translateMenu;
    /**
     * Created on the first loading state and reused after that, so each later loading state
     * restarts the same animation instead of building a new one.
     */
    public RotateAnimation loadingAnimation;

    public MessageTextHolder(@NonNull View itemView, boolean self, int viewType) {
        // Fields inherited from BaseMessageHolder, filled from this layout's ids.
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        contentText = itemView.findViewById(R.id.item_message_text_content_tv);
        translateText = itemView.findViewById(R.id.tv_translate);
        translationContent = itemView.findViewById(R.id.ll_content_translation);
        translateLoading = itemView.findViewById(R.id.iv_translate_loading);
        translateReload = itemView.findViewById(R.id.bt_translate_reload);
        translateFailed = itemView.findViewById(R.id.bt_translate_failed);
        translateMenu = itemView.findViewById(R.id.bt_translate_menu);
        // The quote views of the shared layout stay hidden for plain text.
        hide(itemView.findViewById(R.id.tv_quote_name));
        hide(itemView.findViewById(R.id.tv_quote_text));
        hide(itemView.findViewById(R.id.iv_quote_image));
        hide(itemView.findViewById(R.id.area_quote_video));
        // setFilters replaces any filters the layout declared, so the emoji filter is the only one
        // on the message text; the translation text gets the same filter below.
        contentText.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});
        // Link spans built by MessageExtUtils need it to be tappable.
        contentText.setMovementMethod(LinkMovementCustomMethod.getInstance());
        // findViewById returns null when the layout has no such id, so the translation text is
        // checked here and again in bindTranslateText.
        if (translateText != null) {
            translateText.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});
        }

        // Registration happens once per view type: later holders of the same type find a handler
        // already present and skip this.
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageTextHandler(viewType));
        }
    }

    /**
     * A null view is skipped, so ids missing from the layout do no harm.
     */
    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts take no space in the bubble.
     */
    public static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindClicks(int position) {
        // The base bindings come first. The text and the long-click area then get the same
        // position-aware tap and bubble long press, so either region is handled the same way.
        super.bindClicks(position);
        bindClickWithPosition(contentText, position);
        bindClickWithPosition(longClickArea, position);
        bindBubbleLongClick(contentText, position);
        bindBubbleLongClick(longClickArea, position);
        // The translation menu and reload buttons use their own bindings, which take no position.
        bindViewClick(translateMenu);
        bindReplyClick(translateReload);
    }

    public void setContentText(String text) {
        contentText.setText(text);
    }

    public void setContentCharSequence(CharSequence text) {
        contentText.setText(text);
    }

    public void bindTranslateText(CharSequence text) {
        if (translateText != null) {
            translateText.setText(text);
        }
    }

    /**
     * 0 none, 1 translating, 2 done, 3 error that can be reloaded, 4 failed.
     */
    public void setTranslateState(int status) {
        // The spinner runs only in state 1, so moving to any other state clears its animation.
        // Example: status 3 shows the container and the reload button and hides the spinner, text
        // and failed mark. Status 0, or any value outside 1 to 4, hides the whole block.
        setTranslateLoading(status == 1);
        show(translationContent, status >= 1 && status <= 4);
        show(translateLoading, status == 1);
        show(translateText, status == 2);
        show(translateReload, status == 3);
        show(translateFailed, status == 4);
        // The menu button is hidden in every state this method sets.
        show(translateMenu, false);
    }

    public final void setTranslateLoading(boolean isLoading) {
        // With no spinner view in the layout there is nothing to start or stop.
        if (translateLoading == null) {
            return;
        }
        if (isLoading) {
            if (loadingAnimation == null) {
                // Spins around its own center at constant speed, one full turn every 500 ms,
                // repeating until clearAnimation is called.
                loadingAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                loadingAnimation.setDuration(500);
                loadingAnimation.setInterpolator(new LinearInterpolator());
                loadingAnimation.setRepeatCount(Animation.INFINITE);
            }
            translateLoading.startAnimation(loadingAnimation);
        } else {
            // Only the spin stops here; whether the spinner is visible is left to
            // setTranslateState.
            translateLoading.clearAnimation();
        }
    }
}
