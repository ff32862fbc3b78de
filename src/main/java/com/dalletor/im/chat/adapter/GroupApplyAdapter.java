/*
 * Draws join-application records with avatar, name, group, postscript, role and either
 * agree/refuse buttons or a status text. The adapter also holds the multi-select set.
 * toggleSelect, selectAll and clearSelect change it, and each notifies SelectModeChangeListener so
 * the host can show or hide batch actions. Clicks on the registered child views are handled by the
 * host's listener. getSelectedList hands out a copy of the selection.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.GroupApplyListApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Group join applications. Pending ones (status 0) show agree / refuse; outside type 1 they can
 * also be ticked for the batch actions.
 */
public class GroupApplyAdapter extends BaseQuickAdapter<GroupApplyListApi.Result.RecordsBean, BaseViewHolder> {

    /**
     * Status values; any value other than these three is shown as expired.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_AGREED = 1;
    public static final int STATUS_REFUSED = 2;

    /**
     * Type 1 hides the checkbox and makes toggleSelect ignore every row.
     */
    public final int type;
    /**
     * When true, the group name is hidden on every row.
     */
    public final boolean inOneGroup;
    /**
     * Membership uses RecordsBean equality, through contains and remove.
     */
    public final List<GroupApplyListApi.Result.RecordsBean> selected = new ArrayList<>();
    public SelectModeChangeListener selectModeChangeListener;

    public interface SelectModeChangeListener {
        void onSelectModeChanged(boolean isOpen);
    }

    public GroupApplyAdapter(int layoutResId, int type, boolean inOneGroup) {
        super(layoutResId);
        this.type = type;
        this.inOneGroup = inOneGroup;
        addChildClickViewIds(R.id.checkBox, R.id.item_group_apply_root, R.id.agree_btn, R.id.refuse_btn, R.id.avatar);
    }

    public void setSelectModeChangeListener(SelectModeChangeListener listener) {
        this.selectModeChangeListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupApplyListApi.Result.RecordsBean item) {
        ImageLoader.getInstance().load(item.getBeUserAvatarFileName())
                .setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar)
                .into(holder.getView(R.id.avatar));
        holder.setText(R.id.apply_tv, item.getBeInviteNickname());
        holder.setText(R.id.group_name_tv, item.getGroupName());
        // The group name shows only for multi-group lists, and only when it is not empty.
        holder.setGone(R.id.group_name_tv, inOneGroup || TextUtils.isEmpty(item.getGroupName()));
        holder.setText(R.id.postscript_tv, item.getBeDesc());
        holder.setGone(R.id.postscript_tv, TextUtils.isEmpty(item.getBeDesc()));
        holder.setText(R.id.tv_role_name, item.getRoleName());
        holder.setGone(R.id.tv_role_name, TextUtils.isEmpty(item.getRoleName()));

        // A pending row shows the agree and refuse buttons, while any other status shows the
        // status text instead.
        boolean pending = item.getBeStatus() == STATUS_PENDING;
        holder.setGone(R.id.agree_btn, !pending);
        holder.setGone(R.id.refuse_btn, !pending);
        holder.setGone(R.id.status_tv, pending);
        if (item.getBeStatus() == STATUS_AGREED) {
            holder.setText(R.id.status_tv, StringUtils.getString(R.string.group_apply_status_agreed));
        } else if (item.getBeStatus() == STATUS_REFUSED) {
            holder.setText(R.id.status_tv, StringUtils.getString(R.string.group_apply_status_refused));
        } else {
            // This branch covers unknown statuses; for pending rows the text is set but stays
            // hidden.
            holder.setText(R.id.status_tv, StringUtils.getString(R.string.group_apply_status_expired));
        }
        View checkBox = holder.getView(R.id.checkBox);
        checkBox.setVisibility(type != 1 && pending ? View.VISIBLE : View.GONE);
        checkBox.setBackgroundResource(selected.contains(item) ? R.drawable.ic_checkbox_checked : R.drawable.ic_check_box_uncheck);
    }

    public void toggleSelect(int position) {
        GroupApplyListApi.Result.RecordsBean item = getItemOrNull(position);
        if (item == null || item.getBeStatus() != STATUS_PENDING || type == 1) {
            return;
        }
        boolean wasEmpty = selected.isEmpty();
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // position is a data index, so the header count is added to reach the adapter position
        // that notifyItemChanged expects.
        notifyItemChanged(position + getHeaderLayoutCount());
        // The listener fires only when the selection moves between empty and non-empty. Ticking a
        // first row reports true, a second tick reports nothing, and unticking the last row
        // reports false.
        if (wasEmpty != selected.isEmpty() && selectModeChangeListener != null) {
            selectModeChangeListener.onSelectModeChanged(!selected.isEmpty());
        }
    }

    /**
     * Ticks every pending application.
     */
    public void selectAll() {
        // Clearing first keeps items from being added twice. The listener then reports true only
        // if at least one pending row exists.
        selected.clear();
        for (GroupApplyListApi.Result.RecordsBean item : getData()) {
            if (item.getBeStatus() == STATUS_PENDING) {
                selected.add(item);
            }
        }
        notifyDataSetChanged();
        if (selectModeChangeListener != null) {
            selectModeChangeListener.onSelectModeChanged(!selected.isEmpty());
        }
    }

    public void clearSelect() {
        selected.clear();
        notifyDataSetChanged();
        if (selectModeChangeListener != null) {
            // Always reports false, even if nothing was selected.
            selectModeChangeListener.onSelectModeChanged(false);
        }
    }

    public List<GroupApplyListApi.Result.RecordsBean> getSelectedList() {
        return new ArrayList<>(selected);
    }
}
