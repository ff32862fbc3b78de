/*
 * Lists a group's administrators and lets the viewer remove one, add more through a contact
 * screen, or, with group role 2, open owner transfer. The manager list is fetched from the server
 * in onEvent and again whenever the contact screen returns RESULT_OK for request 104. Each entry
 * is rebuilt as a GroupMember carrying the remark stored for that user in the local contact table.
 * Removing an admin is sent to the server and, on success, written into the local group member
 * store with role 0. The list's visibility and the add row's background follow whatever the
 * adapter currently holds.
 */
package com.dalletor.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.AdminAdapter;
import com.dalletor.im.chat.api.GroupGetManagerListApi;
import com.dalletor.im.chat.databinding.ActivityGroupSetManagerBinding;
import com.dalletor.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

public class GroupSetManagerActivity extends BaseActivity<ActivityGroupSetManagerBinding> {

    /**
     * chatId is the group id used in every request and passed on to the contact screen; groupRole
     * only decides whether the transfer entry is shown.
     */
    public static void start(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupSetManagerActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    private AdminAdapter adapter;
    private String chatId;

    private int groupRole;

    /**
     * Replaced as a whole by each successful load, never edited in place.
     */
    private List<GroupMember> members = new ArrayList<>();

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.group_manager_set_manager));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        if (groupRole == 2) {
            mBinding.groupChangeMasterLayout.setVisibility(View.VISIBLE); // 设置转让群主按钮可见
        } else {
            mBinding.groupChangeMasterLayout.setVisibility(View.GONE);  // 设置转让群主按钮不可见
        }

        // 初始化RecyclerView和适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.adminRv.setLayoutManager(layoutManager);
        // The callback refreshes visibility from the adapter's data right away, before the server
        // answers the removal request.
        adapter = new AdminAdapter(this, R.layout.item_admin, userUid -> {
            updateAdminVisibility();
            removeManager(userUid);
        });
        mBinding.adminRv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.groupChangeMasterLayout, this::onChangeMasterClicked);
        click(mBinding.groupChangeAdminLayout, this::onChangeAdminClicked);
        // Loading starts here and is repeated from onActivityResult, each time replacing members.
        loadManagers();
    }

    /**
     * 加载管理员列表数据
     */
    private void loadManagers() {

        GroupGetManagerListApi api = new GroupGetManagerListApi()
                .setUserUid(JIMSdk.getInstance().getAccount().getUserUid())
                .setGroupId(this.chatId);
        // Unlike removeManager, this request is posted without an owner.
        HttpEngine.post(api, new SimpleHttpCallback<HttpData<ArrayList<GroupGetManagerListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ArrayList<GroupGetManagerListApi.Response>> data) {
                // A null response or null data leaves the current list and visibility as they are.
                if (data != null && data.getData() != null) {
                    Logger.log("获取群聊管理员列表成功");
                    ArrayList<GroupMember> contactList = new ArrayList<>();

                    data.getData().forEach(response -> {
                        GroupMember groupMember = new GroupMember();
                        groupMember.setUserUid(response.getUserUid());
                        groupMember.setUserAvatar(response.getUserAvatar());
                        groupMember.setUserNickname(response.getUserNickname());
                        groupMember.setNicknameInGroup(response.getNicknameInGroup());
                        groupMember.setRole(response.getRole());
                        // One local database read per manager; the remark comes from the contact
                        // table, not from the server response.
                        String remarks = DbManager.getInstance().getContactDao().getRemarks(response.getUserUid());
                        groupMember.setRemarks(remarks);
                        contactList.add(groupMember);
                    });

                    members = contactList;
                    showMembers();
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }

    /**
     * 展示成员数据
     */
    private void showMembers() {
        // The adapter list is only replaced when at least one manager came back, and visibility
        // below is decided from the adapter's data either way.
        if (members.size() > 0) {
            adapter.setList(members);
        }
        updateAdminVisibility();
    }

    /**
     * 更新管理员列表和“添加管理员”按钮的可见性
     */
    private void updateAdminVisibility() {
        // With admins shown, the add row takes the top-rounded background; on its own it takes the
        // fully rounded one.
        if (adapter.getData().size() > 0) {
            // 如果有管理员，显示管理员列表
            mBinding.groupAdminList.setVisibility(View.VISIBLE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_top_round_corner_8_white);
        } else {
            // 如果没有管理员，只显示“添加管理员”按钮
            mBinding.groupAdminList.setVisibility(View.GONE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_round_corner_8_white);
        }
    }

    /**
     * 移除管理员
     */
    private void removeManager(String userUid) {
        ArrayList<String> uids = new ArrayList<>();
        uids.add(userUid);
        // Operation type 2 is used for removal, and the uid list always holds just the one user.
        GroupSetOrRemoveManagerApi api = new GroupSetOrRemoveManagerApi()
                .setUserUid(JIMSdk.getInstance().getAccount().getUserUid())
                .setGroupId(this.chatId)
                .setGroupMemberUidList(uids)
                .setOperationType(2);
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only after the server accepts the removal is each removed uid's role set to 0 in
                // the local group member store.
                uids.forEach(s -> {
                    GroupMember groupMember = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, s);
                    groupMember.setRole(0);
                    OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, groupMember);
                });
            }
        });
    }

    /************************************************** 事件处理区域 **************************************************/

    /**
     * 点击返回按钮
     *
     * @param view View
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 点击转让群主
     */
    private void onChangeMasterClicked(View view) {
        //把聊天id传过去
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        // Both entries open the same contact screen and differ only in operateType: 1 here, 2 for
        // setting admins.
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    /**
     * 点击设置管理员
     */
    private void onChangeAdminClicked(View view) {
        //把聊天id传过去
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 2);
        // Request code 104 is matched in onActivityResult to reload the list.
        startActivityForResult(intent, 104);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the admin screen triggers a reload, and a cancel keeps the
        // current list.
        if (resultCode == RESULT_OK && requestCode == 104) {
            //刷新管理员列表
            loadManagers();
        }
    }

}
