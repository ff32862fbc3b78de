/*
 * Shows the robots of one group: start() passes the group id as the "id" extra, initView() reads
 * it back, sets up a RobotAdapter with an empty view, and calls loadRobots() once. loadRobots()
 * sends a GET tied to this activity and replaces the adapter's list with the returned data. A
 * failure leaves the list as it was.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.RobotAdapter;
import com.dalletor.im.chat.api.RobotListApi;
import com.dalletor.im.chat.databinding.ActivityGroupSendListBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;

import java.util.List;

public class GroupRobotListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    private RobotAdapter adapter;

    private String groupId;

    public static void start(Context context, String groupId){
        Intent intent = new Intent(context, GroupRobotListActivity.class);
        // The "id" key has to match the one read back in initView(). Otherwise groupId would be
        // null when the request is built.
        intent.putExtra("id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.refreshLayout);
        groupId = getIntent().getStringExtra("id");
        setTitle(getString(R.string.group_robot));
        adapter = new RobotAdapter(R.layout.item_robot);
        adapter.setEmptyView(R.layout.layout_empty_apply);
        mBinding.rv.setAdapter(adapter);
        mBinding.refreshLayout.setBackgroundResource(R.color.color_ffffff);
        // Both refresh and load-more are turned off, so the list is loaded only once, from
        // initView().
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        loadRobots();
    }

    private void loadRobots() {
        RobotListApi robotListApi =new RobotListApi().setGroupId(groupId);

        HttpEngine.getWithOwner(this, robotListApi, new SimpleHttpCallback<HttpData<List<RobotListApi.RobotModel>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<RobotListApi.RobotModel>> rs) {
                // setList replaces any existing rows with the response data rather than appending
                // to them.
                adapter.setList(rs.getData());
            }

            @Override
            public void onFail(Exception e) {

            }
        });

    }
}
