/*
 * Shows a group's member list and, depending on the operateType extra, lets the user open a
 * member's details, hand ownership to one member, appoint several admins or mute several members.
 * initView reads the intent extras, builds the adapter and starts loading members, and onEvent
 * wires up search, clear, back, the header finish button and row taps. Loaded members are filtered
 * per mode into allMembers, and rows that start out locked go to the adapter. The search box
 * switches the adapter between allMembers and SDK search results. Each action posts to the server,
 * updates the local OIM member or forbid store on success in the ownership, admin and
 * permanent-mute paths, and then finishes.
 */
package com.dalletor.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.model.ResponseClass;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.utils.UiModeUtil;
import com.dalletor.base.view.ShowDialog;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.ForbidDialogAdapter;
import com.dalletor.imsdk.contact.adapter.GroupContactAdapter;
import com.dalletor.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.dalletor.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.dalletor.imsdk.contact.api.GroupTransferKingApi;
import com.dalletor.imsdk.contact.databinding.ActivityGroupContactBinding;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群成员列表页面：查看成员、变更群主、任命管理员、选择禁言对象
 */
public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {

    /**
     * Used by every handler: it holds the shown list plus the selected and locked member sets that
     * drive the finish button and the ID list sent to the server.
     */
    public GroupContactAdapter adapter;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Mode-filtered result of the last member load, rebuilt inside the SDK callback and shown
     * again when the search box is emptied; a copy-on-write list does not throw if it is iterated
     * while being rewritten.
     */
    public List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    /**
     * Cleared before each search; the SDK results go straight to the adapter instead of into this
     * list.
     */
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();
    public String chatId;
    public boolean hideContactDetail = false; // 是否隐藏进入详情
    public int operateType = 0; // 0-普通群成员信息，1-变更群主，2-任命管理员(可以多选)，3-选择禁言对象(可以多选)
    /**
     * Loaded only in mute mode and used as parallel arrays: the label at an index names the
     * duration at the same index in forbidTimes, and -1 there selects the permanent mute with
     * confirmation.
     */
    public String[] forbidTitles;
    public int[] forbidTimes;
    /**
     * When this is 1 in mute mode, members with role 1 are left out of both the loaded list and
     * search.
     */
    public int groupRole; // 当前用户的群角色
    /**
     * Null when the extra is absent; in mute mode, listed members whose IDs appear here start
     * locked.
     */
    public ArrayList<String> alreadySelectIds; // 已选的用户ID列表
    /**
     * Assigned only when the extra is present, otherwise stays false; its only use is the adapter
     * constructor.
     */
    public boolean isOpenActive;

    @Override
    public void initView() {

        // All later SDK and API calls use this ID; if it is empty, loadGroupMembers skips the
        // fetch and the list stays blank.
        chatId = getIntent().getStringExtra("mChatId");
        hideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);

        if (getIntent().hasExtra("isOpenActive")) {
            isOpenActive = getIntent().getBooleanExtra("isOpenActive", false);
        }

        // Values other than 1, 2 or 3 get the default title, a hidden finish button and the
        // unfiltered member list.
        operateType = getIntent().getIntExtra("operateType", 0);
        groupRole = getIntent().getIntExtra("groupRole", 0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");
        backButton = mBinding.areaActionBar.headerLeftBackIv;
        titleView = mBinding.areaActionBar.headerTitleTv;
        String title = getString(R.string.contact_group_title);
        if (operateType == 1) {
            title = getString(R.string.group_manager_change_master);
        } else if (operateType == 2) {
            title = getString(R.string.contact_group_admin);
        } else if (operateType == 3) {
            title = getString(R.string.contact_forbid_single);
            // 群禁言-单个人
            forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }

        titleView.setText(title);
        // The finish button is visible only in the two multi-select modes.
        if (operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }
        // The adapter must exist before updateFinishButton reads its selection sets and before the
        // load callback fills it.
        initAdapter();
        // Run once up front so the button starts disabled with plain text: nothing is selected
        // yet, so the count is 0.
        updateFinishButton();
        initData();
    }

    @Override
    public void onEvent() {
        click(backButton, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the icon's space in the layout while it is hidden.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Emptying the box restores the mode-filtered list rather than running an empty
                // search.
                if (s.length() == 0) {
                    // 如果搜索内容为空，则显示所有成员
                    adapter.setList(allMembers);
                } else {
                    // Each text change starts a new SDK search, and its callback replaces the
                    // adapter list.
                    searchMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearClick);
        click(mBinding.areaActionBar.headerRightTv, this::onHeaderRightClick);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current list, which holds search results
                // while a query is typed, not allMembers.
                GroupMember groupMember = GroupContactActivity.this.adapter.getData().get(position);
                if (groupMember == null) {
                    return;
                }
                // In mode 0 the detail page opens only if the caller did not hide it and the
                // member's role is not 3.
                if (operateType == 0) {
                    // 普通群成员，点击进入详情页
                    if (!hideContactDetail && groupMember.getRole() != 3) {
                        ContactDetailActivity.startInGroup(GroupContactActivity.this, groupMember.getUserUid(), chatId);
                    }
                } else if (operateType == 1) {
                    // 转让群主，需要二次弹窗确认
                    String title = getResources().getString(R.string.contact_group_change_master_title);
                    String textContent = getResources().getString(R.string.contact_group_change_master_message, groupMember.getRealShowName());
                    CustomRightPrimaryPopup customGroupInfoChangePopup = new CustomRightPrimaryPopup(GroupContactActivity.this, title, textContent);
                    new XPopup.Builder(GroupContactActivity.this).hasNavigationBar(false).asCustom(customGroupInfoChangePopup).show();
                    // The listener is attached right after show(), and the transfer runs only when
                    // the user confirms.
                    customGroupInfoChangePopup.setOnConfirmClickListener(() -> transferOwner(groupMember));

                } else if (operateType == 2 || operateType == 3) {
                    // 任命管理员，可以多选
                    // 禁言对象，可以多选
                    // Toggle selection

                    GroupMember member = GroupContactActivity.this.adapter.getData().get(position);
                    if (member == null) {
                        return;
                    }
                    // Selection state lives in the adapter; the button is refreshed right after so
                    // its count follows each tap.
                    GroupContactActivity.this.adapter.toggleSelection(member);
                    updateFinishButton();
                }
            }
        });

    }

    /**
     * Setting empty text fires afterTextChanged, which hides the icon and shows allMembers again.
     */
    private void onClearClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onHeaderRightClick(View view) {
        // Mode 3 only opens the duration sheet, and the mute request is sent from there; mode 2
        // sends the appointment at once with operation type 1 and only the newly chosen IDs.
        if (operateType == 3) {
            // 禁言对象
            showForbidDialog();
        } else if (operateType == 2) {
            // 任命管理员
            HttpEngine.postWithOwner(GroupContactActivity.this, new GroupSetOrRemoveManagerApi()
                            .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(chatId)
                            .setGroupMemberUidList(getSelectedMemberIds())
                            .setOperationType(1),
                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                        // Each newly chosen member is read from the local OIM store, given role 1
                        // and written back.
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            for (String id : getSelectedMemberIds()) {
                                GroupMember member = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, id);
                                member.setRole(1);
                                OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, member);
                            }
                            // -1 equals Activity.RESULT_OK, the same result the mute paths set.
                            setResult(-1);
                            finish();
                        }
                    }
            );
        }
    }

    /**
     * The loading dialog appears only when no members are loaded yet.
     */
    private void initData() {
        if (allMembers.size() == 0) {
            showLoadingDialog("");
        }
        // getGroupMembers reports through a callback, so allMembers is filled later in onSuccess.
        loadGroupMembers();
        hideDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initAdapter() {
        // 初始化适配器
        adapter = new GroupContactAdapter(R.layout.item_group_contact, isOpenActive);
        // operateType is passed to the adapter's setMode.
        adapter.setMode(operateType); // 设置模式
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // 禁止嵌套滚动
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds allMembers from the SDK by mode: mode 1 drops roles 2 and 3; mode 3 also drops role
     * 1 when groupRole is 1 and locks members listed in alreadySelectIds; mode 2 locks existing
     * role-1 members; other modes keep everyone.
     */
    private void loadGroupMembers() {
        // 获取群成员列表
        if (!TextUtils.isEmpty(chatId)) {
            OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
                @Override
                public void onFail(int errCode, String errMsg) {
                    // A failure only shows a toast, and allMembers and the list keep their earlier
                    // contents.
                    ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(errCode, errMsg));
                }

                @Override
                public void onSuccess(List<GroupMember> members) {
                    // A null list leaves the earlier members untouched, while an empty list clears
                    // them.
                    if (members == null) {
                        return;
                    }
                    // Cleared before refilling so a repeated callback does not duplicate rows.
                    allMembers.clear();
                    if (operateType == 1) {
                        // 变更群主，过滤掉角色为 2 和 3 的成员
                        for (GroupMember member : members) {
                            if (member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            allMembers.add(member);
                        }
                    } else if (operateType == 3) {
                        // Example: alreadySelectIds holds A's ID and A has role 0, so A goes into
                        // both allMembers and lockedMembers; A shows as locked and
                        // getSelectedMemberIds will not send A again.
                        List<GroupMember> lockedMembers = new CopyOnWriteArrayList<>();
                        for (GroupMember member : members) {
                            if (member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            if (groupRole == 1) {
                                // 管理员不能禁言其他管理员
                                if (member.getRole() == 1) {
                                    continue;
                                }
                            }
                            if (alreadySelectIds != null && alreadySelectIds.contains(member.getUserUid())) {
                                lockedMembers.add(member);
                            }
                            allMembers.add(member);
                        }
                        // The locked set is handed over first, then the button is refreshed
                        // because its count subtracts locked members.
                        adapter.setLockedMembers(lockedMembers);
                        updateFinishButton();
                    } else if (operateType == 2) {
                        // 任命管理员，已是管理员的成员默认锁定选中
                        List<GroupMember> lockedMembers = new CopyOnWriteArrayList<>();
                        for (GroupMember member : members) {
                            if (member.getRole() == 3 || member.getRole() == 2) {
                                continue;
                            }
                            if (member.getRole() == 1) {
                                // Role-1 members stay listed but locked, so the appointment
                                // request carries only newly picked members.
                                lockedMembers.add(member);
                            }
                            allMembers.add(member);
                        }
                        adapter.setLockedMembers(lockedMembers);
                        updateFinishButton();
                    } else {
                        allMembers.addAll(members);
                    }
                    // A successful load always resets the adapter to allMembers.
                    adapter.setList(allMembers);
                }
            });
        }
    }

    /**
     * Checks the target, then sends the transfer synchronously on an IO thread and mirrors the
     * role change in the local store before returning a (code, message) pair to the main thread.
     */
    private void transferOwner(GroupMember groupMember) {
        // Both checks show a toast built by BusinessCodeManager with code 1401 and stop before any
        // request is sent.
        if (groupMember.getUserUid() == null || TextUtils.isEmpty(groupMember.getUserUid())) {
            Logger.error("新群主信息异常");
            ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_member_id)));
            return;
        }
        // Compared with the logged-in user's UID taken from JIMSdk.
        if (groupMember.getUserUid().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
            Logger.error("群主不能转让给自己");
            ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_transfer_king_to_self)));
            return;
        }

        // 需要拿群主的userUid 调接口
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Integer, String>>() {
            @Override
            public Pair<Integer, String> doInBackground() throws Throwable {
                // postSync blocks until the response arrives, which is why it runs inside
                // executeByIo rather than on the UI thread.
                HttpData<Boolean> body = HttpEngine.postSync(new GroupTransferKingApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setOwnerUid(groupMember.getUserUid()), new ResponseClass<HttpData<Boolean>>() {
                });
                if (body != null) {
                    // Success needs both the success flag and data equal to TRUE; a null data
                    // value counts as failure and returns the server code and message.
                    if (body.isSuccess() && Boolean.TRUE.equals(body.getData())) {
                        Logger.info("转让群主成功");
                        // 1、更新本地群信息
                        OIM.getInstance().getGroupManager().updateGroupRole(chatId, 0);
                        // 2、修改原群主role为成员
                        GroupMember oldOwner = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, JIMSdk.getInstance().getConfigManager().getUserUid());
                        // A missing local record is skipped, and the step still returns success.
                        if (oldOwner != null) {
                            oldOwner.setRole(0);
                            OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, oldOwner);
                        }
                        // 3、修改新群主role为群主
                        GroupMember newOwner = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, groupMember.getUserUid());
                        if (newOwner != null) {
                            newOwner.setRole(2);
                            OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, newOwner);
                        }

                        // Code 0 is the success marker checked in onSuccess.
                        return new Pair<>(0, "");
                    } else {
                        return new Pair<>(body.getCode(), BusinessCodeManager.getInstance().getMessage(body.getCode(), body.getMessage()));
                    }
                } else {
                    // A null body maps to 99999 with the same resource text that onFail shows.
                    return new Pair<>(99999, getString(R.string.business_code_99999));
                }
            }

            @Override
            public void onSuccess(Pair<Integer, String> result) {
                // result.first is an Integer, and comparing it with the int 0 unboxes it, so the
                // check compares values.
                if (result.first == 0) {
                    ToastUtil.showUpperText(getString(R.string.contact_group_change_master_success));
                    // Opens the group settings screen by action name with a refresh flag, then
                    // closes this list.
                    Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatSettingActivity");
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("isNeedRefresh", true);
                    startActivity(intent);
                    finish();

                } else {
                    ToastUtil.showUpperText(result.second);
                    return;
                }

            }

            @Override
            public void onFail(Throwable t) {
                // Reached when doInBackground throws, for example an exception from postSync.
                Logger.error("转让群主失败: " + t);
                ToastUtil.showUpperText(getString(R.string.business_code_99999));
            }
        });
    }

    /**
     * 获取被选中的人的ID
     *
     * @return 新选中（不含已锁定）成员的ID列表
     */
    public final ArrayList<String> getSelectedMemberIds() {
        // Returns null only when the adapter's selected set is null; the mute path treats null and
        // empty the same way. Example: selected A, B and C with B locked gives the IDs of A and C.
        if (adapter.getSelectedMembers() != null) {
            ArrayList<String> ids = new ArrayList<>();
            for (GroupMember member : adapter.getSelectedMembers()) {
                // Locked members were already admins or already chosen before this screen opened,
                // so they are left out of the request.
                if (!adapter.getLockedMembers().contains(member)) {
                    ids.add(member.getUserUid());
                }
            }
            return ids;
        } else {
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateFinishButton() {
        int size = adapter.getSelectedMembers().size();

        if (operateType == 2 || operateType == 3) {
            // Example: 3 selected with 2 locked gives count 1 and the text finish(1); with nothing
            // new, the count is 0, a negative value is clamped, and the button is disabled.
            int count = adapter.getSelectedMembers().size() - adapter.getLockedMembers().size();
            if (count < 0) {
                count = 0;
            }
            String extra = "";
            if (count > 0) {
                extra = "(" + count + ")";
            }
            mBinding.areaActionBar.headerRightTv.setEnabled(count > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + extra);
        }
    }

    /**
     * Mode 0 passes true for both the admin and owner flags; modes 1 and 2 turn the owner flag
     * off; mode 3 turns the owner flag off and turns the admin flag off as well when groupRole is
     * 1. The first flag passed is always true.
     */
    private void searchMembers(String query) {
        searchResults.clear();
        SearchMemberCallback searchMembersCallback = new SearchMemberCallback() {
            @Override
            public void onResult(List<GroupMember> members) {
                // Results replace the adapter list without touching allMembers, so clearing the
                // box restores the full list.
                adapter.setList(members);
            }
        };
        boolean isSearchMaster = true;
        boolean isSearchAdmin = true;
        if (operateType == 1 || operateType == 2) {
            isSearchMaster = false;
            isSearchAdmin = true;
        } else if (operateType == 3) {
            isSearchMaster = false;
            isSearchAdmin = groupRole != 1;
        }

        // 搜索群成员（是否搜索群管理员，是否搜索群主）
        OIM.getInstance().getGroupMemberManager().searchMembers(chatId, query,
                true, isSearchAdmin, isSearchMaster,
                searchMembersCallback
        );
    }

    /**
     * 群禁言-单个人
     */
    public final void showForbidDialog() {
        // Does nothing unless mute mode loaded the title array in initView.
        if (forbidTitles != null && forbidTitles.length > 0) {
            ArrayList<String> forbidList = new ArrayList<>();
            Collections.addAll(forbidList, forbidTitles);
            BottomSheetDialog forbidDialog = new BottomSheetDialog(this, R.style.bottom_sheet_dialog);
            View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);

            RecyclerView recyclerView = bottomSheetView.findViewById(R.id.forbid_rv);
            AppCompatImageView closeImage = bottomSheetView.findViewById(R.id.forbid_close);
            if (UiModeUtil.isNightMode(this)) {
                closeImage.setImageResource(R.drawable.ic_arrow_down_night);
            }
            closeImage.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    forbidDialog.cancel();
                }
            });
            // Outside taps do not close the sheet, so it closes only through the close icon or a
            // chosen duration; it opens fully expanded.
            forbidDialog.setCanceledOnTouchOutside(false);
            forbidDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ForbidDialogAdapter forbidDialogAdapter = new ForbidDialogAdapter(R.layout.item_forbid);
            forbidDialogAdapter.setList(forbidList);
            recyclerView.setAdapter(forbidDialogAdapter);
            forbidDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                        int position) {
                    // Guards against the time array being shorter than the title list.
                    if (forbidTimes == null || forbidTimes.length <= position) {
                        return;
                    }
                    int timeReal = forbidTimes[position];
                    // With no newly selected members the tap is ignored and the sheet stays open.
                    ArrayList<String> ids = getSelectedMemberIds();
                    if (ids == null || ids.size() <= 0) {
                        return;
                    }
                    // -1 marks the permanent option: the sheet closes first, and the request waits
                    // for the confirmation dialog.
                    if (timeReal == -1) {
                        forbidDialog.cancel();
                        // 禁言到永久，需要二次确认
                        showForbidForeverDialog(position, ids);
                    } else {
                        // Example: tapping the row at index 2 sends forbidTimes[2] as the expire
                        // time and, on success, toasts forbidTitles[2].
                        showLoadingDialog("");
                        forbidDialog.cancel();
                        // 禁言限定时间
                        HttpEngine.post(new GroupSaveMemberForbidApi()
                                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                                        .setGroupId(chatId)
                                        .setOperationType(1)
                                        .setExpireTime(timeReal)
                                        .setForbidUidList(ids),
                                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                                    @Override
                                    public void onFail(Exception e) {
                                        super.onFail(e);
                                        // The loading dialog is hidden on failure too; the sheet
                                        // is already closed, so the user reopens it with the
                                        // finish button.
                                        hideDialog();
                                    }

                                    @Override
                                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                                        hideDialog();
                                        if (position < forbidTitles.length) {
                                            ToastUtil.showUpperText(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                                        }

                                        // The result is set before finish so the caller receives
                                        // it.
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                }
                        );
                    }
                }
            });

            forbidDialog.setContentView(bottomSheetView);
            forbidDialog.show();
        }
    }

    /**
     * Asks for confirmation: only onSure sends the permanent mute, and cancel does nothing.
     */
    public void showForbidForeverDialog(int position, ArrayList<String> ids) {
        Dialog dialog = new ShowDialog.Builder(this)
                .setTitle(getString(R.string.contact_forbidden_forever_tips))
                .setInfo(getString(R.string.contact_forbidden_forever_content))
                .setSureText(getString(R.string.sure))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        forbidMembers(position, ids);
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .create();
        // Skipped when the activity is already finishing, so no dialog is shown on a closing
        // window.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Sends the mute with expire time -1 for the given IDs, then on success records them in the
     * local forbid manager and publishes the UID array on the forbiddenForeverGroupMember bus
     * channel.
     */
    public final void forbidMembers(int forbidPosition, ArrayList<String> ids) {
        showLoadingDialog("");
        // 禁言到永久

        HttpEngine.post(new GroupSaveMemberForbidApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setOperationType(1)
                        .setExpireTime(-1)
                        .setForbidUidList(ids),
                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                        hideDialog();
                        // forbidPosition comes from the tapped sheet row, so it indexes
                        // forbidTitles the same way as the timed path.
                        if (forbidPosition < forbidTitles.length) {
                            ToastUtil.showUpperText(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[forbidPosition]));
                        }
                        // The forbid manager call takes a String array, so the list is copied into
                        // one element by element.
                        String[] uids = new String[ids.size()];
                        for (int i = 0; i < ids.size(); i++) {
                            uids[i] = ids.get(i);
                        }
                        OIM.getInstance().getForbidManager().addForbiddenForeverMembers(chatId, uids);
                        // 更新 ui
                        ThreadUtils.runOnUiThread(() -> {
                            LiveDataBus.getInstance().with("forbiddenForeverGroupMember")
                                    .setValue(uids);
                        });

                        // Set after the local store and bus updates and before finish, matching
                        // the timed-mute path.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
        );
    }
}
