/*
 * Shows a paged list of a group's notices and, for members with role 1 or 2, a create button in
 * the title bar. initView reads chatId and groupRole, builds the adapter and loads page 1.
 * Pull-to-refresh and load-more then drive loadNotices through the shared pageNum, which also
 * decides whether a response replaces or extends the list. Item taps open the details screen, the
 * edit icon fetches the full notice before opening the editor, and the delete icon removes it
 * through ChatBusinessTaskUtils. A successful delete, or a RESULT_OK return from details or
 * editor, calls autoRefresh, which reloads from page 1.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupNoticeAdapter;
import com.dalletor.im.chat.api.GroupNoticeGetInfoApi;
import com.dalletor.im.chat.api.GroupNoticeGetListApi;
import com.dalletor.im.chat.databinding.ActivityGroupNoticeListBinding;
import com.dalletor.im.chat.utils.ChatBusinessTaskUtils;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Group notice list screen.
 */
public class GroupNoticeListActivity extends BaseActivity<ActivityGroupNoticeListBinding> {

    /**
     * Pull-to-refresh resets to page 1. Load-more bumps pageNum before the request and rolls it
     * back if the request fails.
     */
    @Override
    public void onEvent() {
        // noticeAdapter is created in initView, so this wiring needs initView to have run first.
        click(mIvLeftBack, this::onBackClicked);
        // Passes empty strings for the notice JSON and id, unlike the edit path, which passes data
        // fetched from the server.
        click(getRightTvMenu(), this::onCreateClicked);
        noticeAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes loadNotices replace the adapter contents instead of
                // appending to them.
                pageNum = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                loadNotices();
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCreateClicked(View view) {
        GroupNoticeActivity.launch(this, chatId, groupRole, "", "");
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        GroupEntity.GroupNoticeDTO notice = noticeAdapter.getItem(position);
        if (notice == null) return;
        String noticeId = notice.getNoticeId();
        // Only these three child views react; any other id falls through and does nothing.
        if (id == R.id.item_group_notice_content) {
            GroupNoticeDetailsActivity.launch(this, chatId, groupRole, noticeId);
        } else if (id == R.id.item_group_notice_edit_iv) {
            openEditNotice(notice);
        } else if (id == R.id.item_group_notice_delete_iv) {
            deleteNotice(notice.getNoticeId());
        }
    }

    public GroupNoticeAdapter noticeAdapter;
    public String chatId;
    /**
     * pageNum is shared by refresh, load-more and the failure rollback; pageSize is sent to the
     * server and also used to detect the last page.
     */
    public int pageNum = 1;
    public int pageSize = 12;
    public int groupRole;
    public boolean isRtl;

    public final void loadNotices() {
        // No loading dialog is shown here; pageNum is read when the request is built and read
        // again in the callbacks to choose between replace and append.
        HttpEngine.postWithOwner(this, new GroupNoticeGetListApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserId())
                        .setGroupId(chatId)
                        .setPageNumber(pageNum)
                        .setPageSize(pageSize)
                , new SimpleHttpCallback<HttpData<GroupNoticeGetListApi.GroupNoticeListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupNoticeGetListApi.GroupNoticeListResult> data) {
                        // A null payload never calls finishRefresh or finishLoadMore,
                        // so the refresh indicator can stay active.
                        if (data.getData() != null) {
                            // Page 1 replaces the list so that a refresh drops deleted notices;
                            // later pages are appended.
                            if (pageNum == 1) {
                                noticeAdapter.setList(data.getData().getRecords());
                            } else {
                                noticeAdapter.addData(data.getData().getRecords());
                            }
                            mBinding.srlRefresh.finishRefresh();
                            // All pages loaded once the requested range passes the total
                            if (pageNum * pageSize > data.getData().getTotal()) {
                                mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.srlRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception exception) {
                        // Page 1 is never decremented, so a failed refresh leaves pageNum at 1.
                        if (pageNum > 1) {
                            pageNum = pageNum - 1;
                        }
                        // Both are finished as failed because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        mBinding.srlRefresh.finishRefresh(false);
                        mBinding.srlRefresh.finishLoadMore(false);
                        HttpExceptionHandler.handleException(exception);
                    }
                });
    }

    /**
     * Same delete call as the details screen, but on success the list stays open and reloads; an
     * empty id does nothing.
     */
    public final void deleteNotice(String noticeId) {
        if (!TextUtils.isEmpty(noticeId)) {
            showLoadingDialog("");
            ChatBusinessTaskUtils.getInstance().deleteGroupNotice(chatId, noticeId, new GroupOperateListener() {
                @Override
                public void onSuccess() {
                    hideDialog();
                    ToastUtil.showUpperText(getString(R.string.publish_delete_success));
                    LiveDataBus.getInstance().with("updateGroupNotice").setValue(true);
                    // autoRefresh runs the onRefresh listener, which resets pageNum to 1 and
                    // reloads, so the deleted item disappears.
                    mBinding.srlRefresh.autoRefresh();
                }

                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(code, message));
                }
            });
        }
    }

    /**
     * Fetches the notice by id instead of using the list item, so the editor receives the server's
     * current copy as JSON.
     */
    public final void openEditNotice(GroupEntity.GroupNoticeDTO item) {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new GroupNoticeGetInfoApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserId())
                        .setGroupId(chatId)
                        .setNoticeId(item.getNoticeId())
                , new SimpleHttpCallback<HttpData<GroupEntity.GroupNoticeDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupEntity.GroupNoticeDTO> data) {
                        GroupNoticeListActivity.this.hideDialog();
                        // A null payload is ignored.
                        if (data.getData() == null) return;
                        GroupNoticeActivity.launch(GroupNoticeListActivity.this, chatId, groupRole, GsonUtils.getGson().toJson(data.getData()), data.getData().getNoticeId());
                    }

                    @Override
                    public void onFail(Exception exception) {
                        GroupNoticeListActivity.this.hideDialog();
                        HttpExceptionHandler.handleException(exception);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 matches both launchForResult and the launch of the details screen, so returning from
        // details with RESULT_OK reloads from page 1; 102 is handled the same way.
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == 107)) {
            mBinding.srlRefresh.autoRefresh();
        }
    }

    /**
     * Plain start with no request code, so the caller gets no result back.
     */
    public static void launch(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch, but started for result with request code 107.
     */
    public static void launchForResult(Activity activity, String chatId, int groupRole) {
        Intent intent = new Intent(activity, GroupNoticeListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        activity.startActivityForResult(intent, 107);
    }

    @Override
    public void initView() {
        isRtl = XPopupUtils.isLayoutRtl(this);
        setViewNavigationHeight(mBinding.srlRefresh);
        setTitle(getString(R.string.group_notice));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        // The create button is shown only for roles 1 and 2, and its size, text and color are set
        // only in that case.
        showRightTv(groupRole == 2 || groupRole == 1);
        if (groupRole == 2 || groupRole == 1) {
            setRightTvTextSize(14);
            setRightTvText(getString(R.string.group_notice_create));
            getRightTvMenu().setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // The adapter receives groupRole and isRtl, so both must be set before this line, as they
        // are above.
        noticeAdapter = new GroupNoticeAdapter(R.layout.item_group_notice, groupRole, isRtl);
        mBinding.rv.setAdapter(noticeAdapter);
        // Inflated with no parent; the adapter shows it while its list is empty, including after a
        // page-1 load that returns no records.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_group_notice_empty, null);
        noticeAdapter.setEmptyView(emptyView);
        // The first load calls loadNotices directly instead of autoRefresh, with pageNum still at
        // its initial value of 1.
        loadNotices();
    }
}
