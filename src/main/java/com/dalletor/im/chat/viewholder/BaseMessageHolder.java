/*
 * Base RecyclerView holder for chat message rows. Clicks on the avatar, role label, bubble,
 * content, reply and status icon go through debounced handlers and become calls on
 * OnMsgActionCallback with an integer action code, or on OnLongClickCallback. Multi-select mode is
 * shared state: while the checkbox is visible, click handlers toggle selection instead of acting,
 * and long-click handlers return false. The constructor looks up only the selection background and
 * checkbox, and the other public view fields are assigned elsewhere. The holder also renders send
 * status and read receipts, the role and level label, and avatars and images, and it forwards
 * message-extension layout to MessageExtUtils.
 */
package com.dalletor.im.chat.viewholder;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BaseMessageHolder extends RecyclerView.ViewHolder {

    /**
     * Both widths are read in pixels from dimension resources through the application context each
     * time a holder is built.
     */
    public final float MAX_BUBBLE_WIDTH = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_180);
    public final float MIN_BUBBLE_WIDTH = Utils.getApp().getApplicationContext().getResources().getDimension(R.dimen.dp_85);
    public TextView dateView;
    public TextView timeView;
    public TextView roleView;
    /**
     * 多选模式时，多选的后背
     */
    public View backgroundView;
    public CheckBox checkBox;
    public ImageView statusIcon;
    public TextView extraTextView;
    public CircleImageView avatarView;

    /**
     * Set from isGroupChat in the constructor. When it is true and showReadReceipt is false,
     * bindRoleLabel hides the label.
     */
    public boolean hideRoleText;
    public OnMsgActionCallback actionCallback;
    public OnMsgUnReadCounter unReadCounter;
    public OnLongClickCallback longClickCallback;
    public OnItemSelectChangeListener selectChangeListener;

    /**
     * Turns the sent-state icon into a read-progress picture, and lets bindRoleLabel show the
     * label even when hideRoleText is true.
     */
    public boolean showReadReceipt;

    public TextView translateView;
    public String pendingText;

    /**
     * Only onBubbleClick checks this, and only after the select-mode check, so a disabled bubble
     * still toggles selection.
     */
    public boolean clickDisabled;

    /**
     * Size an image or video bubble takes when the media has no size of its own.
     */
    public float maxBubbleWidth = com.blankj.utilcode.util.ConvertUtils.dp2px(MessageExtUtils.MAX_MEDIA_DP);

    public void setDateText(long timestamp) {
        if (dateView != null) {
            dateView.setText(TimeFormatUtil.formatDate(timestamp));
        }
    }

    public void setOnLongClickCallback(OnLongClickCallback callback) {
        this.longClickCallback = callback;
    }

    /**
     * A tap on the whole row acts only in select mode. Debouncing makes rapid repeat taps fire
     * once.
     */
    public void bindItemClick() {
        ClickUtils.applySingleDebouncing(itemView, this::onItemClick);
    }

    /**
     * Each of the three binders returns early when its view is null.
     */
    public void bindClicks(int bubblePosition) {
        bindAvatarClick();
        bindAvatarLongClick();
        bindRoleClick();
    }

    /**
     * Entering select mode leaves the background alpha as it is, so rows already checked stay
     * highlighted; leaving it clears every highlight. The row is clickable only in select mode.
     */
    public void setSelectMode(boolean isSelectMode) {
        if (checkBox != null) {
            checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        }
        if (backgroundView != null && !isSelectMode) {
            backgroundView.setAlpha(0f);
        }
        itemView.setClickable(isSelectMode);
    }

    public interface OnSendFriendApplyCallback {
        void onSendFriendApply();
    }

    public interface OnMsgActionCallback {
        void onMsgAction(int messagePosition, int subPosition, int actionType, boolean extra, String packetId);
    }

    public interface OnLongClickCallback {
        void onAvatarLongClick(View avatarView, int adapterPosition);

        void onBubbleLongClickAt(int bubblePosition, View view, int adapterPosition, BaseMessageHolder holder);
    }

    public interface OnMsgUnReadCounter {
        void onMsgUnRead(MessageModel messageModel);
    }

    public void setOnMsgActionCallback(OnMsgActionCallback callback) {
        this.actionCallback = callback;
    }

    /**
     * Returns the first index, in list order, whose minimum score is at most activeValue. It
     * returns -1 for a null list, an empty list or no match. List order decides the level: min
     * scores [100, 50, 0] with value 70 give 1, while [0, 50, 100] give 0.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levelsDTOS, long activeValue) {
        if (levelsDTOS == null) return -1;
        int matchedLevelIndex = -1;
        for (int i = 0; i < levelsDTOS.size(); i++) {
            if (levelsDTOS.get(i).getMinScore() <= activeValue) {
                matchedLevelIndex = i;
                break;
            }
        }
        return matchedLevelIndex;
    }


    /**
     * Changes the image only while the avatar is visible. A hidden or gone avatar keeps its old
     * image.
     */
    public void setAvatarResource(int resId) {
        if (avatarView == null) {
            return;
        }
        if (avatarView.getVisibility() == View.VISIBLE) {
            avatarView.setImageResource(resId);
        }
    }

    /**
     * Sets the state directly, without asking selectChangeListener as toggleSelect does.
     */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
        if (backgroundView != null) {
            backgroundView.setAlpha(checked ? 1.0f : 0.0f);
        }
    }

    public boolean isAvatarVisible() {
        if (avatarView == null) {
            return false;
        }
        return avatarView.getVisibility() == View.VISIBLE;
    }


    public interface OnItemSelectChangeListener {
        boolean onItemSelectChanged(boolean selected, int itemPosition);
    }

    public void setOnItemSelectChangeListener(OnItemSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    /**
     * The background starts fully transparent, so a new or recycled row does not look selected.
     */
    public BaseMessageHolder(@NonNull View itemView, Boolean isGroupChat) {
        super(itemView);

        backgroundView = itemView.findViewById(R.id.bg_item);

        checkBox = itemView.findViewById(R.id.checkBox);
        if (backgroundView != null) {
            backgroundView.setAlpha(0.0f);
        }
        this.hideRoleText = isGroupChat;
    }

    public void bindViewClick(View view) {
        ClickUtils.applySingleDebouncing(view, this::onContentClick);
    }

    /**
     * Without an action callback this does nothing, not even in select mode. With one, a
     * select-mode tap toggles selection and a normal tap sends action 9 with sub-position -1.
     */
    public final void onRoleClick(View view) {
        if (this.actionCallback != null) {
            if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
                toggleSelect();
                return;
            }
            if (this.actionCallback != null) {
                this.actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 9, false, null);
            }
        }
    }

    /**
     * Outside select mode a row tap does nothing.
     */
    public final void onItemClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
    }

    /**
     * Flips the checkbox, then lets selectChangeListener veto: a false answer forces the box
     * unchecked, whichever way it was flipped. The background alpha follows the final state only
     * when a listener is set; without one, only the checkbox changes. Callers check checkBox
     * first, so it is never null here.
     */
    public final void toggleSelect() {
        checkBox.setChecked(!checkBox.isChecked());
        if (selectChangeListener != null) {
            boolean res = selectChangeListener.onItemSelectChanged(checkBox.isChecked(), getBindingAdapterPosition());
            if (!res) {
                checkBox.setChecked(res);
            }
            backgroundView.setAlpha(checkBox.isChecked() ? 1.0f : 0.0f);
        }
    }

    /**
     * A normal tap sends action 7 with sub-position -1.
     */
    public final void onContentClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (this.actionCallback != null) {
            this.actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 7, false, null);
        }
    }

    /**
     * The lambda captures bubblePosition, so each bubble in a row reports its own index as the
     * sub-position.
     */
    public void bindClickWithPosition(View view, int bubblePosition) {
        ClickUtils.applySingleDebouncing(view, view1 -> onBubbleClick(bubblePosition, view1));
    }

    /**
     * In select mode it returns false and leaves the long press unconsumed. Otherwise the press is
     * consumed even when no callback is set.
     */
    public final boolean onBubbleLongClick(int bubblePosition, View view, View v) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (longClickCallback != null) {
            int adapterPosition = getBindingAdapterPosition();
            longClickCallback.onBubbleLongClickAt(bubblePosition, view, adapterPosition, this);
        }
        return true;
    }

    /**
     * The select-mode check comes before clickDisabled, then action 0 is sent with the bubble
     * index as the sub-position.
     */
    public final void onBubbleClick(int bubblePosition, View view) {

        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (clickDisabled) {
            return;
        }
        if (this.actionCallback != null) {
            this.actionCallback.onMsgAction(getBindingAdapterPosition(), bubblePosition, 0, false, null);
        }
    }

    public void bindReplyClick(View messageContentView) {
        ClickUtils.applySingleDebouncing(messageContentView, this::onReplyClick);
    }

    /**
     * A normal tap sends action 8 with sub-position -1.
     */
    public final void onReplyClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }
        if (this.actionCallback != null) {
            this.actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 8, false, null);
        }
    }

    /**
     * This is a plain long-click listener with no debouncing, unlike the click binders.
     */
    public void bindBubbleLongClick(View contentItemView, int bubblePosition) {
        contentItemView.setOnLongClickListener(item -> onBubbleLongClick(bubblePosition, contentItemView, item));
    }

    public void bindAvatarClick() {
        if (avatarView == null) {
            return;
        }
        ClickUtils.applySingleDebouncing(avatarView, this::onAvatarClick);
    }

    public final void bindRoleClick() {
        if (roleView == null) {
            return;
        }
        ClickUtils.applySingleDebouncing(roleView, this::onRoleClick);
    }

    /**
     * A normal tap sends action 4 with sub-position -1.
     */
    public final void onAvatarClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }

        if (this.actionCallback != null) {
            this.actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 4, false, null);
        }
    }

    public void bindAvatarLongClick() {
        if (avatarView == null) {
            return;
        }
        avatarView.setOnLongClickListener(this::onAvatarLongClick);
    }

    /**
     * Passes the avatarView field to the callback, together with the current adapter position.
     */
    public final boolean onAvatarLongClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (longClickCallback != null) {
            int adapterPosition = getBindingAdapterPosition();
            longClickCallback.onAvatarLongClick(avatarView, adapterPosition);
        }
        return true;
    }

    /**
     * Sends action 1 with the position captured when bindSendStatus ran, not
     * getBindingAdapterPosition.
     */
    public final void onResendClick(int messagePosition, View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
            return;
        }

        if (this.actionCallback != null) {
            this.actionCallback.onMsgAction(messagePosition, -1, 1, false, null);
        }
    }

    /**
     * Outside select mode a tap on the sending icon does nothing.
     */
    public final void onSendingClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
        }
    }

    /**
     * Outside select mode a tap on the sent-state icon does nothing.
     */
    public final void onStatusClick(View view) {
        if (checkBox != null && checkBox.getVisibility() == View.VISIBLE) {
            toggleSelect();
        }
    }


    /**
     * Unlike setTimeText, this has no null check, so timeView must be assigned first.
     */
    public void setTimeVisible(boolean visible) {
        timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExtraText(boolean isVisible, String text) {
        if (extraTextView == null) {
            return;
        }
        if (isVisible) {
            extraTextView.setVisibility(View.VISIBLE);
            extraTextView.setText(text);
        } else {
            extraTextView.setVisibility(View.GONE);
        }
    }

    public void setTimeText(long timestamp) {
        if (timeView != null) {
            timeView.setText(TimeFormatUtil.formatTime(timestamp));
        }
    }

    /**
     * Looks the view up by id on every call, and returns an empty string when the row has no such
     * view.
     */
    public String getContentText() {
        TextView textView = itemView.findViewById(R.id.item_message_text_content_tv);
        return textView != null ? textView.getText().toString() : "";
    }

    /**
     * Looks the view up by id on every call, and returns an empty string when the row has no such
     * view.
     */
    public String getTranslateText() {
        TextView textView = itemView.findViewById(R.id.tv_translate);
        return textView != null ? textView.getText().toString() : "";
    }

    public void setPendingText(String text) {
        this.pendingText = text;
    }

    public void setTranslateText(boolean isVisibility, String text) {
        if (translateView == null) {
            return;
        }
        if (isVisibility) {
            translateView.setVisibility(View.VISIBLE);
            translateView.setText(text);
        } else {
            translateView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the bitmap first, so a recycled row never keeps the previous avatar, not even when
     * the avatar is hidden. The default avatar is both the placeholder and the error image.
     */
    public void loadAvatar(String url) {
        if (avatarView == null) {
            return;
        }
        avatarView.setImageBitmap(null);
        if (avatarView.getVisibility() == View.VISIBLE) {
            ImageLoader.getInstance().load(url).setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(avatarView);
        }
    }

    /**
     * isGif is passed to the loader, and the same error icon is both the placeholder and the
     * failure image.
     */
    public void loadImage(String extra, ImageView view, boolean isGif) {
        ImageLoader.getInstance()
                .loadUrl(extra, isGif)
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .into(view);
    }

    /**
     * Status 1 or 4 shows the sending animation, 3 shows the failed icon whose tap resends, and
     * any other value counts as sent. Each branch rebinds the icon's click, so a recycled row
     * never keeps the previous message's handler.
     */
    public void bindSendStatus(int messagePosition, MessageModel messageModel, boolean hideSendState) {
        if (statusIcon == null) {
            return;
        }

        switch (messageModel.getMsgStatus()) {
            case 1:
            case 4: // 发送中
                statusIcon.setVisibility(View.VISIBLE);
                // The sending animation is set unless an animation is already showing.
                if (statusIcon.getDrawable() instanceof AnimationDrawable) {
                    // 已经是动画时，不重新设置
                } else {
                    // The cast below relies on progress_message_sending producing an
                    // AnimationDrawable.
                    statusIcon.setImageResource(R.drawable.progress_message_sending);
                    AnimationDrawable drawable = (AnimationDrawable) statusIcon.getDrawable();
                    if (!drawable.isRunning()) {
                        drawable.start();
                    }
                }
                ClickUtils.applySingleDebouncing(statusIcon, this::onSendingClick);
                break;
            case 3: // 发送失败
                statusIcon.clearAnimation();
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_message_send_failed);
                ClickUtils.applySingleDebouncing(statusIcon, item -> this.onResendClick(messagePosition, item));
                break;
            default: // 已发送
                statusIcon.clearAnimation();
                // INVISIBLE, not GONE, keeps the icon's space in the layout.
                if (hideSendState) {
                    statusIcon.setVisibility(View.INVISIBLE);
                } else {
                    statusIcon.setVisibility(View.VISIBLE);

                    if (messageModel.isRead()) {
                        // With read receipts on, 2 of 5 recipients read gives a progress bitmap
                        // built from total 5 and read 2. 5 of 5 falls through to the fully read
                        // icon.
                        if (showReadReceipt && messageModel.getSendReadCount() < messageModel.getSendTotalCount()) {
                            statusIcon.setImageBitmap(MessageExtUtils.createReadProgressBitmap(itemView.getContext(), messageModel.getSendTotalCount(), messageModel.getSendReadCount()));
                        } else {
                            statusIcon.setImageResource(R.drawable.ic_check_box_checked_read);
                        }
                    } else {
                        // An unread message shows the progress icon when receipts are on, and the
                        // unchecked icon otherwise.
                        statusIcon.setImageResource(showReadReceipt ? R.drawable.ic_check_box_progress : R.drawable.ic_check_box_uncheck);
                    }
                }
                ClickUtils.applySingleDebouncing(statusIcon, item -> this.onStatusClick(item));
                break;
        }
    }

    /**
     * INVISIBLE keeps the icon's space in the layout.
     */
    public void hideStatus() {
        if (statusIcon == null) {
            return;
        }
        statusIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Hiding here uses INVISIBLE, which keeps the avatar's space, while hideAvatar uses GONE and
     * frees it.
     */
    public void setAvatarVisible(boolean visible) {
        if (avatarView != null) {
            avatarView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void hideAvatar() {
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }
    }

    /**
     * Set whether to display group read status
     */
    public void setShowReadReceipt(boolean show) {
        this.showReadReceipt = show;
    }

    public void setOnUnReadCounter(OnMsgUnReadCounter unReadCounter) {
        this.unReadCounter = unReadCounter;
    }

    /**
     * Label text depends on fromType and, for the user's own messages, on the level alias that
     * findLevelIndex finds. Types 1 and 2 show the admin or owner string, prefixed by the alias
     * and a space when isFromMe is true. Type 3 hides the label. Any other type shows the bare
     * alias on own messages and hides the label otherwise. For example, type 1 from me with alias
     * "Lv3" gives "Lv3 " followed by the admin string.
     */
    public void bindRoleLabel(int fromType, long activeValue, boolean isFromMe, GroupActiveConfigurationApi.Result result) {
        if (roleView == null) {
            return;
        }

        // This exit comes before any level lookup, so a group chat without read receipts never
        // shows a label.
        if (!showReadReceipt && hideRoleText) {
            roleView.setText("");
            roleView.setVisibility(View.GONE);
            return;
        }
        String levelAlias = "";

        // levelAlias stays empty when result is null or no level matches.
        if (result != null) {
            List<GroupActiveConfigurationApi.Result.LevelsDTO> levelsDTOS = result.getLevels();
            int levelIndex = findLevelIndex(levelsDTOS, activeValue);
            if (levelIndex != -1) {
                levelAlias = levelsDTOS.get(levelIndex).getAlias();
            }
        }

        switch (fromType) {
            case 1://管理员
                roleView.setText(String.format("%s%s",
                        isFromMe ? levelAlias + " " : "",
                        StringUtils.getString(R.string.contact_group_admin)
                ));
                roleView.setTextColor(ColorUtils.getColor(R.color.white));
                roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_admin);
                roleView.setVisibility(View.VISIBLE);
                break;
            case 2: // 群主
                roleView.setText(String.format("%s%s",
                        isFromMe ? levelAlias + " " : "",
                        StringUtils.getString(R.string.contact_group_master)
                ));
                roleView.setTextColor(ColorUtils.getColor(R.color.white));
                roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_owner);
                roleView.setVisibility(View.VISIBLE);
                break;
            case 3:
                roleView.setText("");
                roleView.setVisibility(View.GONE);
                break;
            default: // 普通用户
                if (isFromMe) {
                    roleView.setText(levelAlias);
                    roleView.setTextColor(ColorUtils.getColor(R.color.white));
                    roleView.setBackgroundResource(R.drawable.bg_item_message_from_role_nor);
                    roleView.setVisibility(View.VISIBLE);
                } else {
                    roleView.setText("");
                    roleView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Passes straight through to MessageExtUtils, with the two views moved ahead of the reply JSON
     * in the argument order.
     */
    public void applyMessageExt(String inReplyToRawJson,
                                ImageView contentTypeIcon,
                                View chatIconContainer,
                                float maxWidth,
                                float contentWidth,
                                boolean applyGroupFrom) {
        MessageExtUtils.applyMessageExt(contentTypeIcon,
                chatIconContainer,
                inReplyToRawJson,
                maxWidth,
                contentWidth,
                applyGroupFrom);
    }

    /**
     * Same delegation, with resetTextSize passed on as well.
     */
    public void applyMessageExtScaled(String inReplyToRawJson,
                                      ImageView contentTypeIcon,
                                      View chatIconContainer,
                                      float maxWidth,
                                      float contentWidth,
                                      boolean applyGroupFrom,
                                      float resetTextSize) {
        MessageExtUtils.applyMessageExtScaled(contentTypeIcon,
                chatIconContainer,
                inReplyToRawJson,
                maxWidth,
                contentWidth,
                applyGroupFrom,
                resetTextSize);
    }

    /**
     * Passes messageExt, not the reply JSON, to the lite variant.
     */
    public void applyMessageExtLite(String messageExt,
                                    ImageView contentTypeIcon,
                                    View chatIconContainer,
                                    float maxWidth,
                                    float contentWidth,
                                    boolean applyGroupFrom) {
        MessageExtUtils.applyMessageExtLite(contentTypeIcon,
                chatIconContainer,
                messageExt,
                maxWidth,
                contentWidth,
                applyGroupFrom);
    }

    /**
     * Passes messageExt and resetTextSize to the full variant.
     */
    public void applyMessageExtFull(String messageExt,
                                    ImageView contentTypeIcon,
                                    View chatIconContainer,
                                    float maxWidth,
                                    float contentWidth,
                                    boolean applyGroupFrom,
                                    float resetTextSize) {
        MessageExtUtils.applyMessageExtFull(contentTypeIcon,
                chatIconContainer,
                messageExt,
                maxWidth,
                contentWidth,
                applyGroupFrom,
                resetTextSize);
    }

    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
    }

}
