/*
 * Lists friend applications page by page from the server and drops any whose hash key already has
 * a local record. From the list the user can open a detail screen, accept an application, or swipe
 * to ignore one. pageNumber drives paging: refresh resets it to 1 and clears the list, load-more
 * increments it, and both go through loadApplyList. Rows the adapter reports as shown collect in
 * exposedList and are written to the local apply table when scrolling stops and again in
 * onDestroy. onDestroy also posts updateFriendApplyNum on the bus.
 */
package com.dalletor.imsdk.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.NewFriendAdapter;
import com.dalletor.imsdk.contact.api.ApplyListApi;
import com.dalletor.imsdk.contact.api.PassApplyApi;
import com.dalletor.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.FriendApplyEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.tool.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新的朋友
 */
public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {

    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> applyList = new ArrayList<>();
    /**
     * Rows seen since the last flush to the database; onExpose adds a row only if an equal one is
     * not already present.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> exposedList = new ArrayList<>();
    public NewFriendAdapter adapter;
    /**
     * Local apply records keyed by hash key, loaded in initView and reloaded after an ignore;
     * loadApplyList uses it to filter server rows.
     */
    public Map<String, FriendApplyEntity> applyEntityMap;

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            this::onContactResult);

    /**
     * Only an OK result carrying a non-empty contactId goes on to refresh the list.
     */
    private void onContactResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        String contactId = data.getStringExtra("contactId");
        if (TextUtils.isEmpty(contactId)) {
            return;
        }
        for (ApplyListApi.ApplyListResult.RowsBean rowsBean : applyList) {
            String userId = rowsBean.getFromUserUid();
            if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                // 相同为自己
                userId = rowsBean.getBeUserUid();
            }
            if (contactId.equals(userId)) {
                break;
            }
        }
        // autoRefresh fires the refresh listener, which resets pageNumber to 1 and reloads the
        // first page.
        mBinding.srlRefresh.autoRefresh();
    }

    /**
     * Page numbers are 1-based; loadApplyList turns them into a start offset.
     */
    public int pageNumber = 1;
    public int pageSize = 20;

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts from the first page, and loadApplyList then clears
                // applyList before adding rows.
                pageNumber = 1;
                reloadData();
            }
        });
        mBinding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request and lowered again if it fails,
                // so a retry after failure asks for the same page.
                pageNumber += 1;
                reloadData();
            }
        });
        click(mIvLeftBack, this::onBackClick);
    }

    private void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.srlRefresh);
        setTitle(getString(R.string.contact_new_friend));
        applyEntityMap = DbManager.getInstance().getFriendApplyManager().queryApplyMap();
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friend, applyList);
        mBinding.rvContactNewFriend.setAdapter(adapter);
        mBinding.rvContactNewFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips database writes while closing, since onDestroy flushes exposedList itself.
                if (isFinishing()) {
                    return;
                }
                // Exposed rows are written only when scrolling settles; each write stores the
                // row's status under its hash key, and the list is then emptied.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    for (ApplyListApi.ApplyListResult.RowsBean exposed : exposedList) {
                        DbManager.getInstance().getFriendApplyManager().updateStatus(exposed.getBeStatus(), exposed.getHashKey());
                    }
                    exposedList.clear();
                }
            }
        });
        adapter.setOnItemClickListener(new NewFriendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuLayout menuLayout, int position) {
                // 忽略此人
                if (position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                ApplyListApi.ApplyListResult.RowsBean item = adapter.getItem(position);
                // Stores a local record for the row's hash key and reloads the map so later pages
                // also filter this application out; the row is then removed from the adapter.
                FriendApplyEntity applyEntity = new FriendApplyEntity(item.getHashKey(), 2, TimeUtils.getCurrentTime() + "", -1);
                DbManager.getInstance().getFriendApplyManager().insert(applyEntity);
                applyEntityMap = DbManager.getInstance().getFriendApplyManager().queryApplyMap();
                adapter.remove(item);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ApplyListApi.ApplyListResult.RowsBean item = NewFriendActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.contact_item_new_friend_root) {
                    // 查看好友详情
                    boolean isWaitPassVerification = false;
                    // userId ends as the sender unless the sender is the logged-in user, in which
                    // case it is the receiving user. isWaitPassVerification is true only when
                    // status is not 1 and the sender is someone else. For example, with status 0
                    // and another sender, it is true; with status 1 it stays false.
                    boolean notPassed;
                    String userId = item.getFromUserUid();
                    if (item.getBeStatus() == 1) {
                        if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                            // 相同为自己
                            userId = item.getBeUserUid();
                        }
                        notPassed = false;
                    } else {
                        notPassed = true;
                    }
                    if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                        // 相同为自己
                        userId = item.getBeUserUid();
                    } else {
                        isWaitPassVerification = notPassed;
                    }
                    Intent intent = new Intent(NewFriendActivity.this, ContactDetailActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("isWaitPassVerification", isWaitPassVerification);
                    intent.putExtra("isFromNewFriend", true);
                    // Launched through activityLauncher so the result comes back to
                    // onContactResult.
                    activityLauncher.launch(intent);
                } else if (view.getId() == R.id.tv_item_new_friend_status) {
                    // 通过验证
                    passApply(item);
                }
            }
        });
        adapter.setExposureListener(new NewFriendAdapter.onExposureListener() {
            @Override
            public void onExpose(ApplyListApi.ApplyListResult.RowsBean item) {
                if (!exposedList.contains(item)) {
                    exposedList.add(item);
                }
            }
        });
        reloadData();
    }

    @Override
    public void onDestroy() {
        // Flushes rows that were still pending when the screen closed without a final idle scroll.
        if (exposedList.size() > 0) {
            for (ApplyListApi.ApplyListResult.RowsBean exposed : exposedList) {
                DbManager.getInstance().getFriendApplyManager().updateStatus(exposed.getBeStatus(), exposed.getHashKey());
            }
        }
        // Posted on every close so observers of this key can recount pending applications.
        LiveDataBus.getInstance().with("updateFriendApplyNum").setValue(true);
        super.onDestroy();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // The system back action returns RESULT_OK, the same as the title-bar back button.
        setResult(RESULT_OK);
        finish();
        return true;
    }

    private void reloadData() {
        loadApplyList();
    }

    public final void loadApplyList() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this,
                new ApplyListApi()
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageNumber - 1))
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                        // An empty but non-null row list also takes this branch, so only null data
                        // or null rows disable load-more.
                        if (result.getData() != null && result.getData().getRows() != null) {
                            if (pageNumber == 1) {
                                // 首页
                                applyList.clear();
                                // A first page re-enables load-more, which a previous end-of-data
                                // page may have switched off.
                                mBinding.srlRefresh.setEnableLoadMore(true);
                            }
                            List<ApplyListApi.ApplyListResult.RowsBean> list = new ArrayList<>();
                            // If the map holds key A and the server returns rows A and B, only B
                            // is added.
                            if (!applyEntityMap.isEmpty()) {
                                for (int i = 0; i < result.getData().getRows().size(); i++) {
                                    // 过滤数据库中的记录
                                    if (!applyEntityMap.containsKey(result.getData().getRows().get(i).getHashKey())) {
                                        list.add(result.getData().getRows().get(i));
                                    }
                                }
                            } else {
                                list.addAll(result.getData().getRows());
                            }
                            applyList.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the empty view, while a later empty page
                            // stops further load-more.
                            if (pageNumber == 1) {
                                showEmptyView();
                            } else {
                                mBinding.srlRefresh.setEnableLoadMore(false);
                            }
                        }
                        // Both finish calls run because the same callback serves refresh and
                        // load-more.
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                        hideDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // A failed first page shows the empty view, while a failed later page
                        // rolls back pageNumber.
                        if (pageNumber == 1) {
                            showEmptyView();
                        } else {
                            pageNumber -= 1;
                        }
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }
                });
    }

    public final void passApply(ApplyListApi.ApplyListResult.RowsBean item) {
        String userId = SpManager.getInstance().getLoginInfo().getUserUID();
        String friendUserUid = item.getFromUserUid();
        HttpEngine.postWithOwner(this,
                new PassApplyApi()
                        .setUserUid(userId)
                        .setFriendUserUid(friendUserUid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // The response body is not checked; on success the list restarts from page
                        // 1 after the new friend's details are requested with both UIDs.
                        pageNumber = 1;

                        ContactInitializer.fetchFriendDetail(friendUserUid, userId);

                        reloadData();
                    }
                });
    }

    public final void showEmptyView() {
        // The empty view is set only once, however many empty loads occur.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.layout_empty_apply);
        }
    }
}
