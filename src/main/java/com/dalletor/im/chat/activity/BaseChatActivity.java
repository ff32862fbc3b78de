/*
 * Base screen for one conversation that subclasses extend with their own message kinds, pickers
 * and menus. initView reads the chat id from the launching intent, builds the list adapter over
 * the shared messages list, registers send, receive, history, read-status, connection, upload and
 * translation listeners for that id, and requests the first history page. History results replace
 * or prepend to the list through historyCallback. Sent and received messages reach the list
 * through dispatchMessage, which posts each insert or replace to the main thread. A main-thread
 * handler sends the collected read receipts every two seconds, and onDestroy unregisters the
 * listeners and sends any receipts still pending.
 */
package com.dalletor.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.audio.VoicePlayListener;
import com.dalletor.base.audio.VoicePlayer;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.base.http.HttpExceptionHandler;
import com.dalletor.base.http.api.CollectAddApi;
import com.dalletor.base.http.api.GetUserAuthorityApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.message.AttachUploadManager;
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.message.listener.MessageTranslateStatusListener;
import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.base.utils.DimenUtils;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.IntentUtil;
import com.dalletor.base.utils.MessageMediaUtil;
import com.dalletor.base.utils.NotificationManager;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.TipsPopup;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.xdivider.builder.XLinearBuilder;
import com.dalletor.base.view.web.ChatLinkActivity;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.adapter.ChatLinkRvAdapter;
import com.dalletor.im.chat.adapter.ChatListExtAdapter;
import com.dalletor.im.chat.adapter.TranslateModifyRvAdapter;
import com.dalletor.im.chat.api.ChatLinkDeleteApi;
import com.dalletor.im.chat.api.ChatLinkGetListApi;
import com.dalletor.im.chat.api.ScheduleGetInfoApi;
import com.dalletor.im.chat.api.ScheduleSetInfoApi;
import com.dalletor.im.chat.api.StickersCollectAddApi;
import com.dalletor.im.chat.bean.DefaultTranslateConfigBean;
import com.dalletor.im.chat.bean.StickersBean;
import com.dalletor.im.chat.databinding.ActivityBaseChatBinding;
import com.dalletor.im.chat.pop.ChatLinkModifyPopup;
import com.dalletor.im.chat.pop.ChatLinksSettingPopup;
import com.dalletor.im.chat.pop.FileReUploadPop;
import com.dalletor.im.chat.pop.ForwardHasNotSupportTipsPopup;
import com.dalletor.im.chat.pop.MessageAtPickerPopup;
import com.dalletor.im.chat.pop.MessageDeleteConfirmPopup;
import com.dalletor.im.chat.pop.MessageMenuPopUp;
import com.dalletor.im.chat.pop.MessageResendConfirmPopup;
import com.dalletor.im.chat.pop.MessageStickersSearchPopup;
import com.dalletor.im.chat.pop.MessageWithdrawConfirmPopup;
import com.dalletor.im.chat.pop.QuitTipsPopup;
import com.dalletor.im.chat.utils.ChatListDiffCallBack;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.im.chat.utils.KeyBoardUtils;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageMenu;
import com.dalletor.im.chat.view.ChatBottomBar;
import com.dalletor.im.chat.view.CustomLinearLayoutManager;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.jetim.builder.MessageModelBuilder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgGameStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgRecallContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgStickersContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.dalletor.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.BusinessCodeManager;
import com.dalletor.mediapick.PicturePreviewUtil;
import com.dalletor.mediapick.PictureSelectorUtil;
import com.dalletor.mediapick.PreviewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply the abstract hooks below. Set isGroup and linkAreaEnabled before initView and
 * onEvent run, because both methods read these fields to build the adapter, choose request types
 * and decide whether the link strip exists.
 */
public abstract class BaseChatActivity extends BaseActivity<ActivityBaseChatBinding> {

    /**
     * Read while building the adapter and whenever a request or outgoing message needs a chat
     * kind. Groups send tag type 2 and chat type 1, single chats send 1 and 0.
     */
    public boolean isGroup = false;

    /** Whether the message list is scrolled to its last item */
    public boolean scrolledToBottom = true;

    /**
     * Shared with the adapter, which receives this list in initView. The code reads
     * adapter.getData() and this field interchangeably, for example when it finds an index in one
     * and removes by that index from the other, so both must hold the same items in the same
     * order. The copy-on-write list lets the SDK callbacks iterate it while the main thread
     * changes it.
     */
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();

    /**
     * chatId is the key for every listener, draft, notification and request in this screen.
     * userUid falls back to an empty string when no user info is stored, so requests are still
     * built.
     */
    public String chatId, userUid;
    public String chatName, chatAvatar;
    public UserInfoApi.UserInfo userInfo;
    public CustomLinearLayoutManager layoutManager;
    /** Message to jump to when the chat is opened at a position */
    public MessageModel jumpMessage;
    /**
     * Last positive total reported by onHistoryReplaced. loadHistory passes it back to the SDK
     * with the current list size.
     */
    public int historyTotal = 0;
    /**
     * Set when the screen is opened at a given message. While it is set, the scroll-to-bottom
     * button reloads from the newest history instead of scrolling, and the first loaded history
     * page triggers loadMessages(true) once.
     */
    public boolean comeInWithPosition;
    public ChatListExtAdapter adapter;
    public XPopup.Builder popupBuilder;
    public TipsPopup tipsPopup;
    /**
     * When false, the link strip is hidden, the links are never requested, and MessageMenu.setup
     * receives false.
     */
    public boolean linkAreaEnabled = true;
    /**
     * translateConfig is the per-chat entry from getEntity, and globalTranslateConfig comes from
     * loadEntity. initView shows the green translate icon when either one is open, while onResume
     * and isTranslateEnabled look only at translateConfig.
     */
    public TranslateEntity translateConfig, globalTranslateConfig;

    /**
     * Backs the link strip. The add placeholder goes in first, the settings placeholder is kept at
     * index 1 when shown, and server links follow.
     */
    public final List<ChatLinkRvAdapter.ChatLinkVO> linkList = new CopyOnWriteArrayList<>();
    public ChatLinkRvAdapter linkAdapter;
    public ChatLinksSettingPopup linksSettingPopup;
    /**
     * Placeholder rows: type 1 is the add button and type 2 is the settings button.
     * onChatLinkClick ignores both, and neither has a link DTO, so showLinkDeleteConfirm returns
     * early for them.
     */
    public ChatLinkRvAdapter.ChatLinkVO addLinkItem = new ChatLinkRvAdapter.ChatLinkVO(1);
    public ChatLinkRvAdapter.ChatLinkVO settingLinkItem = new ChatLinkRvAdapter.ChatLinkVO(2);

    /** Visible window height first measured */
    public int lastWindowHeight = 0;
    /**
     * Difference between the first measured visible height and a later different one. The
     * long-press menu popup receives it so it can place itself above the keyboard.
     */
    public int softKeyboardHeight = 0;

    /**
     * Visible height seen on the previous layout pass. onSoftKeyboardChanged compares against it
     * to notice the window growing back.
     */
    public int lastDisplayHeight = 0;

    /**
     * Set by showQuotedMessage and cleared when the bottom bar reports the quote closed.
     * sendTextMessage copies its server id into the new message's quote id.
     */
    public MessageModel quoteMessage;

    /**
     * True when the server's delete frequency is non-zero. It adds the close option to
     * showScheduleDeletePicker.
     */
    public boolean scheduleDeleteEnabled;

    /**
     * Kept so showTranslateBindPopup can skip opening a second prompt while one is on screen.
     */
    public CustomRightPrimaryPopup translateBindPopup = null;

    /** Messages checked in multi-select mode, keyed by client sequence */
    public final ArrayMap<String, MessageModel> sendingMessages = new ArrayMap<>();


    /**
     * Called for received messages that none of the built-in cases handle. Returning true consumes
     * the message; false passes it on to dispatchMessage.
     */
    public abstract boolean handleCustomMessage(MessageModel message);

    /**
     * Called from the bottom-bar menu with true for id 1001 and false for id 1002.
     */
    public abstract void openImagePicker(boolean flag);

    /**
     * Called from onNewIntent and, for a positioned entry, 800 ms after the first history page
     * arrives.
     */
    public abstract void loadMessages(boolean isInitLoad);

    /**
     * Called for bubble action 4.
     */
    public abstract void onMessageSpecialClick(MessageModel message);

    /**
     * Called when the bottom bar reports onMentionTriggered.
     */
    public abstract void onAlbumRequested();

    /**
     * Called when a bubble of view type 16 is clicked.
     */
    public abstract void onMessageActionRequested(MessageModel message);

    public abstract void onSettingsClicked();

    /**
     * Called with the long-pressed avatar view and the message it belongs to.
     */
    public abstract void onAvatarLongClicked(View view, MessageModel message);

    /**
     * Its value is passed to the long-press menu and the delete confirmation, and stored on
     * outgoing messages when group score info is present.
     */
    public abstract int getGroupMemberRole();


    /**
     * Runs the setup in a fixed order. The ids come from the intent first, userUid is set before
     * the schedule request that needs it, and the listeners are registered before the first
     * history request so its callbacks have somewhere to land.
     */
    @Override
    public void initView() {
        // Three launch layouts are accepted. An intent with "sessionId" takes the id from
        // "converId" and the avatar from "senderAvatar". One with "isComeInWithPosition" may also
        // carry the message to jump to. Any other intent uses the plain chatId, chatName and
        // chatAvatar extras.
        if (getIntent().hasExtra("sessionId")) {
            chatId = getIntent().getExtras().getString("converId");
            chatName = getIntent().getExtras().getString("chatName");
            chatAvatar = getIntent().getExtras().getString("senderAvatar");
        } else if (getIntent().hasExtra("isComeInWithPosition")) {
            chatId = getIntent().getExtras().getString("chatId");
            chatName = getIntent().getExtras().getString("chatName");
            chatAvatar = getIntent().getExtras().getString("chatAvatar");
            comeInWithPosition = getIntent().getExtras().getBoolean("isComeInWithPosition", false);
            if (comeInWithPosition) {
                jumpMessage = (MessageModel) getIntent().getExtras().getSerializable("jumpMessageModel");
            }
        } else {
            chatId = getIntent().getStringExtra("chatId");
            chatName = getIntent().getStringExtra("chatName");
            chatAvatar = getIntent().getStringExtra("chatAvatar");
        }
        // Removed again in onDestroy. Its state changes drive the tip text and whether pending
        // read ids are cleared after each flush.
        OIM.getInstance().getConnectionManager().addConnectListener(connectListener);

        userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        // Removes system notifications already shown for this chat, since the user is now looking
        // at it.
        NotificationManager.getInstance().cancelNotifications(chatId);
        // Must run after userUid is set above, because the request carries it. isGroup has to be
        // set by the subclass before this point.
        loadScheduleInfo();

        // The adapter is handed the shared messages list itself, which is what lets the rest of
        // the class mutate messages and then notify the adapter.
        adapter = new ChatListExtAdapter(messages, chatId, isGroup, this);
        adapter.setHighlightKeyword(userInfo == null ? null : userInfo.getAvatar());
        adapter.setUserId(userInfo == null ? null : userInfo.getNickname());
        adapter.setChatKey(chatAvatar);
        adapter.setMediaKey(chatName);
        layoutManager = new CustomLinearLayoutManager(this);
        mBinding.rvMsgData.setLayoutManager(layoutManager);
        mBinding.rvMsgData.setAdapter(adapter);
        mBinding.srlMsg.setDisableContentWhenRefresh(true);
        mBinding.chatBottomBar.setMsgRecycler(mBinding.rvMsgData).setContentView(mBinding.rlChatContentListRoot);
        // Starts the read-receipt loop. syncHandler flushes for the first time two seconds from
        // now and re-posts itself every two seconds until onDestroy removes its messages.
        syncHandler.sendEmptyMessageDelayed(0, 2000L);
        // Removes any item animator so rows changed by frequent status and translation updates
        // rebind in place instead of animating.
        disableItemAnimator();

        MessageTranslateManage.getInstance().addStatusListener(translateStatusListener);

        // The strip is hidden and never populated when linkAreaEnabled is false. In that case
        // linkAdapter stays null.
        mBinding.areaLink.setVisibility(linkAreaEnabled ? View.VISIBLE : View.GONE);
        if (linkAreaEnabled) {
            initLinkArea();
        }
        clearConversationUnread();

        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        boolean hasBootInfo = bootInfo != null && bootInfo.getConfigInfo() != null;
        // Call buttons show when there is no boot config at all, or when its flag equals 1. For
        // example, a stored config with the flag 0 hides both the voice and the video call
        // entries.
        boolean enableAudioVideo = !hasBootInfo || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(enableAudioVideo ? View.VISIBLE : View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(enableAudioVideo ? View.VISIBLE : View.GONE);

        // Shared builder for the long-press message menu: no shadow, rounded corners and a small
        // downward offset from the anchor bubble.
        popupBuilder = new XPopup.Builder(this)
                .hasShadowBg(false)
                .borderRadius(DimenUtils.dp2px(20.0F))
                .offsetY(XPopupUtils.dp2px(this, 6.0F));

        // Runs on every layout pass of the window, which is how keyboard height and dismissal are
        // detected.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        // Restore the saved draft
        String chatDraft = OIM.getInstance().getConversationManager().getDraft(chatId);
        // A saved draft is parsed back into text with its mentions, so the mention spans reappear
        // in the input.
        if (!TextUtils.isEmpty(chatDraft)) {
            TextMsgContent textMsgContent = TextMsgContent.from(chatDraft);
            mBinding.chatBottomBar.setMentionContent(textMsgContent);
        }

        setupRecycledViewPool();
        translateConfig = TranslateManager.getInstance().getEntity(userUid, chatId);
        globalTranslateConfig = TranslateManager.getInstance().loadEntity(userUid, chatId);
        // The icon turns green if either the per-chat or the loaded translate entry is open. For
        // example, a closed per-chat entry with an open loaded entry still shows green.
        if (translateConfig != null && translateConfig.isOpenTranslate() ||
                globalTranslateConfig != null && globalTranslateConfig.isOpenTranslate()) {
            mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator_green);
        } else {
            mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator);
        }

        // Send, receive and history listeners are keyed by chatId, so only this conversation's
        // events arrive. onDestroy removes them by the same key.
        OIM.getInstance().getMessageManager().addSendMessageListener(chatId, sendListener);
        OIM.getInstance().getMessageManager().addMessageReceiveListener(chatId, receiveListener);
        OIMCenter.getInstance().addHistoryCallback(chatId, historyCallback);
        OIM.getInstance().getMessageManager().setReadStatusChangedListener(readStatusListener);

        // Starts from the newest messages with no paging anchor. The results come back through
        // historyCallback, not as a return value.
        loadHistory(true, null);
    }

    /**
     * Scrolls to the adapter's last index. With an empty list this is -1, so several callers check
     * that messages is non-empty first.
     */
    public final void scrollToLatest() {
        mBinding.rvMsgData.scrollToPosition(adapter.getData().size() - 1);
    }

    public final void clearConversationUnread() {
        // Only an existing local conversation has its unread count reset to zero; a chat with no
        // stored conversation is left alone.
        ConversationEntity conversation = OIM.getInstance().getConversationManager().getConversation(chatId);
        if (conversation != null) {
            OIM.getInstance().getConversationManager().updateUnreadCount(conversation, 0, true);
        }
    }

    /**
     * Builds the strip's adapter with only the add placeholder in it. loadChatLinks later appends
     * the server links after it, and updateLinkSettingItem inserts the settings placeholder at
     * index 1.
     */
    public final void initLinkArea() {
        linkAdapter = new ChatLinkRvAdapter(linkList);
        linkAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            ChatLinkRvAdapter.ChatLinkVO item = linkAdapter.getItemOrNull(position);
            if (item != null) {
                onChatLinkClick(position, item);
            }
        });
        mBinding.rvLink.setAdapter(linkAdapter);

        mBinding.rvLink.addItemDecoration(new XLinearBuilder(BaseChatActivity.this)
                .setSpacing(10.0F)
                .setShowLastLine(true)
                .setColor(Color.TRANSPARENT)
                .build());

        linkList.add(addLinkItem);
        linkAdapter.notifyDataSetChanged();
    }

    /**
     * Requests this chat's links and appends each one to linkList after the placeholders. The
     * server's group-notice flag decides whether the settings placeholder is shown, and an open
     * settings popup is refreshed to match.
     */
    public final void loadChatLinks() {
        ChatLinkGetListApi api = new ChatLinkGetListApi()
                .setUserUid(userUid)
                .setDialog(chatId)
                .setTagType(isGroup ? 2 : 1);

        HttpEngine.requestGlobal(api, new SimpleHttpCallback<HttpData<ChatLinkGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<ChatLinkGetListApi.Response> result) {
                ChatLinkGetListApi.Response data = result.getData();
                if (data != null) {
                    List<ChatLinkGetListApi.ChatLinkDTO> linkDtos = data.getConversationTagVos();
                    if (linkDtos != null) {
                        for (ChatLinkGetListApi.ChatLinkDTO dto : linkDtos) {
                            linkList.add(new ChatLinkRvAdapter.ChatLinkVO(dto));
                        }
                        dismissLinkPopup();
                    }
                    updateLinkSettingItem(data.isGroupNotice());
                    linkAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void onChatLinkClick(int position, ChatLinkRvAdapter.ChatLinkVO vo) {
        // Type 1 is the add placeholder and type 2 the settings placeholder; neither opens a link.
        if (vo.getType() == 1 || vo.getType() == 2) {
            return;
        }
        ChatLinkActivity.launchChatFull(this,
                1,
                vo.getLink().getTagUrl(),
                vo.getLink().getTagName(),
                vo.getLink().getTagIcon(),
                vo.getLink().getTagId()
        );
    }

    /**
     * Shows or hides the settings placeholder. It is inserted at index 1, right after the add
     * button, and only when absent, so repeated true calls add it once; false removes it wherever
     * it is.
     */
    public void updateLinkSettingItem(boolean shouldShow) {
        if (!shouldShow) {
            linkList.remove(settingLinkItem);
            linkAdapter.notifyDataSetChanged();
            dismissLinkPopup();
        } else if (!linkList.contains(settingLinkItem)) {
            linkList.add(1, settingLinkItem);
            linkAdapter.notifyDataSetChanged();
            dismissLinkPopup();
        }
    }

    /**
     * Refreshes the settings popup only when it exists and is showing; otherwise it does nothing.
     */
    public void dismissLinkPopup() {
        if (linksSettingPopup != null && linksSettingPopup.isShow()) {
            linksSettingPopup.refresh();
        }
    }

    /**
     * Wires every user entry point to the helpers below: pull-to-refresh, the bottom bar, bubble
     * clicks and long presses, scrolling and the header and footer buttons.
     */
    @Override
    public void onEvent() {
        mBinding.srlMsg.setOnRefreshListener(layout -> onRefreshLoad(layout));

        mBinding.chatBottomBar.setCallback(new ChatBottomBar.ChatBottomBarCallback() {
            @Override
            public void onSendMessage(String input, ArrayList<HashMap<String, Object>> mentions) {
                // Whitespace-only input gets a toast and is not sent. Otherwise saveIfNotAllow may
                // veto the send before the text goes through sendTextMessage as a new message.
                if (TextUtils.isEmpty(input.trim())) {
                    ToastUtil.showUpperToast(R.string.chat_message_toast_empty);
                } else {
                    if (!saveIfNotAllow()) {
                        return;
                    }
                    sendTextMessage(input, mentions, null);
                }
            }

            @Override
            public void onAudioRecorded(String voicePath) {
                if (!saveIfNotAllow()) {
                    return;
                }
                // A voice message is built only when the recorded file exists. Any exception while
                // building or sending is printed and the recording is dropped.
                try {
                    File file = new File(voicePath);
                    if (file.exists()) {
                        MessageModel message = MessageModelBuilder.getInstance().buildVoiceMessage(voicePath);
                        sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStickerSent(StickersBean sticker) {
                if (sticker == null) {
                    return;
                }
                sendStickerMessage(sticker);
            }

            @Override
            public void onEmojiSearch() {
                showStickerSearch();
            }

            @Override
            public void onQuoteClosed() {
                quoteMessage = null;
            }

            @Override
            public void onMentionTriggered() {
                onAlbumRequested();
            }
        });

        // Menu ids 1000 and 1003 first check an upload authority with the server. 1001 and 1002 go
        // to the subclass picker, 1004 opens the collect list, and 1006 opens translate settings.
        // Any other id is ignored.
        mBinding.chatBottomBar.setOnChatBottomMenuClickListener(id -> {
            if (id == 1000) {
                openImageVideoPicker();
            } else if (id == 1001) {
                openImagePicker(true);
            } else if (id == 1002) {
                openImagePicker(false);
            } else if (id == 1003) {
                openFileUpload();
            } else if (id == 1004) {
                openCollectList();
            }else if (id == 1006){
                TranslateSettingActivity.start(BaseChatActivity.this, chatId);
            }

        });

        adapter.setOnMultiSelectCountChangeListener(this::updateMultiSelectCount);

        adapter.setMsgActionCallback(new BaseMessageHolder.OnMsgActionCallback() {
            @Override
            public void onMsgAction(int position, int type, int action, boolean isSelected, String content) {
                LogUtil.dTag("BaseChatActivity", "onMsgClick:-------> " + position + "------------------>" + type + "------------------>" + action);
                MessageModel msg = adapter.getMessageAt(position);
                if (msg == null) {
                    return;
                }
                switch (action) {
                    // Action 1 asks for confirmation and then resends through resendByType.
                    case 1:
                        MessageResendConfirmPopup confirmPopup = new MessageResendConfirmPopup(BaseChatActivity.this);
                        new XPopup.Builder(BaseChatActivity.this).hasNavigationBar(false).asCustom(confirmPopup).show();
                        confirmPopup.setOnConfirmClickListener(() -> {
                            resend(msg);
                        });
                        break;
                    case 3:
                        updateSelectedMessage(msg, isSelected);
                        break;
                    case 4:
                        onMessageSpecialClick(msg);
                        break;
                    case 5:
                        getGroupMemberRole();
                        break;
                    // Opens the group activity config only when getGroupScoreInfo reports true.
                    // The base implementation reports false, so only subclasses that override it
                    // reach the activity.
                    case 9:
                        Pair<Boolean, Pair<Long, Long>> scoreInfo = getGroupScoreInfo();
                        if (scoreInfo.first) {
                            GroupActiveConfigActivity.start(BaseChatActivity.this, scoreInfo.second.first);
                        }
                        break;
                    case 8:
                        // For an own message with status 3, the click re-enters this method as
                        // action 1 and so shows the resend confirmation. Any other message is
                        // translated.
                        if (msg.isMeSend() && msg.getMsgStatus() == 3) {
                            onMsgAction(position, -1, 1, false, null);
                        } else {
                            translateMessage(msg);
                        }
                        break;
                    case 6:
                        // Opens the link in content in-app, using the message's client sequence as
                        // the identifier.
                        ChatLinkActivity.launchChat(ActivityUtils.getTopActivity(),
                                1,
                                content,
                                "" + msg.getClientSeq()
                        );
                        break;
                    case 0: {
                        // Plain clicks go by view type. Types 1, 2 and 500 open the image preview
                        // (500 previews the quoted message), 4 toggles voice playback, 5 handles
                        // files, 6 asks for editing unless multi-select is on, 16 goes to the
                        // subclass, and 18 opens forward details.
                        if (type == 1 || type == 2 || type == 500) {
                            previewImages(type, msg);
                        } else if (type == 4) {
                            playVoice(msg, true);
                        } else if (type == 5) {
                            MsgFileContent fileContent = (MsgFileContent) msg.getMessageTypeBaseModel();
                            if (fileContent != null) {
                                handleFileMessage(msg);
                            }
                        } else if (type == 6) {
                            if (!adapter.isMultiSelectMode()) {
                                onMessageEditRequested(msg);
                            }
                        } else if (type == 16) {
                            onMessageActionRequested(msg);
                        } else if (type == 18) {
                            openForwardDetail(msg);
                        }
                        break;
                    }
                }
            }

            private void resend(MessageModel msg) {
                resendByType(msg);
            }
        });

        adapter.setOnGameMsgListener(this::postponeGameSticker);

        adapter.setLongClickCallback(new BaseMessageHolder.OnLongClickCallback() {
            @Override
            public void onAvatarLongClick(View view, int position) {
                LogUtil.dTag("BaseChatActivity", "onAvatarLongClick:-------> " + position);
                MessageModel msg = adapter.getMessageAt(position);
                if (msg == null) return;
                onAvatarLongClicked(view, msg);
            }

            @Override
            public void onBubbleLongClickAt(int viewType, View view, int position, BaseMessageHolder holder) {
                MessageModel msg = adapter.getMessageAt(position);
                if (msg == null) return;
                // Counts as sent unless the status is 3, 1 or 4. Status 1 is what fillMessageBase
                // gives every new outgoing message. Recall is only offered for own messages that
                // are sent and within the recall time limit.
                boolean isSuccess = msg.getMsgStatus() != 3 &&
                        msg.getMsgStatus() != 1
                        && msg.getMsgStatus() != 4;
                MessageMenu.getInstance().setup(viewType, msg, linkAreaEnabled)
                        .setRecallEnabled(viewType, canRecall(msg, isSuccess))
                        .setResetTranslateEnabled(isTranslated(msg))
                        .setTranslateEnabled(isTextTranslatable(msg), isTranslated(msg));
                // When the menu ends up with no items for this message, no popup is shown.
                if (!MessageMenu.getInstance().hasMenuItems()) {
                    return;
                }
                // Whether the keyboard is up, together with softKeyboardHeight, lets the popup
                // place itself above the keyboard instead of under it.
                boolean isShowAction = KeyBoardUtils.isSoftInputShown(BaseChatActivity.this);
                MessageMenuPopUp messageMenuPopUp = new MessageMenuPopUp(BaseChatActivity.this, viewType, msg.isMeSend,
                        BaseChatActivity.this.isGroup, getGroupMemberRole(), isShowAction, BaseChatActivity.this.softKeyboardHeight, holder);
                messageMenuPopUp.setBubbleBgColor(ColorUtils.getColor(com.dalletor.base.R.color.color_2E3033_C2C5CC))
                        .setArrowHeight(XPopupUtils.dp2px(BaseChatActivity.this, 9.0F))
                        .setArrowWidth(XPopupUtils.dp2px(BaseChatActivity.this, 18.0F));
                // Stored in MessageMenu so removeMessageById can dismiss it if this message is
                // recalled while the menu is open.
                MessageMenu.getInstance().setPopup(messageMenuPopUp);
                messageMenuPopUp.setOnMenuClickListener((menuHolder, action) -> onMenuAction(position, menuHolder, action));

                // The bottom bar stops handling list touches while the popup opens and gets them
                // back a second later through restoreTouch.
                mBinding.chatBottomBar.setmEnabledRecyclerViewTouch(false);

                BaseChatActivity.this.popupBuilder
                        .atView(view)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(messageMenuPopUp)
                        .show();

                mBinding.chatBottomBar.postDelayed(() -> restoreTouch(), 1000L);
            }

            // Action 295 is handled before the message lookup because it needs only the position:
            // it enters multi-select at that row and hides the keyboard. The remaining actions
            // need the message and are ignored if there is none.
            public void onMenuAction(int position, BaseMessageHolder holder, int action) {
                if (action == 295) {
                    adapter.enterMultiSelect(position);
                    KeyboardUtils.hideSoftInputByToggle(BaseChatActivity.this);
                    setMultiSelectMode(true);
                    return;
                }
                LogUtil.dTag("BaseChatActivity", "onMenuClick:-------> " + position + "   action:  " + action);
                MessageModel msg = adapter.getMessageAt(position);
                if (msg == null) {
                    return;
                }
                // 289 copies the bubble text and 305 the translation text. 290 forwards, 292
                // withdraws, 291 deletes, 297 translates, 304 resets the translation, 293 quotes,
                // 294 collects, 296 lists the text's links, 306 saves the sticker, 307 opens its
                // package and 308 plays the voice after a tip.
                if (action == 289) {
                    copyToClipboard(holder.getContentText());
                } else if (action == 305) {
                    copyToClipboard(holder.getTranslateText());
                } else if (action == 290) {
                    openSingleForward(msg);
                } else if (action == 292) {
                    showWithdrawConfirm(msg);
                } else if (action == 291) {
                    showDeleteConfirm(false, msg, null);
                } else if (action == 297) {
                    translateMessage(msg);
                } else if (action == 304) {
                    resetTranslateStatus(msg);
                } else if (action == 293) {
                    showQuotedMessage(msg);
                } else if (action == 294) {
                    collectMessageRemote(msg);
                } else if (action == 296) {
                    showTextOptions(msg);
                } else if (action == 306) {
                    addStickerFromMessage(msg);
                } else if (action == 307) {
                    openStickerPackage(msg);
                } else if (action == 308) {
                    ToastUtil.showTopText(getString(R.string.chat_message_menu_ear_tips));
                    // The voice plays two seconds after the tip, and the isFinishing check skips
                    // it if the screen was closed meanwhile.
                    com.dalletor.jimsdk.jetim.utils.Utils.runDelayed(() -> {
                        if (isFinishing()) return;
                        BaseChatActivity.this.playVoice(msg, false);
                    }, 2000L);
                }
            }

            private void restoreTouch() {
                mBinding.chatBottomBar.setmEnabledRecyclerViewTouch(true);
            }
        });

        // Every unread message the adapter reports is offered to markRead, which queues its read
        // id for the next flush.
        adapter.setUnReadCounter(message -> markRead(message));

        mBinding.srlMsg.setNestedScrollingEnabled(false);
        mBinding.rvMsgData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledToBottom = mBinding.rvMsgData.canScrollVertically(1);
                // The list counts as at the bottom only when the last visible row is the last
                // item. For example, with 50 items and row 47 last visible, the bottom button
                // appears and new messages no longer auto-scroll.
                if (layoutManager.findLastVisibleItemPosition() != adapter.getItemCount() - 1) {
                    scrolledToBottom = false;
                    mBinding.scrollBottomIv.setVisibility(View.VISIBLE);
                } else {
                    scrolledToBottom = true;
                    mBinding.scrollBottomIv.setVisibility(View.GONE);
                }
            }
        });
        click(mBinding.scrollBottomIv, v -> onScrollBottomClick(v));
        click(mBinding.ivChatSchedule, v -> onScheduleClick(v));

        // Links are only requested when the strip exists, because the response is written into
        // linkAdapter.
        if (linkAreaEnabled) {
            loadChatLinks();
        }
        click(mBinding.btLinkAdd, v -> onLinkAddClick(v));
        click(mBinding.btLinkSetting, v -> onLinkSettingClick(v));
        click(mBinding.headerLeftBackIv, v -> onBackClick(v));
        click(mBinding.ivChatSetting, v -> onSettingClick(v));
        click(mBinding.mergeForwardTv, v -> onMergeForwardClick(v));
        click(mBinding.singleForwardTv, v -> onSingleForwardClick(v));
        click(mBinding.deleteTv, v -> onMultiDeleteClick(v));
        click(mBinding.tvCancel, v -> onCancelClick(v));
        click(mBinding.tvMultiple, v -> scrollToCheckedItem(v));

        // Upload progress and results for this chat's attachments arrive here and replace the row
        // that has the same message, or append one.
        AttachUploadManager.getInstance().addUploadListener(chatId, message -> upsertMessageInUi(message));
    }


    /**
     * Hook run when the connection reports state 1. The base implementation does nothing.
     */
    public void onConnectionEncrypted() {

    }

    /**
     * Does nothing when multi-select is not active, so callers can call it unconditionally after
     * deletes and forwards.
     */
    public final void exitMultiSelect() {
        if (adapter.isMultiSelectMode()) {
            adapter.exitMultiSelect();
            setMultiSelectMode(false);
        }
    }


    /**
     * Removes the conversation from the SDK before closing the screen.
     */
    public final void exitChat() {
        OIM.getInstance().getMessageManager().removeConversation(chatId, isGroup);
        finish();
    }

    /**
     * After every finish, the input text and its mention info are saved as the draft, so initView
     * restores them next time; an empty input is saved too. The MessageMenu singleton is released
     * so it holds nothing from this screen.
     */
    @Override
    public void finish() {
        super.finish();
        String draftText = mBinding.chatBottomBar.getInput().getText().toString();
        ArrayList<HashMap<String, Object>> mentionInfo = mBinding.chatBottomBar.getAtInfo();
        OIM.getInstance().getConversationManager().saveDraft(chatId, draftText, mentionInfo);
        MessageMenu.getInstance().release();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Back first leaves multi-select and consumes the press. Otherwise the read ids are
        // flushed right away and the press continues as normal.
        if (adapter != null && adapter.isMultiSelectMode()) {
            exitMultiSelect();
            return true;
        }
        syncHandler.sendEmptyMessage(0);
        return false;
    }

    /**
     * The quote title is the sender's nickname in groups, the user's own nickname for own
     * messages, and the chat name otherwise. Text messages use a shortened quote form; other kinds
     * use their display content.
     */
    public final void showQuotedMessage(MessageModel msg) {
        quoteMessage = msg;
        String mainKey;
        if (isGroup) {
            mainKey = msg.getSenderNickName();
        } else if (msg.isMeSend()) {
            mainKey = userInfo == null ? "" : userInfo.getNickname();
        } else {
            mainKey = chatName;
        }
        String showContent = msg.getMessageTypeBaseModel().getDisplayContent();
        if (msg.getMessageTypeBaseModel() instanceof MsgTextContent) {
            showContent = MessageExtUtils.getQuoteDisplayText(quoteMessage, true);
        }
        mBinding.chatBottomBar.showQuote(mainKey, showContent);
        if (mBinding.chatBottomBar.getQuoteContent() != null) {
            final String quoteContent = showContent;
            // Rendering is posted so it runs after the quote view has been laid out with the new
            // content.
            mBinding.chatBottomBar.getQuoteContent().post(() -> fillQuoteText(quoteContent));
        }
    }

    public final void fillQuoteText(String content) {
        MessageExtUtils.renderQuoteContent(mBinding.chatBottomBar.getQuoteContent(), content, "", 6);
    }


    public void openImageVideoPicker() {
        checkAuthorityThen(this::onImagesPicked, "UPIMAGEVIDEOFILE");
    }

    public void openFileUpload() {
        checkAuthorityThen(this::openFileSelector, "UPFILE");
    }

    /**
     * Runs the action only if the server grants the given upload authority.
     */
    public final void checkAuthorityThen(Utils.Func1 action, String authority) {
        GetUserAuthorityApi api = new GetUserAuthorityApi();
        HttpEngine.request(this, api.setUserUid(userInfo == null ? "" : userInfo.getUserUid()).setAuthorityType(authority),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    action.call(null);
                } else {
                    ToastUtil.showUpperToast(R.string.get_user_authority_fail);
                }
            }
        });
    }

    /**
     * The limit comes from preferences. A missing or unparsable value falls back to 200, so the
     * gallery always receives a number. It returns null only to fit the Func1 shape used by
     * checkAuthorityThen.
     */
    public final Object onImagesPicked(Object o) {
        String maxSize = SpManager.getInstance().getMaxUploadSize();
        long maxUploadSize;
        try {
            maxUploadSize = Long.parseLong(maxSize);
        } catch (Exception e) {
            e.printStackTrace();
            maxUploadSize = 200L;
        }
        PictureSelectorUtil.openGallery(BaseChatActivity.this, maxUploadSize, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                sendPickedMedia(result);
            }

            @Override
            public void onCancel() {
            }
        });

        return null;
    }

    /**
     * The picked paths come back through fileSelectLauncher to onFilesPicked.
     */
    public final Object openFileSelector(Object o) {
        Intent intent = new Intent(this, FileSelectorActivity.class);
        intent.putExtra("chatId", chatId);
        fileSelectLauncher.launch(intent);
        return null;
    }

    /**
     * The two special ids build a game sticker from the bean's result and type. Every other
     * sticker is built from its key, URLs, package and size. Both kinds go through
     * saveMessageLocally.
     */
    public final void sendStickerMessage(StickersBean sticker) {
        if (!saveIfNotAllow()) {
            return;
        }
        MessageModel message;
        if ("-10001".equals(sticker.getId()) || "-10002".equals(sticker.getId())) {
            message = MessageModelBuilder.getInstance().buildGameStickersMessage(sticker.getResult(), sticker.getType(), "");
        } else {
            message = MessageModelBuilder.getInstance().buildStickersMessage(sticker.getStickersKey(), sticker.getName(),
                    sticker.getContentUrl(), sticker.getPackageId(), sticker.getThumbUrl(),
                    sticker.getWidth(), sticker.getHeight(), sticker.getSize());
        }
        saveMessageLocally(message);
    }

    public final void sendPickedMedia(ArrayList<LocalMedia> result) {
        if (!saveIfNotAllow()) {
            return;
        }
        // Each image or video is sent on its own. A null local file, or a video with no cover,
        // returns at once, so the rest of the batch is not sent: with three items and no file for
        // the second, only the first goes out. Items that are neither image nor video are skipped.
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            if (media.getMimeType().contains("image")) {
                File file = PictureSelectorUtil.getLocalFile(getApplicationContext(), media);
                if (file == null) {
                    return;
                }
                // Images and videos that MessageMediaUtil flags, by type and file size, go out as
                // plain file messages instead of media bubbles.
                if (MessageMediaUtil.isImageSendAsFile(media, file.length())) {
                    sendMessage(MessageModelBuilder.getInstance().buildFileMessage(file.getName(), file.getPath()));
                } else {
                    sendMessage(MessageModelBuilder.getInstance().buildImageMessage(file, null));
                }
            } else if (media.getMimeType().contains("video")) {
                File file = PictureSelectorUtil.getLocalFile(getApplicationContext(), media);
                if (file == null) {
                    return;
                }
                if (MessageMediaUtil.isVideoSendAsFile(file.length())) {
                    sendMessage(MessageModelBuilder.getInstance().buildFileMessage(file.getName(), file.getPath()));
                } else {
                    File coverFile = PictureSelectorUtil.createVideoCover(getApplicationContext(), file);
                    if (coverFile == null) {
                        return;
                    }
                    sendMessage(MessageModelBuilder.getInstance().buildVideoMessage(file, coverFile));
                }
            }
        }
    }

    /**
     * Shares fillMessageBase and the conversion with saveMessageLocally; the two differ only in
     * handing the bean to saveMessage here and to sendMessageDirectly there.
     */
    public final void sendMessage(MessageModel message) {
        fillMessageBase(message);
        MsgBean msg = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().saveMessage(msg);
    }

    public final void saveMessageLocally(MessageModel message) {
        fillMessageBase(message);
        MsgBean msg = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().sendMessageDirectly(msg);
    }

    /**
     * Stamps the chat fields, status 1 and, only when missing, a new client sequence. Keeping an
     * existing sequence lets a resent message match its old row, since rows are matched and
     * removed by that sequence.
     */
    public final void fillMessageBase(MessageModel message) {
        message.setChatId(chatId);
        message.setFromUid(chatId);
        message.setChatType(isGroup ? 1 : 0);
        message.setMsgStatus(1);
        if (TextUtils.isEmpty(message.getClientSeq())) {
            message.setClientSeq(MsgBean.getFpMsgId());
        }
    }

    /**
     * Action 275 carries the list of client sequences and the merge flag. The result returns
     * through forwardLauncher, which leaves multi-select on success.
     */
    public void openForwardPicker(ArrayList<String> fpMsgIdList, boolean mergeMsg) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", fpMsgIdList);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", mergeMsg);
        forwardLauncher.launch(intent);
    }

    public final void openForwardDetail(MessageModel messageModel) {
        ForwardDetailActivity.startForwardDetail(BaseChatActivity.this, chatId, messageModel.getClientSeq(), isGroup);
    }

    /**
     * The single-message variant uses action 274 and is started without waiting for a result.
     */
    public final void openSingleForward(MessageModel msg) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("action", 274);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msg.getClientSeq());
        intent.putExtra("isGroupMsg", isGroup);
        startActivity(intent);
    }

    /**
     * Sends the message's server id with the chat kind as "GROUP_CHAT" or "SINGLE_CHAT". A false
     * or missing result shows the generic failure toast.
     */
    public final void collectMessageRemote(MessageModel msg) {
        CollectAddApi collectAddApi = new CollectAddApi()
                .setUserUid(userUid)
                .setSmsgId(msg.getsMsgId())
                .setChatType(isGroup ? "GROUP_CHAT" : "SINGLE_CHAT");
        HttpEngine.request(this, collectAddApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    ToastUtil.showUpperToast(R.string.chat_toast_collect_success);
                } else {
                    ToastUtil.showUpperToast(R.string.common_operate_fail);
                }
            }
        });
    }

    public final void showWithdrawConfirm(MessageModel msg) {
        MessageWithdrawConfirmPopup confirmPopup = new MessageWithdrawConfirmPopup(this);
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(confirmPopup).show();
        confirmPopup.setOnConfirmClickListener(() -> confirmWithdraw(msg));
    }

    public final void confirmWithdraw(MessageModel msg) {
        withdrawMessage(msg);
    }

    /**
     * The loading dialog shown here is hidden in onWithdrawResult once the SDK answers.
     */
    public final void withdrawMessage(MessageModel msg) {
        showLoadingDialog("");
        OIM.getInstance().getMessageManager().recallMessage(OIMMsgBeanConverterUtils.toMsgBean(msg), (clientSeq, withdrawRes) -> {
            onWithdrawResult(clientSeq, withdrawRes);
        });
    }

    /**
     * A successful recall removes the row by client sequence; a failed one keeps it and shows a
     * toast.
     */
    public final void onWithdrawResult(String clientSeq, boolean withdrawRes) {
        hideDialog();
        if (withdrawRes) {
            removeMessageByClientSeq(clientSeq);
        } else {
            ToastUtil.showUpperToast(R.string.chat_message_toast_withdraw_fail);
        }
    }

    /**
     * Searches from the newest end and removes only the first match, stopping its voice playback
     * if it is the clip playing. An empty sequence or an empty list does nothing.
     */
    public final void removeMessageByClientSeq(String clientSeq) {
        if (TextUtils.isEmpty(clientSeq)) {
            return;
        }
        List<MessageModel> data = adapter.getData();
        if (data.isEmpty()) {
            return;
        }
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getClientSeq().equals(clientSeq)) {
                VoicePlayer.getInstance().stopIfCurrent(clientSeq);
                // The index comes from adapter.getData() but the removal is from messages, which
                // works because both hold the same list.
                messages.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * At most one settings popup exists at a time. The dismiss callback clears the field, so the
     * next call builds a fresh popup from the current linkList.
     */
    public final void showLinksSettingPopup() {
        if (linksSettingPopup == null) {
            linksSettingPopup = new ChatLinksSettingPopup(this, linkList);
            linksSettingPopup.setOnOperateListener(new ChatLinksSettingPopup.OnOperateListener() {
                @Override
                public void onEdit(ChatLinkRvAdapter.ChatLinkVO link) {
                    showLinkModifyPopup(link.getLink(), null);
                }

                @Override
                public void onDelete(ChatLinkRvAdapter.ChatLinkVO link) {
                    showLinkDeleteConfirm(link);
                }
            });
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            linksSettingPopup = null;
                        }
                    })
                    .atView(mBinding.areaLink)
                    .asCustom(linksSettingPopup)
                    .show();
        }
    }

    /**
     * A null link opens the popup to add a new link, and defaultUrl pre-fills it, as
     * showLinkModifyWithText does with a link from a message. Saved links come back through
     * onChatLinkSaved.
     */
    public final void showLinkModifyPopup(ChatLinkGetListApi.ChatLinkDTO link, String defaultUrl) {
        ChatLinkModifyPopup dialog = new ChatLinkModifyPopup(this, chatId, isGroup, link, defaultUrl);
        dialog.setOnSaveListener(link1 -> onChatLinkSaved(link1));
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    public final void showLinkDeleteConfirm(ChatLinkRvAdapter.ChatLinkVO link) {
        // Placeholder rows carry no link DTO, so there is nothing to delete for them.
        if (link.getLink() == null) {
            return;
        }
        CustomRightPrimaryPopup dialog = new CustomRightPrimaryPopup(this, StringUtils.getString(R.string.chat_message_menu_delete),
                StringUtils.getString(R.string.chat_link_tv_delete), StringUtils.getString(R.string.chat_link_tv_delete_tips));
        dialog.setOnConfirmClickListener(() -> deleteChatLink(link));
        new XPopup.Builder(this).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    public final void deleteChatLink(ChatLinkRvAdapter.ChatLinkVO link) {
        deleteChatLinkRemote(link);
    }

    /**
     * The request uses the same tag type rule as loadChatLinks. On success the link leaves both
     * the strip and an open settings popup. A false result shows the generic business error toast,
     * and a transport failure goes to the shared exception handler.
     */
    public final void deleteChatLinkRemote(ChatLinkRvAdapter.ChatLinkVO link) {
        showLoadingDialog("");
        ChatLinkDeleteApi deleteApi = new ChatLinkDeleteApi()
                .setUserUid(userUid)
                .setDialog(chatId)
                .setTagId(link.getLink().getTagId())
                .setTagType(isGroup ? 2 : 1);

        HttpEngine.requestGlobal(deleteApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception exception) {
                hideDialog();
                HttpExceptionHandler.handleException(exception);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideDialog();
                if (result != null && result.getData()) {
                    linkList.remove(link);
                    linkAdapter.notifyDataSetChanged();
                    updateLinkPopup(link);
                    ToastUtil.showUpperToast(R.string.chat_link_toast_delete_success);
                } else if (result != null) {
                    ToastUtil.showUpperToast(R.string.business_code_99999);
                }
            }
        });
    }

    public final void updateLinkPopup(ChatLinkRvAdapter.ChatLinkVO link) {
        if (linksSettingPopup != null && linksSettingPopup.isShow()) {
            linksSettingPopup.removeLink(link);
        }
    }

    /**
     * A link that linkList already holds, as decided by ChatLinkVO equality, is replaced in place;
     * otherwise it is appended after the existing links.
     */
    public final void onChatLinkSaved(ChatLinkGetListApi.ChatLinkDTO chatLink) {
        if (chatLink == null) {
            return;
        }
        ChatLinkRvAdapter.ChatLinkVO vo = new ChatLinkRvAdapter.ChatLinkVO(chatLink);
        int index = linkList.indexOf(vo);
        if (index >= 0) {
            linkList.set(index, vo);
        } else {
            linkList.add(vo);
        }
        linkAdapter.notifyDataSetChanged();
        dismissLinkPopup();
    }

    /**
     * A batch delete from multi-select always passes true as the first popup flag, while a single
     * delete passes false when the message has status 3 or 1. The popup's answer says whether the
     * deletion should also be remote.
     */
    public void showDeleteConfirm(boolean isGroupDelete, MessageModel msg, List<MessageModel> messages) {
        MessageDeleteConfirmPopup confirmPopup;
        if (isGroupDelete) {
            confirmPopup = new MessageDeleteConfirmPopup(this, true, this.isGroup, getGroupMemberRole());
        } else {
            confirmPopup = new MessageDeleteConfirmPopup(this,
                    msg.getMsgStatus() != 3 && msg.getMsgStatus() != 1,
                    msg.isMeSend(), this.isGroup, getGroupMemberRole());
        }
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(confirmPopup).show();
        confirmPopup.setOnConfirmClickListener(isDeleteRmoote -> deleteMessagesConfirmed(isGroupDelete, messages, msg, isDeleteRmoote));
    }

    /**
     * A single message is wrapped in a one-item list so both paths share deleteMessages.
     */
    public final void deleteMessagesConfirmed(boolean isGroupDelete, List<MessageModel> modelList, MessageModel model, boolean deleteRmoote) {
        if (isGroupDelete) {
            deleteMessages(modelList, deleteRmoote);
        } else {
            List<MessageModel> dataList = new ArrayList<>();
            dataList.add(model);
            deleteMessages(dataList, deleteRmoote);
        }
    }

    /**
     * The SDK deletes locally and, when asked, remotely, then reports the local beans back to
     * onMessagesDeleted.
     */
    public void deleteMessages(List<MessageModel> modelList, boolean deleteRmoote) {
        showLoadingDialog("");
        List<MsgBean> dataList = OIMMsgBeanConverterUtils.toMsgBeans(modelList);
        OIM.getInstance().getMessageManager().deleteMessages(dataList, deleteRmoote, (localMsgs, deleteRes) -> onMessagesDeleted(localMsgs, deleteRes));
    }

    /**
     * On success each reported message is removed by client sequence; on failure a toast is shown.
     * In both cases the dialog closes and multi-select ends.
     */
    public final void onMessagesDeleted(List<MsgBean> localMsgs, boolean deleteRes) {
        if (deleteRes) {
            for (MsgBean task : localMsgs) {
                removeMessageByClientSeq(task.getClientSeq());
            }
        } else {
            ToastUtil.showUpperToast(R.string.chat_message_toast_delete_fail);
        }
        hideDialog();
        exitMultiSelect();
    }

    public final void openStickerPackage(MessageModel msg) {
        MsgStickersContent stickersContent = (MsgStickersContent) msg.getMessageTypeBaseModel();
        StickersPackageActivity.startByStickersId(this, chatId, stickersContent.getId());
    }

    /**
     * Copies the sticker fields from the message into a bean for the collect request. A message
     * with no content shows the failure toast instead.
     */
    public final void addStickerFromMessage(MessageModel msg) {
        if (msg == null || msg.getMessageTypeBaseModel() == null) {
            ToastUtil.showUpperToast(R.string.common_operate_fail);
            return;
        }
        StickersBean sticker = new StickersBean();
        MsgStickersContent messageTypeModel = (MsgStickersContent) msg.getMessageTypeBaseModel();
        sticker.setStickersKey(messageTypeModel.getId());
        sticker.setContentUrl(messageTypeModel.getImg());
        sticker.setThumbUrl(messageTypeModel.getThumbImg());
        sticker.setWidth(messageTypeModel.getWidth());
        sticker.setHeight(messageTypeModel.getHeight());
        sticker.setSize(messageTypeModel.getSize());
        sticker.setStickersSet(messageTypeModel.isStickersSet());
        addStickerToCollection(sticker);
    }

    /**
     * Sets ext2 to "1" and copies result and type into their second fields. The new content is
     * saved in the background and the visible row takes the new content model.
     */
    public final void updateGameStickerMessage(MessageModel message) {
        MsgGameStickersContent messageTypeModel = (MsgGameStickersContent) message.getMessageTypeBaseModel();
        messageTypeModel.setExt2("1");
        messageTypeModel.setResult2(messageTypeModel.getResult());
        messageTypeModel.setType2(messageTypeModel.getType());
        message.setMessageTypeBaseModel(messageTypeModel);
        MsgBean msg = OIMMsgBeanConverterUtils.toMsgBean(message);
        OIM.getInstance().getMessageManager().updateMessageInfoInBackground(message.getChatId(), message.getClientSeq(), msg.getContent());
        updateMessageInUi(message);
    }

    public final void postponeGameSticker(int type, MessageModel message) {
        // Runs 3100 ms after the adapter reports the game message.
        com.dalletor.jimsdk.jetim.utils.Utils.runDelayed(() -> {
            updateGameStickerMessage(message);
        }, 3100L);
    }

    /**
     * On success the sticker is also added to the local liked list, so it shows up without
     * reloading the collection.
     */
    public final void addStickerToCollection(StickersBean sticker) {
        StickersCollectAddApi addApi = new StickersCollectAddApi()
                .setUserUid(userUid)
                .setStickersKey(sticker.getStickersKey())
                .setContentUrl(sticker.getContentUrl())
                .setThumbUrl(sticker.getThumbUrl())
                .setWidth(sticker.getWidth())
                .setHeight(sticker.getHeight());

        HttpEngine.request(this, addApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                EmojiManage.getInstance().addLikeSticker(sticker);
                ToastUtil.showUpperToast(R.string.chat_link_toast_add_success);
            }
        });
    }

    /**
     * A manual tap toggles: a clip marked playing is stopped, otherwise it starts. Automatic
     * playback always stops any current clip before starting. The server id is queued for the next
     * read receipt in both start paths.
     */
    public final void playVoice(MessageModel msg, boolean byManualOperation) {
        MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
        if (byManualOperation) {
            if (voiceContent.isPlay()) {
                VoicePlayer.getInstance().stopIfPlaying();
                voiceContent.setPlay(false);
            } else {
                Pair pair = MessageExtUtils.getMediaPathPair(msg);
                voiceContent.setPlay(true);
                VoicePlayer.getInstance().startPlay(new VoicePlayListener() {
                    @Override
                    public void onStart(String id) {
                        MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
                        voiceContent.setPlay(true);
                        adapter.refreshItem(msg);
                    }

                    @Override
                    public void onStop(String id) {
                        MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
                        voiceContent.setPlay(false);
                        // When a received clip stops, it is marked read, its play marker is hidden
                        // and status 1 is saved in the background, so the unplayed marker stays
                        // gone after a reload.
                        if (!msg.isMeSend()) {
                            msg.setRead(true);
                            voiceContent.setHidePlayStatus(true);
                            OIM.getInstance().getMessageManager().updateStatusInBackground(chatId, msg.getClientSeq(), 1);
                        }
                        adapter.refreshItem(msg);
                    }

                    @Override
                    public void onProgress(String id, int length) {

                    }
                }, msg.getClientSeq() + "", (String) pair.second, this, byManualOperation);
                String msgId = msg.getsMsgId();
                if (!pendingReadIds.contains(msgId)) {
                    pendingReadIds.add(msgId);
                }
            }
        } else {
            VoicePlayer.getInstance().stopIfPlaying();
            voiceContent.setPlay(false);
            Pair pair = MessageExtUtils.getMediaPathPair(msg);
            voiceContent.setPlay(true);
            VoicePlayer.getInstance().startPlay(new VoicePlayListener() {
                @Override
                public void onStart(String id) {
                    MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
                    voiceContent.setPlay(true);
                    adapter.refreshItem(msg);
                }

                @Override
                public void onStop(String id) {
                    MsgVoiceContent voiceContent = (MsgVoiceContent) msg.getMessageTypeBaseModel();
                    voiceContent.setPlay(false);
                    if (!msg.isMeSend()) {
                        msg.setRead(true);
                        voiceContent.setHidePlayStatus(true);
                        OIM.getInstance().getMessageManager().updateStatusInBackground(chatId, msg.getClientSeq(), 1);
                    }
                    adapter.refreshItem(msg);
                }

                @Override
                public void onProgress(String id, int length) {
                }
            }, msg.getClientSeq() + "", (String) pair.second, this, byManualOperation);
            String msgId = msg.getsMsgId();
            if (!pendingReadIds.contains(msgId)) {
                pendingReadIds.add(msgId);
            }
        }
        LogUtil.dTag("BaseChatActivity", "\u66f4\u65b0\u8bed\u97f3\u6d88\u606f\u72b6\u6001: ----->" + msg);
        adapter.refreshItem(msg);
    }

    /**
     * Used to filter forwarding. A message qualifies with status 2, with status 0 once read, or
     * with status 7, which the translate listener sets when translation starts.
     */
    public final boolean isMessageSelectable(MessageModel messageModel) {
        return messageModel.getMsgStatus() == 2
                || (messageModel.getMsgStatus() == 0 && messageModel.isRead())
                || messageModel.getMsgStatus() == 7;
    }

    /**
     * Ignores messages from another chat when both ids are known. The last row with the same
     * client sequence takes the new status and translate status, plus the server id when one is
     * given, and the notify is posted to the UI thread.
     */
    public final void updateMessageStatusLocal(MessageModel message, int newStatus, int translateStatus) {
        if (!TextUtils.isEmpty(chatId) && !TextUtils.isEmpty(message.getChatId()) && !chatId.equals(message.getChatId())) {
            return;
        }
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getClientSeq().equals(message.getClientSeq())) {
                adapter.getData().get(i).setMsgStatus(newStatus);
                adapter.getData().get(i).setTranslateStatus(translateStatus);
                if (!TextUtils.isEmpty(message.getsMsgId())) {
                    adapter.getData().get(i).setsMsgId(message.getsMsgId());
                }
                LogUtil.dTag("BaseChatActivity", "\u66f4\u65b0\u6d88\u606f\u72b6\u6001: ----->" + adapter.getData().get(i));
                if (adapter != null) {
                    int finalI = i;
                    runOnUiThread(() -> notifyItemAt(finalI));
                }
                break;
            }
        }
    }

    public final void notifyItemAt(int index) {
        adapter.notifyItemChanged(index);
    }

    /**
     * Swaps in the given object for the last row with the same client sequence, so translation
     * results replace the whole message. The first match from the end wins.
     */
    public final void refreshWithdrawnMessage(MessageModel message) {
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            if (adapter.getData().get(i).getClientSeq().equals(message.getClientSeq())) {
                adapter.getData().set(i, message);
                int finalI = i;
                if (adapter != null) {
                    runOnUiThread(() -> refreshTranslatedItem(finalI, message));
                }
                return;
            }
        }
    }

    public final void refreshTranslatedItem(int position, MessageModel message) {
        adapter.notifyItemChanged(position);
        // Translate status 1 on a list that is at the bottom scrolls to the end after 100 ms, so
        // the updated row is brought into view.
        if (scrolledToBottom && message.getTranslateStatus() == 1) {
            mBinding.rvMsgData.postDelayed(() -> scrollToLatest(), 100L);
        }
    }

    /**
     * Selects messages starting from the first item whose check box is fully visible.
     */
    public final void scrollToCheckedItem(View v) {
        int visible = layoutManager.findFirstVisibleItemPosition();
        if (visible == -1) {
            return;
        }

        View view = layoutManager.findViewByPosition(visible);
        if (view == null) {
            return;
        }

        View checkBox = view.findViewById(R.id.checkBox);
        int checkPosition = visible;
        // The first visible row may have no check box. In that case later rows are searched for
        // the first one that has one, and if none is found nothing is selected.
        if (checkBox == null) {
            for (int i = visible + 1; i < adapter.getItemCount(); i++) {
                View itemView = layoutManager.findViewByPosition(i);
                if (itemView != null) {
                    checkBox = itemView.findViewById(R.id.checkBox);
                    if (checkBox != null) {
                        checkPosition = i;
                        break;
                    }
                }
            }
        }

        if (checkBox == null) {
            return;
        }

        int[] checkPos = new int[2];
        checkBox.getLocationInWindow(checkPos);

        int[] bottomPos = new int[2];
        mBinding.vLine2.getLocationInWindow(bottomPos);

        int[] recyclerPos = new int[2];
        mBinding.rvMsgData.getLocationInWindow(recyclerPos);

        // A y of zero means the view has not been placed in the window yet, so no decision is
        // made.
        if (checkPos[1] == 0 || recyclerPos[1] == 0) {
            return;
        }

        // A check box above the list's top edge is partly hidden, so selection starts from the row
        // after it.
        if (checkPos[1] < recyclerPos[1]) {
            int nextPosition = checkPosition + 1;
            if (nextPosition < adapter.getItemCount()) {
                adapter.selectAllFrom(nextPosition);
            }
        } else {
            int itemHeight = checkBox.getHeight();
            if (itemHeight <= 0) {
                return;
            }
            // Compares with the bottom line's y. For example, with the line at 1800 and a 40 px
            // box at 1770, 1762 is not above 1770, so selection starts at this row; with the box
            // at 1700 it starts at the next row.
            if (bottomPos[1] - itemHeight + 2 <= checkPos[1]) {
                adapter.selectAllFrom(checkPosition);
            } else {
                int nextPosition = checkPosition + 1;
                if (nextPosition < adapter.getItemCount()) {
                    adapter.selectAllFrom(nextPosition);
                }
            }
        }
    }

    /**
     * Synchronized on the adapter so a replace and the position lookup are not interleaved with
     * another caller doing the same.
     */
    public void scrollToMessage(MessageModel message) {
        if (message == null) {
            return;
        }
        synchronized (adapter) {
            int position = adapter.getPosition(message);
            // A message already loaded is scrolled to and marked as the pending position, so its
            // row can show the jump when bound.
            if (position != -1 && position < adapter.getItemCount()) {
                mBinding.rvMsgData.scrollToPosition(position);
                adapter.setPendingScrollPosition(position);
                adapter.notifyItemChanged(position);
            } else {
                mBinding.rvMsgData.stopScroll();
                // Otherwise the database is read from that message's sequence and time onward, and
                // the adapter's data is replaced with the result before trying again. An empty
                // read leaves the list as it was.
                List<MsgBean> data = OIM.getInstance().getMessageManager().getMessagesSince(this.chatId, message.getClientSeq(), message.getMsgTime());
                if (data.isEmpty()) {
                    return;
                }
                List<MessageModel> messages = OIMMsgBeanConverterUtils.toMessageModels(data);
                if (messages.isEmpty()) {
                    return;
                }
                adapter.replaceMessages(messages);
                position = adapter.getPosition(message);
                if (position != -1 && position < adapter.getItemCount()) {
                    mBinding.rvMsgData.scrollToPosition(position);
                    adapter.setPendingScrollPosition(position);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * All three footer labels show the same selected count.
     */
    public final void updateMultiSelectLabels(int count) {
        String mergeForward = StringUtils.getString(R.string.chat_message_multi_operation_merge_forward_template, count);
        mBinding.mergeForwardTv.setText(mergeForward);
        String singleForward = StringUtils.getString(R.string.chat_message_multi_operation_single_forward_template, count);
        mBinding.singleForwardTv.setText(singleForward);
        String delete = StringUtils.getString(R.string.chat_message_multi_operation_delete_template, count);
        mBinding.deleteTv.setText(delete);
    }

    /**
     * Keyed by client sequence, so selecting the same message twice keeps one entry, and
     * unselecting removes it.
     */
    public final void updateSelectedMessage(MessageModel msg, boolean isSelected) {
        if (isSelected && !sendingMessages.containsKey(msg.getClientSeq())) {
            sendingMessages.put(msg.getClientSeq(), msg);
        } else if (!isSelected) {
            sendingMessages.remove(msg.getClientSeq());
        }
    }

    /**
     * Types 0, 10 and 500 count as text for translation and the menu; a null message does not.
     */
    public boolean isTextMessageType(MessageModel message) {
        return message != null && (message.getMessageType() == 0 ||
                10 == message.getMessageType() || 500 == message.getMessageType());
    }
    /**
     * True only for text content that already holds a translation: the send translation for own
     * messages, the receive translation for others.
     */
    public boolean isTextTranslatable(MessageModel message) {
        MsgBaseContent baseTypeContent = message.getMessageTypeBaseModel();
        if (baseTypeContent instanceof MsgTextContent) {
            MsgTextContent textContent = (MsgTextContent) baseTypeContent;
            if (message.isMeSend()) {
                return isTextMessageType(message) && textContent != null && !TextUtils.isEmpty(textContent.getSendTranslateContent());
            } else {
                return isTextMessageType(message) && textContent != null && !TextUtils.isEmpty(textContent.getReceiveTranslateContent());
            }
        }
        return false;
    }

    /**
     * A stored translation that is not shown only needs translate status 2. Otherwise a config is
     * required, and the request goes to the translate manager.
     */
    public void translateMessage(MessageModel message) {
        boolean hasTranslatable = isTextTranslatable(message) && !isTranslated(message);
        if (hasTranslatable) {
            message.setTranslateStatus(2);
        } else {
            TranslateEntity translateConfig = TranslateManager.getInstance().loadEntity(userUid, chatId);
            // Without a per-chat config, the cached default config for this user is saved as the
            // chat's config. With no cached default the user is sent to settings instead. The
            // local translateConfig stays null in that case, so the language check below is
            // skipped.
            if (translateConfig == null) {
                String preferenceKey = "TranslateDefaultConfig_" + userUid;
                String cachedValue = MMKVUtil.getMMKV().getString(preferenceKey, "");
                if (TextUtils.isEmpty(cachedValue)) {
                    ToastUtil.showUpperText(getString(R.string.chat_translate_setting_tips2));
                   TranslateSettingActivity.start(this, chatId);
                    return;
                }
                DefaultTranslateConfigBean configBean = new Gson().fromJson(cachedValue, DefaultTranslateConfigBean.class);
                TranslateModifyRvAdapter.ModifyVO channelModifyVO = new TranslateModifyRvAdapter.ModifyVO();
                channelModifyVO.setName(configBean.getReceiveChannelName());
                channelModifyVO.setCode(configBean.getReceiveChannel());
                TranslateModifyRvAdapter.ModifyVO languageModifyVO = new TranslateModifyRvAdapter.ModifyVO();
                languageModifyVO.setName(configBean.getReceiveTargetLangName());
                languageModifyVO.setCode(configBean.getReceiveTargetLang());
                saveTranslateConfig(channelModifyVO, languageModifyVO);
            }
            // A config without a target language name sends the user to settings instead of
            // translating.
            if (translateConfig != null && TextUtils.isEmpty(translateConfig.getTranslateLanguageName())) {
                ToastUtil.showUpperText(getString(R.string.chat_translate_setting_tips1_1));
                TranslateSettingActivity.start(this, chatId);
                return;
            }
            MessageTranslateManage.getInstance().translateMessage(userUid, chatId, message, false, false);
        }
        refreshMessageItem(message);
    }

    /**
     * Text (0, 10) goes through sendTextMessage. 1, 2, 4 and 5 go through retrySendMessage, and 6,
     * 12, 18 and 21 through resendMessage. Any other type is not resent.
     */
    public final void resendByType(MessageModel msg) {
        int type = msg.getMessageType();
        switch (type) {
            case 0:
            case 10:
                sendTextMessage(null, null, msg);
                break;
            case 1:
            case 2:
            case 4:
            case 5:
                retrySendMessage(msg);
                break;
            case 6:
            case 12:
            case 18:
            case 21:
                resendMessage(msg);
                break;
        }

    }

    /**
     * The old row is removed first, so the re-sent copy with the same client sequence is added at
     * the end by insertIncomingMessage rather than replacing the old row. The server id is cleared
     * and the time reset to the server clock.
     */
    public final void resendMessage(MessageModel msg) {
        removeMessageByClientSeq(msg.getClientSeq());
        msg.setsMsgId("");
        msg.setMsgStatus(1);
        msg.setMsgTime(TimeUtils.getServerTime());
        saveMessageLocally(msg);
    }

    /**
     * An upload status of 1 or a translate status of 2 sends the message through resendMessage;
     * any other goes through sendMessage with the refreshed time and status.
     */
    public final void retrySendMessage(MessageModel message) {
        removeMessageByClientSeq(message.getClientSeq());
        message.setMsgTime(TimeUtils.getServerTime());
        message.setMsgStatus(1);
        if (message.getUploadFileStatus() == 1
                || message.getTranslateStatus() == 2) {
            resendMessage(message);
        } else {
            sendMessage(message);
        }
    }

    public final void fillScoreInfo(MessageModel message) {
        Pair<Boolean, Pair<Long, Long>> scoreInfo = getGroupScoreInfo();
        // a send result without a message (dispatchMessage skips it too) carries no score
        if (scoreInfo.first && message != null) {
            message.setActivityScore(scoreInfo.second.first);
            message.setDailyScore(scoreInfo.second.second);
            message.setGroupMemberRole(getGroupMemberRole());
        }
    }

    /**
     * Base answer: no score info. Overrides that return true must also supply the pair of activity
     * and daily score, because callers read second.first without a null check.
     */
    public Pair<Boolean, Pair<Long, Long>> getGroupScoreInfo() {
        return new Pair<>(false, null);
    }

    /**
     * Own messages use their translate status, received ones the status actually shown. Anything
     * other than -1 and 0 counts as translated, and non-text messages never do.
     */
    public boolean isTranslated(MessageModel message) {
        if (message != null) {
            if (isTextMessageType(message)) {
                int status;
                if (message.isMeSend()) {
                    status = message.getTranslateStatus();
                } else {
                    status = message.getRealShowTranslateStatus();
                }
                return status != -1 &&
                        status != 0;
            }
        }
        return false;
    }

    public final void previewImages(int type, MessageModel msg) {
        MessageModel targetMsg = msg;
        // View type 500 previews the quoted message, looked up by its quote id. If that message is
        // not stored, nothing opens.
        if (type == 500) {
            MsgBean quoteMsg = OIM.getInstance().getMessageManager().queryMessage(chatId, msg.getQuoteID());
            if (quoteMsg == null) {
                return;
            }
            targetMsg = OIMMsgBeanConverterUtils.toMessageModel(quoteMsg);
        }
        MessageModel previewMsg = targetMsg;
        OIM.getInstance().getMessageManager().searchHistory(chatId, 0, 0,
                new HashSet<>(),
                result -> previewMessageImages(previewMsg, result));
    }

    /**
     * Every message the search returns becomes a preview item, with type 2 marked as video. The
     * start index is the tapped message's place, or the list size when it is absent: with 5 items
     * and no match the preview starts at 5.
     */
    public final void previewMessageImages(MessageModel message, List<MsgBean> data) {
        List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(data);
        List<PreviewModel> previewModelList = new ArrayList<>();
        for (MessageModel model : models) {
            Pair contentPair = MessageExtUtils.getMediaPathPair(model);
            boolean videoType = model.getMessageType() == 2;
            PreviewModel previewModel = new PreviewModel(MessageExtUtils.toMediaUrl(model.getMessageTypeBaseModel().getMediaUrl()),
                    (String) contentPair.second, videoType);
            previewModelList.add(previewModel);
        }
        int startIndex = !models.contains(message) ? previewModelList.size() : models.indexOf(message);
        PicturePreviewUtil.startPreview(this, previewModelList, startIndex);
    }

    public final void copyToClipboard(String content) {
        ClipboardUtils.copyText(content);
        ToastUtil.showUpperToast(R.string.copy_success);
    }

    /**
     * Recall is allowed while the time since sending is within the boot config's limit in
     * milliseconds. For example, a 120000 limit and a message sent 90 s ago gives 90000, which is
     * within it. A missing config or a zero limit disallows recall.
     */
    public boolean isRecallable(MessageModel msg, BootInfo bootInfo) {
        long interval = TimeUtils.getServerTime() - msg.getMsgTime();
        if (bootInfo == null) {
            bootInfo = SpManager.getInstance().getBootInfo();
        }
        long timeLimit = bootInfo == null || bootInfo.getConfigInfo() == null
                ? 0
                : bootInfo.getConfigInfo().getMessageRecallTimeMilli();
        if (timeLimit == 0) {
            return false;
        }
        return interval <= timeLimit;
    }

    public boolean canRecall(MessageModel model, boolean isSuccess) {
        return isSuccess && model.isMeSend() && isRecallable(model, null);
    }

    public final void onMultiDeleteClick(View view) {
        List<MessageModel> selectedMessages = adapter.getSelectedMessages();
        showDeleteConfirm(true, null, selectedMessages);
    }

    public final void onMergeForwardClick(View view) {
        forwardSelectedMessages(true);
    }

    public final void onSingleForwardClick(View view) {
        forwardSelectedMessages(false);
    }

    /**
     * The parameter means merge forwarding and hides the isGroup field inside this method.
     * Messages that are not selectable are dropped. If any were dropped, a tip must be confirmed
     * first: with 5 selected and 2 unsupported, the confirmation forwards 3.
     */
    public final void forwardSelectedMessages(boolean isGroup) {
        ArrayList<String> fpList = new ArrayList<>();
        List<MessageModel> dataList = adapter.getSelectedMessages();
        for (MessageModel msg : dataList) {
            if (isMessageSelectable(msg)) {
                fpList.add(msg.getClientSeq());
            }
        }
        if (fpList.size() != adapter.getSelectedMessages().size()) {
            ForwardHasNotSupportTipsPopup confirmPopup = new ForwardHasNotSupportTipsPopup(this);
            new XPopup.Builder(this).hasNavigationBar(false).asCustom(confirmPopup).show();
            confirmPopup.setOnConfirmClickListener(() -> forwardMessages(fpList, isGroup));
        } else {
            openForwardPicker(fpList, isGroup);
        }
    }

    public final void forwardMessages(ArrayList<String> fpList, boolean isGroup) {
        openForwardPicker(fpList, isGroup);
    }

    public final void onCancelClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The header and footer are swapped for multi-select. The delete button shows only when local
     * or remote deletion is enabled in preferences. Subclass hooks run last, after the views are
     * set.
     */
    public final void setMultiSelectMode(boolean isMulti) {
        mBinding.tvCancel.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBinding.ivChatSchedule.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        mBinding.ivChatSetting.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        mBinding.flMultiple.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        mBinding.chatBottomBar.setmEnableKeyboardChange(!isMulti);
        mBinding.chatBottomBar.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        if (SpManager.getInstance().isDeleteMessage() || SpManager.getInstance().isRemoteDeleteMessage()) {
            mBinding.deleteTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteTv.setVisibility(View.GONE);
        }
        mBinding.bottomMultiLl.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        if (isMulti) {
            KeyboardUtils.hideSoftInputByToggle(this);
        }
        onMultiSelectChanged(isMulti);
        afterMultiSelectChanged();
    }
    /**
     * Hook run at the end of every multi-select toggle. The base implementation does nothing.
     */
    public void afterMultiSelectChanged() {

    }

    /**
     * Hook that receives the new multi-select state. The base implementation does nothing.
     */
    public void onMultiSelectChanged(boolean isMulti) {

    }

    public final void updateMultiSelectCount(int total) {
        updateMultiSelectLabels(total);
    }

    public final void onScrollBottomClick(View view) {
        // After a positioned entry the list is cleared and history is requested from the newest
        // messages, instead of only scrolling.
        if (comeInWithPosition) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            loadHistory(true, null);
        } else {
            mBinding.rvMsgData.scrollToPosition(messages.size() - 1);
            mBinding.scrollBottomIv.setVisibility(View.GONE);
            scrolledToBottom = true;
        }
    }

    /**
     * Pulling down pages history older than the first loaded message; an empty list pages with no
     * anchor.
     */
    public final void onRefreshLoad(RefreshLayout refreshLayout) {
        if (adapter.getData().size() > 0) {
            MessageModel oldMessage = adapter.getFirstMessage();
            loadHistory(false, oldMessage);
        } else {
            loadHistory(false, null);
        }
    }

    public final void onScheduleClick(View view) {
        showScheduleDeletePicker();
    }

    /**
     * Each view type gets its own cap on idle rows kept for reuse. Types not listed keep
     * RecyclerView's default of 5.
     */
    public final void setupRecycledViewPool() {
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 20);
        recycledViewPool.setMaxRecycledViews(10, 20);
        recycledViewPool.setMaxRecycledViews(1, 10);
        recycledViewPool.setMaxRecycledViews(2,5);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 15);
        recycledViewPool.setMaxRecycledViews(5, 10);

        recycledViewPool.setMaxRecycledViews(6, 8);
        recycledViewPool.setMaxRecycledViews(8, 8);
        recycledViewPool.setMaxRecycledViews(9, 8);
        recycledViewPool.setMaxRecycledViews(15, 8);
        recycledViewPool.setMaxRecycledViews(12, 8);
        recycledViewPool.setMaxRecycledViews(16, 8);
        recycledViewPool.setMaxRecycledViews(18, 8);
        recycledViewPool.setMaxRecycledViews(19, 20);

        recycledViewPool.setMaxRecycledViews(20, 8);
        recycledViewPool.setMaxRecycledViews(21, 8);
        recycledViewPool.setMaxRecycledViews(500, 8);
        mBinding.rvMsgData.setRecycledViewPool(recycledViewPool);
    }

    public final void disableItemAnimator() {
        if (mBinding.rvMsgData.getItemAnimator() == null) {
            return;
        }
        mBinding.rvMsgData.setItemAnimator(null);
    }

    /**
     * Sends the chosen day count, where 0 turns scheduled deletion off. The flag changes only
     * after a successful response, so a failed request leaves the picker's options as they were.
     */
    public final void setScheduleDelete(int day) {
        ScheduleSetInfoApi api = new ScheduleSetInfoApi()
                .setUserUid(userUid)
                .setPeerUid(chatId)
                .setFreq(day)
                .setDialogType(isGroup ? 1 : 0);
        HttpEngine.requestGlobal(api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception exception) {
                HttpExceptionHandler.handleException(exception);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtil.showUpperToast(R.string.set_success);
                scheduleDeleteEnabled = day != 0;
            }
        });
    }

    public final void onLinkAddClick(View view) {
        showLinkModifyPopup(null, null);
    }

    public final void onLinkSettingClick(View view) {
        showLinksSettingPopup();
    }

    public final void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public final void onSettingClick(View view) {
        onSettingsClicked();
    }

    /**
     * A missing or negative frequency leaves scheduleDeleteEnabled as it is; zero turns it off and
     * any positive value on.
     */
    public final void loadScheduleInfo() {
        ScheduleGetInfoApi api = new ScheduleGetInfoApi()
                .setUserUid(userUid)
                .setPeerUid(chatId)
                .setDialogType(isGroup ? 1 : 0);

        HttpEngine.requestGlobal(api, new SimpleHttpCallback<HttpData<ScheduleGetInfoApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception exception) {
                HttpExceptionHandler.handleException(exception);
            }

            @Override
            public void onSucceed(HttpData<ScheduleGetInfoApi.Response> result) {
                if (result == null || !result.isSuccess()) {
                    return;
                }
                if (result.getData() != null && result.getData().getFreq() >= 0) {
                    int day = result.getData().getFreq();
                    scheduleDeleteEnabled = day != 0;
                }
            }
        });
    }

    /**
     * The close option appears as a fourth entry only while scheduled deletion is on.
     */
    public final void showScheduleDeletePicker() {
        String[] items;
        if (scheduleDeleteEnabled) {
            items = new String[]{getString(R.string.chat_manage_schedule_delete_day, "1"), getString(R.string.chat_manage_schedule_delete_day, "7"), getString(R.string.chat_manage_schedule_delete_day, "30"), getString(R.string.chat_manage_schedule_delete_close)};
        } else {
            items = new String[]{getString(R.string.chat_manage_schedule_delete_day, "1"), getString(R.string.chat_manage_schedule_delete_day, "7"), getString(R.string.chat_manage_schedule_delete_day, "30")};
        }
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true);
        builder.asBottomList("", items, null,
                -1, (position, text) -> onScheduleOptionSelected(position, text), R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    /**
     * Entries 0, 1 and 2 set 1, 7 and 30 days, and any other index, which is the close entry, sets
     * 0.
     */
    public final void onScheduleOptionSelected(int index, String label) {
        switch (index) {
            case 0:
                setScheduleDelete(1);
                break;
            case 1:
                setScheduleDelete(7);
                break;
            case 2:
                setScheduleDelete(30);
                break;
            default:
                setScheduleDelete(0);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stopPlayback();
        }
    }

    /**
     * The per-chat config is read again so changes made on the settings screen show in the icon.
     * Only the per-chat entry decides the icon here, unlike initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        TranslateEntity translateEntity = TranslateManager.getInstance().getEntity(userUid, chatId);
        this.translateConfig = translateEntity;
        if (mBinding != null && mBinding.chatBottomBar != null) {
            if (translateConfig != null && translateConfig.isOpenTranslate()) {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator_green);
            } else {
                mBinding.chatBottomBar.setTranslateImg(R.drawable.icon_chat_translator);
            }
        }
    }

    public boolean isTranslateEnabled() {
        return translateConfig != null && translateConfig.isOpenTranslate();
    }

    /**
     * A second popup is skipped while one shows. For the isDeviated kind, it is also skipped once
     * it was shown today. Confirming opens the bind screen; cancelling records the time or closes
     * translation.
     */
    public void showTranslateBindPopup(boolean isDeviated) {
        if (translateBindPopup != null && translateBindPopup.isShow()) {
            return;
        }
        if (isDeviated && wasPromptedToday(true)) {
            return;
        }
        translateBindPopup = new CustomRightPrimaryPopup(BaseChatActivity.this,
                BaseChatActivity.this.getResources().getString(R.string.chat_translate_bind),
                "",
                BaseChatActivity.this.getResources().getString(R.string.chat_translate_no_bind_tips));
        translateBindPopup.setOnConfirmClickListener(() -> {
            onBindAccountResult(isDeviated);
        });
        translateBindPopup.setOnCancelClickListener(() -> {
            onTranslateCancelled(isDeviated);
        });
        new XPopup.Builder(BaseChatActivity.this).hasNavigationBar(false).asCustom(translateBindPopup).show();
    }

    /**
     * Closes the translate session, turns translation off and tells the user.
     */
    public void onTranslateInsufficient(boolean isDeviated) {
        closeTranslateSession();
        disableTranslate();
        ToastUtil.showUpperText(getResources().getString(R.string.chat_translate_insufficient_tips));
    }

    /**
     * Missing choices are stored as empty strings. The translate manager then reloads the entry,
     * so later translations use it.
     */
    public final void saveTranslateConfig(TranslateModifyRvAdapter.ModifyVO channelModifyVO, TranslateModifyRvAdapter.ModifyVO languageModifyVO) {
        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(channelModifyVO != null ? channelModifyVO.getCode() : "");
        entity.setTranslateChannelName(channelModifyVO != null ? channelModifyVO.getName() : "");
        entity.setTranslateLanguageCode(languageModifyVO != null ? languageModifyVO.getCode() : "");
        entity.setTranslateLanguageName(languageModifyVO != null ? languageModifyVO.getName() : "");
        TranslateManager.getInstance().saveTranslateEntity(userUid, chatId, entity);
        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
    }

    public void setTranslatePromptTime(boolean isDeviated) {
        if (isDeviated) {
            SpManager.getInstance().setAutoTranslateNoAccountLastShowTime(userUid, System.currentTimeMillis());
        } else {
            SpManager.getInstance().setAutoTranslateInsufficientLastShowTime(userUid, System.currentTimeMillis());
        }
    }

    /**
     * No stored time, or a time of zero or less, counts as not shown yet. Otherwise it counts as
     * shown when the stored time falls on today.
     */
    public boolean wasPromptedToday(boolean isDeviated) {
        long lastTimestamp;
        if (isDeviated) {
            lastTimestamp = SpManager.getInstance().getAutoTranslateNoAccountLastShowTime(userUid);
        } else {
            lastTimestamp = SpManager.getInstance().getAutoTranslateInsufficientLastShowTime(userUid);
        }
        if (lastTimestamp <= 0) {
            return false;
        }
        return com.blankj.utilcode.util.TimeUtils.isToday(lastTimestamp);
    }

    /**
     * Turns translation off for this chat, reloads it into the translate manager and uploads the
     * config.
     */
    public void disableTranslate() {
        TranslateManager.getInstance().setTranslateOpen(userUid, chatId, false);
        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, chatId);
        refreshTranslateState();
    }

    /**
     * Also stores the entity returned by setEntityOpen as translateConfig, so isTranslateEnabled
     * reports the change at once.
     */
    public void closeTranslateSession() {
        translateConfig = TranslateManager.getInstance().setEntityOpen(userUid, chatId, false);
        refreshTranslateState();
    }

    public final void refreshTranslateState() {
        TranslateManager.getInstance().uploadConfig(userUid, chatId);
    }

    /**
     * The isDeviated kind records the prompt time, so it is not shown again today; the other kind
     * closes translation. Both then open the bind screen through an action intent.
     */
    public final void onBindAccountResult(boolean isDeviated) {
        if (isDeviated) {
            setTranslatePromptTime(true);
        } else {
            closeTranslateSession();
        }
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.mine.activity.CharacterBindActivity");
        intent.putExtra("isRegister", false);
        startActivity(intent);
    }

    public final void onTranslateCancelled(boolean isDeviated) {
        if (isDeviated) {
            setTranslatePromptTime(true);
        } else {
            closeTranslateSession();
        }
    }

    /**
     * Tracks the visible window height to detect the soft keyboard height and its dismissal.
     */
    public final void onSoftKeyboardChanged() {
        Rect rect = new Rect();
        BaseChatActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int windowDisplayHeight = rect.height();
        // The first pass stores the baseline height. Any later different height sets the keyboard
        // height: a baseline of 2200 and a current 1400 give 800.
        if (lastWindowHeight == 0) {
            lastWindowHeight = windowDisplayHeight;
        } else if (lastWindowHeight != windowDisplayHeight) {
            softKeyboardHeight = lastWindowHeight - windowDisplayHeight;
            System.out.println("SoftKeyboard height = " + softKeyboardHeight);
        } else if (windowDisplayHeight > lastDisplayHeight) {
            System.out.println("\u8f6f\u952e\u76d8\u6d88\u5931");
            if (mBinding != null && mBinding.chatBottomBar != null) {
                mBinding.chatBottomBar.resetInputFocus();
            }
        }
        lastDisplayHeight = windowDisplayHeight;
    }

    public void onAtPicked(MessageAtPickerPopup.AtPickerVO atPickerVO) {
        if (atPickerVO == null) {
            return;
        }
        mBinding.chatBottomBar.replaceMention(atPickerVO.getUserUid(), atPickerVO.getDisplayName(), false);
    }

    public void openCollectList() {
        Intent intent = IntentUtil.buildActionIntent("com.dalletor.im.mine.activity.CollectListActivity");
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        startActivity(intent);
    }

    /**
     * Translation progress arrives here from the translate manager. Start marks the message read
     * with status 7, and success swaps in the returned message. Codes 40056 and 40422 trigger the
     * bind popup or switch translation off; other failures show the business message.
     */
    public final MessageTranslateStatusListener translateStatusListener = new MessageTranslateStatusListener() {
        @Override
        public void onStart(MessageModel message) {
            message.setRead(true);
            message.setMsgStatus(7);
            refreshWithdrawnMessage(message);
        }

        @Override
        public void onSuccess(MessageModel message, int translateInfoCode, String translateInfoMessage) {
            refreshWithdrawnMessage(message);
            if (translateInfoCode == 40056) {
                showTranslateBindPopup(true);
            } else if (translateInfoCode == 40422) {
                onTranslateInsufficient(true);
            }
        }

        @Override
        public void onFail(MessageModel message, int errorCode, int translateInfoCode, String translateInfoMessage) {
            // A failure stores the error code as the message status and sets translate status 4.
            updateMessageStatusLocal(message, errorCode, 4);
            if (translateInfoCode == 40056) {
                ToastUtil.showUpperText(BaseChatActivity.this.getResources().getString(R.string.chat_translate_no_bind_tips));
            } else if (translateInfoCode == 40422) {
                onTranslateInsufficient(false);
            } else {
                String text = BusinessCodeManager.getInstance().getMessage(translateInfoCode, translateInfoMessage);
                ToastUtil.showUpperText(text);
            }
        }

        @Override
        public void onProgress(MessageModel message, int errorCode, int translateInfoCode) {
            updateMessageStatusLocal(message, errorCode, translateInfoCode);
        }
    };

    /**
     * Only messages with a links list offer options, and only for types 0 and 10. Picking a link
     * opens the add-link popup pre-filled with it.
     */
    public final void showTextOptions(MessageModel model) {
        MsgTextContent textContent = (MsgTextContent) model.getMessageTypeBaseModel();
        if (textContent.getLinks() == null) {
            return;
        }
        if (model.getMessageType() == 0 || model.getMessageType() == 10) {
            List<String> mailLinkList = textContent.getLinks();
            String[] items = mailLinkList.toArray(new String[mailLinkList.size()]);
            new XPopup.Builder(BaseChatActivity.this)
                    .isClickThrough(true)
                    .asBottomList("", items, null, -1, (position, text) -> showLinkModifyWithText(position, text), com.dalletor.base.R.layout.pop_bottom_list, com.dalletor.base.R.layout.pop_bottom_list_item)
                    .show();
        }
    }

    public final void showLinkModifyWithText(int position, String url) {
        showLinkModifyPopup(null, url);
    }

    /**
     * Status 0 makes isTranslated false, so the menu offers translation again.
     */
    public void resetTranslateStatus(MessageModel msg) {
        msg.setTranslateStatus(0);
        refreshMessageItem(msg);
    }

    public final void refreshMessageItem(MessageModel msg) {
        if (adapter != null) {
            int position = adapter.getData().indexOf(msg);
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Gate checked before every send path. The base implementation allows all sends, and
     * subclasses override it to block them.
     */
    public boolean saveIfNotAllow() {
        return true;
    }

    public void refreshMessageList(List<MessageModel> newList) {
        // The list is diffed, swapped and the adapter told on the main thread, where every other
        // change of the list is made (swapped on the IO thread, it lost or broke the changes made
        // meanwhile).
        boolean shouldScroll = false;
        // Auto-scroll is decided before the swap: when the list was empty, or its last row was
        // visible.
        if (messages.isEmpty() || layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            shouldScroll = true;
        }
        List<MessageModel> oldLis = new CopyOnWriteArrayList<>(messages);
        // The new list was read earlier (history from the database): a message sent or received
        // since, or acked since, stays as the list has it
        MessageModel newest = newList.isEmpty() ? null : newList.get(newList.size() - 1);
        // For example, if the new list's newest message is at time 100, an old-list message at 120
        // that the new list lacks is appended. A message the new list has with status 1 while the
        // list already shows another status keeps the list's copy.
        for (MessageModel model : oldLis) {
            int index = newList.indexOf(model);
            if (index == -1 && newest != null && model.getMsgTime() > newest.getMsgTime()) {
                newList.add(model);
            } else if (index != -1 && newList.get(index).getMsgStatus() == 1 && model.getMsgStatus() != 1) {
                newList.set(index, model);
            }
        }
        // The snapshot is taken before messages is cleared, so the diff compares the old
        // contents with the new list.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ChatListDiffCallBack(oldLis, newList), true);
        messages.clear();
        messages.addAll(newList);
        result.dispatchUpdatesTo(adapter);
        if (shouldScroll && !messages.isEmpty()) {
            scrollToLatest();
        }
    }

    /**
     * Queues the read id of a received, unread message with status 2 or 0, once per id. The next
     * flush sends it.
     */
    public final void markRead(MessageModel message) {
        if (!message.isMeSend && (message.getMsgStatus() == 2 || message.getMsgStatus() == 0) && !message.isRead()
                && !pendingReadIds.contains(message.getHaveReadSMsgId())) {
            pendingReadIds.add(message.getHaveReadSMsgId());
        }
    }

    /**
     * Filled by markRead and playVoice on the main thread and read by flushReadStatus.
     */
    public final List<String> pendingReadIds = new ArrayList<>();
    public final List<String> readIdsToSend = new ArrayList<>();

    /**
     * Sends read receipts for the collected message ids.
     */
    public final void flushReadStatus() {
        if (pendingReadIds.isEmpty()) {
            return;
        }
        readIdsToSend.clear();
        readIdsToSend.addAll(pendingReadIds);
        OIM.getInstance().getMessageManager().prepareAndSend(
                MsgBean.obtainUnReadMessages(chatId, isGroup, GsonUtils.getGson().toJson(readIdsToSend)));
        // While the connection is not in state 1, the ids are kept and sent again on the next
        // tick, so receipts collected offline are not lost.
        if (clearPendingOnSave) {
            pendingReadIds.clear();
        }
    }

    public boolean clearPendingOnSave = true;

    /**
     * Each message flushes the read ids and queues the next one two seconds later. onDestroy
     * removes its messages to end the loop.
     */
    public final Handler syncHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            flushReadStatus();
            syncHandler.sendEmptyMessageDelayed(0, 2000L);
        }
    };

    public final void handleFileMessage(MessageModel msg) {
        // Status 3 offers re-uploading through resendByType. Status 1 does nothing. Any other
        // status opens the file detail screen.
        if (msg.getMsgStatus() == 3) {
            final FileReUploadPop confirmPopup = new FileReUploadPop(this)
                    .setActionListener(() -> resendFromPopup(msg));
            new XPopup.Builder(this)
                    .isLightStatusBar(!UiModeUtil.isDarkMode(BaseChatActivity.this))
                    .hasNavigationBar(false)
                    .offsetY(-getNavigationBarHeightApi15())
                    .isDarkTheme(UiModeUtil.isDarkMode(BaseChatActivity.this))
                    .asCustom(confirmPopup)
                    .show();
        } else if (msg.getMsgStatus() != 1) {
            Intent intent = new Intent(this, FileDetailActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("msgFp", msg.getClientSeq());
            intent.putExtra("isGroup", isGroup);
            startActivity(intent);
        }
    }

    public final void resendFromPopup(MessageModel msg) {
        resendByType(msg);
    }

    /**
     * A sticker picked here is sent like one from the bottom bar, and a saved one is added to the
     * collection.
     */
    public final void showStickerSearch() {
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .enableDrag(false)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .asCustom(new MessageStickersSearchPopup(this, userUid, chatId, new MessageStickersSearchPopup.OnActionListener() {

                    @Override
                    public void onMoreClick() {
                        StickersMallActivity.openStickersMall(BaseChatActivity.this, chatId);
                    }

                    @Override
                    public void onStickerSelected(StickersBean bean) {
                        if (bean == null) {
                            return;
                        }
                        sendStickerMessage(bean);
                    }

                    @Override
                    public void onStickerSaved(StickersBean bean) {
                        addStickerToCollection(bean);
                    }
                })).show();
    }

    /**
     * Clears the tip popup and input first. When isFinish is true it exits at once; otherwise a
     * quit prompt that back and outside taps cannot dismiss leads to exitChat.
     */
    public void showExitDialog(String tips, boolean isFinish) {
        dismissTipsPopup();
        mBinding.chatBottomBar.clearInput();
        if (isFinish) {
            exitAndClearActivities();
            return;
        }
        QuitTipsPopup quitTipsPopup = new QuitTipsPopup(BaseChatActivity.this, tips);
        quitTipsPopup.setOnConfirmClickListener(() -> exitChat());
        new XPopup.Builder(BaseChatActivity.this).hasNavigationBar(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(quitTipsPopup).show();
    }

    /**
     * An open tip popup only has its text updated, so repeated calls never stack popups. Its
     * confirm button finishes the screen.
     */
    public void showTipsPopup(String content) {
        mBinding.chatBottomBar.closeQuote();
        mBinding.chatBottomBar.clearInput();
        if (tipsPopup != null) {
            tipsPopup.setContent(content);
            return;
        }
        tipsPopup = new TipsPopup(BaseChatActivity.this, "", content);
        tipsPopup.setOnConfirmClickListener(() -> finish());
        new XPopup.Builder(this).hasNavigationBar(false).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(tipsPopup).show();
    }

    public void dismissTipsPopup() {
        if (tipsPopup != null) {
            tipsPopup.dismiss();
            tipsPopup = null;
        }
    }

    /**
     * The conversation is removed unless chatId equals the one fixed id exempted here. Then every
     * open activity except the one whose simple class name is MainActivity is finished.
     */
    public void exitAndClearActivities() {
        if (!"100002".equals(chatId)) {
            OIM.getInstance().getMessageManager().removeConversation(chatId, isGroup);
        }
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                continue;
            }
            activity.finish();
        }
    }

    /**
     * Requests chat history.
     *
     * @param refresh whether the list is reloaded from the newest messages
     * @param lastModel the oldest loaded message to page from, or null
     */
    public void loadHistory(boolean refresh, MessageModel lastModel) {
        GetChatHistoryMessageTask.MsgInfoBean bean = null;
        if (lastModel != null) {
            bean = new GetChatHistoryMessageTask.MsgInfoBean();
            bean.setMsgId(lastModel.getsMsgId());
            bean.setMsgTime(lastModel.getMsgTime());
            // The anchor's status is mapped for the request: 3 becomes -1, 1 and 2 pass through,
            // and anything else becomes 0.
            switch (lastModel.getMsgStatus()) {
                case 3:
                    bean.setStatus(-1);
                    break;
                case 1:
                    bean.setStatus(1);
                    break;
                case 2:
                    bean.setStatus(2);
                    break;
                default:
                    bean.setStatus(0);
                    break;
            }
        }
        OIM.getInstance().getMessageManager().requestChatHistory(chatId, refresh, isGroup, bean, messages.size(), historyTotal);
    }

    /**
     * A resend with translation on and a translate status other than 2 goes through
     * retrySendMessage; otherwise it goes through resendMessage. A new text is filtered, stamped
     * and given the quoted message's server id before being sent.
     */
    public final void sendTextMessage(String content, ArrayList<HashMap<String, Object>> mentionMap, MessageModel reMessage) {
        if (reMessage != null) {
            if (isTranslateEnabled() && reMessage.getTranslateStatus() != 2) {
                reMessage.setMsgStatus(1);
                retrySendMessage(reMessage);
            } else {
                resendMessage(reMessage);
            }
        } else {
            String newContent = TextFilter.filterText(content);
            MessageModel textMessage = MessageModelBuilder.getInstance().buildTextMessage(newContent, mentionMap);
            fillMessageBase(textMessage);
            MessageModel quoteMsg = quoteMessage;
            if (quoteMsg != null) {
                textMessage.setQuoteID(quoteMsg.getsMsgId());
                mBinding.chatBottomBar.closeQuote();
            }
            if (isTranslateEnabled()) {
                textMessage.setMsgStatus(1);
                textMessage.setTranslateStatus(1);
                // The client sequence is read back from the converted bean, so the message and the
                // bean carry the same sequence.
                MsgBean msg = OIMMsgBeanConverterUtils.toMsgBean(textMessage);
                textMessage.setClientSeq(msg.getClientSeq());
                sendMessage(textMessage);
            } else {
                saveMessageLocally(textMessage);
            }
        }
    }

    public MessageReceiveListener receiveListener = new MessageReceiveListener() {
        @Override
        public void onMessageReceived(MsgBean msg, String sessionId) {
            if (!sessionId.equals(chatId)) {
                return;
            }
            MessageModel msgModel = OIMMsgBeanConverterUtils.toMessageModel(msg);
            onChatMessageReceived(msgModel);
        }
    };

    public void onChatMessageReceived(MessageModel message) {
        new StringBuilder().append("onChatMessageReceive=======").append(message);
        // Only messages with no sender or a sender equal to chatId are handled. Recall (8) removes
        // the recalled message and adds a tip only when asked. Type 9 removes by its own id, and
        // type 100 with display 4 reloads history.
        if (TextUtils.isEmpty(message.getFromUid()) || message.getFromUid().equals(chatId)) {
            if (message.getMessageType() == 8) {
                MsgBaseContent recallBaseContent = message.getMessageTypeBaseModel();
                if (recallBaseContent instanceof MsgRecallContent) {
                    MsgRecallContent content = (MsgRecallContent) recallBaseContent;
                    String recalledMsgID = content.getRecalledMsgId();
                    removeMessageById(recalledMsgID);
                    if (!content.isShowTips()) {
                        return;
                    }
                    appendNewMessage(message);
                }
            } else if (message.getMessageType() == 9) {
                removeMessageById(message.getsMsgId());
            } else if (message.getMessageType() == 100 && message.getDisplayType() == 4) {
                loadHistory(true, null);
            } else if (message.getMessageType() == 100 && message.getDisplayType() == 2321) {
                MsgBaseContent baseContent;
                try {
                    baseContent = message.getMessageTypeBaseModel();
                    if (baseContent instanceof MsgSystemContent) {
                        MsgSystemContent content = (MsgSystemContent) baseContent;
                        if (!content.getDeleteDays().equals("0")) {
                            long deleteEndTime = message.getMsgTime();
                            // The day count is turned into milliseconds back from the message
                            // time: "7" gives 604800000, so messages up to seven days before it
                            // are deleted. Parse errors are caught and printed.
                            final long delDataMillis = Long.parseLong(content.getDeleteDays()) * 24 * 60 * 60 * 1000;
                            long deletedStartTime = deleteEndTime - delDataMillis;
                            deleteScheduledMessages(deletedStartTime, delDataMillis);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (handleCustomMessage(message)) {
            } else {
                dispatchMessage(message);
            }
        }
    }

    /**
     * Deletes stored messages older than the start time, then keeps only visible rows after it.
     * For times 10, 20, 30, 40 and start 25, rows 30 and 40 stay. If every row is older, the list
     * becomes empty; if none is, it is untouched.
     */
    public void deleteScheduledMessages(long deleteStartTime, long timeIntervalFromCurToDelStart) {
        if (deleteStartTime == -1 || timeIntervalFromCurToDelStart == -1) {
            return;
        }
        LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, deleteStartTime= " + deleteStartTime);
        OIM.getInstance().getMessageManager().deleteMessagesBefore(chatId, deleteStartTime);
        LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, deleted from the database before " + deleteStartTime);

        int deleteEndPosition = -1;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgTime() > deleteStartTime) {
                deleteEndPosition = i - 1;
                break;
            }
            if (i == messages.size() - 1) {
                deleteEndPosition = i;
            }
        }
        if (deleteEndPosition >= 0) {
            List<MessageModel> deleteMsgList = new CopyOnWriteArrayList<>(messages.subList(deleteEndPosition + 1, messages.size()));
            LogUtil.dTag("BaseChatActivity", "doRealScheduleDelete, deleteMsgList, newListSize= " + deleteMsgList.size());
            refreshMessageList(deleteMsgList);
        }
    }

    /**
     * Every listener registered for this chat is removed, the receipt loop is stopped, and one
     * last flush sends whatever is still pending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayer.getInstance().onDestroy();
        OIMCenter.getInstance().removeHistoryCallback(chatId);
        OIM.getInstance().getMessageManager().removeSendMessageListener(chatId);
        OIM.getInstance().getMessageManager().removeMessageReceiveListener(chatId);
        OIM.getInstance().getConnectionManager().removeConnectListener(connectListener);
        AttachUploadManager.getInstance().removeUploadListener(chatId);
        MessageTranslateManage.getInstance().removeStatusListener(translateStatusListener);
        syncHandler.removeCallbacksAndMessages(null);
        flushReadStatus();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch updates the jump target and the subclass reloads. Without the position
        // flag, the old jumpMessage stays.
        comeInWithPosition = intent.getExtras().getBoolean("isComeInWithPosition", false);
        if (comeInWithPosition) {
            jumpMessage = (MessageModel) intent.getExtras().getSerializable("jumpMessageModel");
        }
        loadMessages(true);
    }

    public final SimpleConnectListener connectListener = new SimpleConnectListener() {
        @Override
        public void onConnectStateChanged(int state) {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            // State 0 and state 2 keep pending read ids between flushes. State 1 clears them after
            // each flush, runs the encryption hook and fetches history in the background.
            switch (state) {
                case 0:
                    clearPendingOnSave = false;
                    mBinding.tvTips.setText(StringUtils.getString(R.string.connect_connecting));
                    break;
                case 1:
                    clearPendingOnSave = true;
                    mBinding.tvTips.setText(StringUtils.getString(R.string.chat_encrypted));
                    onConnectionEncrypted();
                    OIM.getInstance().getMessageManager().getChatHistoryInBackground(chatId, isGroup);
                    break;
                case 2:
                    clearPendingOnSave = false;
                    mBinding.tvTips.setText(StringUtils.getString(R.string.connect_error));
                    break;
            }
        }
    };

    public ReadStatusChangedListener readStatusListener = new ReadStatusChangedListener() {
        @Override
        public void onReadStatusChanged(String clientSeq, String msgId, int status, long readCount, long totalCount) {
            if (TextUtils.isEmpty(clientSeq) || TextUtils.isEmpty(chatId)) {
                return;
            }
            int index = -1;
            for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                MessageModel model = adapter.getData().get(i);
                if (clientSeq.equals(model.getClientSeq())) {
                    if (model.isGroup()) {
                        model.setSendTotalCount(totalCount);
                        model.setSendReadCount(readCount);
                    } else {
                        model.setSendTotalCount(1L);
                        model.setSendReadCount(1L);
                    }
                    model.setRead(true);
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                int position = index;
                runOnUiThread(() -> adapter.notifyItemChanged(position));
            }
        }
    };

    public HistoryMessageCallback historyCallback = new HistoryMessageCallback() {
        @Override
        public void onHistoryReplaced(List<MsgBean> list, int total) {
            // A zero or negative total keeps the previous historyTotal.
            if (total > 0) {
                historyTotal = total;
            }
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.srlMsg.setVisibility(View.VISIBLE);
            List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(list);
            // The page was read from the database earlier: older messages that a later pull showed
            // meanwhile stay
            for (int i = messages.size() - 1; i >= 0 && !models.isEmpty(); i--) {
                // For example, with the list holding times 5, 8 and 12 and a page starting at 10,
                // scanning backward inserts 8 and then 5 at the front, giving 5, 8, 10 and 12.
                if (messages.get(i).getMsgTime() < models.get(0).getMsgTime() && !models.contains(messages.get(i))) {
                    models.add(0, messages.get(i));
                }
            }
            refreshMessageList(models);
        }

        @Override
        public void onHistoryLoaded(List<MsgBean> list, boolean refresh) {
            mBinding.srlMsg.finishRefresh();
            mBinding.loadingView.setVisibility(View.GONE);
            mBinding.srlMsg.setVisibility(View.VISIBLE);
            List<MessageModel> models = OIMMsgBeanConverterUtils.toMessageModels(list);
            // An empty refresh clears the list. Otherwise rows already shown are dropped from the
            // page before the rest is prepended, so a page overlapping the list does not add
            // duplicates.
            if (refresh && list.isEmpty()) {
                messages.clear();
                adapter.notifyDataSetChanged();
                return;
            }
            Iterator<MessageModel> iterator = models.iterator();
            while (iterator.hasNext()) {
                MessageModel model = iterator.next();
                if (messages.contains(model)) {
                    iterator.remove();
                }
            }
            messages.addAll(0, models);
            // The inserted range uses the size of the filtered list, so the adapter count matches
            // the real insertion.
            adapter.notifyItemRangeInserted(0, models.size());
            if (refresh) {
                scrollToLatest();
            } else {
                adapter.notifyItemRangeChanged(models.size(), list.size() + 1);
            }
            // After a positioned entry, the subclass loads once 800 ms later and the flag is
            // cleared, so later pages do not trigger it again.
            if (comeInWithPosition) {
                mBinding.rvMsgData.postDelayed(() -> {
                    loadMessages(true);
                    comeInWithPosition = false;
                }, 800L);
            }
        }

        @Override
        public void onLoadStart() {
            // The full-screen loader shows only when the list is empty; paging over existing rows
            // keeps them visible.
            if (adapter.getItemCount() == 0) {
                mBinding.loadingView.setVisibility(View.VISIBLE);
                mBinding.srlMsg.setVisibility(View.GONE);
            }
        }
    };

    public final ActivityResultLauncher<Intent> forwardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onContactsResult(result));

    /**
     * A completed forward ends multi-select and scrolls to the newest message.
     */
    private void onContactsResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            exitMultiSelect();
            if (adapter != null) {
                mBinding.rvMsgData.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public final ActivityResultLauncher<Intent> fileSelectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onFilesPicked(result));

    /**
     * Each returned path becomes its own file message, after saveIfNotAllow allows sending. A
     * cancelled pick or a missing path list sends nothing.
     */
    public final void onFilesPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                List<String> pathList = result.getData().getStringArrayListExtra("pathList");
                if (pathList != null) {
                    if (!saveIfNotAllow()) {
                        return;
                    }
                    for (String path : pathList) {
                        File file = FileUtil.getFileByPath(path);
                        MessageModel sendModel = MessageModelBuilder.getInstance().buildFileMessage(file.getName(), file.getPath());
                        sendMessage(sendModel);
                    }
                }
            }
        }
    }

    public final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> onSoftKeyboardChanged();

    /**
     * Called when a bubble of view type 6 is clicked outside multi-select.
     */
    public abstract void onMessageEditRequested(MessageModel message);

    public SendMessageListener sendListener = new SendMessageListener() {

        // Before sending, the message appears in the list at once. The same callback is then given
        // to both the attachment upload and the send translation.
        @Override
        public void onPreprocess(MsgBean msg, PreprocessingCallback callback) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msg);
            fillScoreInfo(model);

            dispatchMessage(model);
            // Hand the message to the attachment upload and the send translation
            AttachUploadManager.getInstance().submitMessage(model, callback);
            MessageTranslateManage.getInstance().startSendTranslation(userUid, model, translateConfig, callback);
        }

        @Override
        public void onSendFailed(MsgBean msg, Throwable exception) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msg);
            fillScoreInfo(model);
            dispatchMessage(model);
        }

        @Override
        public void onSendSuccess(MsgBean msg) {
            MessageModel model = OIMMsgBeanConverterUtils.toMessageModel(msg);
            fillScoreInfo(model);
            dispatchMessage(model);
        }

    };

    /**
     * A null message, or one with neither a server id nor a client sequence, is ignored. A message
     * passes the chat check when either id is empty or they match, and it is inserted on the main
     * thread.
     */
    public void dispatchMessage(MessageModel message) {
        if (message == null) {
            return;
        }
        if (message.getsMsgId() == null && TextUtils.isEmpty(message.getClientSeq())) {
            return;
        }
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(message.getChatId()) || chatId.equals(message.getChatId())) {
            new Handler(Looper.getMainLooper()).post(() -> insertIncomingMessage(message));
        }

    }

    /**
     * A new message is appended, and the list follows it only when it was at the bottom and
     * multi-select is off. A known message replaces its row in place.
     */
    public final void insertIncomingMessage(MessageModel message) {
        int index = adapter.getPosition(message);
        if (index == -1) {
            adapter.addMessage(message);
            if (!adapter.isMultiSelectMode() && scrolledToBottom) {
                if (messages.size() > 0) {
                    scrollToLatest();
                }
            }
        } else {
            adapter.getData().set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Only the content model of a known row is replaced; its status and other fields stay. It uses
     * the same id and chat checks as dispatchMessage.
     */
    public synchronized void updateMessageInUi(MessageModel message) {
        if (message == null) {
            return;
        }
        if (message.getsMsgId() == null && TextUtils.isEmpty(message.getClientSeq())) {
            return;
        }
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(message.getChatId()) || chatId.equals(message.getChatId())) {

            runOnUiThread(() -> {
                updateMessageContent(message);
            });
        }

    }

    /**
     * Appends or replaces by adapter position on the UI thread, using the same checks as
     * dispatchMessage.
     */
    public synchronized void upsertMessageInUi(MessageModel message) {
        if (message == null) {
            return;
        }
        if (message.getsMsgId() == null && TextUtils.isEmpty(message.getClientSeq())) {
            return;
        }
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(message.getChatId()) || chatId.equals(message.getChatId())) {
            runOnUiThread(() -> addOrReplaceMessage(message));
        }
    }

    public final void updateMessageContent(MessageModel message) {
        int index = adapter.getPosition(message);
        if (index != -1) {
            adapter.getData().get(index).setMessageTypeBaseModel(message.getMessageTypeBaseModel());
        }
        adapter.notifyItemChanged(index);
    }

    public final void addOrReplaceMessage(MessageModel message) {
        int index = adapter.getPosition(message);
        if (index == -1) {
            // A new message is appended at the end and reported as inserted to the adapter.
            adapter.getData().add(message);
            index = adapter.getData().size() - 1;
            adapter.notifyItemInserted(index);
        } else {
            adapter.getData().set(index, message);
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * Adds the message without checking for an existing row, then scrolls under the same condition
     * as insertIncomingMessage.
     */
    public final void appendNewMessage(MessageModel message) {
        if (message == null) {
            return;
        }
        adapter.addMessage(message);
        if (!adapter.isMultiSelectMode() && scrolledToBottom) {
            if (messages.size() > 0) {
                scrollToLatest();
            }
        }
    }

    /**
     * Removes the last row with the given server id. An open long-press menu for that message is
     * dismissed first, so its actions cannot target a removed row, and its voice playback stops.
     */
    public final void removeMessageById(String recalledMsgID) {
        if (TextUtils.isEmpty(recalledMsgID)) {
            return;
        }
        if (messages.isEmpty()) {
            return;
        }
        MessageModel menuMessage = MessageMenu.getInstance().getMessage();
        if (menuMessage != null && recalledMsgID.equals(menuMessage.getsMsgId())) {
            BasePopupView popup = MessageMenu.getInstance().getPopup();
            if (popup != null) popup.dismiss();
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageModel msg = messages.get(i);
            if (recalledMsgID.equals(msg.getsMsgId())) {
                messages.remove(i);
                VoicePlayer.getInstance().stopIfCurrent(msg.getClientSeq());
                adapter.notifyItemRemoved(i);
                // The item that moved into the removed slot is rebound, so its layout (for
                // example a time header) is redrawn.
                if (i < messages.size()) {
                    adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

}
