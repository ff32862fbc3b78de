/*
 * Shows a paged list of the recipients of a group-send task, or with type 1 the recipients it
 * failed to reach, for the label and task ids passed in by start. Each page is fetched from the
 * server, its uids are split into contacts and groups by chat type, and the matching rows from the
 * local database become list items. Both load paths share one page counter driven by the refresh
 * layout: a pull to refresh resets it to 1 and replaces the list, while a load-more request reuses
 * the current value and appends.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.SpManager;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupSendMemberAdapter;
import com.dalletor.im.chat.api.GroupSendErrorMemberApi;
import com.dalletor.im.chat.api.GroupSendMembersApi;
import com.dalletor.im.chat.bean.ContactSelectVO;
import com.dalletor.im.chat.databinding.ActivityGroupSendMemberBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GroupSendMemberActivity extends BaseActivity<ActivityGroupSendMemberBinding> {

    /**
     * Type 1 opens the failed-recipient view, and any other value shows the ordinary recipient
     * list. labelId and taskId are passed on unchanged into the request body.
     */
    public static void start(Context context, int type, String labelId, String taskId) {
        Intent intent = new Intent(context, GroupSendMemberActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("labelId", labelId);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    private GroupSendMemberAdapter adapter;
    private String labelId;
    private String taskId;
    /**
     * Empty when no user info is stored, and then sent that way in both requests.
     */
    private String userUid;
    /**
     * Next page to request, starting at 1. It only advances after a successful response that is
     * not an empty page, so a failed request retries the same page.
     */
    private int page = 1;
    private int pageSize = 15;

    private int type;

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.srlRefresh);
        // The default of 0 sends a launch without this extra down the ordinary recipient path.
        type = getIntent().getIntExtra("type", 0);
        labelId = getIntent().getStringExtra("labelId");
        taskId = getIntent().getStringExtra("taskId");
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        setTitle(getString(R.string.menu_group_send));

        // The first page is requested here, and later pages and reloads come only from the refresh
        // listener set in onEvent.
        if (type == 1) {
            setTitle(getString(R.string.chat_group_send_error_member_title));
            loadErrorMembers();
        } else {
            loadMembers();
        }

        adapter = new GroupSendMemberAdapter(R.layout.item_group_send_member, type);
        mBinding.rv.setAdapter(adapter);
    }

    private void loadMembers() {
        GroupSendMembersApi api = new GroupSendMembersApi();
        api.setPageNumber(page)
                .setPageSize(pageSize)
                .setUserUid(userUid)
                .setLabelId(labelId)
                .setTaskId(taskId);

        // The request is posted with this activity as owner, and the callback writes into this
        // screen's adapter and refresh layout.
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<GroupSendMembersApi.Result>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<GroupSendMembersApi.Result> data) {
                List<ContactSelectVO> datas = new ArrayList<>();
                List<String> contactUids = new ArrayList<>();
                List<String> groupUids = new ArrayList<>();
                // With no data or no records, nothing is queried and the page counts as an empty
                // list, which on page 1 clears the adapter.
                if (data.getData() != null && data.getData().getRecords() != null) {
                    for (GroupSendMembersApi.Result.Records records : data.getData().getRecords()) {
                        // Chat type 0 marks a single contact and 1 a group; records with any other
                        // chat type are skipped.
                        if (records.getChatType() == 0) {
                            contactUids.add(records.getMemberUid());
                        } else if (records.getChatType() == 1) {
                            groupUids.add(records.getMemberUid());
                        }
                    }
                    // Records are resolved through the local database, so a uid with no stored
                    // contact or group row gets no item. Both lookups finish before anything is
                    // added, so an exception in either one leaves this page empty and is only
                    // printed.
                    try {
                        List<ContactEntity> contacts = DbManager.getInstance().getContactDao().findByUids(contactUids);
                        List<GroupListEntity> groups = DbManager.getInstance().getGroupListDao().findByUids(groupUids);
                        if (contacts != null && contacts.size() > 0) {
                            for (ContactEntity contact : contacts) {
                                // Contacts are added before groups, so items follow that grouping
                                // rather than the server's record order.
                                datas.add(new ContactSelectVO(contact));
                            }
                        }
                        if (groups != null && groups.size() > 0) {
                            for (GroupListEntity group : groups) {
                                datas.add(new ContactSelectVO(group));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Page 1 means a first load or a pull to refresh, so the list is replaced; any
                // later page is appended.
                if (page == 1) {
                    adapter.setList(datas);
                } else {
                    adapter.addData(datas);
                }

                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // Only an empty, non-null record list ends paging. For example, with page size 15,
                // a first page of 15 records moves page to 2, a second page of 7 moves it to 3,
                // and an empty third page stops load-more without advancing. A response with no
                // data object also advances page.
                if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().isEmpty()) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Exception e) {
                // The page counter is left as it was, so the next refresh or load-more asks for
                // the same page again.
                super.onFail(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    private void loadErrorMembers() {
        GroupSendErrorMemberApi api = new GroupSendErrorMemberApi();
        api.setPageNumber(page)
                .setPageSize(pageSize)
                .setUserUid(userUid)
                .setLabelId(labelId)
                .setTaskId(taskId);

        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> data) {
                List<ContactSelectVO> datas = new ArrayList<>();
                List<String> contactUids = new ArrayList<>();
                List<String> groupUids = new ArrayList<>();
                if (data.getData() != null && data.getData().getRecords() != null) {
                    for (GroupSendErrorMemberApi.Result.Records records : data.getData().getRecords()) {
                        if (records.getChatType() == 0) {
                            // Failed entries carry their uid in the error user uid field instead
                            // of the member uid; the rest of the handling matches loadMembers.
                            contactUids.add(records.getErrorUserUid());
                        } else if (records.getChatType() == 1) {
                            groupUids.add(records.getErrorUserUid());
                        }
                    }
                    try {
                        List<ContactEntity> contacts = DbManager.getInstance().getContactDao().findByUids(contactUids);
                        List<GroupListEntity> groups = DbManager.getInstance().getGroupListDao().findByUids(groupUids);
                        if (contacts != null && contacts.size() > 0) {
                            for (ContactEntity contact : contacts) {
                                datas.add(new ContactSelectVO(contact));
                            }
                        }
                        if (groups != null && groups.size() > 0) {
                            for (GroupListEntity group : groups) {
                                datas.add(new ContactSelectVO(group));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (page == 1) {
                    adapter.setList(datas);
                } else {
                    adapter.addData(datas);
                }

                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().isEmpty()) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the list instead of appending
                // to it.
                page = 1;
                if (type == 1) {
                    loadErrorMembers();
                } else {
                    loadMembers();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is not touched here because it already points at the next page after the
                // last successful load.
                if (type == 1) {
                    loadErrorMembers();
                } else {
                    loadMembers();
                }
            }
        });
    }
}
