/*
 * Feeds a list of complaint pictures, at most nine, with a trailing add cell while fewer than nine
 * are picked. Item count and bind logic share that rule: with fewer than nine items the last
 * position is the add cell, otherwise every position is a picture. Taps on the add cell and on a
 * picture's delete button go to the registered OnActionClickListener; the adapter itself never
 * changes the list.
 */
package com.dalletor.base.activity.complain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.dalletor.base.R;
import com.dalletor.base.view.roundedimageview.RoundedImageView;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 申诉图片
 */
public class ComplainPictureAdapter extends RecyclerView.Adapter<ComplainPictureAdapter.ViewHolder> {

    public List<LocalMedia> mediaList;
    public OnActionClickListener actionClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complain_picture, parent, false));
    }


    public ComplainPictureAdapter(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;

    }


    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // At nine or more, every position is a real picture with a delete button; below that, the
        // last position is the add cell. For example, with 3 items the count is 4 and position 3
        // shows the add icon.
        if (mediaList != null && mediaList.size() >= 9) {
            loadImage(mediaList.get(position), holder.image);
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            if (position == getItemCount() - 1) {
                holder.image.setImageResource(R.drawable.ic_complain_add);
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                loadImage(mediaList.get(position), holder.image);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
        }

        // Only the add cell reacts to a tap on the image; taps on pictures do nothing here.
        holder.image.setOnClickListener(v -> {

            if (mediaList == null || mediaList.size() < 9) {
                if (position == getItemCount() - 1) {
                    if (actionClickListener != null) {
                        actionClickListener.onAddClick();
                    }
                }
            }
        });

        holder.deleteButton.setOnClickListener(v -> {

            if (actionClickListener != null) {
                // Reports the bound position, which indexes mediaList directly because the add
                // cell is always last.
                actionClickListener.onDeleteClick(position);
            }
        });


    }


    public final void loadImage(LocalMedia localMedia, RoundedImageView image) {
        // Resolves the media to a local file and loads its path with 14 dp rounded corners.
        File file = PictureSelectorUtil.getMediaFile(image.getContext(), localMedia);
        ImageLoader.getInstance().loadUrl(file.getPath(), true).setRound(true)
                .setRadius(ConvertUtils.dp2px(14)).into(image);
    }

    @Override
    public int getItemCount() {
        // A null list still yields one cell, the add cell.
        if (mediaList == null) {
            return 1;
        } else {
            return mediaList.size() >= 9 ? mediaList.size() : mediaList.size() + 1;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView image;
        public ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_complain_iv);
            deleteButton = itemView.findViewById(R.id.item_complain_delete_iv);
        }
    }


    public interface OnActionClickListener {
        void onAddClick();

        void onDeleteClick(int index);
    }

    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
