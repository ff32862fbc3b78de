/*
 * Runs the main screen after login. It shows a bottom navigation fragment and three content pages
 * (conversations, friends, mine), and switches between them by hiding and showing. initView merges
 * the cached login model with cached user info, opens the per-user database, configures JIMSdk and
 * OIM, and then starts a series of HTTP syncs. Their callbacks write into SpManager, SPUtil or
 * MMKV and refresh the pages. onEvent wires the tab callbacks, the call ability and the
 * friend-apply LiveData channel. onResume and onDestroy start or stop MsgPushService, and the
 * serviceBound flag records the connection state. Callbacks reach pages by list position, so they
 * depend on initFragments having filled fragments in the order conversation, friend, mine.
 */
package com.dalletor.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivityMainBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.QueueMod;
import com.arialyy.aria.core.config.DownloadConfig;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.dalletor.base.ability.CallAbilityManager;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.activity.PatternLockActivity;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.base.http.api.AppUpdateApi;
import com.dalletor.base.http.api.GetRoleConfigApi;
import com.dalletor.base.http.api.GetTranslateConfigApi;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.http.api.SystemSettingApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.http.api.UserRoleAuthorityApi;
import com.dalletor.base.message.MessageTranslateManage;
import com.dalletor.base.quickweb.QuickWebManager;
import com.dalletor.base.service.UpdateFactory;
import com.dalletor.base.service.UpdateStrategy;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.PatternCipherUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ToastUtil;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.call.CallAbilityFactory;
import com.dalletor.im.chat.activity.GroupChatActivity;
import com.dalletor.im.chat.activity.SingleChatActivity;
import com.dalletor.im.chat.utils.EmojiManage;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.im.fragment.ConversationFragment;
import com.dalletor.im.fragment.MineFragment;
import com.dalletor.im.fragment.NavigationFragment;
import com.dalletor.im.mine.api.GetDefaultTranslateConfigApi;
import com.dalletor.im.mine.bean.DefaultTranslateConfigBean;
import com.dalletor.im.utils.MsgNotificationExtUtil;
import com.dalletor.imsdk.contact.ContactInitializer;
import com.dalletor.imsdk.contact.api.ApplyListSyncApi;
import com.dalletor.imsdk.contact.fragment.FriendFragment;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.FriendApplyEntity;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.utils.ConvertMIMSDKConversationUtil;
import com.dalletor.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.service.MsgPushService;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.storage.ExternalStorage;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.utils.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Bottom tab bar. initView adds it to R.id.main_bottom_tab, and it receives both the unread
     * message badge and the friend-apply badge.
     */
    public NavigationFragment navigationFragment = new NavigationFragment();

    /**
     * Content pages indexed 0 conversation, 1 friend, 2 mine, in the order initFragments adds
     * them. switchFragment, refreshMessageTab and the friend-apply callbacks cast entries by these
     * positions.
     */
    public ArrayList<Fragment> fragments;

    /**
     * The page now visible. switchFragment hides it in the same transaction that shows the next
     * page, so only one page is shown after each commit.
     */
    public Fragment currentFragment;

    /**
     * Created only when the version check returns update data. onActivityResult forwards results
     * to its listener only while it is non-null.
     */
    public UpdateStrategy updateStrategy;

    public String defaultValue = "0";

    /**
     * Written only by the connection callbacks below. bindPushService does nothing while it is
     * true, and releaseService acts only while it is true.
     */
    public boolean serviceBound = false; // 服务绑定状态
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder itself is not kept; the connection only records that binding succeeded.
            serviceBound = true;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Delegates to the interface default and leaves serviceBound as it is.
            ServiceConnection.super.onBindingDied(name);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the flag lets the next onResume start and bind the service again.
            serviceBound = false;
        }
    };

    /**
     * Back sends the user to the home screen instead of finishing this activity, and returning
     * true marks the press as handled. If no home activity resolves, or launching it throws,
     * moveTaskToBack(true) moves the task to the background instead.
     */
    @Override
    public boolean onHandleOnBackPressed() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (intent.resolveActivity(getPackageManager()) != null) {
                // NEW_TASK is needed to start the home activity in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                moveTaskToBack(true);
            }
        } catch (Exception e) {
            moveTaskToBack(true);
        }
        return true;
    }

    /**
     * Hands its argument unchanged to setMsgCount. listenUnreadCount calls it with the unread
     * total reported by the conversation manager.
     */
    public final void selectTab(int checkedId) {
        navigationFragment.setMsgCount(checkedId);
    }

    public void listenUnreadCount() {
        MainActivity activity = this;
        // The listener is registered on the OIM singleton and captures this activity, so the
        // message badge follows unread changes while the listener stays set.
        OIM.getInstance().getConversationManager().setOnUnreadCountChangeListener(count -> activity.selectTab(count));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground. bindPushService skips the work while a
        // connection is already recorded.
        bindPushService();
    }

    public void bindPushService() {
        // Starting and binding happen only once per connection, because serviceBound is set in
        // onServiceConnected.
        if (!serviceBound && serviceConnection != null) {
            MsgPushService.setNotifyId(R.mipmap.ic_launcher_logo); // 初始设置图标
            // The service is both started and bound. releaseService undoes both, unbinding first
            // and then stopping.
            ServiceUtils.startService(MsgPushService.class);
            ServiceUtils.bindService(MsgPushService.class,serviceConnection,Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onEvent() {
        // Tab taps go to refreshMessageTab and selection changes go to selectFragmentForId, so the
        // two paths handle re-tapping and switching separately.
        navigationFragment.setPageChangeListener(new NavigationFragment.PageChangeListener() {
            @Override
            public void onMsgTabClick(RadioGroup group, int checkedId) {
                refreshMessageTab(checkedId);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectFragmentForId(checkedId);
            }
        });

        // Registers the audio and video call listener before the friend-apply channel is observed.
        initCallAbility();

        //监听好友申请数量
        LiveDataBus.getInstance().getChannel("updateFriendApplyNum", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean refresh) {
                // Only a true value reloads the count. The unread total is read from the
                // friend-apply table at the moment of the event, not passed in by the sender.
                if (refresh) {
                    // LiveData delivers observer calls on the main thread, so this query runs
                    // there and runOnUiThread below executes its block at once.
                    int count = DbManager.getInstance().getFriendApplyDao().getUnreadCount();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((FriendFragment) fragments.get(1)).setNewFriendCount(count);
                            // The friend page and the bottom tab get the same count, which keeps
                            // the two badges in step.
                            navigationFragment.setFriendApplyCount(count);
                        }
                    });
                }
            }
        });

        QuickWebManager.getInstance().load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. If no connection was ever recorded, the service started in
        // bindPushService is left running.
        releaseService(); // 释放服务
    }

    public final void releaseService() {
        if (serviceBound && serviceConnection != null) {
            ServiceUtils.unbindService(serviceConnection); // 解绑服务
            // Stopping after unbinding means neither the start nor the binding keeps the service
            // alive.
            ServiceUtils.stopService(MsgPushService.class);
        }
    }

    /**
     * Maps the three radio button ids to page indices 0, 1 and 2; any other id leaves the shown
     * page unchanged.
     */
    public final void selectFragmentForId(int checkedId) {
        switch (checkedId) {
            case R.id.rb_msg:
                switchFragment(0);
                break;
            case R.id.rb_contact:
                switchFragment(1);
                break;
            case R.id.rb_mine:
                switchFragment(2);
                break;
        }
    }

    /**
     * 刷新会话的UI
     */
    public final void refreshMessageTab(int checkedId) {
        // Tapping the message tab while it is already showing jumps to the first unread
        // conversation; switching from another tab is handled by onCheckedChanged.
        if (checkedId == R.id.rb_msg) {
            //如果当前是消息页
            if (selectedTab == 0) {
                // The cast holds because initFragments puts ConversationFragment at index 0.
                ConversationFragment conversationFragment = (ConversationFragment) fragments.get(0);
                conversationFragment.scrollToFirstUnread();
            }
        }
    }


    /**
     * Index of the visible page. switchFragment writes it before doing anything else, and
     * refreshMessageTab reads it to tell a re-tap from a switch.
     */
    public int selectedTab = 0;

    /**
     * 切换Fragment
     */
    public final void switchFragment(int index) {

        selectedTab = index;

        // Hiding the old page and adding or showing the new one share one transaction, so both
        // take effect together on commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // Looks up by class name, which is the same tag used when adding below. An instance
        // already registered under that tag is reused in place of the list entry.
        Fragment foundFragment = getSupportFragmentManager().findFragmentByTag(fragments.get(selectedTab).getClass().getName());
        if (foundFragment == null) {
            foundFragment = fragments.get(index);
        }

        currentFragment = foundFragment;
        // Flushes earlier commits, such as the navigation add in initView or a previous switch, so
        // that isAdded sees them. Without this, a page whose add is still pending could be added a
        // second time.
        getSupportFragmentManager().executePendingTransactions();
        // Example: switchFragment(0) on first run hides nothing and adds the conversation page.
        // switchFragment(1) then hides it and adds the friend page. switchFragment(0) again hides
        // friend and only shows conversation.
        if (!foundFragment.isAdded()) {
            transaction.add(R.id.main_tab_content, foundFragment, foundFragment.getClass().getName());
        } else {
            transaction.show(foundFragment);
        }
        transaction.commit();
    }


    /**
     * 创建三个页面并显示第一个
     */
    public final void initFragments() {
        // Capacity 3 matches the three pages. The add order fixes the indices that
        // selectFragmentForId and the callbacks use.
        fragments = new ArrayList<>(3);
        fragments.add(ConversationFragment.newInstance());
        fragments.add(FriendFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        // The conversation page is shown first, and selectedTab becomes 0.
        switchFragment(0);
    }

    /**
     * Filled by initView from the login model, with cached user info taking priority.
     * syncFriendApplyList, syncDefaultTranslateConfig and the system-settings callback read it.
     */
    public String userUid;

    /**
     * Nothing is written to outState, so no state is handed to a recreated instance through this
     * bundle.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存任何状态
    }

    /**
     * Order matters here. The downloader is configured first, the user identity is resolved before
     * the database and SDK are set up, and the fragments exist before any HTTP callback indexes
     * them. All syncs are asynchronous, so their responses can arrive in any order.
     */
    @Override
    public void initView() {
        configDownloader();

        setViewNavigationHeight(mBinding.mainBottomPadding);
        LoginModel loginModel = SpManager.getInstance().getLoginModel();
        String httpUrl = SpManager.getInstance().getHttpUrl();

        // Empty defaults mean a missing login model yields empty strings, not null, for the SDK
        // and user config.
        String userName = "";
        String avatar = "";
        String nickname = "";

        if (loginModel != null) {
            userName = loginModel.getUserName();
            avatar = loginModel.getAvatar();
            nickname = loginModel.getNickname();
        }


        //应用的token
        String token = "";

        String userUid = "";
        if (loginModel != null) {
            token = loginModel.getToken();
            userUid = loginModel.getUserUID();
        }

        // Cached user info overrides login-model values field by field, and only when non-empty.
        // Example: login nickname "A" with cached nickname "" keeps "A"; cached nickname "B"
        // replaces it.
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getUserName())) {
                userName = userInfo.getUserName();
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                avatar = userInfo.getAvatar();
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                nickname = userInfo.getNickname();
            }
            if (!TextUtils.isEmpty(userInfo.getUserUid())) {
                userUid = userInfo.getUserUid();
            }
        }
        // The local shadows the field; the resolved value is copied into the field here for the
        // callbacks and later methods.
        this.userUid = userUid;

        // Falls back to the token stored separately in SpManager when the login model had none.
        if (TextUtils.isEmpty(token)) {
            token = SpManager.getInstance().getToken();
        }

        if (!TextUtils.isEmpty(userUid)) {
            // The pattern lock is checked per user. When it is enabled, PatternLockActivity is
            // started over the current top activity with request code 102.
            if (PatternCipherUtil.isLockEnabled(userUid)) {
                PatternLockActivity.start(ActivityUtils.getTopActivity(), 102);
            }
        }

        if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
            httpUrl = httpUrl.replace("http://", "").replace("https://", "");
        }

        //初始化数据库
        DbManager.getInstance().init(this, httpUrl, userUid);

        // Supplies the TCP server list for JIMSdk and the version-check flag read further down.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();

        if (navigationFragment == null) {
            // 避免重复创建
            navigationFragment = new NavigationFragment();
        }
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // The navigation bar goes in its own untagged transaction. The executePendingTransactions
        // call inside switchFragment, reached via initFragments, runs this commit too.
        transaction.add(R.id.main_bottom_tab, navigationFragment);
        transaction.commit();
        initFragments();

        // Copies the TCP address list into an array in the same order for setServers; an empty
        // list gives an empty array.
        List<String> ips = bootInfo.getTcpList();
        String[] servers = new String[ips.size()];
        for (int i = 0; i < ips.size(); i++) {
            servers[i] = ips.get(i);
        }
        // The three notice flags come from per-user preferences saved by an earlier run. The
        // SystemSettingApi callback below overwrites both the preferences and these live settings.
        JIMSdk.getInstance()
                .getConfig().setContext(getApplicationContext())
                .setUserUid(userUid)
                .setUserName(userName)
                .setNickname(nickname)
                .setAvatar(avatar)
                .setToken(token)
                .setServers(servers)
                .setClientId(SpManager.getInstance().getClientId())
                .setNewMsgNotify(SpManager.getInstance().isNewMsgNotify(userUid))
                .setVoiceNotice(SpManager.getInstance().isVoiceNotice(userUid))
                .setShakeNotice(SpManager.getInstance().isShakeNotice(userUid))
                .setStoragePath(ExternalStorage.getStorageDir(getApplicationContext(), "Cim"))
                .apply();


        //更新新的用户信息

        UserConfig build = new UserConfig.Builder()
                .setAvatar(avatar) //头像
                .setNickname(nickname)
                .setUserName(userName)
                .build();
        // Sets name and avatar without role names. fetchRoleConfig may later replace this with a
        // config that includes them.
        OIM.getInstance().updateUserConfig(build);

        //设置心跳时长
        OIM.getInstance().setHeartbeatInterval(JIMSdk.getInstance().getConfig().getSettings().getHeartbeatInterval());
        //初始化敏感词
        TextFilter.initSensitiveWords();

        ContactInitializer.startContactSync(userUid);

        MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");
        //是否校验APP版本
        boolean verifyAppVersion = bootInfo.getConfigInfo().isVerifyAppVersion();
        // The update check runs only when the boot config asks for it; otherwise updateStrategy
        // stays null.
        if (verifyAppVersion) {
            // Sends the installed version name. Only a response with data creates an update
            // strategy, and failures are ignored.
            HttpEngine.postWithOwner(this,new AppUpdateApi().setVersion(AppUtils.getAppVersionName()), new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(
                    new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                            if (result.getData() != null) {
                                updateStrategy = UpdateFactory.create(MainActivity.this);
                                updateStrategy.update(result.getData());
                            }
                        }

                        @Override
                        public void onFail(Exception e) {

                        }
                    });
        }
        // Uses the uid resolved above from the login model or the cached user info.
        HttpEngine.postWithOwner(this,new UserInfoApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            // Caches the fresh user info, which the next launch and fetchRoleConfig read, then has
            // the conversation page redraw its user header.
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                SpManager.getInstance().saveUserInfo(data.getData());
                ConversationFragment conversationFragment = (ConversationFragment) fragments.get(0);
                conversationFragment.refreshUserInfo();
            }

            @Override
            public void onFail(Exception e) {
            }
        });

        // Failures are ignored, so the flags saved by the previous run stay in effect.
        HttpEngine.postWithOwner(this,new SystemSettingApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> data) {
                if (data.getData() != null) {
                    SystemSettingApi.SystemSettingInfo systemSettingInfo = data.getData();
                    // Only the value 1 turns a setting on; any other value turns it off. Example:
                    // getIsVoiceNotice() of 0 stores false for this user.
                    SpManager.getInstance().setNewMsgNotify(MainActivity.this.userUid, systemSettingInfo.getIsNewMsgNotify() == 1);
                    SpManager.getInstance().setVoiceNotice(MainActivity.this.userUid, systemSettingInfo.getIsVoiceNotice() == 1);
                    SpManager.getInstance().setShakeNotice(MainActivity.this.userUid, systemSettingInfo.getIsShakeNotice() == 1);

                    //更新推送的收件情况
                    JIMSdk.getInstance().getConfig().getSettings().setNewMsgNotify(systemSettingInfo.getIsNewMsgNotify() == 1);
                    // The live SDK settings are updated as well, so the change applies without
                    // waiting for the next launch to read the preferences.
                    JIMSdk.getInstance().getConfig().getSettings().setVoiceNotice(systemSettingInfo.getIsVoiceNotice() == 1);
                    JIMSdk.getInstance().getConfig().getSettings().setShakeNotice(systemSettingInfo.getIsShakeNotice() == 1);
                }
            }
        });

        // These requests are all sent now and none waits for another, so their callbacks can
        // complete in any order.
        fetchUserRoleAuthority();

        syncTranslateConfig();

        syncDefaultTranslateConfig();

        fetchRoleConfig();

        // Friend-apply paging always restarts at page 1 on this path.
        resetPageAndSync();

        fetchGroupActiveConfig();

        // Shows the explaining popup only while notification permission is not granted.
        checkNotificationPermission();

        // The emoji manager is bound to this user before its package sync and favourites fetch
        // start.
        EmojiManage.getInstance().initialize(getApplicationContext(), userUid);
        EmojiManage.getInstance().syncUsedPackages();
        EmojiManage.getInstance().fetchAllLikeAsync();

        OIM.getInstance().getMessageManager().setNotifyPushMessageListener(new NotifyPushMessageListener() {
            @Override
            public void onNotifyPushMessage(MsgBean msgBean, boolean isGroupMessage) {
                // Push messages are converted to MessageModel, whose chat id and sender side drive
                // the notification.
                MessageModel messageModel = OIMMsgBeanConverterUtils.convertToMessageModel(msgBean);
                MsgNotificationExtUtil.showMessageNotification(messageModel, messageModel.getChatId(), messageModel.isMeSend());
            }
        });

        //推送通知进来
        Intent intent = getIntent();
        // A launch from a notification must carry sessionId, converId and chatType together; any
        // other launch skips this block.
        Bundle extras = intent.getExtras();
        if(extras!=null&&intent.hasExtra("sessionId")&&intent.hasExtra("converId") && intent.hasExtra("chatType")){
            String converId = extras.getString("converId","");
            String chatType = extras.getString("chatType","1");
            if(!TextUtils.isEmpty(converId) && !TextUtils.isEmpty(chatType)){
                // chatType "2" opens GroupChatActivity and "1" opens SingleChatActivity. Any other
                // value, such as "3", returns without opening a chat.
                boolean isGroup = chatType.equals("2");
                if(!chatType.equals("1") && !isGroup){
                    return;
                }
                Pair<String, String> chatNameAndIcon = ConvertMIMSDKConversationUtil.getChatNameAndAvatar(isGroup, converId);
                // Without a name and avatar for the conversation, no chat screen is opened.
                if(chatNameAndIcon == null){
                    return;
                }
                // The launch extras are reused as they are, with chatName and senderAvatar added,
                // so the chat activity receives every original extra too.
                extras.putString("chatName", chatNameAndIcon.first);
                extras.putString("senderAvatar", chatNameAndIcon.second);
                Intent chatIntent = null;
                if(isGroup){
                    chatIntent = new Intent(this, GroupChatActivity.class);
                }else{
                    chatIntent = new Intent(this, SingleChatActivity.class);
                }

                chatIntent.putExtras(extras);
                startActivity(chatIntent);
            }

        }

    }

    /**
     * Applies global Aria download settings before anything can start a download: five threads per
     * task, five tasks at once, and five retries spaced by the retry interval.
     */
    public final void configDownloader() {
        Context applicationContext = getApplicationContext();
        Context context = applicationContext;
        // Falls back to the application held by Utils when getApplicationContext returns null.
        if (context == null) {
            context = Utils.getApp();
        }
        DownloadConfig downloadConfig = Aria.get(context).getDownloadConfig();
        downloadConfig.setUseHeadRequest(false);
        downloadConfig.setMaxSpeed(0);
        downloadConfig.setUseBlock(true);
        downloadConfig.setThreadNum(5);
        downloadConfig.setMaxTaskNum(5);
        downloadConfig.setReTryNum(5);
        downloadConfig.setReTryInterval(1000);
        downloadConfig.setConnectTimeOut(5000);
        downloadConfig.setIOTimeOut(10000);
        downloadConfig.setBuffSize(8192);
        downloadConfig.setConvertSpeed(false);
        downloadConfig.setQueueMod(QueueMod.NOW.getTag());
        downloadConfig.setUpdateInterval(250L);
    }

    public void resetPageAndSync() {
        // Resets paging so the recursive sync starts from the first page; pageNumber is shared
        // across those calls.
        pageNumber = 1;
        syncFriendApplyList();
    }

    public final void syncTranslateConfig() {
        LoginModel loginModel = SpManager.getInstance().getLoginModel();
        if (loginModel == null) {
            return;
        }
        // The first sync for a user sends no update time, which fetches the full config; the flag
        // is cleared only after a successful save, so a failed first call is retried as a full
        // fetch next launch. Later syncs send the time at which the last successful one started.
        boolean translateFirst = SPUtil.getInstance().getBoolean(loginModel.getUserUID() + "translateFirst", true);
        // Captured before the request is sent, so a later sync also asks again for anything the
        // server changed while this call was in flight.
        String syncTime = TimeFormatUtil.getCurrentTime();
        GetTranslateConfigApi getTranslateConfigApi = new GetTranslateConfigApi().setUserUid(loginModel.getUserUID());
        if (!translateFirst) {
            // A missing stored time sends an empty string.
            getTranslateConfigApi.setLastSyncTime(SPUtil.getInstance().getString(loginModel.getUserUID() + "translateLastSyncTime", ""));
        }
        //获取用户翻译配置
        HttpEngine.postWithOwner(this,getTranslateConfigApi, new SimpleHttpCallback<HttpData<ArrayList<GetTranslateConfigApi.Bean>>>(
                new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // Failure leaves both stored flags unchanged, so the next launch repeats
                        // the same kind of request.
                        String message = e.getMessage();
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<GetTranslateConfigApi.Bean>> data) {
                        if (data != null && data.getData() != null) {
                            // The flag and the time are written only after the config is saved,
                            // which keeps the three values consistent.
                            SpManager.getInstance().saveTranslateConfig(data.getData());
                            SPUtil.getInstance().put(loginModel.getUserUID() + "translateFirst", false);
                            SPUtil.getInstance().put(loginModel.getUserUID() + "translateLastSyncTime", syncTime);
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when a strategy exists and exposes a listener; otherwise only
        // the base class handles them.
        if (updateStrategy != null && updateStrategy.getActivityResultListener() != null) {
            updateStrategy.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 查询当前用户能够使用的角色权限
     */
    public final void fetchUserRoleAuthority() {
        LoginModel loginModel = SpManager.getInstance().getLoginModel();
        // Without a login model no request is sent.
        if (loginModel == null) return;

        UserRoleAuthorityApi api = new UserRoleAuthorityApi().setUserUid(loginModel.getUserUID());

        HttpEngine.postWithOwner(this,api, new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(
                new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> data) {
                        if (data != null && data.getData() != null) {
                            // 保存到SpManager
                            SpManager.getInstance().saveUserRoleAuthority(data.getData());
                            // requestUiChanges moves notifyUiChanges to the main thread, where
                            // LiveData setValue must be called.
                            requestUiChanges();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Shared paging state for syncFriendApplyList: each full page increments it, and
     * resetPageAndSync sets it back to 1.
     */
    public int pageNumber = 1;
    public int pageSize = 100;//起始页大小


    /**
     * Collects records across pages. They are inserted into the database in one call after the
     * last page, then the list is cleared.
     */
    public List<FriendApplyEntity> applyList = new ArrayList<>();

    public final void syncFriendApplyList() {
        // The per-user key stores the latest update time of the final record synced, which is sent
        // as lastSyncTime on the next sync.
        String key = "/biz/friend/syncReqList" + userUid;
        String lastSyncTime = SPUtil.getInstance().getString(key, "");


        HttpEngine.postWithOwner(this,new ApplyListSyncApi()
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (pageNumber - 1))
                .setUserUid(userUid)
                .setLastSyncTime(lastSyncTime), new SimpleHttpCallback<HttpData<ApplyListSyncApi.ApplyListResult>>(
                new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onSucceed(HttpData<ApplyListSyncApi.ApplyListResult> data) {
                        String json = new Gson().toJson(data);

                        if (data.getData() != null && data.getData().getRecords() != null) {

                            for (int i = 0; i < data.getData().getRecords().size(); i++) {
                                FriendApplyEntity friendApplyEntity = data.getData().getRecords().get(i);
                                // Every synced record is stored as unread (0), so it counts toward
                                // the badge until marked otherwise.
                                friendApplyEntity.setIsRead(0);
                            }

                            applyList.addAll(data.getData().getRecords());

                            // A full page (at least pageSize records) means more may follow, so
                            // the next page is fetched with the same lastSyncTime. Example: pages
                            // of 100, 100 and 37 records make three requests and insert 237
                            // records together.
                            if (data.getData().getRecords() != null && !data.getData().getRecords().isEmpty() && data.getData().getRecords().size() >= pageSize) {
                                pageNumber++;
                                syncFriendApplyList();
                            } else {
                                // Inserting only on the last page means a failed later page leaves
                                // the earlier records in applyList instead of the database.
                                DbManager.getInstance().getFriendApplyDao().insertAll(applyList);
                                applyList.clear();
                                int count = DbManager.getInstance().getFriendApplyDao().getUnreadCount();
                                ((FriendFragment) fragments.get(1)).setNewFriendCount(count);
                                navigationFragment.setFriendApplyCount(count);

                                // The sync key moves to the last record of the final page only. An
                                // empty final page leaves the stored time unchanged.
                                if (data.getData().getRecords().size() > 0) {
                                    SPUtil.getInstance().put(key, data.getData().getRecords().get(data.getData().getRecords().size() - 1).getLatestUpdateTime());
                                }
                            }
                        }
                    }
                });
    }


    public final void requestUiChanges() {
        // Safe to call from any thread; notifyUiChanges runs on the main thread.
        ThreadUtils.runOnUiThread(() -> {
            notifyUiChanges();
        });
    }

    /**
     * Always signals updateChatUpFile and showTeam. showFileHelper is signalled only when
     * SpManager.showFileHelper differs from its last value. Example: last false, now true fires
     * the signal and records true; a second call with true returns early.
     */
    public static void notifyUiChanges() {
        LiveDataBus.getInstance().getDefaultChannel("updateChatUpFile").setValue("");
        LiveDataBus.getInstance().getDefaultChannel("showTeam").setValue("");

        boolean showFile = SpManager.showFileHelper;
        if (SpManager.lastShowFileHelper == showFile) return;
        SpManager.lastShowFileHelper = showFile;
        LiveDataBus.getInstance().getDefaultChannel("showFileHelper").setValue("");
    }

    public final void syncDefaultTranslateConfig() {

        // Failures are ignored, so the previously stored default translate config stays in MMKV.
        HttpEngine.postWithOwner(this,new GetDefaultTranslateConfigApi().setUserUid(userUid),
                new SimpleHttpCallback<HttpData<DefaultTranslateConfigBean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        String message = e.getMessage();
                    }
                    @Override
                    public void onSucceed(HttpData<DefaultTranslateConfigBean> data) {
                        if(data!=null && data.getData()!=null){
                            DefaultTranslateConfigBean bean = data.getData();
                            // Stored as JSON under a per-user key, TranslateDefaultConfig_
                            // followed by the uid.
                            MMKVUtil.getMMKV().putString("TranslateDefaultConfig_"+userUid,GsonFactory.getSingletonGson().toJson(bean));
                        }
                    }
        });

    }

    /**
     * 获取活跃群的一些设置
     */
    public final void fetchGroupActiveConfig() {
        GroupActiveConfigurationApi api = new GroupActiveConfigurationApi();
        // Sent with HttpEngine.get rather than the WithOwner variants used elsewhere; the result
        // is saved only when data is present.
        HttpEngine.get(api, new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                if (result != null && result.getData() != null) {
                    GroupActiveConfigurationApi.Result data = result.getData();
                    SpManager.getInstance().saveGroupActiveConfig(data);
                }
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    public final void fetchRoleConfig() {

        // The response is handled on a background IO task, because it saves role configs and then
        // reads them back.
        HttpEngine.getWithOwner(this, new GetRoleConfigApi(), new SimpleHttpCallback<HttpData<List<RoleConfigEntity>>>(
                new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<RoleConfigEntity>> data) {
                        if (data != null && data.getData() != null) {
                            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {

                                @Nullable
                                @Override
                                public Object doInBackground() throws Throwable {
                                    // Configs are saved before the lookup below, so the user's
                                    // role is resolved against the fresh data.
                                    OIM.getInstance().getRoleConfigManager().saveRoleConfigs(data.getData());
                                    UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
                                    if (userInfo != null) {
                                        RoleConfigEntity roleConfigEntity = OIM.getInstance().getRoleConfigManager().getRoleConfig(userInfo.getRoleId());
                                        // Role names are pushed to OIM only when the role config
                                        // exists and asks for its name to be shown. Otherwise the
                                        // user config set in initView stays.
                                        if (roleConfigEntity != null && roleConfigEntity.getShowRoleName()) {
                                            UserConfig build = new UserConfig.Builder().setAvatar(userInfo.getAvatar()) //头像
                                                    .setNickname(userInfo.getNickname())
                                                    .setUserName(userInfo.getUserName())
                                                    .setRoleName(roleConfigEntity.getRoleName())
                                                    .setEnRoleName(roleConfigEntity.getEnName())
                                                    .build();
                                            OIM.getInstance().updateUserConfig(build);
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                public void onSuccess(@Nullable Object result) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        String message = e.getMessage();
                    }
                });
    }


    public final void checkNotificationPermission() {
        // Runs on every initView, so the popup appears on each launch until the permission is
        // granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            showNotificationPermissionPopup();
        }
    }

    public final void showNotificationPermissionPopup() {
        CustomRightPrimaryPopup iosDialog = new CustomRightPrimaryPopup(this, getString(R.string.float_ingore),
                getString(R.string.float_open),
                getString(R.string.tip),
                getString(R.string.notification_permission_tip));

        // The popup is shown before its confirm listener is set; only confirm has a handler here.
        new XPopup.Builder(this)
                .asCustom(iosDialog)
                .show();
        //Popup 弹窗
        iosDialog.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(MainActivity.this).permission(Permission.POST_NOTIFICATIONS).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial and a one-time denial show different toasts; granting
                        // shows nothing.
                        if (doNotAskAgain) {
                            ToastUtil.show(R.string.notification_permission_never);
                        } else {
                            ToastUtil.show(R.string.notification_peimission_denied);
                        }
                    }
                });
            }
        });
    }

    public final void initCallAbility() {
        // Defaults stay in place when boot info or its config is missing. If the appId fails to
        // parse, the source string already read is kept while the appId stays 0.
        String video_source_config = "";
        long video_source_config_zg_appId = 0L;
        try {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            video_source_config = bootInfo.getConfigInfo().getVideo_source_config();
            video_source_config_zg_appId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
        } catch (Exception e) {

        }
        // The factory chooses a listener from the video source config and appId.
        CallAbilityManager.OnCallAbilityListener callAbilityListener = CallAbilityFactory.INSTANCE.getCallAbilityListener(
                video_source_config,
                video_source_config_zg_appId);
        // The same object is registered with both OIM and CallAbilityManager, so it must implement
        // AudioAndVideoCallListener as well as OnCallAbilityListener.
        AudioAndVideoCallListener audioAndVideoCallListener = (AudioAndVideoCallListener) callAbilityListener;
        OIM.getInstance().getMessageManager().setAudioAndVideoCallListener(audioAndVideoCallListener);
        CallAbilityManager.getInstance().bindOnCallAbilityListener(callAbilityListener);
    }


}
