/*
 * Runs app startup: it checks free storage and user consent, resolves the server configuration,
 * stores it, and then opens URL setup, login or the main screen. The storage size arrives
 * asynchronously, and consent through SplashPopup gates startAppFlow, which branches on the
 * build's SSO flag. With an enterprise id, loadBootInfo fetches BootInfo directly or by racing;
 * checkUpgrade validates it and handleBootInfo2 persists it and initialises networking. Otherwise
 * prepareServer and fetchConfig read config from the stored base URL, and handleConfig saves it.
 * Both paths end in refreshToken2 when a login is saved and in LoginActivity when none is;
 * SpManager holds the persisted state each step reads and writes.
 */
package com.dalletor.im;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.dalletor.im.BuildConfig;
import cn.dalletor.im.R;
import cn.dalletor.im.databinding.ActivitySplashBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.dalletor.base.activity.BaseActivity;
import com.dalletor.base.http.api.GetConfigApi;
import com.dalletor.base.httpdns.UpHttpDnsTask;
import com.dalletor.base.racing.direct.DirectManager;
import com.dalletor.base.racing.enterprise.EnterpriseManager;
import com.dalletor.base.racing.interfaces.DirectCallback;
import com.dalletor.base.racing.interfaces.RacingCallback;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.store.AvailableSizeUtil;
import com.dalletor.base.utils.SpManager;
import com.dalletor.base.utils.ThirdPartHttpsUtil;
import com.dalletor.base.view.BootErrorPopup;
import com.dalletor.base.view.custom.CustomRightPrimaryPopup;
import com.dalletor.base.view.custom.SplashPopup;
import com.dalletor.im.activity.MainActivity;
import com.dalletor.im.chat.pop.QuitTipsPopup;
import com.dalletor.im.utils.AppInstallationChecker;
import com.dalletor.jimsdk.api.RefreshTokenApi;
import com.dalletor.jimsdk.dynamic.IDNodeCache;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.LoganExtInfoUtil;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.manager.ThreadManager;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LoginUtils;
import com.dalletor.jimsdk.utils.NetworkUtils;
import com.dalletor.login.activity.LoginActivity;
import com.dalletor.login.activity.UrlSettingActivity;
import com.drasano.LoganHelper;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.tool.TimeUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Launch intent extras, captured in initView and copied onto the MainActivity intent only
     * after a successful token refresh, so data the splash was started with reaches the main
     * screen.
     */
    private Bundle extras;


    @Override
    public void onEvent() {
    }

    /**
     * Entry point of the startup sequence: it returns early when the activity was merely brought
     * to front, otherwise captures extras and starts the storage check whose callback continues
     * the flow.
     */
    @Override
    public void initView() {
        // 当利用快捷方式点击进入应用时，并且是反复点击再次重新启动应用
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here stops a second boot flow from running over the instance already in
            // the task when the launcher only brings it forward.
            finish();
            return;
        }
        // 提前注册
        ThirdPartHttpsUtil.registerResetCallback2();
        // 获取extras
        extras = getIntent().getExtras();
        // checkAvailableMemory is the sole continuation of the flow, so nothing further happens
        // until the size is reported.
        AvailableSizeUtil.getAvailableSizeAsync(this, this::checkAvailableMemory);
        cancelNotifications();
    }


    /**
     * 检查可用内存
     *
     * @param avail 可用内存
     */
    private void checkAvailableMemory(long avail) {
        //最低1M
        final long min = 1024 * 1024;
        // The limit is 1024 * 1024 = 1,048,576 bytes and equality counts as too low: 1,048,576
        // blocks startup while 1,048,577 continues.
        if (avail <= min) {
            QuitTipsPopup quitPop = new QuitTipsPopup(this, getString(R.string.app_low_menory_unuse));
            // Confirming this tip opens a second popup whose confirm exits the app, so a
            // low-storage device never reaches startAppFlow.
            quitPop.setOnConfirmClickListener(this::showLowStoragePopup);
            new XPopup.Builder(this).asCustom(quitPop).show();
        } else {
            // The consent flag is persisted, so the consent popup appears only until the user has
            // agreed once.
            if (SpManager.getInstance().isFirstAgree()) {
                startAppFlow();
            } else {
                showSplashPopup();
            }
        }
    }


    /**
     * 退出应用程序
     * 当设备存储空间不足时，显示一个弹窗提示用户退出应用程序
     */
    private void showLowStoragePopup() {
        //存储空间不足，退出应用程序
        CustomRightPrimaryPopup exitPop = new CustomRightPrimaryPopup(this, "", getString(R.string.common_exist_app), getString(R.string.tip), getString(R.string.device_storage_too_low), true, false);
        // 设置处理确认点击事件的监听器
        exitPop.setOnConfirmClickListener(AppUtils::exitApp);
        // 使用XPopup构建器构建和显示弹窗
        new XPopup.Builder(this).asCustom(exitPop).show();
    }


    /**
     * 开始应用程序流程
     */
    private void startAppFlow() {
        // 上报日志
        boolean isUpLoadLogan = SPUtils.getInstance().getBoolean("upLoadLogan", false);
        // Logs are uploaded only when the "upLoadLogan" preference is set and an enterprise id is
        // saved; the tag is the enterprise id, or "id-userName" with a saved login, e.g. "e1" and
        // user "u1" give "e1-u1".
        if (isUpLoadLogan) {
            String enterpriseId = SpManager.getInstance().getEnterpriseId();
            if (!TextUtils.isEmpty(enterpriseId)) {
                LoginModel loginModel = SpManager.getInstance().getLoginInfo();
                if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                    enterpriseId = enterpriseId + "-" + loginModel.getUserName();
                    LoganHelper.getInstance().updateUserAndLogin(loginModel.getUserName(), loginModel.getUserUID());
                }
                LoganHelper.getInstance().getConfig().setTag(enterpriseId);
                Logger.logAndUpload("splashActivity----\u542f\u52a8----\u81ea\u52a8\u4e0a\u62a5\u65e5\u5fd7");
            }
        }

        boolean openSso = BuildConfig.OPEN_SSO;
        // The SSO build flag is copied into SpManager before branching, so later code reads the
        // same mode this launch used.
        SpManager.getInstance().setOpenSSO(openSso);
        if (openSso) {
            // When the installation changed, cached enterprise connection data is reset before any
            // boot attempt, so endpoints from the old install are not reused.
            boolean installationChanged = AppInstallationChecker.updateVersionIfChanged(getApplicationContext());
            Logger.logDiscarded("splashActivity----\u542f\u52a8----\u662f\u5426\u662f\u91cd\u88c5----" + installationChanged);
            // 若重新安装了应用，清空连接缓存
            if (installationChanged) {
                EnterpriseManager.getInstance().reset();
                Logger.logDiscarded("splashActivity----\u542f\u52a8----\u6e05\u7a7a\u8fde\u63a5\u7f13\u5b58");
            }

            String enterpriseId = SpManager.getInstance().getEnterpriseId();
            // With no saved enterprise id the user must enter one; the 2000 ms delay keeps the
            // splash visible before moving on.
            if (TextUtils.isEmpty(enterpriseId)) {
                new Handler().postDelayed(this::goToUrlSetting, 2000);
            } else {
                // false means no loading dialog on the first attempt; retries from the error popup
                // pass true.
                loadBootInfo(enterpriseId, false);
            }
        } else {
            if (TextUtils.isEmpty("")) {
                SpManager.getInstance().setBaseUrl("");
                try {
                    URI uri = new URI("");
                    SpManager.getInstance().setScheme(uri.getScheme());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(this::prepareServer, 2000);
            } else {
                loadBootInfo("", false);
            }
        }

    }


    /**
     * 未填写服务器地址时跳转到填写页面，否则获取配置
     */
    private void prepareServer() {
        // An empty stored base URL sends the user to UrlSettingActivity and ends the splash;
        // otherwise HttpEngine is pointed at that URL first, because fetchConfig's request goes
        // through it.
        String baseUrl = SpManager.getInstance().getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            ActivityUtils.startActivity(this, UrlSettingActivity.class);
            // 关闭自己
            finish();
        } else {
            HttpEngine.init(this, baseUrl);
            fetchConfig();
        }
    }


    /**
     * 跳转到填写服务器地址的首页
     */
    private void goToUrlSetting() {
        // Finishing removes the splash from the back stack, so backing out of the URL screen does
        // not return here.
        ActivityUtils.startActivity(this, UrlSettingActivity.class);
        // 关闭启动页
        finish();
    }


    /**
     * 显示启动弹窗
     */
    private void showSplashPopup() {
        SplashPopup splashPopup = new SplashPopup(this);
        splashPopup.setOnButtonClickListener(new SplashPopup.OnButtonClickListener() {
            @Override
            public void onNegativeClick() {
                // Declining stores false and exits, so the consent popup appears again on the next
                // launch.
                SpManager.getInstance().setFirstAgree(false);
                AppUtils.exitApp();
            }

            @Override
            public void onPositiveClick() {
                SpManager.getInstance().setFirstAgree(true);
                // Agreeing persists the flag and then follows exactly the path a returning user
                // takes.
                startAppFlow();
            }
        });
        // The consent popup ignores outside touches and the back key, so the user must choose one
        // of its two buttons.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(splashPopup)
                .show();
    }


    /**
     * 1、加载引导信息
     */
    private void loadBootInfo(String enterpriseId, boolean isCheckUpgrade) {
        // Only retries show the loading dialog; checkUpgrade and the racing error branch hide it
        // again.
        if (isCheckUpgrade) {
            showLoadingDialog(getString(R.string.http_loading), false);
        }

        // The saved flag picks the route, and handleBootInfo2 later stores TRUE for a direct boot
        // and FALSE for a raced one, so the route that succeeded is reused next launch.
        boolean isDirect = SpManager.getInstance().isDirectConnect();
        Logger.logInfo("SplashActivity---\u5f00\u59cb-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
        if (isDirect) {
            // The direct callback carries no error information, so its result always goes to
            // checkUpgrade, which validates the BootInfo itself.
            DirectManager.getInstance().getBootInfo2(getApplicationContext(), enterpriseId, new DirectCallback() {
                @Override
                public void onBootResult(BootInfo bootInfo) {
                    // The enterprise id is recorded for logging before the result is checked, so
                    // it is set whether or not the boot succeeds.
                    SpManager.getInstance().setLoganEnterpriseId(enterpriseId);
                    Logger.logInfo("SplashActivity---\u7ed3\u675fgetBootInfo()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                    checkUpgrade(enterpriseId, Boolean.TRUE, bootInfo);
                }
            });
        } else {
            EnterpriseManager.getInstance().startRacing(getApplicationContext(), enterpriseId, false, new RacingCallback() {
                @Override
                public void onRacingResult(BootInfo bootInfo, List<BootErrorInfo> bootErrorInfos, String simpleErrorDescription, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo) {
                    SpManager.getInstance().setLoganEnterpriseId(enterpriseId);
                    Logger.logInfo("SplashActivity---\u7ed3\u675fracing()-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                    // A non-null errorCodeInfo means failure regardless of bootInfo; the error
                    // popup then offers a retry bound to this same enterprise id.
                    if (errorCodeInfo != null) {
                        hideDialog();
                        String simpleDescription = errorCodeInfo.getSimpleDescription(simpleErrorDescription);
                        showBootErrorDialog(simpleDescription, enterpriseId);
                        return;
                    }
                    checkUpgrade(enterpriseId, Boolean.FALSE, bootInfo);
                }
            });
        }
    }


    /**
     * 2、获取之前服务端接口返回的Config信息
     */
    private void fetchConfig() {
        // Posted with this activity as owner; a failure and a null data payload both show the
        // config error with an empty enterprise id, which makes Retry call fetchConfig again
        // rather than loadBootInfo.
        HttpEngine.postWithOwner(this, new GetConfigApi(), new SimpleHttpCallback<HttpData<RaceHttpResultEntity>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                Logger.logAndUpload("SplashActivity-----------getConfig()----------onFail()" + e.getLocalizedMessage());
                showBootErrorDialog(SplashActivity.this.getString(R.string.boot_get_config_error), "");

            }

            @Override
            public void onSucceed(HttpData<RaceHttpResultEntity> result) {
                new Gson().toJson(result.getData());
                if (result.getData() != null) {
                    handleConfig(result.getData());
                } else {
                    Logger.logAndUpload("SplashActivity--------------getConfig()----------result.getData()=null");
                    showBootErrorDialog(SplashActivity.this.getString(R.string.boot_get_config_error), "");
                }
            }
        });
    }


    /**
     * Wraps the config in a new BootInfo that carries only config info; unlike handleBootInfo2 it
     * stores no enterprise id, direct flag or node list.
     */
    private void handleConfig(RaceHttpResultEntity configEntity) {
        // 解析返回的information
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(configEntity);
        // The entity's URL is set to the stored base URL before saving, so later readers of the
        // boot info get the address the user entered.
        configEntity.setUrl(SpManager.getInstance().getBaseUrl());

        SpManager.getInstance().saveBootInfo(bootInfo);
        // 异步上报
        ThreadManager.getInstance().execute(new UpHttpDnsTask());

        // A login counts as present only when a LoginModel exists with a non-empty user UID;
        // anything else goes to LoginActivity.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        if (loginModel == null || TextUtils.isEmpty(loginModel.getUserUID())) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            finish();
        } else {
            refreshToken2(loginModel);
        }

    }


    /**
     * 3、处理引导结果
     */
    private void checkUpgrade(String enterpriseId, Boolean isDirect, BootInfo bootInfo) {
        // The dialog is hidden first because every branch below either shows another popup or
        // leaves this screen.
        hideDialog();

        // 判断是否有上次授权数据
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        String loganEnterpriseId = enterpriseId;

        // With a saved login the log tag becomes "enterpriseId-userName" and the user is attached
        // to both log and record helpers; otherwise the tag is the bare enterprise id.
        if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
            loganEnterpriseId = enterpriseId + "-" + loginModel.getUserName();

            LoganHelper.getInstance().updateUserAndLogin(loginModel.getUserName(), loginModel.getUserUID());
            RecordHelper.getInstance().getRecordInfo().setUserId(loginModel.getUserUID()).setUserName(loginModel.getUserName());
        }

        // 设置日志使用的企业号
        LoganHelper.getInstance().getConfig().setTag(loganEnterpriseId);
        // 用于记录使用直连方式
        RecordHelper.getInstance().getRecordInfo().setEnterpriseInfo(enterpriseId, isDirect);

        // Missing config is reported before the TCP address is checked, and only data with both
        // present reaches handleBootInfo2, so incomplete boot data is never persisted.
        if (bootInfo.getConfigInfo() == null) {
            Logger.logAndUpload("handleBootInfo()----------info.getConfigInfo()=null");
            showBootErrorDialog(getString(R.string.boot_get_config_error), enterpriseId);
        } else if (TextUtils.isEmpty(bootInfo.getTcpAddress())) {
            Logger.logAndUpload("handleBootInfo()----------info.getTcpAddress()=null");
            showBootErrorDialog(getString(R.string.boot_im_connect_error), enterpriseId);
        } else {
            handleBootInfo2(enterpriseId, isDirect, bootInfo);
        }

    }

    /**
     * 处理引导数据
     */

    private void handleBootInfo2(String enterpriseId, Boolean isDirect, BootInfo bootInfo) {

        // Enterprise id, route flag and boot info are saved before networking is initialised, so
        // the later steps and the next launch read the values that just succeeded.
        SpManager.getInstance().setEnterpriseId(enterpriseId);
        SpManager.getInstance().setDirectConnect(isDirect); // 存储是否直连
        SpManager.getInstance().saveBootInfo(bootInfo);

        // 更新节点
        refreshNodeCache(bootInfo, enterpriseId);
        // 初始化网络框架
        HttpEngine.init(SplashActivity.this, bootInfo.getConfigInfo().getUrl());
        // 初始化企业信息
        EnterpriseManager.getInstance().start(bootInfo.getConfigInfo().getUrlEntity());
        // 设置群发间隔
        SpManager.getInstance().setSendInterval(bootInfo.getConfigInfo().getGroupMessageInterval());
        // Runs after HttpEngine and EnterpriseManager are set up from this boot's config.
        LoganExtInfoUtil.logDefaultExtInfo();// 存扩展语句
        // 异步上报
        ThreadManager.getInstance().execute(new UpHttpDnsTask());


        // Same login test as handleConfig: a non-empty user UID leads to a token refresh, anything
        // else to LoginActivity.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        if (loginModel == null || TextUtils.isEmpty(loginModel.getUserUID())) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            finish();
        } else {
            refreshToken2(loginModel);
        }
    }


    /**
     * 4、刷新token
     */
    private void refreshToken2(LoginModel loginModel) {
        // 刷新Header里面的token
        HttpEngine.refreshHeaders();
        // The current token is added to the common parameters before the refresh request, so that
        // request carries the old token.
        EasyConfig.getInstance().addParam("token", loginModel.getToken());

        HttpEngine.postWithOwner(SplashActivity.this, new RefreshTokenApi()
                        .setToken(loginModel.getToken())
                        .setUserUid(loginModel.getUserUID())
                , new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        Logger.logInfo("refreshToken()----------onFail()" + e.getLocalizedMessage());
                        // Any request failure logs the user out through the login listener and
                        // closes the splash without opening MainActivity.
                        LoginUtils.getInstance().getLoginListener().onLogout(SplashActivity.this);
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // 校正时间戳
                        TimeUtils.saveServerTimeDifference(SplashActivity.this.getApplicationContext(), result.getServerTime());

                        String token = result.getData();
                        // An empty token from the server is treated like a failure: the user is
                        // logged out and MainActivity is not started.
                        if (TextUtils.isEmpty(token)) {
                            // 保护异常情况
                            Logger.logInfo("===============splash refreshToken token is null. \u9000\u51fa\u767b\u5f55");
                            LoginUtils.getInstance().getLoginListener().onLogout(SplashActivity.this);
                        } else {
                            // 刷新本地token文件
                            loginModel.setToken(token);
                            // The new token replaces the old one in the saved login, in the IM
                            // token and in the common parameters, so every later request uses it.
                            SpManager.getInstance().saveLoginInfo(loginModel);
                            // 保存IM token
                            SpManager.getInstance().setImToken(token);
                            // 刷新header token
                            EasyConfig.getInstance().addParam("token", loginModel.getToken());
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            if (SplashActivity.this.extras != null) {
                                intent.putExtras(SplashActivity.this.extras);
                            }
                            SplashActivity.this.startActivity(intent);
                        }
                        // Runs on both branches, so the splash always closes once the refresh
                        // answers.
                        SplashActivity.this.finish();
                    }
                }
        );
    }

    /**
     * 5、当请求失败时展示弹窗
     */
    private void showBootErrorDialog(String message, String enterpriseId) {

        BootErrorPopup bootErrorPopup = new BootErrorPopup(this, message);
        new XPopup.Builder(this)
                .isLightStatusBar(true)
                .asCustom(bootErrorPopup)
                .show();

        // Reset clears cached enterprise connection data and returns to URL setup; Retry repeats
        // whichever path produced the error.
        bootErrorPopup.setOnButtonClickListener(new BootErrorPopup.OnButtonClickListener() {
            @Override
            public void onReset() {
                // 返回该页面，清空链接
                EnterpriseManager.getInstance().reset();
                startActivity(new Intent(SplashActivity.this, UrlSettingActivity.class));
                finish();
            }

            @Override
            public void onRetry() {
                // An empty enterprise id marks the config path from fetchConfig; a non-empty one
                // repeats loadBootInfo with the loading dialog shown.
                if (TextUtils.isEmpty(enterpriseId)) {
                    fetchConfig();
                } else {
                    loadBootInfo(enterpriseId, true);
                }
            }
        });
    }


    public void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Clears every notification this app has posted when the app is launched.
            notificationManager.cancelAll();
        }
    }

    /**
     * 刷新节点缓存
     *
     * @param bootInfo     引导信息
     * @param enterpriseId 企业号
     */
    private void refreshNodeCache(BootInfo bootInfo, String enterpriseId) {
        // Node refresh is skipped, with a log, if any link from bootInfo through OssInfo,
        // endpoints and http is null or the enterprise id is empty.
        if (bootInfo == null || bootInfo.getOssInfo() == null || bootInfo.getOssInfo().getEndpoints() == null || bootInfo.getOssInfo().getEndpoints().getHttp() == null || TextUtils.isEmpty(enterpriseId)) {
            Logger.logInfoTagged("IDNodeCache", "\u5f00\u542f\u5237\u65b0\u8282\u70b9\u4efb\u52a1\u5931\u8d25\uff0c\u5931\u8d25\u539f\u56e0\uff0c\u4f01\u4e1a\u53f7\u4e3a\u7a7a\u6216\u8005BootInfo\u4e3a\u7a7a\uff0cBootInfo=" + bootInfo + "  \u4f01\u4e1a\u53f7\uff1a" + enterpriseId);
            return;
        }
        // 更新节点列表
        List<RaceOssResultEntity.NodeInfo> ip_list = bootInfo.getOssInfo().getEndpoints().getHttp().getIpList();
        List<RaceOssResultEntity.NodeInfo> dns_list = bootInfo.getOssInfo().getEndpoints().getHttp().getDnsList();
        // IP nodes come before DNS nodes and a null list counts as empty; e.g. two IP nodes and
        // one DNS node give three addresses in that order, with duplicates kept.
        List<RaceOssResultEntity.NodeInfo> allNodes = new ArrayList<>();
        if (ip_list != null) {
            allNodes.addAll(ip_list);
        }
        if (dns_list != null) {
            allNodes.addAll(dns_list);
        }
        // 更新到内存中
        List<String> ipStrings = new ArrayList<>();
        for (RaceOssResultEntity.NodeInfo nodeInfo : allNodes) {
            ipStrings.add(nodeInfo.getIp());
        }
        // The addresses replace the cached node list for this enterprise, with the refresh
        // interval taken from OssInfo.
        IDNodeCache.getInstance().refreshNodes(enterpriseId, ipStrings, bootInfo.getOssInfo().getInterval());
    }
}
