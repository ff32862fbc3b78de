// Stand-in for the XPopup library (com.lxj.xpopup, li-xiaojun/XPopup 2.x): the adapter of the built-in list
// popups. Item layouts name their views tv_text, iv_image and check_view, as the library's own layouts do.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.util.XPopupUtils;

class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    interface OnItemClick {
        void onItemClick(int position);
    }

    private final int itemLayoutId;
    private final String[] data;
    private final int[] iconIds;
    private final OnItemClick onItemClick;
    int checkedPosition = -1;
    int checkedColor;

    TextListAdapter(int itemLayoutId, String[] data, int[] iconIds, OnItemClick onItemClick) {
        this.itemLayoutId = itemLayoutId;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.onItemClick = onItemClick;
    }

    /** Id of a view named in the app's resources (the library's layouts are replaced by the app's). */
    static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    static <T extends View> T find(View root, String name) {
        int id = id(root.getContext(), name);
        return id == 0 ? null : root.findViewById(id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (itemLayoutId != 0) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            int padding = XPopupUtils.dp2px(parent.getContext(), 14);
            text.setPadding(padding, padding, padding, padding);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView = text;
        }
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        TextView text = itemView instanceof TextView ? (TextView) itemView : find(itemView, "tv_text");
        if (text != null) {
            text.setText(data[position]);
            if (checkedPosition != -1 && position == checkedPosition) {
                text.setTextColor(checkedColor);
            }
        }
        ImageView image = find(itemView, "iv_image");
        if (image != null) {
            if (iconIds != null && iconIds.length > position) {
                image.setVisibility(View.VISIBLE);
                image.setImageResource(iconIds[position]);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        View check = find(itemView, "check_view");
        if (check != null) {
            check.setVisibility(checkedPosition != -1 && position == checkedPosition ? View.VISIBLE : View.GONE);
        }
        itemView.setOnClickListener(v -> onItemClick.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
