/*
 * Draws each group-send task: label, recipient count, send time, error count with its list link,
 * and a send-again button that only the assistant role sees. convert first hides every content
 * view, because view holders are reused. It then parses the JSON body for the task's mtype and
 * shows only that type's view. Parse errors, and null bodies for picture, video or file, are
 * caught and shown as not supported. setGroupHairAssistant redraws all rows when the role changes.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupSendMessagesApi;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.jimsdk.imageloader.ImageLoader;

/**
 * Group-send tasks: label, recipients, the sent text, picture, video or file, and the send result.
 * Message type (mtype): 0 text, 1 picture, 2 video, other values a file.
 */
public class GroupSendAdapter extends BaseQuickAdapter<GroupSendMessagesApi.Result.RecordsBean, BaseViewHolder> {

    public final String userUid;
    public final boolean isRtl;
    /**
     * Whether this user may send again (the group-send assistant role).
     */
    public boolean groupHairAssistant;

    public GroupSendAdapter(int layoutResId, String userUid, boolean isRtl, boolean groupHairAssistant) {
        super(layoutResId);
        this.userUid = userUid;
        this.isRtl = isRtl;
        this.groupHairAssistant = groupHairAssistant;
        addChildClickViewIds(R.id.recipients_all_tv, R.id.error_list_tv, R.id.content_iv, R.id.player_iv,
                R.id.file_view, R.id.send_again_tv, R.id.bt_remove);
    }

    /**
     * Redraws all rows so every send-again button follows the new role.
     */
    public void setGroupHairAssistant(boolean groupHairAssistant) {
        this.groupHairAssistant = groupHairAssistant;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupSendMessagesApi.Result.RecordsBean item) {
        holder.setText(R.id.item_label_tv, item.getLabel());
        holder.setGone(R.id.label_ll, TextUtils.isEmpty(item.getLabel()));
        holder.setText(R.id.recipients_num_tv, String.valueOf(item.getTotalCount()));
        // status_tv shows the send time.
        holder.setText(R.id.status_tv, item.getSendTime());
        // A count of zero or below hides both the error count and the error list link.
        holder.setGone(R.id.send_error_tv, item.getErrorCount() <= 0);
        holder.setGone(R.id.error_list_tv, item.getErrorCount() <= 0);
        holder.setText(R.id.send_error_tv, String.valueOf(item.getErrorCount()));
        holder.setGone(R.id.send_again_tv, !groupHairAssistant);

        // Every content view is hidden first; without this a reused holder could keep a previous
        // row's picture or file view next to the new content.
        holder.setGone(R.id.content_tv, true);
        holder.setGone(R.id.content_iv, true);
        holder.setGone(R.id.player_iv, true);
        holder.setGone(R.id.file_group, true);
        holder.setGone(R.id.file_view, true);
        // Any exception below, including a NullPointerException when a picture, video or file body
        // parses to null, falls through to the catch.
        try {
            switch (item.getMtype()) {
                case 0: {
                    GroupSendMessagesApi.TextBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.TextBody.class);
                    holder.setGone(R.id.content_tv, false);
                    // A text body that parses to null shows an empty text, not an error.
                    holder.setText(R.id.content_tv, body == null ? "" : body.getContent());
                    break;
                }
                case 1: {
                    GroupSendMessagesApi.ImageBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.ImageBody.class);
                    // An empty thumbnail, or the literal string "null", falls back to the name
                    // field. So iImg "null" with name "a.jpg" loads "a.jpg".
                    String thumb = TextUtils.isEmpty(body.getiImg()) || "null".equals(body.getiImg()) ? body.getName() : body.getiImg();
                    showImage(holder, thumb, body.getWidth(), body.getHeight());
                    break;
                }
                case 2: {
                    GroupSendMessagesApi.VideoBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.VideoBody.class);
                    // Video rows show the cover image with the play icon on top.
                    showImage(holder, body.getcImg(), body.getWidth(), body.getHeight());
                    holder.setGone(R.id.player_iv, false);
                    break;
                }
                default: {
                    // Every mtype other than 0, 1 and 2 is read as a file body.
                    GroupSendMessagesApi.FileBody body = GsonUtils.getGson().fromJson(item.getBody(), GroupSendMessagesApi.FileBody.class);
                    holder.setGone(R.id.file_group, false);
                    holder.setGone(R.id.file_view, false);
                    holder.setText(R.id.file_name_tv, body.getName());
                    // The file's size is formatted by FileSizeText; the suffix label and icon are
                    // both derived from the file name.
                    holder.setText(R.id.file_size_tv, MessageExtUtils.FileSizeText.format(body.getSize()));
                    holder.setText(R.id.content_file_suffix_tv, MessageFileIcons.getFileTypeLabel(body.getName()));
                    holder.setImageResource(R.id.content_file_iv, MessageFileIcons.getFileIconRes(body.getName()));
                    break;
                }
            }
        } catch (Exception e) {
            // A body that is not the JSON of its type shows as not supported.
            holder.setGone(R.id.content_tv, false);
            holder.setText(R.id.content_tv, StringUtils.getString(R.string.chat_msg_not_support));
        }
    }

    /**
     * Makes the image view visible and loads the resolved path, passing the body's width and
     * height to MessageExtUtils.loadImage.
     */
    public final void showImage(BaseViewHolder holder, String path, int width, int height) {
        holder.setGone(R.id.content_iv, false);
        MessageExtUtils.loadImage(holder.getView(R.id.content_iv), null, MessageExtUtils.resolvePath(path), width, height, false);
    }
}
