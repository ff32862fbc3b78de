/*
 * Sets up process-wide services at startup and then serves as the listener for the IM SDK's
 * friend, user info, group, conversation, config, connection, online status and signaling events.
 * onCreate first initialises Logan and record reporting, then prepares a stored key shared with
 * SDKSPUtils and BootInfoSpUtil. After that it initialises utilities, MMKV, crash collection and
 * OIM, and finally registers itself for those callbacks. The callbacks update the contact
 * database, reload text filters, upload logs, or re-fetch role permissions, whose result is saved
 * and broadcast through LiveDataBus on the main thread. The language configuration is applied when
 * the base context is attached and again on each configuration change.
 */
package com.dalletor.base.app;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.SDKSPUtils;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.dalletor.base.BuildConfig;
import com.dalletor.base.entity.ContactIPEntity;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.base.http.api.UserRoleAuthorityApi;
import com.dalletor.base.store.DeviceStorageManager;
import com.dalletor.base.utils.GsonUtils;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.OnlineStatusHelper;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.language.MultiLanguageUtil;
import com.dalletor.jimsdk.utils.CrashCollectHelper;
import com.dalletor.jimsdk.utils.DeviceUtil;
import com.dalletor.jimsdk.utils.StringUtils;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.owen.im.OIM;
import com.owen.im.internal.cache.storage.ExternalStorage;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.utils.BootInfoSpUtil;
import com.tencent.mmkv.MMKV;

public abstract class BaseApplication extends MultiDexApplication implements FriendStatusChangeListener,
        SubsetUpdatedListener, GroupStatusChangedListener, ConfigUpdateListener, ConnectListener, OnlineStatusChangedListener,
        SignalingRecListener {
    /**
     * Prefix under which every forwarded log line is written to Logan.
     */
    public final String logTag = "『IM-BUSINESS』";

    @Override
    public void onCreate() {
        super.onCreate();
        // If any step in this try block throws, only its message is logged and startup continues,
        // though the key copies below may then not be set.
        try {
            initLogan();
            initRecordHelper();
            // Loads the stored value into SPUtil.ek. When it is empty, a new UUID is generated,
            // stored and used instead, and a random "keyDao" value is saved alongside it.
            SPUtil.ek = SPUtil.getInstance().getStrings();
            if (TextUtils.isEmpty(SPUtil.ek)) {
                String uuid = DeviceUtil.generateUuid();
                SPUtil.getInstance().puts(uuid);
                SPUtil.ek = uuid;
                SPUtil.getInstance().put("keyDao", StringUtils.randomKey());
            }
            // From here on SPUtil.ek, SDKSPUtils.ek and BootInfoSpUtil.secretKey all hold the same
            // value.
            SDKSPUtils.ek = SPUtil.ek;
            BootInfoSpUtil.secretKey = SPUtil.ek;
        } catch (Exception e) {
            Logger.logDebug("onCreate========SPUtil.ek" + e.getMessage());
        }
        Utils.init(this);
        MMKV.initialize(this);
        initCrashCollect();
        initStub();
        // OIM is initialised with its default config ahead of the listener registrations that go
        // through its managers below.
        OIM.getInstance().initWithDefaultConfig(getApplicationContext());
        //添加好友监听
        OIM.getInstance().getMessageManager().addFriendStatusChangeListener(this);
        //添加用户信息监听
        OIM.getInstance().getMessageManager().addUserInfoListener(this);
        //群信息监听
        OIM.getInstance().getMessageManager().addGroupStatusChangedListener(this);
        //会话更新监听
        OIM.getInstance().getConversationManager().addConversationListener(this);
        //配置信息更新监听
        OIM.getInstance().getMessageManager().addConfigUpdateListener(this);
        //连接状况更新监听
        OIM.getInstance().getConnectionManager().addConnectListener(this);
        //在线状态更新监听
        OIM.getInstance().getMessageManager().addOnlineStatusChangedListener(this);
        //音视频监听
        OIM.getInstance().getMessageManager().addSignalingRecListener(this);
        //文件缓存目录初始化
        DeviceStorageManager.getInstance().init(this);
        //IDNode初始化
        IDNodeCache.setContext(getApplicationContext());
        IDNodeCache.getInstance().setRefreshCallback(new RefreshNodeCallback() {

        });
    }

    public final void initStub() {
    }

    /**
     * Publishes the recent Logan logs when this callback fires, always passing null regardless of
     * src.
     */
    @Override
    public void uploadRecentLog(String src) {
        LoganHelper.getInstance().publishRecently(null);
    }

    @Override
    public void reloadTextFilter() {
        TextFilter.initSensitiveWords();
    }

    /**
     * Re-fetches role permissions; on success they are saved and the LiveData flags are re-synced.
     */
    @Override
    public void refreshUserRoles() {
        fetchUserRoleAuthority();
    }

    @Override
    public void updateOnlineStatus(String userId, boolean isOnline, String content) {
        // When online, content is parsed as JSON into ContactIPEntity and its ip and area are
        // stored. A parse failure is only printed, so the status below is still written. When
        // offline, content is ignored.
        if (isOnline) {
            try {
                ContactIPEntity ipEntity = GsonUtils.getGson().fromJson(content, ContactIPEntity.class);
                DbManager.getInstance()
                        .getContactManager().updateIpInfo(userId, ipEntity.getIp(), ipEntity.getArea());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //在线状态更新，更新数据库
        DbManager.getInstance().getContactManager().updateOnlineStatus(userId, isOnline ? 1 : 0);
        // By the time OnlineStatusHelper is told, the database already holds 1 (online) or 0
        // (offline) for this user.
        OnlineStatusHelper.getInstance().updateOnlineStatus(isOnline, userId);
    }


    public final void initCrashCollect() {
        // Crash collection is only set up when the build flag enables it.
        if (BuildConfig.CRASH_COLLECT_ENABLED) {
            CrashCollectHelper.getInstance().init(this, null, false);
        }
    }

    public final void initLogan() {
        // Both directory arguments given to init resolve to the same Cim/Logan path under the
        // app's storage.
        LoganHelper.initConfig(getApplicationContext())
                .setAppId("YOUR_LOGAN_APP_ID")
                .setUnionId(OIM.getInstance().getSessionId())
                .setUploadUrl("http://api.example/logan-web/logan/upload.json")
                .init(false, ExternalStorage.getStoragePath(getApplicationContext(), "Cim/Logan"), ExternalStorage.getStoragePath(getApplicationContext(), "Cim/Logan"));
        // LogUtil's console output is routed through logToLogan, so utility logs also reach Logan
        // after level filtering.
        LogUtil.getConfig()
                .setDebug(false)
                .setBorderSwitch(false)
                .setOnConsoleOutputListener((type, tag, content) -> logToLogan(type, tag, content));
    }


    public final void logToLogan(int type, String tag, String content) {
        // Only INFO, WARN, ERROR and ASSERT are forwarded; VERBOSE and DEBUG are dropped. Each
        // entry is tag, colon, two spaces, content, so tag Net with content ok becomes "Net:  ok".
        if (type == Log.INFO || type == Log.WARN || type == Log.ERROR || type == Log.ASSERT) {
            LoganHelper.getInstance().logCustom(logTag, (tag + ":  " + content));
        }
    }


    /**
     * Uses LiveData setValue, which must run on the main thread; callers on other threads go
     * through syncLiveDataOnUiThread. The first two channels fire on every call.
     */
    public static void syncLiveDataFlags() {
        //群文件全部文件更新
        LiveDataBus.getInstance().with("updateChatUpFile").setValue("");
        //同步是否显示群协作
        LiveDataBus.getInstance().with("showTeam").setValue("");
        //同步文件中转站红点
        if (SpManager.lastShowFileHelper != SpManager.showFileHelper) {
            // Remembers the value just signalled, so showFileHelper fires once per change. After
            // it moves to a new value, the first sync emits and later syncs stay silent until it
            // changes again.
            SpManager.lastShowFileHelper = SpManager.showFileHelper;
            LiveDataBus.getInstance().with("showFileHelper").setValue("");
        }
    }


    /**
     * Does nothing without saved login info; otherwise it requests permissions for that user's
     * UID. A null result or null data is ignored, and failures are swallowed, so the stored roles
     * stay as they were.
     */
    public final void fetchUserRoleAuthority() {
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        HttpEngine.post(new UserRoleAuthorityApi().setUserUid(loginInfo.getUserUID()),
                new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        SpManager.getInstance().saveRoleAuthority(result.getData());
                        // Posted to the UI thread because syncLiveDataFlags calls setValue.
                        syncLiveDataOnUiThread();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    public final void syncLiveDataOnUiThread() {
        ThreadUtils.runOnUiThread(BaseApplication::syncLiveDataFlags);
    }

    public final void initRecordHelper() {
        // The config always exists (the server screens record the enterprise in it); record
        // reporting is switched on or off by build config only.
        com.drasano.RecordConfig config = RecordHelper.initConfig(getApplicationContext())
                .setDsn("http://YOUR_SENTRY_KEY@sentry.example/4")
                .setSessionId(OIM.getInstance().getSessionId());
        if (!BuildConfig.RECORD_ENABLED) return;
        config.init(true, false);
    }


    /**
     * 重设语言
     */
    @Override
    public void attachBaseContext(Context base) {
        //更新配置
        MultiLanguageUtil.getInstance().refreshSystemLocale(base);
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because getApplicationContext delegates to the base
        // context, which that call sets.
        MultiLanguageUtil.getInstance().applyConfiguration(getApplicationContext());
    }

    /*
     * 跟随系统
     * */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the language setting after every configuration change the system delivers.
        super.onConfigurationChanged(newConfig);
        //更新配置
        MultiLanguageUtil.getInstance().applyConfiguration(getApplicationContext());
    }
}
