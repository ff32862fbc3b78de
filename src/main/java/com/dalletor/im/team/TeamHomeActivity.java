/*
 * Shows the signed-in user's invite counts and a paged list of teams, with ways to create a team
 * or open one. initView builds the adapter and starts two separate requests: the invite summary,
 * which shows a loading dialog, and the first team page. The refresh and load-more listeners set
 * pageNum and then call loadTeamList, whose callbacks replace or append rows and step pageNum back
 * on failure. Both child screens are opened through the same resultLauncher, and a RESULT_OK from
 * either triggers a refresh from page 1.
 */
package com.dalletor.im.team;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivityTeamHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.TeamHomeInfoApi;
import com.dalletor.base.http.api.TeamListApi;
import com.dalletor.base.http.model.TeamInfoModel;
import com.dalletor.base.utils.ClipboardUtils;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.team.adapter.TeamAdapter;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TeamHomeActivity extends BaseActivity<ActivityTeamHomeBinding> {

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; the create-team and team-detail launches share it, so both results go
     * to onTeamResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onTeamResult);

    /**
     * One-based page index shared by the listeners and the loadTeamList callbacks, which read it
     * when the response arrives rather than when the request was sent.
     */
    public int pageNum = 1;

    public int pageSize = 10;

    public TeamAdapter adapter;
    public LoginModel loginModel;
    public boolean isRtl;

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the backgrounds match the current mode each time the screen
        // comes back to the foreground.
        if (!UiModeUtil.isDarkMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
            mBinding.teamHomeAllDataIv.setImageResource(R.mipmap.bg_team_all_data);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
            mBinding.teamHomeAllDataIv.setImageResource(R.mipmap.bg_team_all_data_dark);
        }
    }

    @Override
    public void initView() {
        // The layout direction is read once here and passed to the adapter; onResume checks the
        // dark mode separately for the backgrounds.
        isRtl = XPopupUtils.isLayoutRtl(this);
        // The stored login supplies the user UID for the invite summary request.
        loginModel = SpManager.getInstance().getLoginInfo();
        adapter = new TeamAdapter(R.layout.item_team, isRtl);
        mBinding.teamRv.setAdapter(adapter);
        loadTeamHomeInfo();
        loadTeamList();
    }

    private void loadTeamHomeInfo() {
        // The dialog is hidden in both onSucceed and onFail, so it does not stay up after either
        // outcome.
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new TeamHomeInfoApi().setUserUid(loginModel.getUserUID()), new SimpleHttpCallback<HttpData<TeamInfoModel>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                hideDialog();
                super.onFail(e);
            }

            @Override
            public void onSucceed(HttpData<TeamInfoModel> data) {
                hideDialog();
                // With no payload, the three counters keep whatever text they already had.
                if(data.getData() != null) {

                    TeamInfoModel teamInfoModel = data.getData();
                    mBinding.teamTodayTv.setText(String.valueOf(teamInfoModel.getTodayInviteNum()));
                    mBinding.teamYestodayTv.setText(String.valueOf(teamInfoModel.getYesterdayInviteNum()));
                    mBinding.teamMonthTv.setText(String.valueOf(teamInfoModel.getMouthInviteCount()));
                }
            }

        });
    }

    private void loadTeamList() {
        HttpEngine.postWithOwner(this, new TeamListApi().setPageNumber(pageNum).setPageSize(pageSize), new SimpleHttpCallback<HttpData<TeamListApi.TeamListResult>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<TeamListApi.TeamListResult> data) {
                if (data.getData() != null) {
                    // Page 1 replaces the rows so a refresh drops stale entries; later pages
                    // append.
                    if(pageNum == 1) {
                        adapter.setList(data.getData().getRecords());
                    } else {
                        adapter.addData(data.getData().getRecords());
                    }
                    mBinding.refreshLayout.finishRefresh();

                    // all pages loaded
                    if (pageNum * pageSize > data.getData().getTotal()) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    // A response without data is handled as a failure, so pageNum and the
                    // indicators are reset the same way.
                    onTeamListFailed();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onTeamListFailed();
            }
        });
    }

    /**
     * Stepping back only above page 1 keeps a failed refresh at page 1; both indicators are
     * finished with false because this cannot tell which kind of load was pending.
     */
    private void onTeamListFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.fragmentTeamCreateTv, this::onCreateTeamClick);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                loadTeamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNum is raised before the request and rolled back on failure, so a failed
                // load-more retries that page on the next try.
                pageNum++;
                loadTeamList();
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> openTeamDetail(adapter1, view, position));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    private void onTeamResult(ActivityResult result) {
        // Other result codes, such as a cancelled child screen, leave the list as it is;
        // autoRefresh goes through onRefresh, which resets pageNum to 1.
        if(result.getResultCode() == RESULT_OK) {
            mBinding.refreshLayout.autoRefresh();
        }
    }

    private void onCreateTeamClick(View view) {
        CreateTeamActivity.launchActivity(this, resultLauncher);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openTeamDetail(BaseQuickAdapter adapter1, View view, int position) {
        String teamId = adapter.getItem(position).getTeamId();
        TeamDetailActivity.start(this, teamId, resultLauncher);
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the copy icon is handled; an empty or null invite code is skipped without any
        // message.
        if(view.getId() == R.id.item_team_invite_copy_iv) {
            String inviteCode = this.adapter.getItem(position).getInviteCode();
            if(!TextUtils.isEmpty(inviteCode)) {
                ClipboardUtils.copyToClipboard(this, inviteCode);
                ToastUtil.showUpperToast(R.string.copy_success);
            }
        }
    }

    public static void start(Context context) {
        // Started with plain startActivity, so this screen returns no result to its caller.
        Intent intent = new Intent(context, TeamHomeActivity.class);
        context.startActivity(intent);
    }
}
