/*
 * Lets the user pick chat targets from recent conversations, groups and contact subsets, then
 * forward one message, forward several (merged or one by one), recommend a contact, or share a QR
 * image, as chosen by the "action" intent extra. initView reads the extras and starts three
 * background loaders. Each loader reports once to onDataLoaded, and the third report builds the
 * tree. The tree adapter owns the selection and pushes it back into selectedNodes, which drives
 * the chip row and the complete button. The complete button leads to a confirm popup and then
 * runPrecheck, which either sends through doConfirmForward or shows errors handled by
 * ContactsSelectActivity$14.
 */
package com.dalletor.im.chat.activity;

import android.annotation.SuppressLint;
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
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.message.listener.MessageTranslateStatusListener;
import com.dalletor.base.oss.SimpleUploadListener;
import com.dalletor.base.oss.UploadListener;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.oss.core.UploadResult;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.RecycleViewDivider;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ForwardGroupPeasonAdapter;
import com.dalletor.im.chat.adapter.ForwardGroupSelectedAdapter;
import com.dalletor.im.chat.adapter.ForwardNodeAdapter;
import com.dalletor.im.chat.api.MessageForwardPreCheckApi;
import com.dalletor.im.chat.api.RecommendFriendApi;
import com.dalletor.im.chat.databinding.ActivityContactSelectBinding;
import com.dalletor.im.chat.pop.MessageForwardConfirmPopup;
import com.dalletor.im.chat.pop.MessageForwardErrorPopup;
import com.dalletor.im.chat.pop.QrShareConfirmPopup;
import com.dalletor.im.chat.pop.RecommendFriendConfirmPopup;
import com.dalletor.imsdk.contact.bean.FirstNode;
import com.dalletor.imsdk.contact.bean.SecondNode;
import com.dalletor.imsdk.contact.util.SortComparator;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.db.entity.GroupListEntity;
import com.dalletor.jimsdk.db.entity.SubsetEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.dalletor.jimsdk.model.BootInfo;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.tool.TimeUtils;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ContactSelectConsumer;
import unnamed.SearchGroupConsumer;
import unnamed.ContactsSelectNodeFunction;

/**
 * 通讯录选择
 */
@SuppressLint("NotifyDataSetChanged")
public class ContactsSelectActivity extends BaseActivity<ActivityContactSelectBinding> {
    /**
     * Read from the intent in initView. 274 forwards one message, 275 forwards a list of messages,
     * 276 recommends a contact, and any other value shares the image at qrPath. onRightClick and
     * doConfirmForward branch on the same values.
     */
    public int action = 274; //转发，可复合转发， 推荐好友，作为通用选择，模式不用改变
    public int lastAction = -1;
    public String chatId;
    /**
     * Root lists filled by the three loaders, one list per loader. They are read only after all
     * three have reported to onDataLoaded.
     */
    public List<FirstNode> recentNodes = new ArrayList<>();
    public List<FirstNode> subsetNodes = new ArrayList<>();
    public List<FirstNode> groupNodes = new ArrayList<>();
    /**
     * Filled in onDataLoaded in a fixed order: recent, then groups, then subsets. It is then
     * handed to nodeAdapter.
     */
    public List<FirstNode> allNodes = new ArrayList<>();
    /**
     * Backing list of searchAdapter. filterSearch clears and refills it in place, so the adapter
     * keeps the same list reference.
     */
    public List<SecondNode> searchResults = new ArrayList<>();
    /**
     * Replaced wholesale whenever the tree adapter reports a selection change. Both bottom-row
     * adapters are built over it, and runPrecheck removes the targets that fail its local check.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();
    /**
     * Given to nodeAdapter as its excluded-node set once the data is loaded.
     */
    public Set<SecondNode> selectedSet = new HashSet<>();


    public ForwardNodeAdapter nodeAdapter; //树形adapter
    public ForwardGroupPeasonAdapter searchAdapter; //搜索结果用list类型
    public ForwardGroupSelectedAdapter selectedAdapter; //选中结果

    public ImageView backIv;
    public TextView titleTv;
    public TextView rightTv;
    public String recommendId;
    public String recommendName;
    public MessageForwardConfirmPopup.ForwardRvAdapter forwardRvAdapter;
    public MsgBean forwardMsg; //需要转发的单条消息
    public ArrayList<MsgBean> msgList = new ArrayList<>(); //需要转发的复合消息list
    public boolean isGroupMsg; //转发消息是否是群聊消息
    public boolean isMergeMsg;
    public boolean isFileHelper; //是否来自文件传输助手
    /**
     * Local path of the image to share. It is also the upload key, which uploadListener compares
     * against.
     */
    public String qrPath;
    public String ossConfigType;
    public String myUid;
    /**
     * Each loader adds one, so the tree is built when the count reaches 3.
     */
    public int loadedStepCount = 0; //数据加载完成阶段,全部完成时执行展示逻辑
    /**
     * Registered in onEvent and removed in onDestroy. All four callbacks are empty.
     */
    public MessageTranslateStatusListener translateListener = new MessageTranslateStatusListener() {
        @Override
        public void onStart(MessageModel messageModel) {

        }

        @Override
        public void onProgress(MessageModel messageModel, int i, int i1) {

        }

        @Override
        public void onSuccess(MessageModel messageModel, int i, String s) {

        }

        @Override
        public void onFail(MessageModel messageModel, int i, int i1, String s) {

        }
    };
    /**
     * Entries that runPrecheck builds locally for groups that fail its send-time check. They are
     * appended to the server's errors and cleared by the error popup's confirm and close handlers.
     */
    public List<MessageForwardPreCheckApi.Response> precheckErrors = new ArrayList<>();
    /**
     * Registered with UploadManager only in the share branch of initView, and removed in
     * onDestroy.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String key, UploadResult result) {
            // A null result counts as failure: the loading dialog closes and an operation-failed
            // toast appears, while the screen stays open.
            if (result != null) {
                // Only the upload keyed by qrPath sends messages. The dialog and the screen close
                // for any non-null result reaching this listener.
                if (qrPath.equals(key)) {
                    for (SecondNode secondNode : selectedNodes) {
                        String peerUid = secondNode.getPeerUid();
                        int dialogType = secondNode.getDialogType();
                        int chatType;
                        // Dialog type 1 becomes chat type 1; every other dialog type is sent as
                        // chat type 0.
                        if (dialogType == 1) {
                            chatType = 1;
                        } else {
                            chatType = 0;
                        }
                        // One image message per selected target, built from the local path, with
                        // the uploaded URL set through setNetPath.
                        ImageMsgContent imageMsgContent = ImageMsgContent.obtain(qrPath, null);
                        imageMsgContent.setNetPath(result.getUrl(), result.getUrl());
                        MsgBean msgBean = MsgBean.obtainImageMsg(peerUid, chatType, imageMsgContent);
                        OIM.getInstance().getMessageManager().sendMessage(msgBean);
                    }
                }
                hideDialog();
                finish();
            } else {
                hideDialog();
                ToastUtil.showUpperToast(R.string.common_operate_fail);
            }

        }

        @Override
        public void onFailure(String key, Exception e) {
            hideDialog();
            return;
        }
    };

    /**
     * Reads the extras for the current mode, wires the header views and the bottom selected row,
     * then opens a loading dialog and starts the data load. onDataLoaded closes that dialog.
     */
    @Override
    public void initView() {

        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // With no stored boot info the config type falls back to "0".
        if (bootInfo == null) {
            ossConfigType = "0";
        } else {
            ossConfigType = bootInfo.getConfigInfo().getOss_config_type();
        }
        // The login info must be present here. myUid is later sent as the precheck user and stored
        // on placeholder groups.
        myUid = SpManager.getInstance().getLoginInfo().getUserUID();

        // A missing extra means the single-message forward mode.
        action = getIntent().getIntExtra("action", 274);
        if (action == 274) {
            chatId = getIntent().getStringExtra("chatId");
            isGroupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            String msgFp = getIntent().getStringExtra("msgFp");
            // A missing message key or a blank chat id gets a load-error toast and a finish
            // request.
            if (TextUtils.isEmpty(msgFp) || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            forwardMsg = OIM.getInstance().getMessageManager().getMessage(chatId, msgFp);
            if (forwardMsg == null) {
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            // For one-to-one chats, the sender's display name and disable status are refreshed
            // from the local contact table. A sender not found there keeps the message's own
            // values.
            if (!isGroupMsg && forwardMsg != null) {
                ContactEntity sender = DbManager.getInstance().getContactManager().getContact(forwardMsg.getFromRealUid());
                if (sender != null) {
                    forwardMsg.setFromNickName(sender.getNickNameOrRemark());
                    forwardMsg.setFromDisableStatus(sender.getDisableStatus());
                }
            }
        } else if (action == 275) {
            chatId = getIntent().getStringExtra("chatId");
            // Several messages are identified by a key list. Whether they go as one merged message
            // or one by one is decided later by isMergeMsg.
            ArrayList<String> msgFpList = getIntent().getStringArrayListExtra("msgFpList");
            if (msgFpList == null || msgFpList.isEmpty() || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            List<MsgBean> msgBeans = OIM.getInstance().getMessageManager().getMessages(chatId, msgFpList);
            msgList.addAll(msgBeans);

            if (msgList == null || msgList.isEmpty()) {
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_load_error);
                finish();
            }
            isGroupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            isMergeMsg = getIntent().getBooleanExtra("isMergeMsg", false);
            isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        } else if (action == 276) {
            recommendId = getIntent().getStringExtra("recommendId");
            recommendName = getIntent().getStringExtra("recommendName");
        } else {
            // Any unrecognised mode is treated as QR share, and only this mode listens for
            // uploads.
            qrPath = getIntent().getStringExtra("qrPath");
            UploadManager.getInstance().addListener(uploadListener);
        }
        backIv = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        rightTv = mBinding.getRoot().findViewById(R.id.header_right_tv);
        // Only mode 274 gets the forward title; every other mode, the multi-message forward
        // included, uses the recommend title.
        String title = action == 274 ? getString(R.string.chat_contacts_select_forward) : getString(R.string.chat_contacts_select_recommend);
        titleTv.setText(title);
        /*  底部选中人 adapter*/
        forwardRvAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_contacts_select_seleted_rv, selectedNodes);
        mBinding.rvSelected.setAdapter(forwardRvAdapter);
        mBinding.rvSelected.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_forward_popup, false));
        // loadAllData only schedules background work, and the loaders post their completion back
        // to the UI thread. initAdapter therefore runs before any onDataLoaded call, which needs
        // nodeAdapter; updateCompleteButton needs it too.
        showLoadingDialog("");
        loadAllData();
        initAdapter();
        updateCompleteButton();
    }

    /**
     * Creates the tree adapter and its callbacks, the horizontal selected row, and the search
     * list. These adapters are built over the activity's selectedNodes and searchResults lists.
     */
    private void initAdapter() {
        nodeAdapter = new ForwardNodeAdapter();
        nodeAdapter.setClickListener(new ForwardNodeAdapter.onClickListener() {
            @Override
            public void onNodeClicked(BaseNode node) {
                toggleNode((SecondNode) node);
            }

            @Override
            public void onRootClicked(FirstNode firstNode) {
                selectParentNode(firstNode);
            }

            // Every selection change replaces selectedNodes with the adapter's list, refreshes the
            // chip row, hides the row when it is empty, and updates the button count.
            @Override
            public void onSelectedListChanged(List<SecondNode> reFreshSelected) {
                selectedNodes.clear();
                selectedNodes.addAll(reFreshSelected);
                new StringBuilder().append("选中的list到底有几个 ：reFreshSelected: ").append(selectedNodes.size());
                selectedAdapter.notifyDataSetChanged();
                mBinding.areaSelectRv.setVisibility(reFreshSelected.isEmpty() ? View.GONE : View.VISIBLE);
                updateCompleteButton();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recList.setLayoutManager(layoutManager);
        mBinding.recList.setAdapter(nodeAdapter);

        selectedAdapter = new ForwardGroupSelectedAdapter(selectedNodes);
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> onSelectedItemDelete(adapter, view, position));
        LinearLayoutManager selectedManager = new LinearLayoutManager(this);
        selectedManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.rvSelected.setLayoutManager(selectedManager);
        mBinding.rvSelected.setAdapter(selectedAdapter);

        mBinding.recListSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ForwardGroupPeasonAdapter(searchResults, -1);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        mBinding.recListSearch.setAdapter(searchAdapter);
    }


    /**
     * The three loader calls run one after another on an IO thread. The subset and group loaders
     * each schedule their own IO task, and the recent loader is callback-based, so they can finish
     * in any order; onDataLoaded counts their completions.
     */
    public final void loadAllData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                loadRecentConversationNodes();
                loadSubsetNodes();
                loadGroupNodes();
                return null;
            }

            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFail(Throwable t) {
                // Receives only exceptions thrown by the three calls themselves, not those from
                // the tasks they schedule.
                ToastUtil.showUpperText(t.getMessage());
            }

        });

    }


    /**
     * Builds one root of type 2 that holds every group from the local group table. Its title is
     * formatted with the group label and the child count.
     */
    public final void loadGroupNodes() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {

                FirstNode node = new FirstNode();
                node.setType(2);
                List<BaseNode> children = buildGroupNodes();
                node.setTitle(ContactsSelectActivity.this.getString(com.dalletor.imsdk.contact.R.string.chat_contacts_select_subset, ContactsSelectActivity.this.getString(com.dalletor.imsdk.contact.R.string.chat_contacts_select_group),
                        children != null && children.size() > 0 ? "" + children.size() : "0"));
                node.setChildNode(children);
                // 群聊
                groupNodes.add(node);
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDataLoaded();
                    }
                });

            }
        });
    }

    /**
     * Turns each group row into a selectable node through toGroupNode, keeping the table's order.
     */
    public final List<BaseNode> buildGroupNodes() {
        List<BaseNode> level1 = new ArrayList<>();
        List<GroupListEntity> groupList = DbManager.getInstance().getGroupListManager().getAllGroups();
        for (GroupListEntity group : groupList) {
            // 群聊
            level1.add(toGroupNode(group));

        }
        return level1;
    }

    /**
     * Adds one root of type 1 per contact subset, and a subset without a name gets the default
     * subset label. The whole loader counts as one step in onDataLoaded, however many subsets
     * there are.
     */
    public final void loadSubsetNodes() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<SubsetEntity> subsetList = DbManager.getInstance().getSubsetManager().getAllSubsets();
                for (SubsetEntity subset : subsetList) {
                    // 第一层：UG分组本身
                    FirstNode node = new FirstNode();

                    node.setType(1);
                    // 第二层：该分组下的联系人（ContactEntity）
                    List<BaseNode> children = buildSubsetNodes(subset);
                    node.setTitle(getString(com.dalletor.imsdk.contact.R.string.chat_contacts_select_subset, TextUtils.isEmpty(subset.getUgName()) ?
                            StringUtils.getString(com.dalletor.imsdk.contact.R.string.contact_subset_default_name) : subset.getUgName(), children != null && children.size() > 0 ? "" + children.size() : "0"));
                    node.setChildNode(children);
                    subsetNodes.add(node);
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                onDataLoaded();
            }
        });
    }

    /**
     * Sorts the subset's contacts with SortComparator, stores them back on the entity, and drops
     * disabled contacts. It then puts online contacts before offline ones, each part keeping the
     * sorted order. For example, sorted A offline, B online, C disabled, D online gives B, D, A.
     * The online count is written back to the entity.
     */
    public final List<BaseNode> buildSubsetNodes(SubsetEntity subsetEntity) {
        List<BaseNode> level2 = new ArrayList<>();
        List<BaseNode> offLineNodes = new ArrayList<>();
        List<BaseNode> onLineNodes = new ArrayList<>();
        List<ContactEntity> contacts = DbManager.getInstance().getContactManager().getContactsBySubset(subsetEntity.getUgUuid(), subsetEntity.isDefaultSubset());
        Collections.sort(contacts, new SortComparator());
        subsetEntity.setContactList(contacts);
        for (ContactEntity contact : subsetEntity.getContactList()) {
            if (contact.isStatusDisabled()) {
                continue;
            }
            if (OnlineStatusHelper.getInstance().isOnline(contact.getFriendUserUID())) {
                onLineNodes.add(toSecondNode(contact));
            } else {
                offLineNodes.add(toSecondNode(contact));
            }
        }

        subsetEntity.setOnlineCount(onLineNodes.size());
        // Inserting the online list at index 0 of the offline list gives online-first order
        // without building a third list.
        offLineNodes.addAll(0, onLineNodes);
        offLineNodes.addAll(level2);
        return offLineNodes;
    }

    /**
     * Builds one expanded root of type 0 from the SDK's conversations. It skips one-to-one chats
     * whose contact is missing or disabled, groups missing from the local group table, and any
     * other dialog type.
     */
    public final void loadRecentConversationNodes() {
        OIM.getInstance().getConversationManager().getConversations(false, 50, new ConversationGetListener() {


            @Override
            public void onSuccess(int dialogNum, List<ConversationEntity> result) {
                // An empty or null result adds no root at all, but the step still counts in
                // onDataLoaded.
                if (result != null && !result.isEmpty()) {
                    FirstNode firstNode = new FirstNode();
                    firstNode.setShowChiled(true);
                    firstNode.setType(0);
                    firstNode.setExpanded(true);
                    List<BaseNode> childs = new ArrayList<>();

                    List<ConversationInfoEx> exs = OIMSdkConversationUtils.toConversationInfoExList(result);
                    for (int i = 0; i < exs.size(); i++) {
                        ConversationInfoEx conversationInfoEx = exs.get(i);
                        int dialogType = conversationInfoEx.getDialogType();
                        switch (dialogType) {
                            case 0:
                                conversationInfoEx.setContact(DbManager.getInstance().getContactManager().getContact(conversationInfoEx.getConversationInfo().getDialogKey().getPeerUid()));
                                if (conversationInfoEx.getContact() == null || conversationInfoEx.getContact().isStatusDisabled()) {
                                    // continue inside the switch moves the for loop on to the next
                                    // conversation.
                                    continue;
                                }
                                break;
                            case 1:
                                conversationInfoEx.setGroup(DbManager.getInstance().getGroupListManager().getGroup(conversationInfoEx.getConversationInfo().getDialogKey().getPeerUid()));
                                if (conversationInfoEx.getGroup() == null) {
                                    continue;
                                }
                                break;
                            default:
                                continue;
                        }
                        // An exception while copying fields drops only that conversation from the
                        // list.
                        try {
                            SecondNode secondNode = new SecondNode("");
                            secondNode.setEnabled(true);
                            // Recent entries all get node type 0, so only their dialog type tells
                            // a chat from a group.
                            secondNode.setType(0);
                            secondNode.setPeerUid(conversationInfoEx.getConversationInfo().getDialogKey().getPeerUid());
                            secondNode.setDialogTime(conversationInfoEx.getConversationInfo().getDialogTime());
                            secondNode.setDialogType(conversationInfoEx.getDialogType());
                            secondNode.setDnd(conversationInfoEx.getConversationInfo().getDnd());

                            if (conversationInfoEx.getDialogType() == 0) {
                                secondNode.setFriendUserUID(conversationInfoEx.getConversationInfo().getDialogKey().getPeerUid());
                                secondNode.setDisableStatus(conversationInfoEx.getContact().getDisableStatus());
                                secondNode.setAvatar(conversationInfoEx.getContact().getAvatar());
                                secondNode.setRemarks(conversationInfoEx.getContact().getRemarks());
                                secondNode.setUserType(conversationInfoEx.getContact().getUserType());
                                secondNode.setUserName(conversationInfoEx.getContact().getUserName());
                                secondNode.setNickname(conversationInfoEx.getContact().getNickname());

                                secondNode.setRoleName(conversationInfoEx.getContact().getRoleName());
                                secondNode.setRoleNameEn(conversationInfoEx.getContact().getRoleNameEn());
                            } else if (1 == conversationInfoEx.getDialogType()) {
                                secondNode.setGroupId(conversationInfoEx.getConversationInfo().getDialogKey().getPeerUid());
                                secondNode.setGroupName(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setGroupAvatar(conversationInfoEx.getGroup().getGroupAvatar());
                                secondNode.setAvatar(conversationInfoEx.getGroup().getGroupAvatar());
                                //都用群名称
                                secondNode.setRemarks(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setUserName(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setNickname(conversationInfoEx.getGroup().getGroupName());
                            }

                            childs.add(secondNode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    firstNode.setChildNode(childs);
                    firstNode.setTitle(ContactsSelectActivity.this.getString(com.dalletor.imsdk.contact.R.string.contact_contacts_select_recent_conversation, "" + childs.size()));
                    recentNodes.add(firstNode);
                }
                // Success and failure both post to the UI thread and both count one step.
                runOnUiThread(() -> onLoadSuccess());
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> onLoadFail());
            }

            public final void onLoadFail() {
                onDataLoaded();
            }

            public final void onLoadSuccess() {
                onDataLoaded();
            }

        });

    }

    /**
     * synchronized guards the counter. When it reaches 3, the roots are merged as recent, groups,
     * subsets and given to the adapter along with the excluded set.
     */
    public final synchronized void onDataLoaded() {
        loadedStepCount++;
        if (loadedStepCount == 3) {
            hideDialog();
            allNodes.addAll(recentNodes);
            allNodes.addAll(groupNodes);
            allNodes.addAll(subsetNodes);
            nodeAdapter.addData(allNodes);
            nodeAdapter.setExcludedNodes(selectedSet);
            nodeAdapter.addFirstNodes(allNodes);
        }
    }

    /**
     * Reads the count from nodeAdapter rather than from selectedNodes, and disables the button at
     * zero. For example, 3 selected gives the complete label followed by "(3)", and 0 gives the
     * bare label.
     */
    @SuppressLint("SetTextI18n")
    private void updateCompleteButton() {

        int selectedCount = nodeAdapter.getSelectedNodes().size();
        String countText = selectedCount > 0 ? "(" + selectedCount + ")" : "";
        rightTv.setEnabled(selectedCount > 0);
        if (selectedCount == 0) {
            countText = "";
        }
        rightTv.setText(StringUtils.getString(com.dalletor.imsdk.contact.R.string.complete) + countText);
    }


    // 按用户名、昵称、备注匹配
    public final void filterUsers(String query, FirstNode node) {
        // Case-sensitive substring match on user name, then nickname, then remarks. The continue
        // statements stop one node from being added twice when several fields match.
        for (BaseNode child : node.getChildNode()) {
            SecondNode secondNode = (SecondNode) child;
            if (secondNode.getUserName() != null && secondNode.getUserName().contains(query)) {
                searchResults.add(secondNode); // 找到匹配项
                continue;
            }
            if (secondNode.getNickname() != null && secondNode.getNickname().contains(query)) {
                searchResults.add(secondNode); // 找到匹配项
                continue;
            }
            if (secondNode.getRemarks() != null && secondNode.getRemarks().contains(query)) {
                searchResults.add(secondNode); // 找到匹配项
            }

        }
    }


    /**
     * Adds nodes whose group name contains the query, case-sensitively.
     */
    public final void filterGroups(String query, FirstNode node) {
        for (BaseNode child : node.getChildNode()) {
            SecondNode secondNode = (SecondNode) child;
            if (secondNode.getGroupName() != null && secondNode.getGroupName().contains(query)) {
                searchResults.add(secondNode); // 找到匹配项
            }
        }
    }

    /**
     * Results are rebuilt from scratch on every text change. Each consumer is given this activity
     * and the query.
     */
    private void filterSearch(String query) {
        searchResults.clear();
        // 只在分组联系人和群聊中搜索
        subsetNodes.forEach(new ContactSelectConsumer(this, query));
        groupNodes.forEach(new SearchGroupConsumer(this, query));
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
        OIM.getInstance().getMessageManager().cancelByTag("ContactsSelectActivity");
        MessageTranslateManage.getInstance().removeStatusListener(translateListener);
    }

    @Override
    public void onEvent() {
        MessageTranslateManage.getInstance().addStatusListener(translateListener);
        click(backIv, this::onBackClick);
        click(rightTv, this::onRightClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (mBinding.recListSearch.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.GONE);
                        mBinding.recListSearch.setVisibility(View.VISIBLE);
                    }
                    filterSearch(s.toString());
                } else {
                    // The second condition also brings the tree back if it was hidden while the
                    // search list was not shown.
                    if (mBinding.recListSearch.getVisibility() == View.VISIBLE || mBinding.recList.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.VISIBLE);
                        mBinding.recListSearch.setVisibility(View.GONE);
                    }
                }

            }
        });


    }

    /**
     * Opens the confirm popup for the current mode. Each popup's confirm shows a loading dialog
     * and runs runPrecheck.
     */
    private void onRightClick(View view) {
        if (action == 274) {
            showForwardConfirmDialog();
        } else if (action == 275) {
            showMergeConfirmDialog();
        } else if (action == 276) {
            showRecommendConfirmDialog();
        } else {
            showQrShareDialog();
        }
    }

    public final void showQrShareDialog() {
        // Nothing opens when no target is selected.
        if (selectedNodes != null && !selectedNodes.isEmpty()) {
            QrShareConfirmPopup popup = new QrShareConfirmPopup(this, selectedNodes);
            XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
            builder.asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> precheckQrShare());
        }
    }

    public final void precheckForward() {
        showLoadingDialog("");
        runPrecheck();
    }

    public final void showForwardConfirmDialog() {
        if (selectedNodes != null && !selectedNodes.isEmpty()) {

            // The single message is converted to a MessageModel for the popup's preview.
            MessageModel messageModel = OIMMsgBeanConverterUtils.toMessageModel(forwardMsg);

            MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, messageModel, selectedNodes);
            XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
            builder.asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> precheckForward());
        }
    }

    public final void showMergeConfirmDialog() {
        if (selectedNodes != null && !selectedNodes.isEmpty()) {
            // The popup is given the message count and the merge flag rather than the messages
            // themselves.
            MessageForwardConfirmPopup popup = new MessageForwardConfirmPopup(this, msgList.size(), isMergeMsg, selectedNodes);
            XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
            builder.asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> precheckMergeForward());
        }

    }

    public final void precheckMergeForward() {
        showLoadingDialog("");
        runPrecheck();
    }

    public final void showRecommendConfirmDialog() {
        if (selectedNodes != null && !selectedNodes.isEmpty()) {

            RecommendFriendConfirmPopup popup = new RecommendFriendConfirmPopup(this, recommendName, selectedNodes);
            XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false);
            builder.asCustom(popup).show();
            popup.setOnConfirmClickListener(() -> precheckRecommend());

        }
    }

    public final void precheckRecommend() {
        showLoadingDialog("");
        runPrecheck();
    }

    public final void precheckQrShare() {
        showLoadingDialog("");
        runPrecheck();
    }

    /**
     * Works in two stages. First, locally: each selected group where the user's role is neither 2
     * nor 1 and SpManager.canSendNow is false gets an error entry with code -9999 and is removed
     * from selectedNodes. A group unknown to the SDK is saved as a placeholder and stays selected.
     * Then the remaining targets go to the server precheck, and sending happens only if both
     * stages report nothing.
     */
    public final void runPrecheck() {
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            hideDialog();
            return;
        }
        // An explicit iterator lets nodes be removed while looping; a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator iterator = selectedNodes.iterator(); iterator.hasNext(); ) {
            SecondNode secondNode = (SecondNode) iterator.next();
            if (secondNode.getDialogType() == 1) {
                GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroup(secondNode.getPeerUid());
                if (groupEntity != null) {
                    if (getGroupRole(groupEntity) != 2 && getGroupRole(groupEntity) != 1 && !SpManager.getInstance().canSendNow(secondNode.getPeerUid())) {
                        MessageForwardPreCheckApi.Response errorInfo = new MessageForwardPreCheckApi.Response();
                        MessageForwardPreCheckApi.Response.DialogInfoDTO dialogInfoDTO = new MessageForwardPreCheckApi.Response.DialogInfoDTO();
                        dialogInfoDTO.setAvatar(secondNode.getAvatar());
                        dialogInfoDTO.setDialogId(secondNode.getPeerUid());
                        dialogInfoDTO.setDialogType(secondNode.getDialogType());
                        String name = secondNode.getGroupName();
                        // Falls back to the user name when the node has no group name.
                        if (TextUtils.isEmpty(name)) {
                            name = secondNode.getUserName();
                        }
                        dialogInfoDTO.setNickname(name);
                        errorInfo.setDialogInfo(dialogInfoDTO);
                        MessageForwardPreCheckApi.Response.ExceptionInfoDTO exceptionInfoDTO = new MessageForwardPreCheckApi.Response.ExceptionInfoDTO();
                        // The message and the code text both use the same string resource.
                        exceptionInfoDTO.setCode(-9999);
                        int businessCode = R.string.chat_forward_error_sending_frequency_too_fast;
                        exceptionInfoDTO.setMessage(StringUtils.getString(businessCode));
                        exceptionInfoDTO.setCodeMsg(StringUtils.getString(businessCode));
                        errorInfo.setExceptionInfo(exceptionInfoDTO);
                        precheckErrors.add(errorInfo);
                        iterator.remove();
                    }

                } else {
                    GroupEntity newGroup = new GroupEntity();
                    newGroup.setMyId(myUid);
                    newGroup.setGroupId(secondNode.getPeerUid());
                    String name = secondNode.getGroupName();
                    if (TextUtils.isEmpty(name)) {
                        name = secondNode.getUserName();
                    }
                    newGroup.setGroupName(name);
                    newGroup.setGroupAvatar(secondNode.getAvatar());
                    // The placeholder gets status -1 and is stored through the SDK's group
                    // manager.
                    newGroup.setGroupStatus(-1);
                    OIM.getInstance().getGroupInfoManager().saveGroup(newGroup);
                }
            }
        }


        // If every target failed locally, the server is not called and only the local errors are
        // shown.
        if (selectedNodes.isEmpty()) {
            hideDialog();
            showPrecheckErrors(precheckErrors);
            return;
        }

        // Five unmerged messages give 5. Merged messages, a single forward and the other modes
        // give 1.
        int count = action == 275 && !isMergeMsg ? msgList.size() : 1;
        // One request body is built per target that is still selected.
        List<MessageForwardPreCheckApi.Body> disableInfoList = (List<MessageForwardPreCheckApi.Body>) selectedNodes.stream().map(new ContactsSelectNodeFunction()).collect(Collectors.toList());
        MessageForwardPreCheckApi httpRequest = new MessageForwardPreCheckApi();
        httpRequest.setUserUid(myUid);
        httpRequest.setDialogs(disableInfoList);
        httpRequest.setForwardCount(count);

        HttpEngine.post(httpRequest, new SimpleHttpCallback<HttpData<List<MessageForwardPreCheckApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<MessageForwardPreCheckApi.Response>> result) {
                // Server errors and local errors are shown together. Only an empty server reply
                // with no local errors leads to sending, and the loading dialog stays open into
                // doConfirmForward in that case.
                List<MessageForwardPreCheckApi.Response> responses = result.getData();
                if (responses != null && !responses.isEmpty()) {
                    hideDialog();
                    // The local errors are appended, so they appear after the server's entries.
                    responses.addAll(precheckErrors);
                    showPrecheckErrors(responses);
                } else {
                    if (precheckErrors.isEmpty()) {
                        doConfirmForward();
                    } else {
                        hideDialog();
                        showPrecheckErrors(precheckErrors);
                    }

                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }
        });
    }

    /**
     * The popup can be closed only through its buttons. Its handler gets this same list, and
     * hasPartialFailure tells the popup whether some targets passed.
     */
    public final void showPrecheckErrors(List<MessageForwardPreCheckApi.Response> errorList) {
        MessageForwardErrorPopup popup = new MessageForwardErrorPopup(this, hasPartialFailure(errorList));
        XPopup.Builder builder = new XPopup.Builder(this).hasNavigationBar(false).dismissOnBackPressed(false).dismissOnTouchOutside(false);
        builder.asCustom(popup).show();
        popup.setOnConfirmClickListener(new ContactsSelectActivity$14(this, errorList));
    }

    /**
     * Maps a node to a precheck body: dialog id, dialog type, display name and avatar.
     */
    public static MessageForwardPreCheckApi.Body buildBody(SecondNode secondNode) {
        MessageForwardPreCheckApi.Body disableInfo = new MessageForwardPreCheckApi.Body();
        disableInfo.setDialogId(secondNode.getPeerUid());
        disableInfo.setDialogType(secondNode.getDialogType());
        disableInfo.setNickname(secondNode.getNickNameOrRemark());
        disableInfo.setAvatar(secondNode.getAvatar());
        return disableInfo;
    }

    /**
     * Stamps the server time as the last send time for every target, contacts included, in both
     * the SDK group manager and SpManager. It then sends by mode, and the loading dialog opened
     * before the precheck is still showing.
     */
    public final void doConfirmForward() {
        if (selectedNodes != null && !selectedNodes.isEmpty()) {
            for (SecondNode secondNode : selectedNodes) {
                //更新群发的时间戳
                long sendGroupTime = TimeUtils.getServerTime();
                OIM.getInstance().getGroupInfoManager().updateSendTime(secondNode.getPeerUid(), sendGroupTime);
                SpManager.getInstance().setSendTime(secondNode.getPeerUid(), sendGroupTime);
            }
            if (action == 274) {
                sendSingleForward();
            } else if (action == 275) {
                sendByMode();
            } else if (action == 276) {
                sendRecommend();
            } else {
                uploadQrImage();
            }
        }
    }

    /**
     * Adds one request entry per target, flagged as a group when the dialog type is 1. Success
     * shows a toast and closes the screen; failure shows a toast and stays.
     */
    public final void sendRecommend() {
        ArrayList<RecommendFriendApi.Request> chatInfoList = new ArrayList<>();
        for (SecondNode secondNode : selectedNodes) {
            String peerUid = secondNode.getPeerUid();
            int dialogType = secondNode.getDialogType();
            chatInfoList.add(new RecommendFriendApi.Request(peerUid, dialogType == 1));
        }
        RecommendFriendApi recommendFriendApi =
                new RecommendFriendApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setFriendUserId(recommendId).setReceiveUsers(chatInfoList);
        HttpEngine.postWithOwner(this, recommendFriendApi,
                new SimpleHttpCallback<HttpData<RecommendFriendApi.Response>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        ToastUtil.showUpperToast(R.string.chat_message_toast_recommend_friend_error);
                    }

                    @Override
                    public void onSucceed(HttpData<RecommendFriendApi.Response> data) {
                        hideDialog();
                        ToastUtil.showUpperToast(R.string.chat_message_toast_recommend_friend_success);
                        finish();
                    }
                });

    }

    public final void uploadQrImage() {
        // The file path is also the key, and the messages are sent from uploadListener when the
        // result for that key arrives.
        UploadManager.getInstance().upload(qrPath, 4, qrPath);
    }

    /**
     * Sends the one message to all targets in a single sendForward call. The local msgList here
     * hides the field of the same name.
     */
    public final void sendSingleForward() {
        ArrayList<SendForwardTask.ForwardInfo> chatInfoList = new ArrayList<>();
        for (SecondNode secondNode : selectedNodes) {
            String peerUid = secondNode.getPeerUid();
            int dialogType = secondNode.getDialogType();
            chatInfoList.add(new SendForwardTask.ForwardInfo(peerUid, dialogType == 1));
        }

        ArrayList<MsgBean> msgList = new ArrayList<>();
        msgList.add(forwardMsg);
        OIM.getInstance().getMessageManager().sendForward(msgList, chatInfoList, isGroupMsg, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean success, int errorCode, String errorMsg) {
                hideDialog();
                if (success) {
                    ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                    setResult(RESULT_OK);
                    finish();
                } else {

                    // Code 0 and any unlisted code show the generic failure toast. The four listed
                    // codes show their matching string resource with the server message inserted.
                    if (errorCode == 0) {
                        ToastUtil.showUpperToast(R.string.chat_message_toast_forward_fail);
                        return;
                    }
                    switch (errorCode) {
                        case 41002:
                            ToastUtil.showUpperText(StringUtils.getString(R.string.business_code_41002_ext, "" + errorMsg));
                            break;
                        case 41003:
                            ToastUtil.showUpperText(getString(R.string.business_code_41003_ext, "" + errorMsg));
                            break;
                        case 41045:
                            ToastUtil.showUpperText(getString(R.string.business_code_41045_ext, "" + errorMsg));
                            break;
                        case 41046:
                            ToastUtil.showUpperText(getString(R.string.business_code_41046_ext, "" + errorMsg));
                            break;
                        default:
                            ToastUtil.showUpperToast(R.string.chat_message_toast_forward_fail);
                            break;
                    }
                }

            }
        });
    }


    /**
     * isMergeMsg chooses between one merged message per target and forwarding each message as it
     * is.
     */
    public final void sendByMode() {
        if (isMergeMsg) {
            sendMergeForward();
        } else {
            sendDirectForward();
        }
    }

    /**
     * Same flow as sendSingleForward, but it sends the field msgList loaded in initView.
     */
    public final void sendDirectForward() {
        ArrayList<SendForwardTask.ForwardInfo> chatInfoList = new ArrayList<>();
        for (SecondNode secondNode : selectedNodes) {
            String peerUid = secondNode.getPeerUid();
            int dialogType = secondNode.getDialogType();
            chatInfoList.add(new SendForwardTask.ForwardInfo(peerUid, dialogType == 1));
        }
        OIM.getInstance().getMessageManager().sendForward(msgList, chatInfoList, isGroupMsg, "", new SendForwardResultListener() {

            @Override
            public void onResult(boolean success, int errorCode, String errorMsg) {
                hideDialog();
                if (success) {
                    ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (errorCode == 0) {
                        ToastUtil.showUpperToast(R.string.chat_message_toast_forward_fail);
                        return;
                    }
                    switch (errorCode) {
                        case 41002:
                            ToastUtil.showUpperText(StringUtils.getString(R.string.business_code_41002_ext, "" + errorMsg));
                            break;
                        case 41003:
                            ToastUtil.showUpperText(getString(R.string.business_code_41003_ext, "" + errorMsg));
                            break;
                        case 41045:
                            ToastUtil.showUpperText(getString(R.string.business_code_41045_ext, "" + errorMsg));
                            break;
                        case 41046:
                            ToastUtil.showUpperText(getString(R.string.business_code_41046_ext, "" + errorMsg));
                            break;
                        default:
                            ToastUtil.showUpperToast(R.string.chat_message_toast_forward_fail);
                            break;
                    }
                }

            }
        });

    }

    /**
     * Runs on a cached thread. It picks a title: the group title, the file-helper title with the
     * user's nickname, or the single-chat title with the user's and the peer's nicknames. It then
     * sends one merged message per target, and a target that throws is logged and skipped.
     */
    public final void sendMergeForward() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {

                ArrayList<SendForwardTask.ForwardInfo> singleChatInfoList = new ArrayList<>();
                for (SecondNode secondNode : selectedNodes) {
                    String peerUid = secondNode.getPeerUid();
                    int dialogType = secondNode.getDialogType();
                    singleChatInfoList.add(new SendForwardTask.ForwardInfo(peerUid, dialogType == 1));
                }
                String title = null;
                if (isGroupMsg) {
                    title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_group);
                } else {
                    if (isFileHelper) {
                        String mySelfName = SpManager.getInstance().getLoginInfo().getNickname();
                        title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_file_helper, mySelfName);
                    } else {
                        String mySelfName = SpManager.getInstance().getLoginInfo().getNickname();
                        // Here chatId is looked up as a contact, and an unknown contact gives an
                        // empty name in the title.
                        ContactEntity c = DbManager.getInstance().getContactManager().getContact(chatId);
                        String name = "";
                        if (c != null) {
                            name = c.getNickname();
                        }
                        title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_single, mySelfName, name);
                    }
                }
                for (SendForwardTask.ForwardInfo mergeForwardInfo : singleChatInfoList) {
                    try {
                        MergeForwardMessage merge = MergeForwardMessage.obtain(isGroupMsg ? 1 : 0, title, msgList);
                        MsgBean msgBean = MsgBean.obtainForwardMessage(mergeForwardInfo.getPeerUid(),
                                mergeForwardInfo.isGroup() ? 1 : 0, merge);
                        OIM.getInstance().getMessageManager().sendMessage(msgBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onSuccess(Void result) {
                hideDialog();
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCancel() {
                hideDialog();
                ToastUtil.showUpperToast(R.string.chat_message_toast_forward_success);
                setResult(RESULT_OK);
                finish();
            }


        });

    }


    /**
     * True when the error list does not equal the selected targets plus the local errors. For
     * example, with 1 local error, 2 targets left and 1 server error: 2 + 1 is not 2, so some
     * targets passed. If the server rejects both targets, 2 + 1 equals 3 and the result is false.
     */
    public final boolean hasPartialFailure(List<MessageForwardPreCheckApi.Response> errorList) {
        if (selectedNodes.isEmpty()) {
            return false;
        } else {
            boolean hasPartialFailure = selectedNodes.size() + precheckErrors.size() != errorList.size();
            return hasPartialFailure;
        }
    }

    /**
     * Flips the flag directly on the tapped result node, then refreshes the search list and has
     * the tree adapter recompute through notifyResult.
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        searchResults.get(position).setSelected(!searchResults.get(position).isSelected());
        searchAdapter.notifyDataSetChanged();
        nodeAdapter.notifyResult();
    }

    private void onSelectedItemDelete(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete child view reacts, and deselection goes through nodeAdapter.
        if (view.getId() == com.dalletor.imsdk.contact.R.id.bt_delete) {
            nodeAdapter.onSelectChanged(selectedNodes.get(position), false, true);
            // The search list keeps its items, so it is only refreshed to show the new selection
            // state.
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tapping a root deselects all its children if the root is selected, and otherwise selects
     * them. Empty roots are ignored, and the time taken is logged.
     */
    public final void selectParentNode(FirstNode parentNode) {
        if (parentNode.getChildNode() == null || parentNode.getChildNode().isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        if (parentNode.isSelected()) {
            nodeAdapter.selectChildrenLimited(parentNode, false, -1);
            Logger.logDiscarded("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
        } else {
            nodeAdapter.selectChildrenLimited(parentNode, true, -1);
            Logger.logDiscarded("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
        }
    }

    /**
     * A node that is not enabled is ignored silently, while a disabled-status user gets a toast
     * instead of a toggle.
     */
    public final void toggleNode(SecondNode node) {
        if (!node.isEnabled()) {
            return;
        }
        if (node.isStatusDisabled()) {
            ToastUtil.showUpperText(getString(com.dalletor.imsdk.contact.R.string.member_user_disabled));
            return;
        }
        nodeAdapter.onSelectChanged(node, !node.isSelected(), true);
    }


    /**
     * Copies contact fields into an enabled node with dialog type 0 and node type 1.
     */
    public final SecondNode toSecondNode(ContactEntity entity) {
        SecondNode node = new SecondNode("");
        node.setFriendUserUID(entity.getFriendUserUID());
        node.setNickname(entity.getNickname());
        node.setRemarks(entity.getRemarks());
        node.setDescRemark(entity.getDescRemark());
        node.setUserName(entity.getUserName());
        node.setAvatar(entity.getAvatar());
        node.setMsgTop(entity.getMsgTop());
        node.setMsgNoPromt(entity.getMsgNoPromt());
        node.setPinyin(entity.getPinyin());
        node.setJianpin(entity.getJianpin());
        node.setWord(entity.getWord());
        node.setDisableStatus(entity.getDisableStatus());
        node.setUserType(entity.getUserType());
        node.setOnlineStatus(entity.getOnlineStatus());
        node.setUgUuid(entity.getUgUuid());
        node.setRoleName(entity.getRoleName());
        node.setRoleNameEn(entity.getRoleNameEn());
        node.setHeadWearUrl(entity.getHeadWearUrl());
        node.setDialogType(0);
        node.setType(1);
        node.setEnabled(true);
        return node;
    }

    /**
     * Copies group fields into an enabled node with dialog type 1 and node type 2.
     */
    public final SecondNode toGroupNode(GroupListEntity entity) {
        SecondNode node = new SecondNode("");
        node.setGroupId(entity.getGroupId());
        node.setGroupName(entity.getGroupName());
        node.setGroupAvatar(entity.getGroupAvatar());
        node.setPinyin(entity.getPinyin());
        node.setJianpin(entity.getJianpin());
        node.setWord(entity.getWord());
        node.setDialogType(1);
        node.setType(2);
        node.setEnabled(true);
        return node;
    }

    /**
     * Gives 0 for a null entity, which runPrecheck treats like any role other than 1 or 2.
     */
    public int getGroupRole(GroupEntity groupEntity) {
        if (groupEntity != null) {
            return groupEntity.getUserGroupRole();
        } else {
            return 0;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static accessors through which ContactsSelectActivity$14 reaches this activity's adapter,
     * lists and methods.
     */
    public static ForwardNodeAdapter getNodeAdapter(ContactsSelectActivity activity) {
        return activity.nodeAdapter;
    }

    public static List<MessageForwardPreCheckApi.Response> getPrecheckErrors(ContactsSelectActivity activity) {
        return activity.precheckErrors;
    }

    public static List<SecondNode> getSelectedNodes(ContactsSelectActivity activity) {
        return activity.selectedNodes;
    }

    public static void runPrecheckFor(ContactsSelectActivity activity) {
        activity.runPrecheck();
    }

    public static void refreshCompleteButton(ContactsSelectActivity activity) {
        activity.updateCompleteButton();
    }

}
