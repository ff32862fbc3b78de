/*
 * Shows a centered confirmation dialog before forwarding, listing the chosen recipients and
 * previewing what will be sent. One constructor sets up selection mode, which shows how many
 * messages were picked and whether they go merged or one by one. The other sets up single-message
 * mode, which previews one MessageModel. onCreate binds the views, feeds selectedNodes to
 * ForwardRvAdapter for the recipient rows and wires cancel and confirm. It then calls
 * showSelectedCount or showMessageContent depending on isSelectionMode, and confirm dismisses the
 * dialog before notifying the listener.
 */
package com.dalletor.im.chat.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.dalletor.jimsdk.jetim.utils.AtMessageExtUtil;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.owen.im.internal.tool.TimeUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageForwardConfirmPopup extends CenterPopupView {

    public MessageModel message;
    public int selectedCount;
    public boolean isMerged;
    /**
     * Filled by the constructors and handed to the adapter in onCreate, so the nodes passed in
     * become the recipient rows.
     */
    public List<SecondNode> selectedNodes = new CopyOnWriteArrayList<>();
    /**
     * Each constructor sets this explicitly; it only decides which preview method onCreate calls.
     */
    public boolean isSelectionMode = true;
    public OnConfirmClickListener confirmClickListener;

    public RecyclerView forwardList;
    public TextView contentText;
    public ImageView contentImage;
    public Group videoGroup;
    public TextView durationText;
    public TextView cancelText;
    public TextView confirmText;
    public ForwardRvAdapter adapter;

    /**
     * The confirm handler reads the field at click time, so the listener may be set after
     * construction; with none set, confirm only dismisses.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        confirmClickListener = listener;
    }

    // 条目选择模式
    public MessageForwardConfirmPopup(@NonNull Context context, int selectedCount, boolean isMerged, List<SecondNode> nodes) {
        super(context);
        isSelectionMode = true;
        this.selectedCount = selectedCount;
        this.isMerged = isMerged;
        selectedNodes.addAll(nodes);
    }

    // 单条消息转发模式
    public MessageForwardConfirmPopup(@NonNull Context context, MessageModel message, List<SecondNode> nodes) {
        super(context);
        isSelectionMode = false;
        this.message = message;
        selectedNodes.addAll(nodes);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_forward_confirm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate() {
        super.onCreate();
        forwardList = findViewById(R.id.pop_message_forward_rv);
        videoGroup = findViewById(R.id.pop_message_forward_content_video);
        contentImage = findViewById(R.id.pop_message_forward_content_iv);
        contentText = findViewById(R.id.pop_message_forward_content_tv);
        cancelText = findViewById(R.id.pop_message_forward_content_cancel_tv);
        confirmText = findViewById(R.id.pop_message_forward_content_sure_tv);
        durationText = findViewById(R.id.pop_message_forward_content_duration_tv);

        // The filter is installed before any text is set, so the count text and every message
        // preview pass through it; 22.0F is the size argument given to EmojiInputFilter.
        contentText.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 22.0F)});

        adapter = new ForwardRvAdapter(R.layout.item_pop_message_forward_confirm_rv, selectedNodes);
        forwardList.setAdapter(adapter);
        forwardList.addItemDecoration(new RecycleViewDivider(getContext(), 0, R.drawable.divider_forward_popup, false));

        cancelText.setOnClickListener(v -> dismiss());
        // dismiss() runs first and the callback second, so the listener acts after the dialog has
        // started closing; with a null listener confirm behaves like cancel.
        confirmText.setOnClickListener(v -> {
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
        });

        // The choice is made once here, from the flag fixed by whichever constructor was used.
        if (isSelectionMode) {
            showSelectedCount();
        } else {
            showMessageContent();
        }
    }

    /**
     * Text-only layout: it hides the image and video views, allows two lines and joins two
     * strings. The first is the merged or per-item label chosen by isMerged, the second the count
     * string formatted with selectedCount. For example, isMerged false with selectedCount 3 gives
     * the per-item label followed by the count string built from 3.
     */
    public final void showSelectedCount() {
        contentText.setVisibility(View.VISIBLE);
        contentImage.setVisibility(View.GONE);
        videoGroup.setVisibility(View.GONE);
        contentText.setMaxLines(2);
        contentText.setText(
                StringUtils.getString(isMerged ? R.string.chat_message_forward_by_merge : R.string.chat_message_forward_by_item)
                + StringUtils.getString(R.string.chat_message_forward_select_count, selectedCount)
        );
    }

    /**
     * Picks a layout from message.getMessageType() and fills it, and each listed branch sets the
     * visibility of the text, image and video group itself. It returns with the views untouched
     * when message is null, as in selection mode, and types not listed fall to default, leaving
     * the views as inflated.
     */
    public final void showMessageContent() {
        if (message == null) return;

        // A disabled sender's nickname is replaced by the localized disabled-member label; only
        // the branches that prefix their text with nick use it.
        String nick = message.getSenderNickName();
        if (message.isFromStatusDisabled()) {
            nick = StringUtils.getString(R.string.member_status_disabled);
        }

        switch (message.getMessageType()) {
            case 0:
            case 10:
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentText.setMaxLines(2);
                contentText.setText(nick + ": " + AtMessageExtUtil.getDisplayText(message));
                break;
            case 1: {
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);
                // getImageUrlPair returns the flag first and the URL second, so they are swapped
                // into loadUrl(url, flag); the helper's second argument is false here and true in
                // the next branch.
                Pair<Boolean, String> pair = MessageExtUtils.getImageUrlPair(message, false);
                ImageLoader.getInstance().loadUrl(pair.second, pair.first)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true)
                        .into(contentImage);
                break;
            }
            // Same image preview plus the visible video group; this branch requires the content
            // model to be a MsgVideoContent because of the cast below.
            case 2: {
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.VISIBLE);
                Pair<Boolean, String> pair = MessageExtUtils.getImageUrlPair(message, true);
                ImageLoader.getInstance().loadUrl(pair.second, pair.first)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true)
                        .into(contentImage);
                MsgVideoContent videoContent = (MsgVideoContent) message.getMessageTypeBaseModel();
                // getDuring() is cast to int before formatting, which drops any fractional part.
                durationText.setText(TimeUtils.formatDuration((int) videoContent.getDuring()));
                break;
            }
            case 5: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentText.setMaxLines(1);
                // The first element is the file name shown after the file label; the second
                // element is not read here.
                Pair<String, String> fileData = MessageExtUtils.getFileInfoPair(message);
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_file) + fileData.first);
                // The immediate setText gives a one-line first rendering; the posted call replaces
                // it on a later pass of the UI thread's queue, once the view is in place for the
                // ellipsizing helper.
                contentText.post(() -> showFileName(fileData));
                break;
            }
            case 12: {
                contentText.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
                videoGroup.setVisibility(View.GONE);
                // This branch requires MsgStickersContent, and its image URL is loaded directly
                // with flag false instead of through getImageUrlPair.
                MsgStickersContent stickerContent = (MsgStickersContent) message.getMessageTypeBaseModel();
                ImageLoader.getInstance().loadUrl(stickerContent.getImg(), false)
                        .setPlaceholderResId(R.drawable.error_image_icon)
                        .setErrorResId(R.drawable.error_image_icon)
                        .setCenterCrop(true)
                        .into(contentImage);
                break;
            }
            case 4: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentText.setMaxLines(2);
                contentText.setText(nick + ": " + StringUtils.getString(R.string.chat_quote_content_voice));
                break;
            }
            case 6: {
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentText.setMaxLines(1);
                // Only the second element of the card pair is shown after the card label; the
                // first element is ignored.
                Pair<String, String> cardData = MessageExtUtils.getCardInfoPair(message, false);
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_card) + cardData.second);
                break;
            }
            case 18:
                contentText.setVisibility(View.VISIBLE);
                contentImage.setVisibility(View.GONE);
                videoGroup.setVisibility(View.GONE);
                contentText.setMaxLines(1);
                contentText.setText(StringUtils.getString(R.string.chat_quote_content_forward));
                break;
            default:
                break;
        }
    }

    /**
     * Splits the name so the extension is kept apart from the shortened base name. For
     * "report.final.pdf" the text is the file label plus "report.final" and the suffix is ".pdf".
     * The values 2 and 55 dp (converted to pixels) are passed on to setEllipsizedText.
     */
    public final void showFileName(Pair<String, String> pair) {
        MessageExtUtils.setEllipsizedText(contentText,
                StringUtils.getString(R.string.chat_quote_content_file) + FileUtils.getFileNameNoExtension(pair.first),
                "." + FileUtils.getFileExtension(pair.first), 2, AutoSizeUtils.dp2px(getContext(), 55f));
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    /**
     * Binds one recipient row per SecondNode: an avatar, an optional role label and the nickname.
     */
    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

        /**
         * Read once in the constructor, so a language change made after the adapter is built does
         * not reach its rows.
         */
        public int languageType;

        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
            languageType = MultiLanguageUtil.getInstance().getLanguageType();
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, SecondNode n) {
            ImageView avatar = baseViewHolder.getView(R.id.iv_avatar);
            // Clears the bitmap left by a recycled row before the new image is set or loaded.
            avatar.setImageBitmap(null);
            int defaultAvatar = R.drawable.default_avatar;
            TextView tvRoleNmae = null;
            // The lookup sits in a try, so an item layout without tv_role_name leaves tvRoleNmae
            // null and every role step below is skipped. The label starts hidden and is shown only
            // for a non-empty role name.
            try {
                tvRoleNmae = baseViewHolder.getView(R.id.tv_role_name);
            } catch (Exception ignored) {
            }
            if (tvRoleNmae != null) {
                baseViewHolder.setVisible(R.id.tv_role_name, false);
            }
            String nickname = n.getNickNameOrRemark();
            String url = n.getAvatar();
            String roleName = "";
            // Example: languageType 0 with device language "zh" takes getRoleName(), while with
            // "en" it takes getRoleNameEn(); any type other than 0, 1 or 2 always takes the
            // English name.
            if (languageType == 1 || languageType == 2) {//1、2:中文
                roleName = n.getRoleName();
            } else if (languageType == 0) {//跟随系统
                String sysLanguage = Locale.getDefault().getLanguage();
                if ("zh".equals(sysLanguage)) {
                    roleName = n.getRoleName();
                } else {
                    roleName = n.getRoleNameEn();
                }
            } else {//其他:英文
                roleName = n.getRoleNameEn();
            }
            if (tvRoleNmae != null) {
                if (!TextUtils.isEmpty(roleName)) {
                    baseViewHolder.setVisible(R.id.tv_role_name, true);
                    baseViewHolder.setText(R.id.tv_role_name, roleName);
                } else {
                    baseViewHolder.setVisible(R.id.tv_role_name, false);
                }
            }
            // 4: 已禁用
            if (n.getDisableStatus() == 4) {
                avatar.setImageResource(R.drawable.ic_contact_disabled);
            } else {
                // defaultAvatar covers both the loading state and a failed load.
                ImageLoader.getInstance().load(url)
                        .setPlaceholderResId(defaultAvatar).setErrorResId(defaultAvatar)
                        .into(baseViewHolder.getView(R.id.iv_avatar));
            }
            // getViewOrNull lets an item layout without a name view still bind without error.
            if (baseViewHolder.getViewOrNull(R.id.tv_name) != null) {
                baseViewHolder.setText(R.id.tv_name, nickname);
            }
        }
    }
}
