/*
 * Explains the group activity levels. It reads a score from the intent and the cached level
 * configuration, shows which level that score reaches, and fills the per-action point tips and the
 * daily cap. It also lists the configured levels, and findLevelIndex picks the one to show.
 * Without a cached configuration, only the title is set.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupActiveConfigAdapter;
import com.dalletor.im.chat.databinding.ActivityGroupActiveConfigBinding;

import java.util.List;

public class GroupActiveConfigActivity extends BaseActivity<ActivityGroupActiveConfigBinding> {
    public static void start(Context context, long score) {
        Intent intent = new Intent(context, GroupActiveConfigActivity.class);
        intent.putExtra("activityScore", score);
        context.startActivity(intent);
    }

    /**
     * Returns the index of the first level whose minScore is at or below score, or -1 for a null
     * list or no match. Because the first hit wins, the result is the highest level reached only
     * when levels run from the largest minScore down. Example: minScores [500, 100, 0] with score
     * 250 skip 500 and return 1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long score) {
        if (levels == null) {
            return -1;
        }

        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= score) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.nsvContent);
        // A missing extra reads as 0.
        long activityScore = getIntent().getLongExtra("activityScore", 0);
        GroupActiveConfigurationApi.Result groupActiveConfig = SpManager.getInstance().getGroupActiveConfig();
        setTitle(getString(R.string.chat_my_group_active_level));
        if (groupActiveConfig != null) {
            List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = groupActiveConfig.getLevels();
            int levelIndex = findLevelIndex(levels, activityScore);
            // With -1, the level name and score views keep whatever the layout gives them.
            if (levelIndex >= 0) {
                String alias = levels.get(levelIndex).getAlias();
                mBinding.tvLevelName.setText(alias);
                mBinding.tvLevelNumber.setText(StringUtils.getString(R.string.chat_my_group_active_level_score, activityScore));
            }
            List<GroupActiveConfigurationApi.Result.ActionsDTO> actions = groupActiveConfig.getActions();
            for (GroupActiveConfigurationApi.Result.ActionsDTO action : actions) {
                // Only these two action types fill a view, and other types are skipped. If a type
                // repeats, the later entry overwrites the earlier text.
                switch (action.getActionType()) {
                    case "firstReadMessageOfDay":
                        // Concatenating with "" turns the score into a String format argument.
                        mBinding.tvGroupOnlineTips.setText(StringUtils.getString(R.string.chat_group_online_remarks, "" + action.getScore()));
                        break;
                    case "sendMessage":
                        mBinding.tvGroupSpeakTips.setText(StringUtils.getString(R.string.chat_group_speak_remarks, "" + action.getScore()));
                        break;
                }
            }
            mBinding.tvUpperLimit.setText(StringUtils.getString(R.string.chat_daily_limit_score, "" + groupActiveConfig.getDailyLimit()));


            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets the full level list, so every configured level is listed whatever
            // the score.
            GroupActiveConfigAdapter adapter = new GroupActiveConfigAdapter(levels);
            mBinding.rv.setAdapter(adapter);
            mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                    .setDrawable(ResourceUtils.getDrawable(R.drawable.shape_in_group_activie_line))
                    .setLeftPadding(16)
                    .setRightPadding(16)
                    .build());
        }
    }
}
