/*
 * Lays out the chosen recipients of a group send as avatar tiles, with one extra tile at the end
 * when isGroupAdd is set. setSelectedList replaces the list and redraws, and getItemCount adds the
 * extra slot. onBindViewHolder tells the two kinds apart by position and draws the add icon for
 * any position past the list. Every tile, the add tile included, reports its current position and
 * the isGroupAdd flag to the one listener.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.bean.ContactSelectVO;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Avatars of the chosen recipients of a group send. A new send (isGroupAdd) ends with an add
 * tile that opens the contact picker.
 */
public class GroupSendSelectMemberAdapter extends RecyclerView.Adapter<GroupSendSelectMemberAdapter.Holder> {

    public final boolean isGroupAdd;
    public final List<ContactSelectVO> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, boolean isGroupAdd);
    }

    public GroupSendSelectMemberAdapter(boolean isGroupAdd) {
        this.isGroupAdd = isGroupAdd;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Copies the given entries into data rather than keeping the caller's list. A null list clears
     * every recipient, leaving only the add tile when isGroupAdd is set.
     */
    public void setSelectedList(List<ContactSelectVO> selected) {
        data.clear();
        if (selected != null) {
            data.addAll(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * The chosen recipients, without the add tile.
     */
    public List<ContactSelectVO> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Example: three chosen recipients with isGroupAdd give four items, with positions 0 to 2
        // for recipients and 3 for the add tile. An empty list with isGroupAdd gives a single
        // item, the add tile.
        return data.size() + (isGroupAdd ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_send_select_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Reads the position when the click happens, not when the tile was bound. The receiver can
        // compare it with getData().size() to tell the add tile from a recipient.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), isGroupAdd);
            }
        });
        // Holders are recycled, so the add tile must hide the role and number views that a
        // recipient bound earlier may have shown.
        if (position >= data.size()) {
            holder.avatar.setImageResource(R.drawable.ic_group_send_add_member);
            holder.role.setVisibility(View.GONE);
            holder.number.setVisibility(View.GONE);
            return;
        }
        ContactSelectVO item = data.get(position);
        boolean group = item.type == ContactSelectVO.TYPE_GROUP && item.group != null;
        String avatar = group ? item.group.getGroupAvatar() : item.contact == null ? "" : item.contact.getAvatar();
        int placeholder = group ? R.drawable.default_group_avatar : R.drawable.default_avatar;
        ImageLoader.getInstance().load(avatar).setPlaceholderResId(placeholder).setErrorResId(placeholder).into(holder.avatar);
        // Groups never show a role, and a contact whose role name is empty hides the label.
        String role = group || item.contact == null ? null : item.contact.getRoleName();
        holder.role.setText(role);
        holder.role.setVisibility(TextUtils.isEmpty(role) ? View.GONE : View.VISIBLE);
        holder.number.setVisibility(View.GONE);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView number;
        public final TextView role;

        public Holder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            number = itemView.findViewById(R.id.number_tv);
            role = itemView.findViewById(R.id.tv_role_name);
        }
    }
}
