/*
 * Lists the members of one team page by page and lets the user remove a member after confirming in
 * a popup. initView reads teamId from the launching intent and loads page 1; the refresh and
 * load-more listeners adjust pageNum and reload through loadMembers, which replaces or appends
 * rows and steps pageNum back on failure. A confirmed removal sends the kick request, drops the
 * row locally and sets resultChanged. finish turns that flag into RESULT_OK for the launcher
 * handed to start.
 */
package com.dalletor.im.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivityTeamMemberListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.TeamKickoutApi;
import com.dalletor.base.http.api.TeamMemberListApi;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.im.team.adapter.TeamMemberAdapter;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TeamMemberListActivity extends BaseActivity<ActivityTeamMemberListBinding> {

    public String teamId;
    public TeamMemberAdapter adapter;

    /**
     * Read in finish() to choose RESULT_OK; set to true once a member has been removed.
     */
    public boolean resultChanged = false;

    public int pageNum = 1;

    public int pageSize = 10;

    @Override
    public void finish() {
        // setResult has to run before super.finish for the caller to receive it; the back button
        // also ends here through onBackClick.
        if(resultChanged){
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    public void initView() {
        // The key must match the extra written in start.
        teamId = getIntent().getStringExtra("teamId");
        adapter = new TeamMemberAdapter(R.layout.item_team_member);
        mBinding.teamRv.setAdapter(adapter);
        loadMembers();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UiModeUtil.isDarkMode(this)) {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team);
        } else {
            mBinding.getRoot().setBackgroundResource(R.mipmap.bg_team_dark);
        }
    }

    /**
     * Uses the same paging scheme as the team list: pageNum is read when the response arrives,
     * page 1 replaces the rows and later pages append.
     */
    public void loadMembers() {
        HttpEngine.postWithOwner(this, new TeamMemberListApi()
                .setTeamId(teamId)
                .setPageNumber(pageNum).setPageSize(pageSize), new SimpleHttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> data) {
                if (data.getData() != null) {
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
                    // Missing data is treated like a network failure.
                    onLoadFailed();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onLoadFailed();
            }
        });
    }

    private void onLoadFailed() {
        // Page 1 is never decremented, and both indicators are finished with false since either
        // kind of load may be in progress.
        if (pageNum > 1) {
            pageNum--;
        }
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onMemberChildClick(adapter1, view, position));
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                loadMembers();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request and stepped back if the load does not succeed.
                pageNum++;
                loadMembers();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMemberChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the kick-out label is acted on; the record is looked up through the activity's
        // adapter field, which the callback parameter shadows.
        if(view.getId() == R.id.team_member_kickout_tv) {
            showKickoutDialog(this.adapter.getItem(position));
        }
    }

    public final void showKickoutDialog(TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
        // The popup has an empty title and the kick-out warning as its message; the confirm
        // listener is attached after show, which works because it is only needed on a later tap.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this, "", getString(R.string.team_kick_out_tips));
        new XPopup.Builder(TeamMemberListActivity.this)
                .asCustom(popup)
                .show();
        // The record is captured here so the request and the later removal refer to the record
        // itself, not to a list position.
        popup.setOnConfirmClickListener(() -> onKickoutConfirm(item));
    }

    public final void onKickoutConfirm(TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
        kickoutMember(item);
    }

    public final void kickoutMember(TeamMemberListApi.TeamMemberListResult.RecordsBean item) {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new TeamKickoutApi().setTeamId(teamId).setMemberId(item.getUserUid()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                hideDialog();
                // Only a true payload counts as success; a false payload shows the generic failure
                // toast and the row stays.
                if(data != null && data.getData()) {
                    ToastUtil.showUpperToast(R.string.business_code_10000);
                    // Marks the change for finish; the row is then removed locally without
                    // reloading, so pageNum is unchanged.
                    resultChanged = true;
                    adapter.remove(item);
                } else {
                    ToastUtil.showUpperToast(R.string.business_code_99999);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                // Unlike the list request, the base callback's onFail is not called; errors go to
                // the shared exception handler after the dialog closes.
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> resultLauncher) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra("teamId", teamId);
        // Launched through the caller's launcher so the RESULT_OK set in finish reaches that
        // caller's callback.
        resultLauncher.launch(intent);
    }
}
