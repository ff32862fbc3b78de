/*
 * Binds team member records to list rows, showing the nickname, a last-online line and the join
 * time, and registers the kick-out button for child clicks. The last-online value is a timestamp
 * with special codes: null or -1 gives a dash, 0 gives the online text, and any other value
 * becomes a relative duration through formatOfflineDuration.
 */
package com.dalletor.im.team.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.dalletor.im.R;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.http.api.TeamMemberListApi;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {

    public TeamMemberAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.team_member_kickout_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
        baseViewHolder.setText(R.id.team_member_name_tv, item.getNickname());
        Long latestOfflineTime = item.getLatestOfflineTime();
        if(latestOfflineTime == null || -1 == latestOfflineTime) {
            baseViewHolder.setText(R.id.team_member_last_online_tv, getContext().getString(R.string.team_last_online_time, "-"));
        }else if(0 == latestOfflineTime) {
            baseViewHolder.setText(R.id.team_member_last_online_tv, getContext().getString(R.string.team_last_online_time, getContext().getString(R.string.team_online)));
        }else{
            baseViewHolder.setText(R.id.team_member_last_online_tv, getContext().getString(R.string.team_last_online_time, formatOfflineDuration(latestOfflineTime)));
        }
        // A null or empty join time is passed as an empty string, so the label still renders
        // without a value.
        baseViewHolder.setText(R.id.team_member_join_time_tv, getContext().getString(R.string.team_join_time, TextUtils.isEmpty(item.getJoinTime()) ? "" : item.getJoinTime()));
    }

    /**
     * Subtracts the timestamp from the current time in milliseconds and picks the first unit whose
     * bound the gap fits: under a minute reads as 1 minute, up to an hour as whole minutes (45 min
     * gives 45), up to a day as whole hours (90 min gives 1), up to 30 days as whole days, and
     * anything longer as the month text with no number. Bounds are inclusive, so exactly one hour
     * still reads 60 minutes.
     */
    public final String formatOfflineDuration(long latestOfflineTime) {
        long diff = System.currentTimeMillis() - latestOfflineTime;
        if(diff < 60 * 1000L) {
            return StringUtils.getString(R.string.team_online_minutes, "1");
        }else if(diff <= 60 * 60 * 1000L) {
            return StringUtils.getString(R.string.team_online_minutes, String.valueOf(diff / (60 * 1000L)));
        }else if(diff <= 24 * 60 * 60 * 1000L) {
            return StringUtils.getString(R.string.team_online_hour, String.valueOf(diff / (60 * 60 * 1000L)));
        }else if(diff <= 30 * 24 * 60 * 60 * 1000L) {
            return StringUtils.getString(R.string.team_online_day, String.valueOf(diff / (24 * 60 * 60 * 1000L)));
        }else{
            return StringUtils.getString(R.string.team_online_month);
        }
    }
}
