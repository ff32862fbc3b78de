/*
 * Lets the user pick contacts and groups from one expandable list. Depending on intent flags read
 * in initView, it then returns them as group-send recipients, invites them into an existing group,
 * or creates a new group with them. Loading runs in the background: loadAllData may first wait for
 * the current group members, then starts the recent-conversation, subset and (group-send only)
 * group loads. Each load reports to tryFinishLoading, which counts the reports and, once all
 * expected sources are in, hands the combined top-level nodes to NodeAdapter. Selection lives on
 * shared SecondNode objects, so the main list, search list, selected strip and header button
 * follow NodeAdapter's onSelectionChanged callback.
 */
package com.dalletor.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomInputPopup;
import com.dalletor.imsdk.contact.R;
import com.dalletor.imsdk.contact.adapter.CreateGroupPeasonAdapter;
import com.dalletor.imsdk.contact.adapter.CreateGroupSelectedAdapter;
import com.dalletor.imsdk.contact.adapter.NodeAdapter;
import com.dalletor.imsdk.contact.api.GroupCreateApi;
import com.dalletor.imsdk.contact.api.GroupInvitePersonApi;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.imsdk.contact.databinding.ActivityContactInviteNewBinding;
import com.dalletor.imsdk.contact.util.GroupSendTransfer;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.dalletor.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * 邀请联系人Activity，支持：
 * 1. 群发消息时选择接收人
 * 2. 新建群聊
 * 3. 邀请成员加入群组
 */
public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteNewBinding> {
    // 头部导航相关控件
    private ImageView mLeftDrawable;
    private TextView mTitleTv;
    /**
     * The complete button in the header. refreshCompleteButton sets its label and enabled state
     * from the current selection count; onRightClicked decides what a tap does.
     */
    private TextView mRightTv;

    // 适配器
    private NodeAdapter mAdapter;
    /**
     * Constructed over the mSelectedMembers list instance itself, which is why onSelectionChanged
     * refreshes that list with clear and addAll instead of assigning a new list.
     */
    private CreateGroupSelectedAdapter mSelectionAdapter;

    // 用户信息
    private String mUserId = "";
    /**
     * Both stay empty when no login info is stored; createGroup refuses to send a request when
     * either is empty.
     */
    private String mNickname = "";

    // 联系人、群组、最近会话、搜索结果数据集
    private List<FirstNode> mRecentNodes = new ArrayList<>();
    /**
     * Holds one FirstNode per address-book subset, appended on an IO thread by loadSubsets;
     * searchNodes looks for contact matches only here.
     */
    private List<FirstNode> mContactNodes = new ArrayList<>();
    /**
     * Holds at most one FirstNode, and only in group-send mode, where doLoadGroups is the only
     * writer.
     */
    private List<FirstNode> mGroupNodes = new ArrayList<>();
    /**
     * The final ordered list passed to the adapter: recent conversations first, then groups
     * (group-send only), then subsets.
     */
    private List<FirstNode> mAllDataList = new ArrayList<>();
    /**
     * This exact list instance backs mSearchSelectAdapter, so searchNodes clears and refills it in
     * place rather than replacing it.
     */
    private List<SecondNode> mSearchNodes = new ArrayList<>();

    // 当前选中的成员列表
    private List<SecondNode> mSelectedMembers = new ArrayList<>();
    // 不可移除的成员（从群聊进入时已预选的成员）
    private Set<SecondNode> mFixedMembers = new HashSet<>();

    // 预选的联系人/群组ID集合
    private Set<String> mSelectedContactIds;

    // 是否从群聊进入（预选成员锁定为不可取消）
    private boolean mIsGroupChat;
    // 是否为群聊发送模式
    private boolean mIsGroupSend = false;
    // 是否为邀请成员模式（将新成员加入已有群）
    private boolean mIsInviteMode;
    // 群ID（邀请成员时使用）
    private String mChatId;

    // 搜索适配器
    private CreateGroupPeasonAdapter mSearchSelectAdapter;

    // 加载最近会话时传入的标志（群发模式为 false）
    private boolean mIsContactMode = true;
    private int mMaxMembers = 50;
    // 邀请入群是否需要填写理由
    private boolean mVerifyJoin;
    /**
     * Counts the data sources that have reported to tryFinishLoading. The list is built only when
     * the count equals 2, or 3 in group-send mode, and the counter is never reset.
     */
    private int mLoadCount = 0;

    /**
     * Entry point for new-group mode. It clears the recipients held in GroupSendTransfer first, so
     * initView does not pick up recipients left from an earlier use.
     */
    public static void launch(Context context) {
        GroupSendTransfer.getInstance().setRecipients(null);
        Intent intent = new Intent(context, ContactInviteNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the group-send intent without touching GroupSendTransfer, so any recipients the
     * caller stored there beforehand are shown as preselected. The intent is returned, not
     * started, so the caller chooses how to launch it.
     */
    public static Intent createSendIntent(Context context) {
        Intent intent = new Intent(context, ContactInviteNewActivity.class);
        intent.putExtra("isGroupSend", true);
        return intent;
    }

    /**
     * Mode precedence is isGroupAdd, then isGroupSend, and anything else means new-group mode;
     * onRightClicked uses the same order. Only invite mode leaves mSelectedContactIds unset here,
     * because loadAllData fills it from the group's member list. The loading dialog shown here is
     * hidden by tryFinishLoading once every source has reported.
     */
    @Override
    public void initView() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            mUserId = loginInfo.getUserUID();
            mNickname = loginInfo.getNickname();
        }
        // This flag does not choose a mode. It only decides whether preselected nodes are locked:
        // disabled and added to mFixedMembers.
        mIsGroupChat = getIntent().getBooleanExtra("isGroupChat", false);
        mIsInviteMode = getIntent().getBooleanExtra("isGroupAdd", false);
        mVerifyJoin = getIntent().getBooleanExtra("needVerify", false);
        mIsGroupSend = getIntent().getBooleanExtra("isGroupSend", false);
        mChatId = getIntent().getStringExtra("mChatId");
        mLeftDrawable = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        mTitleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        mRightTv = mBinding.getRoot().findViewById(R.id.header_right_tv);
        // Lets the complete label, which can carry a count suffix, wrap onto a second line.
        mRightTv.setMaxLines(2);
        if (mIsInviteMode) {
            // 邀请成员模式：群内已有成员在 loadAllData 中加载
            mIsContactMode = true;
            mTitleTv.setText(getString(R.string.contact_invite));
        } else if (mIsGroupSend) {
            // 群聊发送模式：从 GroupSendTransfer 获取已预选的接收人
            mSelectedContactIds = GroupSendTransfer.getInstance().getRecipients();
            mIsContactMode = false;
            mTitleTv.setText(getString(R.string.chat_group_send_select_title));
        } else {
            // 新建群模式：从 GroupSendTransfer 获取已预选的接收人
            mSelectedContactIds = GroupSendTransfer.getInstance().getRecipients();
            mIsContactMode = true;
            mTitleTv.setText(getString(R.string.contact_search_add_group));
        }

        showLoadingDialog("");
        loadAllData();
        // initAdapter follows the start of loading. The adapter is first touched when the
        // background sources report back through tryFinishLoading or when the user clicks.
        initAdapter();
    }

    @Override
    public void onEvent() {
        click(mLeftDrawable, this::onBackClicked);
        click(mRightTv, this::onRightClicked);
        // 监听搜索输入框文字变化，切换列表/搜索结果视图
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text hides the main list, shows the search list and reruns the
                // search on every change. Clearing the text swaps back without touching the
                // selection, because both lists show the same node objects. The visibility checks
                // limit setVisibility calls to real transitions.
                if (s.length() > 0) {
                    // 有输入时显示搜索结果列表
                    if (mBinding.recListSearch.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.GONE);
                        mBinding.recListSearch.setVisibility(View.VISIBLE);
                    }
                    searchNodes(s.toString());
                } else {
                    // 无输入时恢复主列表视图
                    if (mBinding.recListSearch.getVisibility() == View.VISIBLE || mBinding.recList.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.VISIBLE);
                        mBinding.recListSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 初始化主列表适配器（含点击事件）和已选成员横向列表适配器
     */
    private void initAdapter() {
        mAdapter = new NodeAdapter(mIsInviteMode);
        // 设置列表点击事件，处理分组展开/选中切换
        mAdapter.setListener(new NodeAdapter.onClickListener() {
            @Override
            public void onFirstNodeClick(FirstNode data) {
                selectParentNode(data);
            }

            @Override
            public void onSelectionChanged(List<SecondNode> data) {
                mSelectedMembers.clear();
                mSelectedMembers.addAll(data);
                // 已选成员变化时更新横向成员列表
                mSelectionAdapter.notifyDataSetChanged();
                // The horizontal strip is hidden whenever nothing is selected and shown as soon as
                // one member is.
                mBinding.areaSelectRv.setVisibility(mSelectedMembers.isEmpty() ? View.GONE : View.VISIBLE);
                // 更新右上角按钮的选中计数和可用状态
                refreshCompleteButton();
            }

            @Override
            public void onSecondNodeClick(BaseNode data) {
                toggleMember((SecondNode) data);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recList.setLayoutManager(linearLayoutManager);
        mBinding.recList.setAdapter(mAdapter);

        mSelectionAdapter = new CreateGroupSelectedAdapter(mSelectedMembers);
        // 横向头像列表中删除成员，联动取消选中
        mSelectionAdapter.setOnItemChildClickListener((adapter, view, position) -> onSelectedChildClick(adapter, view, position));
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(horizontalLayoutManager);
        mBinding.rvSelected.setAdapter(mSelectionAdapter);

        mBinding.recListSearch.setLayoutManager(new LinearLayoutManager(this));
        mSearchSelectAdapter = new CreateGroupPeasonAdapter(mSearchNodes, -1);
        // 搜索结果中点击切换选中状态，并通知主列表同步
        mSearchSelectAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        mBinding.recListSearch.setAdapter(mSearchSelectAdapter);
    }

    /**
     * 加载最近会话联系人，构建最近会话分组节点
     */
    private void doLoadRecentConversation() {
        // Passes mIsContactMode and 50 to the IM SDK's conversation loader and turns the result
        // into one expanded top node of type 0. Every outcome calls tryFinishLoading on the UI
        // thread, so this source counts once toward the required total: an empty result, a success
        // or a failure. The children built here are never searched by searchNodes.
        OIM.getInstance().getConversationManager().loadConversations(mIsContactMode, 50, new ConversationGetListener() {
            @Override
            public void onSuccess(int i, List<ConversationEntity> conversationBeans) {
                // An empty or null result adds no recent node at all, so the final list then
                // begins with groups or subsets.
                if (conversationBeans == null || conversationBeans.isEmpty()) {
                    // 无最近会话数据时仍触发完成检查
                    ContactInviteNewActivity.this.runOnUiThread(() -> tryFinishLoading());
                    return;
                }

                FirstNode topNode = new FirstNode();
                topNode.setShowChiled(true);
                topNode.setType(0);
                topNode.setExpanded(true);

                List<BaseNode> childNodes = new ArrayList<>();
                List<ConversationInfoEx> list = OIMSdkConversationUtils.toConversationInfoExList(conversationBeans);
                for (int index = 0; index < list.size(); index++) {
                    ConversationInfoEx result = list.get(index);
                    // Dialog type 0 is looked up in the local contact table and type 1 in the
                    // local group table. Any other type, a peer missing locally, or a disabled
                    // contact is skipped and not counted in the title.
                    if (result.getDialogType() == 0) {
                        // 查询联系人信息，过滤已停用/已禁用的账号
                        ContactEntity contact = DbManager.getInstance().getContactManager().queryContact(result.getConversationInfo().getPeer().getId());
                        result.setContact(contact);
                        if (result.getContact() == null) {
                            continue;
                        }
                        if (result.getContact().isStatusDisabled()) {
                            continue;
                        }
                    } else if (result.getDialogType() == 1) {
                        // 查询群组信息，找不到群则跳过
                        GroupListEntity group = DbManager.getInstance().getGroupListManager().queryGroup(result.getConversationInfo().getPeer().getId());
                        result.setGroup(group);
                        if (result.getGroup() == null) {
                            continue;
                        }
                    } else {
                        continue;
                    }

                    // An exception while filling one node drops only that conversation, and the
                    // loop continues with the next one.
                    try {
                        SecondNode node = new SecondNode("");
                        node.setEnabled(true);
                        node.setType(0);
                        node.setPeerUid(result.getConversationInfo().getPeer().getId());
                        node.setDialogTime(result.getConversationInfo().getLastTime());
                        node.setDialogType(result.getDialogType());
                        node.setDnd(result.getConversationInfo().getDnd());

                        // 填充联系人或群组子节点数据
                        if (result.getDialogType() == 0) {
                            node.setFriendUserUID(result.getConversationInfo().getPeer().getId());
                            node.setDisableStatus(result.getContact().getDisableStatus());
                            node.setAvatar(result.getContact().getAvatar());
                            node.setRemarks(result.getContact().getRemarks());
                            node.setUserType(result.getContact().getUserType());
                            node.setUserName(result.getContact().getUserName());
                            node.setNickname(result.getContact().getNickname());
                            node.setRoleName(result.getContact().getRoleName());
                            node.setRoleNameEn(result.getContact().getRoleNameEn());
                        } else if (1 == result.getDialogType()) {
                            node.setGroupId(result.getConversationInfo().getPeer().getId());
                            node.setGroupName(result.getGroup().getGroupName());
                            node.setGroupAvatar(result.getGroup().getGroupAvatar());
                            node.setAvatar(result.getGroup().getGroupAvatar());
                            node.setRemarks(result.getGroup().getGroupName());
                            node.setUserName(result.getGroup().getGroupName());
                            node.setNickname(result.getGroup().getGroupName());
                        }

                        // 已有预选 UID 时，恢复选中状态并设置不可取消
                        if (mSelectedContactIds != null && mSelectedContactIds.contains(node.getPeerUid())) {
                            if (mIsGroupChat) {
                                mFixedMembers.add(node);
                                node.setEnabled(false);
                            }
                            node.setSelected(true);
                        }
                        childNodes.add(node);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 将子节点列表设置到最近会话分组节点
                topNode.setChildNode(childNodes);
                // 根据数量生成分组标题
                String title = getString(R.string.contact_contacts_select_recent_conversation, "" + childNodes.size());
                String newTitle = getString(R.string.chat_contacts_select_nearly, "" + childNodes.size());
                topNode.setTitle(mIsGroupSend ? title : newTitle);
                mRecentNodes.add(topNode);
                ContactInviteNewActivity.this.runOnUiThread(() -> tryFinishLoading());
            }

            @Override
            public void onFailure() {
                ContactInviteNewActivity.this.runOnUiThread(() -> tryFinishLoading());
            }
        });
    }

    /**
     * 搜索联系人，匹配 UserName/Nickname/Remarks字段
     */
    private void searchContactNode(String key, FirstNode firstNode) {
        // Plain case-sensitive substring match with String.contains, so key "an" matches nickname
        // "Dan" but not "ANNA". The else-if chain adds each child at most once, even when several
        // of its fields match.
        for (BaseNode baseNode : firstNode.getChildNode()) {
            SecondNode childNode = (SecondNode) baseNode;
            if (childNode.getUserName() != null && childNode.getUserName().contains(key)) {
                mSearchNodes.add(childNode);
            } else if (childNode.getNickname() != null && childNode.getNickname().contains(key)) {
                mSearchNodes.add(childNode);
            } else if (childNode.getRemarks() != null && childNode.getRemarks().contains(key)) {
                mSearchNodes.add(childNode);
            }
        }
    }

    /**
     * 搜索群组，匹配 GroupName 字段
     */
    private void searchGroupNode(String key, FirstNode firstNode) {
        // Only the group name is matched, case-sensitively; groups with a null name never match.
        for (BaseNode baseNode : firstNode.getChildNode()) {
            SecondNode childNode = (SecondNode) baseNode;
            if (childNode.getGroupName() != null && childNode.getGroupName().contains(key)) {
                mSearchNodes.add(childNode);
            }
        }
    }

    /**
     * 加载通讯录子集分组数据，逐一构建子集节点和子成员节点
     */
    private void loadSubsets() {
        // On an IO thread, reads every subset and appends one type 1 FirstNode per subset to
        // mContactNodes, with children from buildSubsetMembers. The title uses the subset name, or
        // the default subset name when it is empty, plus the member count, which shows "0" for an
        // empty list. onSuccess then reports this source to tryFinishLoading.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<SubsetEntity> subsetEntities = DbManager.getInstance().getSubsetManager().queryAllSubsets();
                for (SubsetEntity entity : subsetEntities) {
                    FirstNode subsetNode = new FirstNode();
                    subsetNode.setType(1);
                    List<BaseNode> subNodes = buildSubsetMembers(entity);
                    subsetNode.setTitle(getString(R.string.chat_contacts_select_subset, TextUtils.isEmpty(entity.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name) : entity.getUgName(), subNodes != null && subNodes.size() > 0 ? "" + subNodes.size() : "0"));
                    subsetNode.setChildNode(subNodes);
                    mContactNodes.add(subsetNode);
                }

                return null;
            }

            @Override
            public void onSuccess(Void result) {
                tryFinishLoading();
            }
        });
    }

    /**
     * 从数据库加载群组列表，构建群组分组节点
     */
    private void doLoadGroups() {
        // Called only in group-send mode, which is why tryFinishLoading expects a third report
        // there. It builds one type 2 node holding every local group, titled with the group label
        // and count, and reports through runOnUiThread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                FirstNode groupTopNode = new FirstNode();
                groupTopNode.setType(2);
                List<BaseNode> subEntities = buildGroupNodes();
                groupTopNode.setTitle(getString(R.string.chat_contacts_select_subset, getString(R.string.chat_contacts_select_group), subEntities != null && subEntities.size() > 0 ? "" + subEntities.size() : "0"));
                groupTopNode.setChildNode(subEntities);
                mGroupNodes.add(groupTopNode);
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tryFinishLoading();
                    }
                });
            }
        });
    }

    /**
     * 在主线程中调用，尝试启动各数据源加载任务
     */
    private void loadAllData() {
        // Runs on the IO pool. Only the invite-mode member query is waited for here; the recent,
        // subset and group loaders run asynchronously and report to tryFinishLoading on their own.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                if (mIsInviteMode) {
                    // 邀请成员模式需等待成员列表加载完成后再并行加载
                    CountDownLatch latch = new CountDownLatch(1);
                    OIM.getInstance().getGroupMemberManager().getMembers(mChatId, new GroupGetMemberListener() {
                        @Override
                        public void onSuccess(List<GroupMember> data) {
                            // A fresh set replaces any earlier value, filled with the UID of each
                            // current member.
                            mSelectedContactIds = new HashSet<>();
                            data.forEach(gm -> mSelectedContactIds.add(gm.getUserUid()));
                            latch.countDown();
                        }

                        @Override
                        public void onFail(int i, String s) {
                            new Throwable(BusinessCodeManager.getInstance().getMessage(i, s));
                            try {
                                Logger.logDebug(BusinessCodeManager.getInstance().getMessage(i, s));
                            } finally {
                                // The latch is released in finally, so the wait ends even if
                                // logging throws. After a failure mSelectedContactIds stays unset
                                // and nothing is preselected.
                                latch.countDown();
                            }
                        }
                    });
                    latch.await();
                }

                // 触发各数据源加载任务
                doLoadRecentConversation();
                loadSubsets();

                // Groups are offered as targets only when sending to several recipients; other
                // modes select people only.
                if (mIsGroupSend) {
                    doLoadGroups();
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFail(Throwable t) {
                // Errors thrown by this task, such as an interrupted latch wait, surface only as a
                // toast.
                ToastUtil.showUpperText(t.getMessage());
            }
        });
    }

    /**
     * 各路数据（最近会话/通讯录/群组）均加载完成后构建最终列表
     */
    private synchronized void tryFinishLoading() {
        // Synchronized so reports arriving on different threads cannot lose an increment. In
        // group-send mode the third report builds the list; in other modes the second. The nodes
        // are joined in a fixed order (recent, groups, subsets) whichever source finished first,
        // and the fixed members are given to the adapter before addFirstNodes.
        mLoadCount++;
        int requiredCount = mIsGroupSend ? 3 : 2;
        if (mLoadCount == requiredCount) {
            hideDialog();
            mAllDataList.addAll(mRecentNodes);
            if (mIsGroupSend) {
                mAllDataList.addAll(mGroupNodes);
            }
            mAllDataList.addAll(mContactNodes);
            mAdapter.addData(mAllDataList);
            // 设置不可取消的成员（从群聊进入时已预选的成员）
            mAdapter.setExcludedNodes(mFixedMembers);
            mAdapter.addFirstNodes(mAllDataList);
        }
    }

    /**
     * 构建一个联系人节点
     */
    private SecondNode contactToNode(ContactEntity item) {
        // Copies the contact's fields into a type 1 child with dialog type 0, enabled by default.
        // Preselection is keyed by friend UID, and on group-chat entry a preselected contact is
        // locked and added to mFixedMembers. This runs on the IO thread that builds subsets.
        SecondNode node = new SecondNode("");
        node.setFriendUserUID(item.getFriendUserUID());
        node.setNickname(item.getNickname());
        node.setRemarks(item.getRemarks());
        node.setDescRemark(item.getDescRemark());
        node.setUserName(item.getUserName());
        node.setAvatar(item.getAvatar());
        node.setMsgTop(item.getMsgTop());
        node.setMsgNoPromt(item.getMsgNoPromt());
        node.setPinyin(item.getPinyin());
        node.setJianpin(item.getJianpin());
        node.setWord(item.getWord());
        node.setDisableStatus(item.getDisableStatus());
        node.setUserType(item.getUserType());
        node.setOnlineStatus(item.getOnlineStatus());
        node.setUgUuid(item.getUgUuid());
        node.setRoleName(item.getRoleName());
        node.setRoleNameEn(item.getRoleNameEn());
        node.setHeadWearUrl(item.getHeadWearUrl());
        node.setDialogType(0);
        node.setType(1);
        node.setEnabled(true);
        // 恢复上次已选状态，并根据模式决定是否锁定不可取消
        if (mSelectedContactIds != null && mSelectedContactIds.contains(node.getFriendUserUID())) {
            if (mIsGroupChat) {
                mFixedMembers.add(node);
                node.setEnabled(false);
            }
            node.setSelected(true);
        }

        return node;
    }

    /**
     * 为子集构建联系人节点列表（在线在前、离线在后）
     */
    private List<BaseNode> buildSubsetMembers(final SubsetEntity item) {
        // Queries the subset's contacts, sorts them with SortComparator and stores the sorted list
        // back on the entity. Disabled accounts are dropped, so they count neither in the title
        // nor in the online count. Each remaining contact becomes a node via contactToNode.
        List<BaseNode> subNodes = new ArrayList<>();
        List<BaseNode> onlineUsers = new ArrayList<>();
        List<BaseNode> stickyCache = new ArrayList<>();

        List<ContactEntity> contacts = DbManager.getInstance().getContactManager().queryBySubset(item.getUgUuid(), item.isDefaultSubset());
        Collections.sort(contacts, new SortComparator());
        item.setContactList(contacts);

        for (ContactEntity contact : item.getContactList()) {
            if (contact.isStatusDisabled()) {
                continue;
            }

            if (OnlineStatusHelper.getInstance().isOnline(contact.getFriendUserUID())) {
                onlineUsers.add(contactToNode(contact));
            } else {
                subNodes.add(contactToNode(contact));
            }
        }

        // 在线用户置前
        item.setOnlineCount(onlineUsers.size());
        // Online contacts go in front, and each part keeps its sorted order. For example, sorted A
        // offline, B online, C offline, D online gives B, D, A, C, with an online count of 2.
        subNodes.addAll(0, onlineUsers);
        subNodes.addAll(stickyCache);

        return subNodes;
    }

    /**
     * 从数据库加载所有群组，构建群组子节点列表
     */
    private List<BaseNode> buildGroupNodes() {
        // Every group from the local table becomes a child, in query order, with no filtering.
        List<BaseNode> subNodes = new ArrayList<>();
        List<GroupListEntity> list = DbManager.getInstance().getGroupListManager().queryAllGroups();
        for (GroupListEntity group : list) {
            subNodes.add(groupToNode(group));
        }

        return subNodes;
    }

    /**
     * 构建一个群组节点
     */
    private SecondNode groupToNode(GroupListEntity item) {
        // Builds a type 2 child with dialog type 1. It is preselected by group id, but unlike
        // contacts it is never locked or added to mFixedMembers, even on group-chat entry.
        SecondNode node = new SecondNode("");
        node.setGroupId(item.getGroupId());
        node.setGroupName(item.getGroupName());
        node.setGroupAvatar(item.getGroupAvatar());
        node.setPinyin(item.getPinyin());
        node.setJianpin(item.getJianpin());
        node.setWord(item.getWord());
        node.setDialogType(1);
        node.setType(2);
        node.setEnabled(true);
        // 恢复上次已选状态
        if (mSelectedContactIds != null && mSelectedContactIds.contains(node.getGroupId())) {
            node.setSelected(true);
        }

        return node;
    }

    /**
     * 点击父级节点，全选或全不选该分组下的子成员
     * 如已全选则全部取消，否则受限于群成员上限自动限制选中数量
     */
    private void selectParentNode(FirstNode item) {
        // A group without children does nothing. A fully selected group is cleared. Group-send
        // mode selects all children with no cap; -1 is passed wherever no cap applies.
        if (item.getChildNode() == null || item.getChildNode().isEmpty()) {
            return;
        }
        long t = System.currentTimeMillis();
        if (item.isSelected()) {
            mAdapter.selectChildren(item, false, -1);
            Logger.logDiscarded("onParentSelect 选择耗时: " + (System.currentTimeMillis() - t));
            return;
        }
        // 群聊发送模式不限人数
        if (mIsGroupSend) {
            mAdapter.selectChildren(item, true, -1);
            Logger.logDiscarded("onParentSelect 选择耗时: " + (System.currentTimeMillis() - t));
            return;
        }

        // 计算剩余可添加的群成员名额
        int maxMember = mIsInviteMode ? 500 : 200;
        int remaining = maxMember - mSelectedMembers.size();

        // At or above the cap nothing is selected, and a toast names the cap.
        if (remaining <= 0) {
            String message = getString(R.string.add_group_member_max, String.valueOf(mIsInviteMode ? 500 : 200));
            ToastUtil.showUpperText(message);
            return;
        }

        // 统计该分组下可选的子成员数量（已选中、已禁用、不可选中的排除）
        int selectableCount = 0;
        for (BaseNode baseNode : item.getChildNode()) {
            SecondNode childNode = (SecondNode) baseNode;
            // Already-selected, locked and disabled-account children are not counted, so they use
            // none of the remaining quota.
            if (childNode.isSelected() || !childNode.isEnabled() || childNode.isStatusDisabled()) {
                continue;
            }
            selectableCount++;
        }

        if (selectableCount > remaining) {
            mAdapter.selectChildren(item, true, remaining);
        } else {
            mAdapter.selectChildren(item, true, -1);
        }
        Logger.logDiscarded("onParentSelect 选择耗时: " + (System.currentTimeMillis() - t));
    }

    /**
     * 点击单个联系人切换选中状态
     * 检查群成员上限和用户禁用状态后决定是否允许选中
     */
    private void toggleMember(SecondNode item) {
        // Locked nodes are ignored silently, and disabled accounts get a toast. Deselecting is
        // always allowed, and group-send mode selects without a cap. Otherwise the check uses the
        // adapter's count with >=: in new-group mode, 199 selected allows one more (reaching 200),
        // and 200 selected is refused with a toast.
        if (!item.isEnabled()) {
            return;
        }
        if (item.isStatusDisabled()) {
            ToastUtil.showUpperText(getString(R.string.member_user_disabled));
            return;
        }
        if (item.isSelected()) {
            mAdapter.selectNode(item, false);
        } else {
            if (mIsGroupSend) {
                mAdapter.selectNode(item, true);
                return;
            }
            // 群成员达到上限时阻止继续选择
            if (mAdapter.getSecondNodes().size() >=
                    (mIsInviteMode ? 500 : 200)) {
                String message = getString(R.string.add_group_member_max, String.valueOf(mIsInviteMode ? 500 : 200));
                ToastUtil.showUpperText(message);
                return;
            }
            mAdapter.selectNode(item, true);
        }
    }

    /**
     * 点击搜索结果中的条目，切换选中状态并同步主列表 UI
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggling in search results goes through toggleMember on the shared SecondNode object. The main adapter
        // is then told to recompute its selection, and that refreshes mSelectedMembers through
        // onSelectionChanged.
        toggleMember(mSearchNodes.get(position));
        // Only the clicked row of the search list is redrawn; the main list is refreshed
        // separately through the adapter.
        mSearchSelectAdapter.notifyItemChanged(position);
        mAdapter.reFresh();
    }

    /**
     * 点击横向已选列表中的删除按钮，取消该成员的选中
     */
    private void onSelectedChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes mSelectedMembers, the list the strip displays. Deselection goes
        // through the main adapter so its callback updates everything. The whole search list is
        // redrawn because the removed node may be on screen there.
        if (view.getId() == R.id.bt_delete) {
            mAdapter.selectNode(mSelectedMembers.get(position), false);
            mSearchSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 在通讯录分组（群发模式下含群组）中搜索，结果填充到 mSearchNodes
     */
    private void searchNodes(String search) {
        // The results are rebuilt from scratch on each change. Contact matches come before group
        // matches, groups are searched only in group-send mode, and recent conversations are never
        // searched.
        mSearchNodes.clear();

        mContactNodes.forEach(item -> {
            searchContactNode(search, item);
        });

        if (mIsGroupSend) {
            mGroupNodes.forEach(item -> {
                searchGroupNode(search, item);
            });
        }
        mSearchSelectAdapter.notifyDataSetChanged();
    }

    /**
     * 批量邀请已选群成员，调用网络API后跳转到群聊界面
     */
    public final void inviteMembers(String reason) {
        // Does nothing when nothing is selected. The reason is an empty string when no
        // verification is required. On success the chat screen is opened by action name with the
        // group's name and avatar from the SDK's local group info, each falling back to an empty
        // string. On failure the base callback handles the error, the dialog is hidden and the
        // page stays open.
        if (mSelectedMembers.isEmpty()) {
            return;
        }

        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new GroupInvitePersonApi().setUserUid(mUserId)
                .setGroupId(mChatId)
                .setGroupMemberParams(buildInviteRequests(mSelectedMembers))
                .setInviteDesc(reason), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                Logger.logDiscarded("添加成员成功");
                hideDialog();

                GroupEntity groupMember = OIM.getInstance().getGroupInfoManager().getGroup(mChatId);
                Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", mChatId);
                intent.putExtra("chatName", groupMember != null && groupMember.getGroupName() != null ? groupMember.getGroupName() : "");
                intent.putExtra("chatAvatar", groupMember != null && groupMember.getGroupAvatar() != null ? groupMember.getGroupAvatar() : "");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    /**
     * 构建邀请请求列表，将已选成员转为 API Request 对象
     */
    public final ArrayList<GroupInvitePersonApi.Request> buildInviteRequests(List<SecondNode> selected) {
        // Creates one request per selected node, in selection order, using the node's
        // nickname-or-remark and its friend UID.
        ArrayList<GroupInvitePersonApi.Request> requests = new ArrayList<>();
        for (SecondNode node : selected) {
            requests.add(new GroupInvitePersonApi.Request(node.getNickNameOrRemark(), node.getFriendUserUID()));
        }

        return requests;
    }

    /**
     * 单击头部导航栏返回按钮关闭页面
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 右上角完成按钮的点击处理：
     * - 群聊发送模式：回传所选接收人
     * - 邀请模式：需验证时先输入邀请理由，否则直接邀请
     * - 新建群模式：创建群聊
     */
    private void onRightClicked(View rightTv) {
        // Uses the same mode precedence as initView: group send first, then invite (with or
        // without the reason popup), otherwise create a group.
        if (mIsGroupSend) {
            finishGroupSend();
        } else if (mIsInviteMode) {
            if (mVerifyJoin) {
                showInvitePopup();
            } else {
                inviteMembers("");
            }
        } else {
            createGroup();
        }
    }

    /**
     * 更新右上角完成按钮的文本和可用状态
     */
    @SuppressLint("SetTextI18n")
    private void refreshCompleteButton() {
        // Invite and group-send modes show no count and disable the button at zero; for example, 3
        // selected gives the complete label followed by "(3)", enabled. New-group mode needs at
        // least two: 1 selected shows "(1)" but stays disabled, and 2 enables it. The second
        // computation of count gives the same value as the first.
        int count = mAdapter.getSecondNodes().size();
        String countStr = "(" + count + ")";
        // 邀请/群聊发送模式：无选中时按钮不可用且无计数
        if (mIsInviteMode || mIsGroupSend) {
            count = mAdapter.getSecondNodes().size();
            countStr = count > 0 ? "(" + count + ")" : "";
            mRightTv.setEnabled(count > 0);
        } else {
            // 新建群模式：至少选中2人才能创建
            mRightTv.setEnabled(count > 1);
        }
        mRightTv.setText(StringUtils.getString(R.string.complete) + (count != 0 ? countStr : ""));
    }

    /**
     * 群聊发送模式：收集所选群和联系人的结果数据，通过 LiveDataBus 通知并关闭页面
     */
    public final void finishGroupSend() {
        // Contacts become results with UID, display name, avatar and both role names; groups
        // become results with id, name and avatar; nodes of any other dialog type are dropped. The
        // results are stored in GroupSendTransfer before the "groupSend" event is posted. The
        // event itself carries only an empty string, so receivers get the selections from
        // GroupSendTransfer. The timing is used only for the log line.
        long t = System.currentTimeMillis();
        List<GroupSendTransfer.ResultModel> resultModels = new ArrayList<GroupSendTransfer.ResultModel>();
        for (SecondNode item : mSelectedMembers) {
            if (item.getDialogType() == 0) {
                resultModels.add(new GroupSendTransfer.ResultModel(item.getFriendUserUID(), item.getNickNameOrRemark(), item.getAvatar(), item.getRoleName(), item.getRoleNameEn()));
            } else if (1 == item.getDialogType()) {
                resultModels.add(new GroupSendTransfer.ResultModel(item.getGroupId(), item.getGroupName(), item.getGroupAvatar()));
            }
        }

        GroupSendTransfer.getInstance().setResults(resultModels);
        Logger.logDiscarded("click mRightTv isGroupSend: " + (System.currentTimeMillis() - t));
        LiveDataBus.getInstance().with("groupSend").postValue("");
        this.finish();
    }

    /**
     * 显示邀请理由输入弹窗，输入后执行邀请操作
     */
    private void showInvitePopup() {
        // The confirm listener is attached after the popup is shown. Whatever text is confirmed
        // goes to inviteMembers unchanged, and cancelling triggers no invite.
        CustomInputPopup customInputPopup = new CustomInputPopup(this,
                getString(R.string.invite_to_group_tip),
                getString(R.string.cancel),
                getString(R.string.send),
                getString(R.string.invite_to_group_reason_tip));

        new XPopup.Builder(this)
                .asCustom(customInputPopup)
                .show();
        customInputPopup.setOnConfirmClickListener(new CustomInputPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String data) {
                inviteMembers(data);
            }
        });
    }

    /**
     * 以已选成员调用网络创建群组，成功后跳转到群聊界面
     */
    public final void createGroup() {
        // The dialog is shown first, so each early return hides it again. A missing user id or
        // nickname, or an empty selection, stops here with a 1401 business-code toast. The current
        // user is sent as both requester and owner, with the stored nickname as owner nickname. On
        // success the IM SDK gets a conversation for the new group id before the chat screen opens
        // and this page finishes.
        showLoadingDialog("");
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mNickname)) {
            hideDialog();
            Logger.logDebug("创建群聊用户信息异常");
            ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_member_id)));
            return;
        }

        // 构建请求参数，将已选成员转换为 API 请求对象
        ArrayList<GroupCreateApi.Request> requests = new ArrayList<>();
        for (SecondNode node : mSelectedMembers) {
            // Each selected node becomes one member request with its nickname-or-remark and friend
            // UID, in selection order.
            requests.add(new GroupCreateApi.Request(node.getNickNameOrRemark(), node.getFriendUserUID()));
        }
        if (requests.isEmpty()) {
            hideDialog();
            Logger.logDebug("创建群聊成员列表信息异常");
            ToastUtil.showUpperText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.dalletor.imsdk.R.string.error_group_no_group_member)));
            return;
        }
        HttpEngine.postWithOwner(this, new GroupCreateApi().setUserUid(mUserId)
                .setOwnerNickname(mNickname)
                .setOwnerUid(mUserId)
                .setGroupMemberParams(requests), new SimpleHttpCallback<HttpData<GroupCreateApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupCreateApi.Response> result) {
                hideDialog();
                Logger.logDiscarded("创建群聊成功");
                GroupCreateApi.Response data = result.getData();
                String groupId = data.getGroupId();
                // Registers a conversation for the returned group id with the IM SDK before the
                // group chat screen is started.
                OIM.getInstance().getConversationManager().addConversation(groupId);
                Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.chat.activity.GroupChatActivity");
                intent.putExtra("chatId", groupId);
                intent.putExtra("chatName", data.getGroupName());
                intent.putExtra("chatAvatar", data.getGroupAvatar());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

}
