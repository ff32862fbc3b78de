/*
 * Draws each notice's text, creator nickname, creation time and pinned mark, and shows the edit
 * and delete icons only to managing roles. The notice text comes from
 * TranslateLanguageHelper.getNoticeContent, not straight from the DTO. The host handles the
 * registered clicks: content, edit and delete.
 */
package com.dalletor.im.chat.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.TranslateLanguageHelper;
import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * Notices of a group: text, sender, time and the pinned mark; owners and admins (role 1, 2) can
 * edit and delete from the swipe menu.
 */
public class GroupNoticeAdapter extends BaseQuickAdapter<GroupEntity.GroupNoticeDTO, BaseViewHolder> {

    public final int groupRole;
    public final boolean isRtl;

    public GroupNoticeAdapter(int layoutResId, int groupRole, boolean isRtl) {
        super(layoutResId);
        this.groupRole = groupRole;
        this.isRtl = isRtl;
        addChildClickViewIds(R.id.item_group_notice_content, R.id.item_group_notice_edit_iv, R.id.item_group_notice_delete_iv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupEntity.GroupNoticeDTO item) {
        holder.setText(R.id.item_group_notice_content_tv, TranslateLanguageHelper.getNoticeContent(item));
        holder.setText(R.id.item_group_notice_sender_tv, item.getNoticeCreateNickName());
        // createTime is read as epoch milliseconds and formatted as year/month/day hours:minutes.
        holder.setText(R.id.item_group_notice_time_tv, TimeUtils.millis2String(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
        // A topStatus of 1 shows both the pinned label and its marker view; any other value hides
        // both.
        boolean top = item.getTopStatus() == 1;
        holder.setGone(R.id.item_group_notice_top_tv, !top);
        holder.setGone(R.id.item_group_notice_top_view, !top);
        // Any other role hides both icons, although their clicks stay registered.
        boolean canManage = groupRole == 1 || groupRole == 2;
        holder.setGone(R.id.item_group_notice_edit_iv, !canManage);
        holder.setGone(R.id.item_group_notice_delete_iv, !canManage);
    }
}
