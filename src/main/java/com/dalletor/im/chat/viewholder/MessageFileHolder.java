/*
 * Binds one chat row that shows a file. It covers the file name, the type icon and its label, the
 * size or a status text, and an upload overlay. The constructor looks up every view and registers
 * a MessageFileHandler for the view type once. bindFile and setFileSize fill in the static
 * details. toggleStatusViews swaps the size text for the status text. updateUploadProgress first
 * reports to actionCallback and then sets the mask, done icon and percent text. Every setter skips
 * a view the layout lacks.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageFileHandler;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.jimsdk.jetim.model.MessageModel;

public class MessageFileHolder extends BaseMessageHolder {

    public View thumbView;
    public View longClickArea;
    public TextView extensionText;
    public TextView fileNameText;
    public TextView fileSizeText;
    public TextView statusText;
    public View thumbArea;
    public View thumbMask;
    public View uploadStatusView;
    public TextView uploadPercentText;

    /**
     * The icon resource and the type label both come from fileName alone, through
     * MessageFileIcons.
     */
    public void bindFile(MessageModel msgValue, String fileName) {
        if (fileNameText != null) {
            fileNameText.setText(fileName);
        }
        if (thumbView != null) {
            thumbView.setBackgroundResource(MessageFileIcons.getFileIconRes(fileName));
        }
        if (extensionText != null) {
            extensionText.setText(MessageFileIcons.getFileTypeLabel(fileName));
        }
    }

    /**
     * Status text and size text are never visible together: show=true shows the status and hides
     * the size, and show=false does the opposite.
     */
    public void toggleStatusViews(boolean show) {
        if (statusText != null) {
            statusText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (fileSizeText != null) {
            fileSizeText.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    public MessageFileHolder(@NonNull View itemView, boolean self, int viewType) {
        super(itemView, self);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        dateView = itemView.findViewById(R.id.tv_time);
        translateView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        extraTextView = itemView.findViewById(R.id.tv_role_name);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        statusIcon = itemView.findViewById(R.id.item_message_text_status_iv);
        thumbView = itemView.findViewById(R.id.iv_thumb_file);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        extensionText = itemView.findViewById(R.id.tv_file_extension);
        fileNameText = itemView.findViewById(R.id.tv_file_name);
        fileSizeText = itemView.findViewById(R.id.tv_file_size);
        statusText = itemView.findViewById(R.id.tv_file_status);
        thumbArea = itemView.findViewById(R.id.area_thumb);
        thumbMask = itemView.findViewById(R.id.mask_thumb);
        uploadStatusView = itemView.findViewById(R.id.iv_file_upload_status);
        uploadPercentText = itemView.findViewById(R.id.tv_file_upload_percent);
        // 注册Handler
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageFileHandler(viewType));
        }
    }

    @Override
    public void bindClicks(int position) {
        super.bindClicks(position);
        bindBubbleLongClick(longClickArea, position);
        // Tap and long-press are both bound on the bubble area.
        bindClickWithPosition(longClickArea, position);
    }

    public void setFileSize(long size) {
        if (fileSizeText != null) {
            // The size is formatted to two decimal places in a fitting unit, so 1536 bytes becomes
            // "1.50KB".
            String res = ConvertUtils.byte2FitMemorySize(size, 2);
            fileSizeText.setText(res);
        }
    }

    public void updateUploadProgress(boolean visible, boolean done, String percentText) {
        if (actionCallback != null) {
            // The callback is notified before the views change. It gets the current adapter
            // position, -1, action code 3 and the visible flag.
            actionCallback.onMsgAction(getBindingAdapterPosition(), -1, 3, visible, null);
        }
        if (thumbMask != null) {
            thumbMask.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (uploadStatusView != null) {
            // There are three states. With visible and done, the mask and done icon show. With
            // visible and not done, the mask and percent text show. When not visible, all three
            // are hidden.
            uploadStatusView.setVisibility(visible && done ? View.VISIBLE : View.GONE);
        }
        if (uploadPercentText != null) {
            uploadPercentText.setVisibility(visible && !done ? View.VISIBLE : View.GONE);
            // The text is set even when the percent view is hidden, so it is ready when the view
            // is shown again.
            uploadPercentText.setText(percentText);
        }
    }

}
