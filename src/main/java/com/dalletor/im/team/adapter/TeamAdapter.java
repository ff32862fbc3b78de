/*
 * Binds each team record to a recycled list row: it mirrors the top badge background and the arrow
 * for right-to-left layouts, shows the team name with its invite total, switches between a badge
 * and a spacer for the default team, and fills in the invite code. Taps on the copy icon reach the
 * adapter's child click listener.
 */
package com.dalletor.im.team.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.dalletor.im.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.http.model.TeamInfoModel;

public class TeamAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {

    /**
     * Read on every bind, so a change only shows on rows bound after it.
     */
    public boolean isRtl;

    public TeamAdapter(int layoutResId, boolean isRtl) {
        super(layoutResId);
        this.isRtl = isRtl;
        addChildClickViewIds(R.id.item_team_invite_copy_iv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TeamInfoModel teamInfoModel) {
        // Both branches set the drawable and the rotation because row views are reused, so a value
        // left by a previous item would otherwise stay.
        if(isRtl) {
            baseViewHolder.setBackgroundResource(R.id.item_team_top_tv, R.drawable.shape_team_item_top_radius_12_rtl);
            baseViewHolder.getView(R.id.item_team_arrow_iv).setRotation(180f);
        }else{
            baseViewHolder.setBackgroundResource(R.id.item_team_top_tv, R.drawable.shape_team_item_top_radius_12);
            baseViewHolder.getView(R.id.item_team_arrow_iv).setRotation(0f);
        }
        // A team named Alpha with 12 invites shows as Alpha (12).
        baseViewHolder.setText(R.id.item_team_name_tv, teamInfoModel.getTeamName() + " (" + teamInfoModel.getTotalInviteNum() + ")");
        if(teamInfoModel.getIsDefaultTeam() == 1) {
            baseViewHolder.setVisible(R.id.item_team_top_tv, true);
            baseViewHolder.setGone(R.id.item_team_top_view, true);
        }else{
            baseViewHolder.setGone(R.id.item_team_top_tv, true);
            baseViewHolder.setVisible(R.id.item_team_top_view, true);
        }
        baseViewHolder.setText(R.id.item_team_invite_code_tv, getContext().getString(R.string.team_invite_code_dot, TextUtils.isEmpty(teamInfoModel.getInviteCode()) ? "" : teamInfoModel.getInviteCode()));
    }
}
