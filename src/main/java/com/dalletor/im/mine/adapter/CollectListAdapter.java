/*
 * Shows collected items in a multi-type list, picking a layout by item type: text (0 and 10),
 * image (1), video (2), file (5) or a generic layout (-1). Every row shows a name and a date, then
 * content specific to its type, and offers swipe-to-remove, tap and long-press. Taps and removes
 * go to OnItemClickListener and long-presses to OnItemLongClickListener. If the matching listener
 * is null, the event is dropped.
 */
package com.dalletor.im.mine.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.im.chat.view.emoji.EmojiInputFilter;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.bean.CollectListModel;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.connect.db.model.MsgBean;

public class CollectListAdapter extends BaseMultiItemQuickAdapter<CollectListModel, BaseViewHolder> {

    public OnItemClickListener onItemClickListener;

    public boolean swipeDisabled;
    public OnItemLongClickListener onItemLongClickListener;

    public CollectListAdapter(boolean swipeDisabled) {
        addItemType(0, R.layout.item_ac_collect_list_text);
        // Types 0 and 10 share one text layout and are bound the same way in convert.
        addItemType(10, R.layout.item_ac_collect_list_text);
        addItemType(1, R.layout.item_ac_collect_list_image);
        addItemType(2, R.layout.item_ac_collect_list_video);
        addItemType(5, R.layout.item_ac_collect_list_file);
        addItemType(-1, R.layout.item_ac_collect_list);
        // This flag is applied to every row's swipe layout during binding.
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CollectListModel collectListModel) {
        holder.setText(R.id.tv_name, collectListModel.getItem().getName());
        holder.setText(R.id.tv_date, collectListModel.getItem().getDate());
        // The name and date are always set first; this switch then fills only the views that
        // belong to the item type's layout.
        switch (collectListModel.getItemType()) {
            case 1:
                MsgBean msgBean = collectListModel.getMsgBean();
                float imageWidth = msgBean.getImageMsgContent().getWidth();
                float imageHeight = msgBean.getImageMsgContent().getHeight();
                // Image rows pass getTime()'s value to loadImage as the source, sized by the width
                // and height of the message's image content.
                MessageExtUtils.loadImage((ImageView) holder.getView(R.id.iv), null, collectListModel.getTime(), imageWidth, imageHeight, false);
                break;
            case 2:
                msgBean = collectListModel.getMsgBean();
                float videoWidth = msgBean.getVideoMsgContent().getWidth();
                float videoHeight = msgBean.getVideoMsgContent().getHeight();
                // Video rows pass getAvatarUrl() as the source, sized by the video content's width
                // and height.
                MessageExtUtils.loadImage((ImageView) holder.getView(R.id.iv), null, collectListModel.getAvatarUrl(), videoWidth, videoHeight, false);
                break;
            case 5:
                holder.setText(R.id.tv_file_name, collectListModel.getRemark());
                // The info line is the upper-cased media type, a space, then getCollectTime()'s
                // value formatted by byte2FitMemorySize to two decimals.
                holder.setText(R.id.tv_file_info, collectListModel.getMediaType().toUpperCase() + " " + ConvertUtils.byte2FitMemorySize(collectListModel.getCollectTime(), 2));
                // The extension label and the file icon are both derived from getNickname().
                holder.setText(R.id.tv_file_extension, MessageFileIcons.getFileTypeLabel(collectListModel.getNickname()));
                holder.setBackgroundResource(R.id.iv_thumb_file, MessageFileIcons.getFileIconRes(collectListModel.getNickname()));
                break;
            case 0:
            case 10:
                ((TextView) holder.getView(R.id.tv_text_content)).setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 22.0F)});
                holder.setText(R.id.tv_text_content, collectListModel.getFromUid());
                break;
            // Any other type, including -1, shows the collected item's own content text.
            default:
                holder.setText(R.id.tv_text_content, collectListModel.getItem().getContent());
                break;
        }
        SwipeMenuLayout swipeMenuLayout = holder.findView(R.id.swipe_layout);
        swipeMenuLayout.setSwipeEnable(!swipeDisabled);
        holder.getView(R.id.area_content).setOnClickListener(v -> onContentClick(collectListModel, v));
        holder.getView(R.id.bt_remove).setOnClickListener(v -> onRemoveClick(swipeMenuLayout, collectListModel, v));
        // Click and long-click listeners are rebound on every bind, so a recycled row acts on its
        // current item.
        holder.getView(R.id.area_content).setOnLongClickListener(v -> onContentLongClick(collectListModel, holder, v));
    }

    public final void onRemoveClick(SwipeMenuLayout swipeMenuLayout, CollectListModel collectListModel, View v) {
        if (onItemClickListener != null) {
            // The position is looked up at press time, so it stays correct after earlier removals.
            onItemClickListener.onItemRemove(swipeMenuLayout, collectListModel, getItemPosition(collectListModel));
        }
    }

    public final void onContentClick(CollectListModel collectListModel, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(collectListModel);
        }
    }

    /**
     * Only text types 0 and 10 notify the long-press listener, passing along the text view.
     * Returning true for every type consumes the press even when nothing is notified, so no click
     * fires after it.
     */
    public final boolean onContentLongClick(CollectListModel chatMultipleEntity, BaseViewHolder holder, View v) {
        switch (chatMultipleEntity.getItemType()) {
            case 0:
            case 10:
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(holder.getView(R.id.tv_text_content),
                            chatMultipleEntity, getItemPosition(chatMultipleEntity));
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CollectListModel collectListModel);

        /**
         * The remove callback receives the swipe layout, the item and its current position in the
         * adapter.
         */
        void onItemRemove(SwipeMenuLayout layout, CollectListModel collectListModel, int position);
    }

    public interface OnItemLongClickListener {
        /**
         * The view passed in is the row's text content view.
         */
        void onItemLongClick(View view, CollectListModel collectListModel, int position);
    }
}
