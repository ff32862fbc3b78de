/*
 * Screen for picking members of a group chat, used in two modes chosen by the isGroupCall extra:
 * removing members from the group, or choosing members for a group call. In call mode the choice
 * either starts a new call or adds people to an existing one. initView reads the extras and sets
 * up the header and adapter. onEvent wires the listeners and then calls refreshMembers. The member
 * list is fetched, turned into sorted ContactEntity items on an IO thread, stored in contactList
 * and pushed to the adapter on the UI thread. Typing a search swaps the adapter to
 * cacheContactList, and clearing the text restores contactList. The header button either starts or
 * extends the call, or opens a confirmation popup and posts a kick-out request.
 */
package com.dalletor.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.ContactInviteAdapter;
import com.dalletor.imsdk.contact.api.GroupKickOutPersonApi;
import com.dalletor.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.dalletor.imsdk.contact.pop.RemoveGroupContactPop;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.entity.ContactEntity;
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
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * 群聊中选择联系人
 */
public class ContactRemoveActivity extends BaseActivity<ActivityContactInviteBinding> {

    /**
     * Group id used for fetching, searching, kicking out members and starting the call.
     */
    public String mChatId;
    public String mCallId;
    /**
     * Only compared with 1: when it is 1, members with role 1 are left out of the remove list, and
     * search passes false as the fourth filter argument.
     */
    public int mGroupRole;
    public boolean isGroupCall;
    //为 true 时把选中成员加入已有通话，否则发起新的群通话
    public boolean isGroupCallAddMember;
    public boolean isGroupCallVideo;
    /**
     * Read unguarded with size() and contains() in call mode, so the intent must supply it
     * whenever isGroupCall is true.
     */
    public ArrayList<String> invitedContactIds;

    public ImageView headerBackIv;
    public TextView headerTitleTv;
    public TextView headerRightTv;

    public ContactInviteAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Filled from stored user info in initView; used to leave the current user out of the remove
     * list and to add them to a newly started call.
     */
    public String userUid = "";
    public String nickname = "";
    public String avatar = "";
    /**
     * Full member list for the current mode. It is written on an IO thread and read on the UI
     * thread, which the copy-on-write list allows; it is restored to the adapter when the search
     * text is emptied.
     */
    public List<ContactEntity> contactList = new CopyOnWriteArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        mChatId = getIntent().getStringExtra("mChatId");
        mCallId = getIntent().getStringExtra("mCallId");
        mGroupRole = getIntent().getIntExtra("mGroupRole", 0);
        isGroupCall = getIntent().getBooleanExtra("isGroupCall", false);
        isGroupCallVideo = getIntent().getBooleanExtra("isGroupCallVideo", false);
        isGroupCallAddMember = getIntent().getBooleanExtra("isGroupCallAddMember", false);
        invitedContactIds = getIntent().getStringArrayListExtra("invitedContactIds");

        headerBackIv = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        headerTitleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        headerRightTv = mBinding.getRoot().findViewById(R.id.header_right_tv);

        if (isGroupCall) {
            headerTitleTv.setText(getString(R.string.contact_select_title));
            // Before anything is checked, the count shows how many ids were already invited.
            headerRightTv.setText(StringUtils.getString(R.string.complete) + "(" + invitedContactIds.size() + ")");
        } else {
            headerTitleTv.setText(getString(R.string.contact_remove_title));
            // The format argument stays empty until at least one member is checked;
            // updateConfirmButton then fills in "(n)".
            headerRightTv.setText(getResources().getString(R.string.contact_remove, ""));
        }
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without stored user info all three fields become empty strings, so no member uid will
        // match userUid.
        this.userUid = userInfo == null ? "" : userInfo.getUserUid();
        this.nickname = userInfo == null ? "" : userInfo.getNickname();
        this.avatar = userInfo == null ? "" : userInfo.getAvatar();

        mBinding.sidebarView.setVisibility(View.GONE);

        initAdapter();

    }

    private void initAdapter() {

        adapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        adapter.setLimitSelection(isGroupCall);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void fetchGroupMembers() {
        if (!TextUtils.isEmpty(mChatId)) {
            // Does nothing when there is no chat id, so the loading dialog shown by refreshMembers
            // stays open.
            OIM.getInstance().getGroupMemberManager().getMemberList(mChatId, new GroupGetMemberListener() {
                @Override
                public void onSuccess(List<GroupMember> members) {
                    // Building the list runs on an IO thread; the apply methods post their own
                    // adapter refresh, while onSuccess here only closes the loading dialog.
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public void onSuccess(Void result) {
                            hideDialog();
                        }

                        @Override
                        public Void doInBackground() throws Throwable {
                            if (isGroupCall) {
                                applyGroupMembers(members);
                            } else {
                                applyContactMembers(members);
                            }
                            return null;
                        }
                    });
                }

                @Override
                public void onFail(int code, String error) {
                    // The error text comes from BusinessCodeManager using the server code and
                    // message.
                    ThreadUtils.runOnUiThread(() -> {
                        hideDialog();
                        ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(code, error));
                    });
                }
            });
        }
    }

    /**
     * Remove mode: the current user and members with role 3 or 2 are skipped. When mGroupRole is
     * 1, members with role 1 are skipped too. For example, a role-1 member is listed for a viewer
     * with mGroupRole 2 but not for one with mGroupRole 1.
     */
    private void applyContactMembers(List<GroupMember> members) {
        if (members == null) {
            return;
        }

        // The list is built and sorted locally and only then copied into the shared contactList.
        List<ContactEntity> contactList = new ArrayList<>();
        for (GroupMember member : members) {
            if (TextUtils.equals(member.getUserUid(), userUid)) {
                continue;
            }
            if (member.getRole() == 3) {
                continue;
            } else if (member.getRole() == 2) {
                continue;
            } else if (mGroupRole == 1 && member.getRole() == 1) {
                continue;
            }
            ContactEntity item = new ContactEntity();
            item.setAvatar(member.getUserAvatar());
            item.setNickname(member.getRealShowName());
            item.setFriendUserUID(member.getUserUid());
            item.setRoleName(member.getRoleName());
            item.setRoleNameEn(member.getRoleNameEn());
            item.setHeadWearUrl(member.getHeadWearUrl());
            item.generatePy();
            contactList.add(item);
        }
        // generatePy has been called on every item before this sort.
        Collections.sort(contactList, new SortComparator());

        this.contactList.clear();
        this.contactList.addAll(contactList);
        // Adapter updates are posted to the UI thread because this method runs on the IO thread.
        ThreadUtils.runOnUiThread(this::refreshAdapterList);
    }

    /**
     * 刷新联系人列表
     */
    private void refreshAdapterList() {
        adapter.setList(contactList);
        updateConfirmButton();
    }

    /**
     * Call mode: only role 3 is skipped and the current user is kept. Members already in
     * invitedContactIds are also collected into groupList, which becomes the adapter's disabled
     * set.
     */
    public final void applyGroupMembers(List<GroupMember> members) {
        if (members == null) {
            return;
        }

        List<ContactEntity> contactList = new ArrayList<>();
        List<ContactEntity> groupList = new ArrayList<>();
        for (GroupMember member : members) {
            if (member.getRole() == 3) {
                continue;
            }

            ContactEntity item = new ContactEntity();
            item.setAvatar(member.getUserAvatar());
            item.setNickname(member.getRealShowName());
            item.setRoleName(member.getRoleName());
            item.setRoleNameEn(member.getRoleNameEn());
            item.setHeadWearUrl(member.getHeadWearUrl());
            item.setFriendUserUID(member.getUserUid());
            item.generatePy();
            contactList.add(item);

            //勾选邀请成员
            if (invitedContactIds.contains(member.getUserUid())) {
                groupList.add(item);
            }
        }
        Collections.sort(contactList, new SortComparator());
        this.contactList.clear();
        this.contactList.addAll(contactList);
        ThreadUtils.runOnUiThread(() -> refreshSelectedList(groupList));
    }

    public final void refreshSelectedList(List<ContactEntity> groupList) {
        adapter.setList(contactList);
        // Already-invited members are passed as disabled so they cannot be toggled.
        adapter.setDisabledContacts(groupList);
        updateConfirmButton();
    }

    /**
     * Holds the current search results; searchMembers clears it before each query.
     */
    public List<ContactEntity> cacheContactList = new CopyOnWriteArrayList<>();

    /**
     * Converts search results to sorted entities with no role or self filtering here; any
     * filtering comes from the search call's arguments.
     */
    private void loadContactsFromMembers(List<GroupMember> members) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() throws Throwable {
                List<ContactEntity> lists = new ArrayList<>();
                if (members == null) {
                    return lists;
                }
                for (GroupMember groupMember : members) {
                    ContactEntity item = new ContactEntity();
                    item.setAvatar(groupMember.getUserAvatar());
                    item.setNickname(groupMember.getRealShowName());
                    item.setFriendUserUID(groupMember.getUserUid());
                    item.setRoleName(groupMember.getRoleName());
                    item.setRoleNameEn(groupMember.getRoleNameEn());
                    item.setHeadWearUrl(groupMember.getHeadWearUrl());
                    item.generatePy();
                    lists.add(item);
                }
                Collections.sort(lists, new SortComparator());
                return lists;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {
                // Appends to the cache that searchMembers emptied, then shows it in place of
                // contactList until the search text is cleared.
                cacheContactList.addAll(result);
                adapter.setList(cacheContactList);
            }
        });
    }


    @Override
    public void onEvent() {
        click(headerBackIv, this::onBackClick);
        click(headerRightTv, this::onRightClick);

        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while there is text.
                mBinding.clearIv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (editable.length() == 0) {
                    adapter.setList(contactList);
                } else {
                    String searchString = editable.toString();
                    searchMembers(searchString);
                }
            }
        });

        click(mBinding.clearIv, this::clearSearch);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which may be search results
                // rather than contactList.
                List<ContactEntity> dataList = ContactRemoveActivity.this.adapter.getData();
                ContactEntity friendInfo = dataList.get(position);
                if (friendInfo == null) {
                    return;
                }

                ContactInviteAdapter myadapter = ContactRemoveActivity.this.adapter;
                myadapter.toggleContact(friendInfo);

                // Refreshes the header count and enabled state after every toggle.
                updateConfirmButton();
            }
        });

        // Loading starts only after the listeners are attached.
        refreshMembers();

    }


    private void refreshMembers() {
        // The loading dialog is shown only when nothing has been loaded yet.
        if (contactList.size() == 0) {
            showLoadingDialog("");
        }
        fetchGroupMembers();
    }

    private void clearSearch(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Leaving the add-member call screen cancels the ongoing call; other modes just go back.
        if (isGroupCall && isGroupCallAddMember) {
            CallAbilityManager.getInstance().cancelCall();
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    private void updateConfirmButton() {
        int length = adapter.getCheckedContacts().size();
        if (isGroupCall) {
            // Example: with 2 invited ids, 2 checked leaves the button disabled and 3 checked
            // enables it, showing "(3)".
            headerRightTv.setEnabled(length > invitedContactIds.size());
            headerRightTv.setText(StringUtils.getString(R.string.complete) + "(" + length + ")");
        } else {
            // Remove mode needs at least one checked member; the label shows "(n)" only in that
            // case.
            headerRightTv.setEnabled(length >= 1);
            if (length >= 1) {
                headerRightTv.setText(StringUtils.getString(R.string.contact_remove, "(" + length + ")"));
            } else {
                headerRightTv.setText(StringUtils.getString(R.string.contact_remove, ""));
            }
        }
    }

    private void searchMembers(String searchText) {
        cacheContactList.clear();
        // Call mode searches all members, while remove mode uses the filtered search, passing
        // mGroupRole != 1 as one of its flags.
        if (isGroupCall) {
            SearchMemberCallback callback = new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> memberList) {
                    loadContactsFromMembers(memberList);
                }
            };
            OIM.getInstance().getGroupMemberManager().searchMembers(mChatId, searchText, callback);
        } else {
            SearchMemberCallback callback = new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> memberList) {
                    loadContactsFromMembers(memberList);
                }
            };
            OIM.getInstance().getGroupMemberManager().searchMembersWithFilter(mChatId, searchText, false, mGroupRole != 1, false, callback);
        }
    }

    public final void startCallOnConfirm() {
        // startCallWithMembers returns Unit so it can be passed as the callback that checkAndRun
        // runs.
        CallAbilityManager.getInstance().checkAndRun(this::startCallWithMembers);
    }

    public final Unit startCallWithMembers() {
        ArrayList<CallMemberDTO> lists = new ArrayList<>();

        // Only members checked on this screen become call members; already-invited ones are not
        // sent again.
        for (ContactEntity entity : adapter.getNewlyChecked()) {
            CallMemberDTO callMember = new CallMemberDTO();
            callMember.setId(entity.getFriendUserUID());
            callMember.setAvatar(entity.getAvatar());
            callMember.setName(entity.getNickname());
            lists.add(callMember);
        }

        // When adding, members join mCallId. Otherwise the current user is appended and a new call
        // is started, so 2 checked members give a call list of 3.
        if (isGroupCallAddMember) {
            CallAbilityManager.getInstance().addCallMembers(mCallId, lists);
        } else {
            CallMemberDTO callMember = new CallMemberDTO();
            callMember.setId(userUid);
            callMember.setAvatar(avatar);
            callMember.setName(nickname);
            lists.add(callMember);
            CallAbilityManager.getInstance().startGroupCall(mChatId, lists, isGroupCallVideo);
        }
        // Closes without the back handling, which would cancel the call the members were just added to.
        finish();
        return null;
    }

    private void onRightClick(View view) {
        if (isGroupCall) {
            startCallOnConfirm();
        } else {
            // The confirm listener is attached after show; the popup's boolean is passed through
            // to removeMembers and sent as setDelMemberMsg.
            RemoveGroupContactPop removeGroupContactPop = new RemoveGroupContactPop(this);
            new XPopup.Builder(ContactRemoveActivity.this)
                    .hasNavigationBar(false)
                    .asCustom(removeGroupContactPop)
                    .show();
            removeGroupContactPop.setOnConfirmClickListener(this::onRemoveConfirmed);
        }

    }

    public final void onRemoveConfirmed(boolean check) {
        removeMembers(check);
    }

    public final void removeMembers(boolean check) {
        List<ContactEntity> checkedList = adapter.getCheckedContacts();

        // With nothing checked the method does nothing.
        if (checkedList.size() > 0) {
            showLoadingDialog("");

            // Without a chat id no request is sent; a 1401 business message is shown instead.
            if (mChatId == null || TextUtils.isEmpty(mChatId)) {
                Logger.logDebug("获取群聊信息异常");
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401,
                        StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_id)));
                return;
            }

            // Ids are collected in the same order as the checked list.
            ArrayList<String> collect = collectIds(checkedList);
            if (collect.isEmpty()) {
                Logger.logDebug("成员列表异常");
                ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401,
                        StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_member)));
                return;
            }

            // The request is tied to this activity through postWithOwner. The acting user's uid
            // comes from the JIMSdk config rather than from the userUid field.
            HttpEngine.postWithOwner(this, new GroupKickOutPersonApi()
                            .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(mChatId)
                            .setGroupMemberUidList(collect)
                            .setDelMemberMsg(check),
                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            // After the server confirms, each removed uid is also dropped from the
                            // local group member store.
                            for (ContactEntity item : checkedList) {
                                OIM.getInstance().getGroupMemberManager().removeMember(mChatId, item.getFriendUserUID());
                            }
                            ContactRemoveActivity.this.hideDialog();
                            ToastUtil.showUpperText(ContactRemoveActivity.this.getString(R.string.contact_remove_success));

                            //跳转群设置
                            Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatSettingActivity");
                            intent.putExtra("chatId", mChatId);
                            intent.putExtra("isNeedRefresh", true);

                            // The group settings screen opens with a refresh flag, then this
                            // screen closes through the back dispatcher; onHandleOnBackPressed
                            // cancels a call only in call mode, so nothing is cancelled here.
                            ContactRemoveActivity.this.startActivity(intent);
                            ContactRemoveActivity.this.getOnBackPressedDispatcher().onBackPressed();
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The base callback handles the failure first; this override then
                            // closes the loading dialog.
                            super.onFail(e);
                            ContactRemoveActivity.this.hideDialog();
                        }
                    });
        }
    }

    /**
     * Returns one uid per checked entity, or an empty list when nothing is checked.
     */
    private ArrayList<String> collectIds(List<ContactEntity> checkedList) {
        ArrayList<String> ids = new ArrayList<>();
        if (checkedList.size() > 0) {
            for (ContactEntity entity : checkedList) {
                ids.add(entity.getFriendUserUID());
            }
        }
        return ids;
    }

}
