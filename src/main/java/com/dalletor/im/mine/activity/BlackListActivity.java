/*
 * Lists the users blocked by the account passed in as "userId" and lets the user open a blocked
 * contact's detail screen or swipe a row to unblock it. loadBlacklist fetches the list from the
 * server in initView and again on every onRestart, so changes made on other screens show up on
 * return. unblockAt posts an unblock request and removes the row only when the server answers
 * true.
 */
package com.dalletor.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.BlacklistOperateApi;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.im.mine.R;
import com.dalletor.im.mine.adapter.BlacklistAdapter;
import com.dalletor.im.mine.api.BlacklistApi;
import com.dalletor.im.mine.databinding.ActivityBlackListBinding;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.utils.SortComparator;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * mBlacklist is only the adapter's initial backing list; later loads hand the adapter a new
     * list through setList.
     */
    public BlacklistAdapter mAdapter;
    public List<ContactEntity> mBlacklist = new ArrayList<>();
    public String mUserId;

    /**
     * 启动当前Activity
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.blacklistRv);
        // Account whose blacklist is shown; it is sent with both the load request and the unblock
        // request.
        mUserId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_black_list_title));

        boolean isRtl = XPopupUtils.isLayoutRtl(this);
        mAdapter = new BlacklistAdapter(R.layout.item_blacklist, mBlacklist, isRtl);
        mBinding.blacklistRv.setAdapter(mAdapter);
        // Layout shown whenever the adapter has no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_blacklist);
        mAdapter.setOnItemClickListener(new BlacklistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactEntity itemData) {
                if (itemData != null) {
                    // Opens the contact detail screen by its action string, passing the contact's
                    // id and isBlack=true.
                    Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", itemData.getFriendUserUID());
                    intent.putExtra("isBlack", true);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemRemove(SwipeMenuLayout swipeMenuLayout, int position) {
                unblockAt(position);
            }
        });
        loadBlacklist();
    }

    @Override
    public void onEvent() {

    }

    private void loadBlacklist() {
        HttpEngine.postWithOwner(this, new BlacklistApi().setUserUid(mUserId), new SimpleHttpCallback<HttpData<List<ContactEntity>>>(new HttpListener<>()){
            @Override
            public void onSucceed(HttpData<List<ContactEntity>> result) {
                List<ContactEntity> blacklist = result.getData();
                if (blacklist != null) {
                    // Each entry's generatePy is called before the list is ordered with
                    // SortComparator.
                    for (ContactEntity item : blacklist) {
                        item.generatePy();
                    }
                    Collections.sort(blacklist, new SortComparator());
                    mAdapter.setList(blacklist);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setEmptyView(R.layout.layout_empty_blacklist);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });

    }

    public final void unblockAt(int position) {
        // The same position is reused in the response callback to remove the row.
        ContactEntity itemData = mAdapter.getItem(position);
        // Unblock request: status false for this friend's id under mUserId.
        HttpEngine.postWithOwner(this, new BlacklistOperateApi()
            .setStatus(false)
            .setFriendUserUid(itemData.getFriendUserUID())
            .setUserUid(mUserId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()){
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only an explicit true removes the row; false or null shows a generic failure
                // toast instead.
                if (data.getData() != null && data.getData()) {
                    mAdapter.removeAt(position);
                    mAdapter.notifyItemRemoved(position);
                    return;
                }
                ToastUtil.showUpperText(getString(R.string.common_operate_fail));
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        loadBlacklist();
    }
}
