/*
 * Shows a paged list of group join requests and lets the current user approve or reject them one
 * at a time or in bulk. initView reads the arguments that newInstance stored, builds the adapter,
 * clears one conversation's unread count and loads the first page. initData wires pull-to-refresh
 * and load-more back to requestList, and every response passes through onListLoaded, which patches
 * group names from the local database, replaces or extends the adapter data and advances the
 * shared page counter. Approve and reject both go through showConfirmPopup and then submitVerify,
 * whose response is parsed by the inner deserializer and applied to matching rows by
 * updateVerifyStatus.
 */
package com.dalletor.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.GroupApplyAdapter;
import com.dalletor.im.chat.api.GroupApplyListApi;
import com.dalletor.im.chat.api.GroupApplyListByUserIdApi;
import com.dalletor.im.chat.api.GroupApplyVerifyApi;
import com.dalletor.im.chat.databinding.FragmentGroupAidAllBinding;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupApplyListFragment extends BaseFragment<FragmentGroupAidAllBinding>{

    /**
     * Read from the arguments with a default of 1. Value 1 sends a status filter of true, keeps
     * the bulk action bar hidden, and onListLoaded never shows the bar for it; any other value
     * shows the bar whenever the first page has records.
     */
    public int type;

    public GroupApplyAdapter adapter;

    public int pageSize = 15;

    /**
     * Page to request next. It is reset to 1 only on pull-to-refresh and advanced only by
     * onListLoaded, so load-more asks for whatever page the last successful response left here.
     */
    public int page = 1;

    /**
     * Tracks whether bulk selection is on. It is flipped by toggleSelectMode and also overwritten
     * by the adapter's select-mode callback, so the header checkbox icon follows both paths.
     */
    public boolean selectMode;

    // 由前序页面传入的群id，可为空
    public String groupId;
    // 当前用户id
    public String userId = SpManager.getInstance().getUserInfo() != null ? SpManager.getInstance().getUserInfo().getUserUid() : "";


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group_aid_all;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null, which newInstance guarantees. A missing groupId stays
        // null, and the adapter's third argument is then false.
        groupId = getArguments().getString("groupId");
        type = getArguments().getInt("type", 1);
        adapter = new GroupApplyAdapter(R.layout.item_group_aid, type, !TextUtils.isEmpty(groupId));
        binding.rv.addItemDecoration(new RecycleViewDivider(getContext(), 1, R.drawable.divider_chat, true));
        binding.rv.setAdapter(adapter);
        // The empty view is inflated without a parent and its text label is hidden, so an empty
        // list shows the rest of that layout without the message.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        TextView noDataTv = emptyView.findViewById(R.id.no_data_tv);
        if (noDataTv != null) noDataTv.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        if (type == 1) {
            binding.bottomLl.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // 进入列表后清除群通知角标
        ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversation("100008");
        // The conversation may not exist locally; its unread count is reset only when it is found.
        if (conversationEntity != null) {
            OIM.getInstance().getConversationManager().setUnreadCount(conversationEntity,0, true);
        }

        requestList();
    }

    private void requestList() {
        HttpEngine.request(this,
                new GroupApplyListByUserIdApi().setUserUid(userId).setStatusFilter(type == 1).setGroupId(groupId).setPageNumber(page).setPageSize(pageSize),
                new SimpleHttpCallback<HttpData<GroupApplyListApi.Result>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> data) {
                        // A response without data returns before onListLoaded, so page is not
                        // advanced.
                        if (data.getData() == null) {
                            return;
                        }
                        // Passing true makes fillGroupNames run before the records reach the
                        // adapter.
                        onListLoaded(data, true);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure leaves page unchanged, so the next load-more retries the same
                        // page.
                        HttpExceptionHandler.handleException(e);
                        // 结束刷新动画
                        finishRefreshing();
                    }
                });
    }

    public final void onListLoaded(HttpData<GroupApplyListApi.Result> data, boolean isCompleted) {
        // Page 1 is a fresh load that replaces the adapter contents via setList; later pages
        // append with addData.
        if (page == 1) {
            if (data.getData() != null) {
                fillGroupNames(data, isCompleted);
                adapter.setList(data.getData().getRecords());
                // The bulk bar hides when the first page is null or empty and shows only for types
                // other than 1.
                if (data.getData().getRecords() == null || data.getData().getRecords().isEmpty()) {
                    binding.bottomLl.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                } else if (type != 1) {
                    binding.bottomLl.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (data.getData() != null) {
                fillGroupNames(data, isCompleted);
                adapter.addData(data.getData().getRecords());
            }
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Only a non-null but empty records list ends paging. For example, page 3 with 15 records
        // moves page to 4; page 4 returning [] marks no more data and page stays at 4. A null data
        // or null records still increments page.
        if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            binding.refreshLayout.finishLoadMore();
        }
    }

    // 用本地数据库中的群名称覆盖记录里的群名称
    public final void fillGroupNames(HttpData<GroupApplyListApi.Result> data, boolean needFill) {
        // Callers must pass non-null data, since data.getData() is read without a check; both
        // callers check it before calling.
        if (!needFill || data.getData().getRecords() == null) {
            return;
        }
        for(GroupApplyListApi.Result.RecordsBean record : data.getData().getRecords()) {
            // One database query per record by group id. When the group is found locally, its
            // stored name replaces the server-supplied one.
            GroupListEntity groupListEntity = DbManager.getInstance().getGroupListDao().queryByGroupId(record.getGroupId());
            if (groupListEntity == null) {
                // 需要拿传递进来的名字显示
                record.setGroupName(record.getGroupName());
            } else {
                // 本地有该群时用本地群名显示
                record.setGroupName(groupListEntity.getGroupName());
            }
        }
    }

    /**
     * @param verfiyStatus 审核结果，true 同意，false 拒绝
     * @param recordsBeanList 选中item列表
     */
    public final void submitVerify(boolean verfiyStatus, List<GroupApplyVerifyApi.MemReq> recordsBeanList) {
        // The verifier is the current user, and each entry pairs a group id with a request uuid,
        // so one call can approve or reject requests across several groups.
        HttpEngine.request(this,
                new GroupApplyVerifyApi().setVerfiyStatus(verfiyStatus).setVerfiyUserId(userId).setMemreqParams(recordsBeanList),
                new SimpleHttpCallback<HttpData<JsonElement>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleException(e);
                    }

                    @Override
                    public void onSucceed(HttpData<JsonElement> httpData) {
                        // Null data shows a failure toast and returns before updateVerifyStatus,
                        // so no row changes and the selection is kept.
                        if (httpData.getData() == null) {
                            ToastUtil.showUpperText(getStringRes(R.string.common_operate_fail));
                            return;
                        }
                        // The data is parsed as a list of results through the custom deserializer,
                        // because each element carries its request uuid as a key name rather than
                        // as a field value.
                        Type type = new TypeToken<ArrayList<GroupApplyVerifyApi.Result>>() {}.getType();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapter(GroupApplyVerifyApi.Result.class, new GroupApplyVerifyResultDeserializer());
                        Gson gson = gsonBuilder.create();
                        List<GroupApplyVerifyApi.Result> results = gson.fromJson(httpData.getData(),type);
                        updateVerifyStatus(results);
                    }
                });
    }

    /**
     * Indexes the adapter's current rows by request uuid, then updates each row whose result is
     * true. Rows with a false result or an unknown uuid stay as they are, and if two rows share a
     * uuid only the later one is in the map.
     */
    public final void updateVerifyStatus(List<GroupApplyVerifyApi.Result> results) {
        List<GroupApplyListApi.Result.RecordsBean> allList = adapter.getData();
        Map<String, GroupApplyListApi.Result.RecordsBean> memreqUUidMap = new HashMap<>();
        for (GroupApplyListApi.Result.RecordsBean bean : allList) {
            memreqUUidMap.put(bean.getMemreqUuid(), bean);
        }
        for (GroupApplyVerifyApi.Result result : results) {
            GroupApplyListApi.Result.RecordsBean bean = memreqUUidMap.get(result.getMemreqUuid());
            if (result.isResult() && bean != null) {
                int position = adapter.getItemPosition(bean);
                // beStatus must be a numeric string, or Integer.parseInt throws. Only the changed
                // row is redrawn.
                bean.setBeStatus(Integer.parseInt(result.getBeStatus()));
                adapter.notifyItemChanged(position);
            }
        }
        // Selection is cleared after every successful response, even if no row changed.
        adapter.clearSelect();
    }

    public final void finishRefreshing() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * The two arguments are read back in initView; type controls filtering and the bulk bar, and
     * groupId may be null.
     */
    public static GroupApplyListFragment newInstance(String groupId, int type) {
        GroupApplyListFragment fragment = new GroupApplyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Header checkbox, reject and agree buttons use debounced clicks so a quick double tap is
        // not handled twice.
        setDebouncedClick(binding.checkboxLl, this::onCheckboxClick);
        setDebouncedClick(binding.refuseBtn, this::onRefuseClick);
        setDebouncedClick(binding.agreeBtn, this::onAgreeClick);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                int id = view.getId();
                // Tapping the checkbox or the row toggles selection. The per-row agree and reject
                // buttons wrap that single item in a list so they reuse the bulk confirmation
                // path.
                if (id == R.id.checkBox || id == R.id.item_group_apply_root) {
                    adapter.toggleSelect(position);
                } else if (id == R.id.agree_btn) {
                    List<GroupApplyListApi.Result.RecordsBean> list = new ArrayList<>();
                    list.add(adapter.getItem(position));
                    showConfirmPopup(true, list);
                } else if (id == R.id.refuse_btn) {
                    List<GroupApplyListApi.Result.RecordsBean> list = new ArrayList<>();
                    list.add(adapter.getItem(position));
                    showConfirmPopup(false, list);
                } else if (id == R.id.avatar) {
                    // The contact detail screen is opened by action name and receives the invited
                    // user's id.
                    Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", adapter.getItem(position).getBeInviteUserId());
                    startActivity(intent);
                }
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets page before requesting, so onListLoaded takes its replace branch;
                // load-more reuses the already advanced page.
                page = 1;
                requestList();
            }
        });

        // The adapter reports select-mode changes it decides on its own, so the field and header
        // icon stay in step with its selection.
        adapter.setSelectModeChangeListener(new GroupApplyAdapter.SelectModeChangeListener() {
            @Override
            public void onSelectModeChanged(boolean isOpen) {
                GroupApplyListFragment.this.selectMode = isOpen;
                if (isOpen) {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
                } else {
                    binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
                }
            }
        });
    }

    public final void showConfirmPopup(boolean isAgree, List<GroupApplyListApi.Result.RecordsBean> list) {
        // The title is empty, and the message depends on isAgree. Nothing is sent unless the user
        // confirms; dismissing the popup drops the request.
        CustomRightPrimaryPopup primaryPopup = new CustomRightPrimaryPopup(getActivity(), "",
                getResources().getString(isAgree ? R.string.group_apply_agree_pop_content : R.string.group_apply_refuse_pop_content));
        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .asCustom(primaryPopup)
                .show();
        primaryPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                List<GroupApplyVerifyApi.MemReq> recordsBeanList = new ArrayList<>();
                for (GroupApplyListApi.Result.RecordsBean bean : list) {
                    // Only group id and request uuid are sent for each chosen row.
                    recordsBeanList.add(new GroupApplyVerifyApi.MemReq(bean.getGroupId(), bean.getMemreqUuid()));
                }
                submitVerify(isAgree, recordsBeanList);
            }
        });
    }

    private void onCheckboxClick(View view) {
        toggleSelectMode();
    }

    /**
     * Turning select mode on selects every row; turning it off clears the selection.
     */
    public final void toggleSelectMode() {
        selectMode = !selectMode;
        if (selectMode) {
            binding.checkBox.setBackgroundResource(R.drawable.ic_checkbox_checked);
            adapter.selectAll();
        } else {
            binding.checkBox.setBackgroundResource(R.drawable.ic_check_box_uncheck);
            adapter.clearSelect();
        }
    }

    private void onRefuseClick(View view) {
        confirmSelected(false);
    }

    private void onAgreeClick(View view) {
        confirmSelected(true);
    }

    /**
     * With nothing selected, a toast is shown and no popup opens.
     */
    public final void confirmSelected(boolean isAgree) {
        List<GroupApplyListApi.Result.RecordsBean> allList = adapter.getSelectedList();
        if (allList != null && !allList.isEmpty()) {
            showConfirmPopup(isAgree, allList);
        } else {
            ToastUtil.showUpperToast(R.string.multi_mode_no_data_select);
        }
    }

    /**
     * Each response element holds a "beStatus" key plus a key named by the request uuid, whose
     * boolean value is the outcome. For example, {"beStatus":"2","abc":true} gives beStatus "2",
     * memreqUuid "abc" and result true.
     */
    public class GroupApplyVerifyResultDeserializer implements JsonDeserializer<GroupApplyVerifyApi.Result> {
        @Override
        public GroupApplyVerifyApi.Result deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            GroupApplyVerifyApi.Result result = new GroupApplyVerifyApi.Result();
            // Without a "beStatus" key the status stays unset.
            if (jsonObject.get("beStatus") != null) {
                result.setBeStatus(jsonObject.get("beStatus").getAsString());
            }
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                // Every key other than beStatus overwrites the uuid and result, so with several
                // such keys the last one iterated wins.
                if (!key.equals("beStatus")) {
                    result.setMemreqUuid(key);
                    result.setResult(entry.getValue().getAsBoolean());
                }
            }
            return result;
        }
    }
}
