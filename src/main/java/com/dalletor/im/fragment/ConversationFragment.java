package com.dalletor.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.FragmentConversationBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.exception.ServerException;
import com.dalletor.base.activity.ScanActivity;
import com.dalletor.base.adapter.PopQuickWebManagerRvAdapter;
import com.dalletor.base.fragment.BaseFragment;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.QuickWebDeleteApi;
import com.dalletor.base.http.api.QuickWebGetListApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.message.listener.MessageTranslateStatusListener;
import com.dalletor.base.message.listener.SimpleMessageTranslateStatusListener;
import com.dalletor.base.quickweb.QuickWebEntity;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.QuickWebSetPopup;
import com.dalletor.base.view.QuickWebVerifyPswPopup;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.web.WebViewActivity;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.adapter.ConversationAdapter;
import com.dalletor.im.chat.activity.FileHelperChatActivity;
import com.dalletor.im.chat.activity.GroupApplyListActivity;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.activity.GroupSendListActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.mine.activity.SignInHelperActivity;
import com.dalletor.im.utils.ConversationComparator;
import com.dalletor.im.utils.ConversationDiffCallback;
import com.dalletor.im.utils.MyAdapterListUpdateCallback;
import com.dalletor.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.imsdk.contact.activity.ContactInviteNewActivity;
import com.dalletor.imsdk.contact.activity.SearchActivity;
import com.dalletor.imsdk.contact.activity.SearchFriendActivity;
import com.dalletor.imsdk.contact.api.FriendDetailApi;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.ContactEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.imageloader.ImageLoader;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.conversation.Conversation;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfo;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {

    public List<ConversationInfoEx> conversations = new CopyOnWriteArrayList<>();
    public ConversationAdapter adapter;
    public View noDataView;
    public View loadingView;
    public OffsetLinearLayoutManager layoutManager;
    public RecyclerView.SmoothScroller smoothScroller = null;

    public String currentUserUid = "";

    public boolean pendingRefresh = false;

    public boolean isLargeScreen;

    public ConversationInfoEx fileHelperEx;

    public final ExecutorService workExecutor = Executors.newSingleThreadExecutor();

    public volatile boolean stopped = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first and set again after the listeners are removed, so the loop keeps running
        // only until the end of teardown.
        stopped = false;
        uiHandler.removeCallbacksAndMessages(null);
        MessageTranslateManage.getInstance().removeStatusListener(translateListener);
        OIM.getInstance().getConnectionManager().removeConnectListener(connectListener);
        stopped = true;
        // Pending tasks are dropped so nothing is applied to a destroyed view.
        taskQueue.clear();  // 清空队列
        workExecutor.shutdown();
        dataExecutor.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public MessageTranslateStatusListener translateListener = new SimpleMessageTranslateStatusListener() {
        @Override
        public void onStart(MessageModel messageModel) {
            // Only status 2 updates the conversation preview; other statuses are ignored here.
            if (messageModel.getTranslateStatus() == 2) {
                postMessageTask(messageModel);
            }
        }
    };

    /**
     * Rejections after shutdown are swallowed, so posts arriving after onDestroy do nothing.
     */
    public final void submitToWorker(Runnable task) {
        try {
            workExecutor.submit(task);
        } catch (Exception e) {
        }
    }
    public static class ConversationExecutorTask {
        public  int type;
        public MessageModel message;
        public List<ConversationInfoEx> conversations;

        public ConversationExecutorTask(int type) {
            this.type = type;
        }
    }


    public final ExecutorService dataExecutor = Executors.newSingleThreadExecutor();

    // 任务队列（阻塞线程安全）
    public final LinkedBlockingQueue<ConversationExecutorTask> taskQueue = new LinkedBlockingQueue<>();

    public final Handler uiHandler = new Handler();
    public final Runnable taskLoop = new Runnable() {
        @Override
        public void run() {
            // The loop runs on dataExecutor's single thread, so list tasks are applied one at a
            // time in queue order; take() blocks until a task arrives, and onDestroy sets stopped
            // and shuts the executor down to end it.
            while (!stopped && !Thread.interrupted()) {
                try {
                    ConversationExecutorTask task = taskQueue.take();
                    // Types 0 and below are never produced here; they are skipped without
                    // triggering the main activity refresh.
                    if (task == null || task.type <= 0) {
                        continue;
                    }
                    if (task.type == taskTypeListUpdate) {
                        processListTask(task);
                    } else {
                        if (task.type == taskTypeClear) {
                            processListTaskStatic();
                        } else if (task.type == taskTypeDiff) {
                         applyListUpdateTask(task);
                        } else if (task.type == taskTypeMessage) {
                            handleMessageTask(task);
                        }
                    }
                    // 调用主线程刷新
                    ThreadUtils.runOnUiThread(() -> runRefreshMain());
                } catch (Exception e) {
                    // Any exception, including the InterruptedException from take() during
                    // shutdown, re-sets the interrupt flag, so the next loop check exits and no
                    // further tasks are processed.
                    Thread.currentThread().interrupt(); // 中断线程
                }
            }
        }

        public final void runRefreshMain(){
            refreshMainActivity();
        }

    };

    private void refreshMainActivity() {
        if (getActivity() != null){
            ((MainActivity) getActivity()).listenUnreadCount();
        }
    }


    public ConversationFragment() {
    }

    public View.OnClickListener retryListener = this::onEmptyRetry;

    public final void onEmptyRetry(View view) {
        adapter.setEmptyView(loadingView);
        refreshConversationsAndMain();
    }

    public final void onClearUnreadEvent(Object  message) {
        submitToWorker(this::enqueueClearUnread);
    }


    public final void enqueueClearUnread() {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(taskTypeClear);
            taskQueue.put(task);
        } catch (Exception e) {
        }
    }

    public int lastFocusPosition = -1;
    public final Runnable scrollToTopRunnable = new Runnable() {
        @Override
        public void run() {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    };

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    public PopQuickWebManagerRvAdapter quickWebAdapter = new PopQuickWebManagerRvAdapter();
    public int page = 1;
    public int pageSize = 20;
    public QuickWebEntity addIconEntity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conversation;
    }

    public void refreshUserInfo() {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        if (binding == null) {
            return;
        }
        if (userInfo != null) {
            binding.fragmentConversationNameTv.setText(userInfo.getNickname());
            ImageLoader.getInstance().load(userInfo.getAvatar()).placeholder(R.drawable.default_avatar).into(binding.fragmentConversationAvatar);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        MessageTranslateManage.getInstance().addStatusListener(translateListener);
    }

    @Override
    public void initData() {
        binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                binding.srl.postDelayed(this::finishRefresh, 500);
            }

            private void finishRefresh() {
                binding.srl.setEnableRefresh(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshConversationsAndMain();
            }
        });
        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only manual scrolls cancel the pending jump to top; the smooth scroll started
                // here must not cancel its own follow-up.
                if (!layoutManager.isSmoothScrolling()) {
                    uiHandler.removeCallbacks(scrollToTopRunnable); // 用户滚动时取消回到顶部
                }
                OffsetLinearLayoutManager layoutManager = (OffsetLinearLayoutManager) binding.fragmentConversationRv.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // 根据滚动位置显示或隐藏回到顶部按钮
                if (firstVisibleItemPosition > 5) {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.GONE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.fragmentConversationScrollTopIv.getVisibility() == View.VISIBLE) {
                        binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 获取Activity实例
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null && isAdded() && !activity.isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.getInstance().resumeAll(activity);
                    } else {
                        ImageLoader.getInstance().pause(activity);
                    }
                }
            }
        });
        setDebouncedClick(binding.fragmentConversationSearchIv, this::onSearchClick);
        setDebouncedClick(binding.fragmentConversationAddIv, this::onAddClick);
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollTo(0, false);
            }
        });

        adapter.addChildClickViewIds(  R.id.area_content, R.id.view_clear_unread, R.id.view_marked_unread, R.id.view_mute_on,
                R.id.view_mute_off, R.id.view_top_set, R.id.view_top_cancel, R.id.view_delete);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The click index is used directly on conversations; the header is assumed not to
                // shift child click positions.
                ConversationInfoEx info = conversations.get(i);
                if (info == null) {
                    return;
                }
                if (view.getId() == R.id.area_content) {

                    // An open swipe menu is closed first and the tap does not open the chat.
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) {
                        viewCache.smoothClose();
                        return;
                    }
                    if (info.getDialogType() == 0) {
                        SingleChatActivity.launchChat(getActivity(), info.getConversationInfo().getConversation().getConversationId(),
                                info.getUserName(), info.getAvatar());
                    } else if (info.getDialogType() == 1) {
                        GroupChatActivity.startChat(getActivity(), info.getConversationInfo().getConversation().getConversationId(), info.getUserName(), info.getAvatar());
                    } else if (info.getDialogType() == 3) {
                        GroupSendListActivity.start(getActivity());
                    } else if (info.getDialogType() == 5) {
                        GroupApplyListActivity.start(getActivity());
                    } else if (info.getDialogType() == 50) {
                        FileHelperChatActivity.startFileHelper(getActivity(), info.getConversationInfo().getConversation().getConversationId(), info.getUserName(), info.getAvatar());
                    } else if (info.getDialogType() == 99) {
                        SignInHelperActivity.start(getActivity(), info.getConversationInfo().getConversation().getConversationId());
                    } else {
                        SingleChatActivity.launchChat(getActivity(), info.getConversationInfo().getConversation().getConversationId(),
                                info.getUserName(), info.getAvatar());
                    }
                } else if (view.getId() == R.id.view_clear_unread) {
                    ConversationEntity conversation = OIMSdkConversationUtils.toConversationEntity(info);
                    OIM.getInstance().getConversationManager().setUnreadFlag(conversation, 0, true);
                } else if (view.getId() == R.id.view_marked_unread) {
                    ConversationEntity conversation = OIMSdkConversationUtils.toConversationEntity(info);
                    OIM.getInstance().getConversationManager().setUnreadFlag(conversation, 1, true);
                } else if (view.getId() == R.id.view_mute_off || view.getId() == R.id.view_mute_on) {
                    OIM.getInstance().getConversationManager().setMute(info.getConversationInfo().getConversation().getConversationId(), info.getDialogType(), !info.getConversationInfo().isMute());
                } else if (view.getId() == R.id.view_top_set || view.getId() == R.id.view_top_cancel) {
                    OIM.getInstance().getConversationManager().setTop(info.getConversationInfo().getConversation().getConversationId(), info.getDialogType(), !info.getConversationInfo().isTop());
                } else if (view.getId() == R.id.view_delete) {
                    OIM.getInstance().getConversationManager().deleteConversation(info.getConversationInfo().getConversation().getConversationId(), info.getDialogType());
                }
            }
        });
    }

    private void onSearchClick(View v) {
        // Taps are ignored while the search icon is mostly transparent.
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    private void onAddClick(View v) {
        showAddPopup();
    }

    public AttachPopupView addPopup;

    /**
     * Menu entries depend on account permissions, so options are matched by title rather than
     * position; scan is always present.
     */
    public final void showAddPopup() {
        rotateAddIcon(false);
        boolean darkMode = XPopupUtils.isLayoutRtl(getContext());
        List<String> titles = new ArrayList<>();
        List<Integer> iconRes = new ArrayList<>();

        if (SpManager.getInstance().isAllowAddFriend()) {
            titles.add(getStringRes(R.string.contact_search_add_friend));
            iconRes.add(R.drawable.ic_conversation_add_new_friend);
        }
        if (SpManager.getInstance().isCreateGroup()) {
            titles.add(getStringRes(R.string.contact_search_add_group));
            iconRes.add(R.drawable.ic_conversation_add_new_group);
        }
        titles.add(getStringRes(R.string.menu_scan));
        iconRes.add(R.drawable.ic_conversation_scan);
        if (SpManager.getInstance().isGroupHairAssistant()) {
            titles.add(getStringRes(R.string.menu_group_send));
            iconRes.add(R.drawable.ic_conversation_group_send);
        }

        int[] iconResArr = new int[iconRes.size()];
        for (int i = 0; i < iconRes.size(); i++) {
            iconResArr[i] = iconRes.get(i);
        }
        addPopup = new XPopup.Builder(getContext())
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        rotateAddIcon(true);
                    }
                })
                .isDarkTheme(UiModeUtil.isDarkMode(getContext()))
                .isLightStatusBar(!UiModeUtil.isDarkMode(getContext()))
                .offsetY(ConvertUtils.dp2px(14))
                .offsetX(darkMode ? -ConvertUtils.dp2px(10) : ConvertUtils.dp2px(16))
                .hasShadowBg(false)
                .isClickThrough(true)
                .atView(binding.fragmentConversationAddIv)
                .asAttachList(titles.toArray(new String[0]), iconResArr, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String title) {
                        if (title.equals(getStringRes(R.string.contact_search_add_friend))) {
                            SearchFriendActivity.start(getActivity());
                        } else if (title.equals(getStringRes(R.string.contact_search_add_group))) {
                            ContactInviteNewActivity.launch(getActivity());
                        } else if (title.equals(getStringRes(R.string.menu_scan))) {
                            ScanActivity.start(getActivity());
                        } else if (title.equals(getStringRes(R.string.menu_group_send))) {
                            GroupSendListActivity.start(getActivity());
                        }
                    }
                }, 0, R.layout.item_custom_attach_list);
        addPopup.show();
    }


    /**
     * true rotates the icon back from 45 to 0 degrees, false rotates it to 45 degrees while the
     * menu is open.
     */
    public final void rotateAddIcon(boolean b) {
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2);
        if (b) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45f, 0f).setDuration(200).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0f, 45f).setDuration(200).start();
        }
    }

    @Override
    public void initView() {
        isLargeScreen = XPopupUtils.isLayoutRtl(getActivity());
        applyStatusBarPadding(binding.conversationRoot);
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        currentUserUid = loginModel != null && loginModel.getUserUID() != null ? loginModel.getUserUID() : "";
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);
        adapter = new ConversationAdapter(R.layout.item_conversation, conversations, currentUserUid, isLargeScreen);
        adapter.setHeaderWithEmptyEnable(true);
        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);
        View headerView = View.inflate(getContext(), R.layout.header_conversation_app, null);
        adapter.addHeaderView(headerView);
        binding.fragmentConversationRv.setAdapter(adapter);
        binding.fragmentConversationRv.setItemAnimator(null);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 30 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 30);
        binding.fragmentConversationRv.setRecycledViewPool(viewPool);
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
        adapter.setEmptyView(loadingView);
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_list_no_data, null);
        ((TextView) noDataView.findViewById(R.id.no_data_tv)).setText(StringUtils.getString(R.string.http_load_data_fail));
        noDataView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);
        OIM.getInstance().getConnectionManager().addConnectListener(connectListener);
        OIM.getInstance().getConversationManager().addUpdateListener(updateListener);
        LiveDataBus.getInstance().with("clear_unread_count").observe(getActivity(), message -> onClearUnreadEvent(message));
        initAppHeader(headerView);
        //刷新
        refreshConversationsAndMain();
        // Started after the first load is requested; updates queued before this wait in taskQueue.
        dataExecutor.execute(taskLoop);
        LiveDataBus.getInstance().with("showFileHelper").observe(getViewLifecycleOwner(), item -> onFileHelperShown(item));
    }

    public final void refreshConversationsAndMain() {
        OIM.getInstance().getConversationManager().loadConversations();
        refreshMainActivity();
    }

    public void scrollToFirstUnread() {
        if (binding.fragmentConversationRv == null || layoutManager == null || adapter == null || conversations.isEmpty()) {
            return;
        }
        try {
            // 取消任何挂起的滚动操作
            uiHandler.removeCallbacks(scrollToTopRunnable);
            int unreadPos = findFirstUnreadPosition();
            if (unreadPos < 0) {
                smoothScrollTo(0, false);
            } else {
                smoothScrollTo(unreadPos, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a data position (header excluded) of the next conversation with unread messages
     * after the one last jumped to, wrapping to the top; repeated calls cycle through unread
     * items. Returns -1 and resets the cycle when nothing is unread or the list is not laid out
     * yet.
     */
    public final int findFirstUnreadPosition() {
        int itemCount = conversations.size();
        if (itemCount == 0) {
            lastFocusPosition = -1;
            return -1;
        }

        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) { // RecyclerView 尚未布局完成
            lastFocusPosition = -1;
            return -1;
        }

        // 有 HeaderView 时，将适配器位置换算为数据位置
        if (first >= 1 && adapter.getHeaderLayoutCount() > 0) {
            first = first - 1;
        }
        // 如果当前是最后一屏，则从头开始检查
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        // The last fully visible adapter position equals itemCount only when the final item is on
        // screen with one header, meaning the end is reached; the search then restarts from the
        // top.
        if (last == itemCount) {
            first = 0;
            lastFocusPosition = -1;
        }
        // Skip the item focused last time so a second tap moves on to the next unread one instead
        // of staying put.
        if (lastFocusPosition == first) {
            first = first + 1;
        }
        // 从当前位置往后检查未读消息
        for (int i = first; i < itemCount; i++) {
            ConversationInfoEx item = adapter.getItemOrNull(i);
            if (item != null && item.getConversationInfo().getUnreadCount() > 0) {
                lastFocusPosition = i; // 更新最后聚焦位置
                return i;
            }
        }
        // 如果没找到，则从头检查到当前位置
        if (lastFocusPosition != -1) {
            // The wrap-around pass only runs when an earlier jump happened, and checks up to and
            // including the starting position.
            for (int i = 0; i < first + 1; i++) {
                ConversationInfoEx info = adapter.getItemOrNull(i);
                if (info != null && info.getConversationInfo().getUnreadCount() > 0) {
                    lastFocusPosition = i; // 更新最后聚焦位置
                    return i;
                }
            }
        }

        lastFocusPosition = -1; // 没有找到未读消息
        return -1;
    }

    /**
     * Every call also schedules a jump back to position 0 after 3 seconds; user scrolling cancels
     * it in onScrolled. availableData marks a data position that must be shifted by the header
     * count, so scrolling to 0 with false targets the header itself.
     */
    public final void smoothScrollTo(int position, boolean availableData) {

        uiHandler.removeCallbacks(scrollToTopRunnable);
        uiHandler.postDelayed(scrollToTopRunnable, 3000);

        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                public int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
        }

        // 考虑 HeaderView，实际 position = item position + header 数量
        if (availableData) {
            int headerCount = adapter.getHeaderLayoutCount();
            if (headerCount > 0) {
                position += headerCount;
            }
        }
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }


    /**
     * Re-inserts the remembered file helper when the switch is on, or removes it when off; does
     * nothing if no file helper has been seen yet.
     */
    public final void onFileHelperShown(Object item) {
        if (fileHelperEx == null) {
            return;
        }
        ArrayList<ConversationInfoEx> conversations = new ArrayList<>();
        conversations.add(fileHelperEx);
        if (SpManager.showFileAssistant) {
            updateConversationInfoEx(conversations);
        } else {
            postListUpdate(conversations);
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            if (isAdded()) {
                ((MainActivity) activity).listenUnreadCount();
            }
        }

    }

    /**
     * Type 2 goes through the diff path that only removes entries; types 1, 3 and 4 remove and
     * re-add with sorting. Type 4 also fetches friend details for each peer.
     */
    public final ConversationUpdateListener updateListener = new ConversationUpdateListener() {
        @Override
        public void onConversationUpdate(int type, List<ConversationEntity> list) {
            // An empty update shows the no-data view only if the adapter has no items; otherwise
            // the current list stays.
            if (list == null || list.isEmpty()) {
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(noDataView);
                }
                return;
            }
            ThreadUtils.runOnUiThread(this::runHideSwipeMenus);
            List<ConversationInfoEx> infoList = OIMSdkConversationUtils.toConversationInfoExList(list);
            switch (type) {
                case 1:
                case 3:
                    updateConversationInfoEx(infoList);
                    break;
                case 2:
                    postListUpdate(infoList);
                    break;
                case 4:
                    updateConversationInfoEx(infoList);
                    for (ConversationEntity deleted : list) {
                        fetchFriendDetail(deleted.getPeerUid());
                    }
                    break;
            }
        }


        @Override
        public void onFail(int type, String info) {

        }

        public final void runHideSwipeMenus() {
            hideSwipeMenus();
        }
    };

    public final void hideSwipeMenus() {
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.quickClose();
        }
    }

    public final void initAppHeader(View headerView) {
        View appTitle = headerView.findViewById(R.id.ll_app_title);
        TextView tvManager = headerView.findViewById(R.id.tv_manager);
        ImageView ivArrow = headerView.findViewById(R.id.img_app_arrow);
        RecyclerView rvApp = headerView.findViewById(R.id.rec_app);
        initQuickWebList(rvApp);

        setDebouncedClick(appTitle, view -> toggleExpand(rvApp, ivArrow, tvManager, view));

        setDebouncedClick(tvManager, view -> toggleManageMode(tvManager, view));
    }

    public static void toggleExpand(RecyclerView rvApp,
                              ImageView ivArrow,
                              TextView tvManager, View view) {
        boolean isExpanded = rvApp.getVisibility() == View.VISIBLE;

        if (isExpanded) {
            ivArrow.setImageResource(R.drawable.icon_select_down);
            rvApp.setVisibility(View.GONE);
            tvManager.setVisibility(View.GONE);
        } else {
            ivArrow.setImageResource(R.drawable.icon_select_up);
            rvApp.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.VISIBLE);
        }


    }

    public final void toggleManageMode(TextView tvManager, View view) {
        if (quickWebAdapter.getEditMode()) {
            quickWebAdapter.setEditMode(false);
            tvManager.setText(getStringRes(R.string.pop_quick_web_manager_bt_manager));
            tvManager.setTextColor(getResources().getColor(R.color.color_text_level1));
        } else {
            quickWebAdapter.setEditMode(true);
            tvManager.setText(getStringRes(R.string.complete));
            tvManager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    public final void initQuickWebList(RecyclerView recyclerView) {
        quickWebAdapter.setOnItemClickListener(this::onQuickWebItemClick);
        quickWebAdapter.addChildClickViewIds(R.id.bt_delete);
        quickWebAdapter.setOnItemChildClickListener(this::onDeleteItemClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(quickWebAdapter);

        // The add icon is a local placeholder recognised by its uuid and always kept as the first
        // item.
        addIconEntity = new QuickWebEntity();
        addIconEntity.setUuid("ICON_ADD");
        quickWebAdapter.addData(addIconEntity);

        loadQuickWebList();
    }

    public final void onDeleteItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity quickWebEntity = quickWebAdapter.getItem(i);
            if (quickWebEntity == null) {
                return;
            }
            showDeleteConfirm(quickWebEntity);
        }
    }

    private void showDeleteConfirm(QuickWebEntity entity) {
        CustomRightPrimaryPopup customRightPrimaryPopup = new CustomRightPrimaryPopup(getActivity(), StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm),
                StringUtils.getString(R.string.pop_quick_web_manager_delete_title), StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        customRightPrimaryPopup.setOnConfirmClickListener(() -> confirmDeleteQuickWeb(entity));
        new XPopup.Builder(getActivity()).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(customRightPrimaryPopup).show();
    }

    public final void confirmDeleteQuickWeb(QuickWebEntity entity) {
        deleteQuickWeb(entity);
    }

    private void deleteQuickWeb(QuickWebEntity entity) {
        showLoading("");
        HttpEngine.postWithOwner(this, new QuickWebDeleteApi().setQaUuid(entity.getUuid()).setAppType(String.valueOf(entity.getAppType())), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    ConversationFragment.this.hideLoading();
                    ToastUtil.showUpperToast(R.string.pop_quick_web_manager_delete_toast_success);
                    quickWebAdapter.remove(entity);
                    quickWebAdapter.notifyDataSetChanged();
                } else {
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }

            @Override
            public void onFail(Exception e) {
                ConversationFragment.this.hideLoading();
                HttpExceptionHandler.handleException(e);
            }
        });
    }


    public final void onQuickWebItemClick(BaseQuickAdapter adapter, View view, int i) {
        QuickWebEntity entity = quickWebAdapter.getItem(i);
        if (entity == null) {
            return;
        }
        // The placeholder uuid opens the add popup instead of a web page.
        if (entity.getUuid().equals("ICON_ADD")) {
            showQuickWebAddPopup();
        } else {
            if (quickWebAdapter.getEditMode()) {
                // In edit mode only app type 1 entries can be edited; other types ignore the tap.
                if (entity.getAppType() == 1) {
                    showQuickWebEditPopup(entity, true);
                }
            } else {
                checkPasswordThenOpen(entity, true);
            }
        }
    }


    /**
     * Password-protected entries must pass verification before being opened or edited.
     */
    private void checkPasswordThenOpen(QuickWebEntity entity, boolean openWeb) {
        if (entity.isPwdOpen()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);
            popup.setOnVerifyListener(entityR -> onPasswordVerified(openWeb, entityR));
            new XPopup.Builder(getActivity()).autoOpenSoftInput(true).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(popup).show();
            return;
        }
        if (openWeb) {
            openWebView(entity);
        } else {
            showQuickWebEditPopup(entity, false);
        }

    }

    public final void onPasswordVerified(boolean openWeb, QuickWebEntity entity) {
        if (openWeb) {
            openWebView(entity);
        } else {
            showQuickWebEditPopup(entity, false);
        }
    }

    private void showQuickWebAddPopup() {
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);
        popup.setOnSaveListener(saved -> onQuickWebSaved(saved));
        new XPopup.Builder(getActivity()).autoOpenSoftInput(true).autoFocusEditText(false).hasNavigationBar(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    private void showQuickWebEditPopup(QuickWebEntity entity, boolean verifyFirst) {
        if (verifyFirst) {
            checkPasswordThenOpen(entity, false);
            return;
        }
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);
        popup.setOnSaveListener(saved -> onQuickWebSaved(saved));
        new XPopup.Builder(getActivity()).autoOpenSoftInput(true).autoFocusEditText(false).hasNavigationBar(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    /**
     * Reloads from the first page so the saved entry appears in the refreshed list.
     */
    private void onQuickWebSaved(QuickWebEntity entity) {
        page = 1;
        loadQuickWebList();
    }

    private void openWebView(QuickWebEntity entity) {
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), entity);
    }

    /**
     * page is advanced only when a full page of pageSize items arrives, so the next call fetches
     * the following page; page 1 resets the list to just the add icon. With page 2 and pageSize
     * 20, pageStart is 20.
     */
    public final void loadQuickWebList() {
        HttpEngine.postWithOwner(this, new QuickWebGetListApi().setPageNumber(page).setPageSize(pageSize).setPageStart(pageSize * (page - 1)), new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<QuickWebGetListApi.Response> result) {
                if (page == 1) {
                    quickWebAdapter.getData().clear();
                    quickWebAdapter.addData(addIconEntity);
                }
                if (result.getData() != null && result.getData().getItems() != null) {
                    quickWebAdapter.addData(result.getData().getItems());
                    if (result.getData().getItems().size() == pageSize) {
                        page++;
                    }
                }

            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }
        });
    }


    public ConversationInfoEx specialConversationEx;

    /**
     * Built once and reused; it is matched by equality to find the file helper entry among
     * incoming conversations.
     */
    public final ConversationInfoEx getSpecialConversation() {
        if (specialConversationEx == null) {
            ConversationEntity conversation = new ConversationEntity();
            conversation.setPeerUid("100002");
            specialConversationEx = OIMSdkConversationUtils.toConversationInfoEx(conversation);
        }
        return specialConversationEx;
    }


    public final int taskTypeListUpdate = 1;
    public final int taskTypeClear = 4;
    public final int taskTypeDiff = 7;
    public final int taskTypeMessage = 8;


    public final void updateConversationInfoEx(List<ConversationInfoEx> list) {
        submitToWorker(() -> enqueueListUpdate(list));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void postListUpdate(List<ConversationInfoEx> list) {
        if (list == null || list.isEmpty()) return;
        submitToWorker(() -> enqueueListTask(list));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void postMessageTask(MessageModel list) {
        if (list == null) return;
        submitToWorker(() -> enqueueMessageTask(list));
    }


    public final void enqueueListTask(List<ConversationInfoEx> list) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(taskTypeDiff);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception e) {
        }
    }

    public final void enqueueListUpdate(List<ConversationInfoEx> list) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(taskTypeListUpdate);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void enqueueMessageTask(MessageModel list) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(taskTypeMessage);
            task.message = list;
            taskQueue.put(task);
        } catch (Exception e) {
        }
    }

    // 查询好友信息
    public final void fetchFriendDetail(String uuid) {
        if (DbManager.getInstance().getContactManager().isContactExist(uuid)) {
            return;
        }
        String currentUserId = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.postWithOwner(this, new FriendDetailApi().setFriendUserUid(uuid).setUserUid(currentUserId), new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleException(e);
            }

            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                if (result.getData() != null) {
                    ContactEntity contact = result.getData();
                    contact.generatePy();
                    OnlineStatusHelper.getInstance().updateOnlineStatus(contact.isOnline(), contact.getFriendUserUID());
                    DbManager.getInstance().getContactManager().saveContact(contact);
                    if (!DbManager.getInstance().getSubsetManager().isSubsetExists(contact.getUgUuid())) {
                        ContactInitializer.refetchSubsetList(currentUserId);
                    }
                }
            }

        });
    }

    public final void applyListUpdateTask(ConversationExecutorTask task) throws Exception {
        List<ConversationInfoEx> list = task.conversations;
        if (list == null) return;
        runOnUiAndWait(() -> applyDiffResult(calculateDiff(list, false, true)));
    }

    public final void processListTask(ConversationExecutorTask task) throws Exception {
        List<ConversationInfoEx> list = task.conversations;
        if (list == null) return;
        runOnUiAndWait(() -> applyDiffResultNow(calculateDiff(list, true, false)));
    }

    /**
     * Runs a list change on the UI thread and waits for it, so the adapter never lays out a list
     * that has changed before its diff is dispatched.
     */
    public final void runOnUiAndWait(Runnable task) throws Exception {
        Activity activity = getActivity();
        if (activity == null) return;
        FutureTask<Void> done = new FutureTask<>(task, null);
        activity.runOnUiThread(done);
        done.get();
    }

    public final void processListTaskStatic() {
        conversations.forEach(ConversationFragment::clearUnread);
        runOnUi(this::refreshAllItems);
    }

    public final void refreshAllItems() {
        hideSwipeMenus();
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on the UI thread and mutates the shared conversations list before the diff is
     * computed; oldList is a snapshot taken first so the diff compares the list before and after
     * this change. sameCount triggers auto-translation of incoming items; strict only removes
     * matches and never adds the new items, so a strict call can only shrink the list.
     */
    public final DiffUtil.DiffResult calculateDiff(List<ConversationInfoEx> list, boolean sameCount, boolean strict) {
        List<ConversationInfoEx> oldList = new ArrayList<>(conversations);
        // The set relies on ConversationInfoEx equality, so an incoming item replaces the existing
        // entry it equals rather than being added as a duplicate.
        Set<ConversationInfoEx> updates = new HashSet<>(list);
        if (sameCount) {
            updates.forEach(this::autoTranslate);
        }
        // 先移除将被替换的旧数据，文件助手按开关决定是否保留
        List<ConversationInfoEx> removed = new ArrayList<>();
        for (ConversationInfoEx ex : conversations) {
            if (updates.contains(ex)) {
                removed.add(ex);
            }
            // Every pass remembers the file helper entry so it can be shown again later, and drops
            // it from the list while the file assistant switch is off.
            if (ex.isUserFileHelper()) {
                fileHelperEx = ex;
                if (!SpManager.showFileAssistant) {
                    removed.add(ex);
                }
            }
        }
        // While the switch is off, the file helper entry is also taken out of the incoming list so
        // it is never re-added; this removes it from the caller's list in place.
        if (!SpManager.showFileAssistant) {
            ConversationInfoEx special = getSpecialConversation();
            if (list.contains(special)) {
                ConversationInfoEx found = list.get(list.indexOf(special));
                list.remove(found);
                fileHelperEx = found;
            }
        }
        conversations.removeAll(removed);
        if (!strict) {
            conversations.addAll(list);
            sortConversations(conversations);
        }
        return DiffUtil.calculateDiff(new ConversationDiffCallback(oldList, conversations));
    }

    public final void sortConversations(List<ConversationInfoEx> list) {
        Collections.sort(list, new ConversationComparator());
    }

    public final void applyDiffResult(DiffUtil.DiffResult diff) {
        diff.dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, layoutManager));
        updateEmptyView();
    }

    public final void applyDiffResultNow(DiffUtil.DiffResult diff) {
        try {
            diff.dispatchUpdatesTo(new MyAdapterListUpdateCallback(adapter, layoutManager));
            // Sorted again and fully redrawn after the diff, so positions match the comparator
            // order even if the dispatched moves left items out of place.
            Collections.sort(this.conversations, new ConversationComparator());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void runOnUi(Runnable task) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(task);
        }
    }

    /**
     * Replaces the last message of a conversation with a translated one only if it is still the
     * same message, compared by client sequence; a newer last message is left untouched.
     */
    public final void handleMessageTask(ConversationExecutorTask task) {
        MessageModel model = task.message;
        if (model == null) return;

        Conversation conversation = new Conversation(model.getChatType(), task.message.getChatId());
        ConversationInfoEx ex = new ConversationInfoEx();
        ex.setConversationInfo(new ConversationInfo());
        ex.getConversationInfo().setConversation(conversation);
        // Found by conversation equality on a placeholder holding only chat type and chat id.
        int pos = conversations.indexOf(ex);
        if (pos < 0 || conversations.get(pos).getConversationInfo().getMsgBean() == null) {
            return;
        }

        String oldSeq = conversations.get(pos).getConversationInfo().getMsgBean().getClientSeq();
        String newSeq = task.message.getClientSeq();
        if (oldSeq.equals(newSeq)) {
            conversations.get(pos).setMsgBean(task.message);
            // The adapter position adds the header count to the data position, e.g. one header and
            // data position 3 gives 4.
            int actualPosition = adapter.getHeaderLayoutCount() + pos;
            runOnUi(() -> refreshItemChanged(actualPosition));
        }

    }

    /**
     * Starts automatic translation only for received messages of types 0, 10 or 500 that are not
     * already in translate states 1 to 4 and whose text has no local translation yet.
     */
    public final void autoTranslate(ConversationInfoEx info) {
        MsgBean msgBean = info.getConversationInfo().getMsgBean();
        if (msgBean == null) {
            return;
        }
        if (msgBean.isMeSend()) {
            return;
        }
        if (msgBean.getMessageType() != 0 &&
                msgBean.getMessageType() != 10 &&
                msgBean.getMessageType() != 500) {
            return;
        }
        MessageModel messageModel = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
        if (messageModel == null) {
            return;
        }
        int translateStatus = messageModel.getTranslateStatus();
        if (translateStatus == 1 || translateStatus == 2 ||
                translateStatus == 3
                || translateStatus == 4) {
            return;
        }
        if (messageModel.getMessageTypeBaseModel() instanceof MsgTextContent) {
            MsgTextContent textContent = (MsgTextContent) messageModel.getMessageTypeBaseModel();
            if (TextUtils.isEmpty(textContent.getTranslateLocal())) {
                MessageTranslateManage.getInstance().translateMessage(currentUserUid, messageModel.getChatId(), messageModel, true, true);
            }
        }

    }

    public final void refreshItemChanged(int position) {
        hideSwipeMenus();
        adapter.notifyItemChanged(position);
    }

    /**
     * Swaps the loading view for the no-data view once the first diff is applied.
     */
    public final void updateEmptyView() {
        if (adapter.getEmptyLayout() != null && adapter.getEmptyLayout().getChildAt(0) != null) {
            if (!adapter.getEmptyLayout().getChildAt(0).equals(noDataView)) {
                adapter.setEmptyView(noDataView);
            }
        }
    }

    public static void clearUnread(ConversationInfoEx info) {
        info.getConversationInfo().setUnreadCount(0);
        info.getConversationInfo().setUnreadMark(0);
    }

    /**
     * State 0 shows connecting, 1 hides the banner, 2 shows an error; other states only make the
     * banner visible.
     */
    public SimpleConnectListener connectListener = new SimpleConnectListener() {
        @Override
        public void onConnectStateChanged(int connectState) {
            binding.llLoading.setVisibility(View.VISIBLE);
            switch (connectState) {
                case 0:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_text_level2));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_0abf83_circle);
                    binding.tvLoadingFirst.setText(getStringRes(R.string.connect_connecting));
                    break;
                case 1:
                    binding.llLoading.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_FF4C4C));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_ff4c4c_circle);
                    binding.tvLoadingFirst.setText(getStringRes(R.string.connect_error));
                    break;
            }
        }
    };


}
