/*
 * Coordinates connection racing at startup and the periodic refresh of the system config.
 * `startRacingWithOss` resets the shared error state and runs `doRacing` on the IO pool.
 * `doRacing` obtains a ConnectConfigEntity from ConnectConfigManager and verifies it with
 * `testConnection` (HTTP config call, then TCP connect). If that check fails, it falls back to
 * `freshConnectConfigDefault`. `reportBootResult` then posts either a BootInfo, or null plus error
 * info, to the callback on the main thread. `errorMessage`, `errorCodeBuilder` and
 * `connectCodeBuilder` are instance fields of the singleton, written by these steps and reset at
 * the start of each run. `start` and `stop` own a single-thread scheduler that re-pulls the config
 * at random 1–5 minute intervals.
 */
package com.dalletor.base.racing.enterprise;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.ConnectConfigManager;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.race.base.RaceFailure;
import com.dalletor.base.R;
import com.dalletor.base.helper.TextFilter;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.http.api.UserRoleAuthorityApi;
import com.dalletor.base.oss.UploadManager;
import com.dalletor.base.racing.interfaces.RacingCallback;
import com.dalletor.base.racing.models.BootErrorInfo;
import com.dalletor.base.utils.LiveDataBus;
import com.dalletor.base.utils.SpManager;
import com.dalletor.jimsdk.http.HttpEngine;
import com.dalletor.jimsdk.http.HttpListener;
import com.dalletor.jimsdk.http.SimpleHttpCallback;
import com.dalletor.jimsdk.http.core.HttpData;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.LoggerUploadUtil;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.owen.im.OIM;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class EnterpriseManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object.
     */
    public static volatile EnterpriseManager instance;

    public ScheduledFuture<?> pullTimerFuture;
    public ScheduledExecutorService scheduledExecutor;
    /**
     * User-facing text chosen by resolveErrorMessage. It stays "" when no error type code is set.
     */
    public String errorMessage = "";
    /**
     * Replaced by handleException with the failing exception's builder. An empty error type code
     * on it is what reportBootResult reads as success.
     */
    public volatile ErrorCodeBuilder errorCodeBuilder = null;
    /**
     * Set to the code builder of the config that was actually used. Its full code is recorded only
     * on success.
     */
    public volatile ErrorCodeBuilder connectCodeBuilder = null;

    public static EnterpriseManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseManager.class) {
                if (instance == null) {
                    instance = new EnterpriseManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        resetConnectConfig(true);
    }

    /**
     * Clears the cached connect config. When isStop is true it also stops the pull timer and its
     * executor.
     */
    public void resetConnectConfig(boolean isStop) {
        ConnectConfigManager.getInstance().clearConnectConfigCache();
        if (isStop) {
            stop();
        }
    }

    public final void notifyCallback(RacingCallback callback, final BootInfo bootInfo, final List<BootErrorInfo> errorList) {
        if (callback != null) {
            // Error info is built only when bootInfo is null. The error list is passed through as
            // given, and doRacing passes null.
            callback.onRacingResult(bootInfo, errorList, errorMessage, bootInfo != null ? null : errorCodeBuilder.buildInfo());
        }
    }

    public void startRacing(Context context, String projectId, boolean isReset, RacingCallback callback) {
        startRacingWithOss(context, projectId, null, isReset, callback);
    }

    public void startRacingWithOss(Context context, String projectId, RaceOssResultEntity ossResult, boolean isReset, RacingCallback callback) {
        // State must be reset here, before the async work, because doRacing and the reporting
        // steps read these fields.
        errorMessage = "";
        errorCodeBuilder = ErrorCodeBuilder.create();
        connectCodeBuilder = ErrorCodeBuilder.create();
        errorCodeBuilder.withModule("01");
        // The whole race, including the blocking network checks, runs on the IO pool. The callback
        // arrives later on the main thread.
        ThreadUtils.getIoPool().execute(() -> doRacing(isReset, projectId, ossResult, callback));
    }

    /**
     * Returns the HTTP config result only when certificate setup, the config call and the TCP
     * connect all succeed. Any failure is logged and yields null, which makes doRacing fall back
     * to the default config.
     */
    public final RaceHttpResultEntity testConnection(String projectId, ConnectConfigEntity connectConfig) {
        if (connectConfig == null) {
            return null;
        }

        try {
            HttpsManager.getInstance().initRemoteCertificate();
            Logger.debug("NetWork->EnterpriseManager","testConnection, initRemoteCertificate success");
        } catch (Exception e) {
            Logger.error("NetWork->EnterpriseManager", "testConnection, initRemoteCertificate failed, ossResult=" + connectConfig.getRaceOssResult().toString() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        RaceHttpResultEntity httpEntity;
        try {
            ConfigInfoCall httpCall = new ConfigInfoCall(connectConfig.getRacHttpResult().getUrlEntity());
            // Runs synchronously on the current thread, so this can block for each of its 10 s
            // timeouts.
            httpEntity = httpCall.call();
            if (httpEntity == null) {
                Logger.error("NetWork->EnterpriseManager", "testConnection, test http failed, result is null, http=" + connectConfig.getRacHttpResult().getUrlEntity().toString());
                return null;
            }
            Logger.debug("NetWork->EnterpriseManager", "testConnection, test http success");
        } catch (Exception e) {
            Logger.error("NetWork->EnterpriseManager", "testConnection, test http failed, http=" + connectConfig.getRacHttpResult().getUrlEntity().toString() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        try {
            // The TCP URL is expected as host:port, since TcpTestCall splits it on ":".
            TcpTestCall tcpCall = new TcpTestCall(connectConfig.getRacTcpResult().getUrl());
            RaceTcpResultEntity tcpEntity = tcpCall.call();
            if (tcpEntity == null) {
                Logger.error("NetWork->EnterpriseManager", "testConnection, test tcp failed, result is null, tcp=" + connectConfig.getRacHttpResult().getUrlEntity().toString());
                return null;
            }
            Logger.debug("NetWork->EnterpriseManager", "testConnection, test tcp success");
        } catch (Exception e) {
            Logger.error("NetWork->EnterpriseManager", "testConnection, test tcp failed, tcp=" + connectConfig.getRacTcpResult().getUrl() + ", e= " + e);
            e.printStackTrace();
            return null;
        }

        // The TCP result only gates success; the returned value is the HTTP config.
        return httpEntity;
    }

    /**
     * Requires scheduledExecutor to be created first, which start does. The runnable reschedules
     * itself in its finally block, so at most one tick is pending per executor.
     */
    public final void startPullConfigTimer(NetRaceEntity raceEntity) {
        Logger.log("startPullSystemConfigTimer, host= " + raceEntity);

        Runnable pullTimerRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ConfigInfoCall configInfoCall = new ConfigInfoCall(raceEntity);
                    RaceHttpResultEntity result = configInfoCall.call();
                    //配置拉取成功
                    if (result != null) {
                        // Persists the group message interval from the freshly pulled config.
                        SpManager.getInstance().setSendInterval(result.getGroupMessageInterval());
                        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                        // 检查是否切换新的企业号
                        boolean tenantCodeChanged = bootInfo.getConfigInfo() != null ?
                                !Objects.equals(bootInfo.getConfigInfo().getTenantCode(), result.getTenantCode()) :
                                true;
                        bootInfo.setConfigInfo(result);
                        SpManager.getInstance().saveBootInfo(bootInfo);
                        if (tenantCodeChanged) {
                            // The HTTP engine is reset only after the new config is saved and only
                            // when the tenant code differs.
                            HttpEngine.reset();
                        }
                        UploadManager.getInstance().loadConfig();
                    }

                    // The role and group refresh runs only when the config call did not throw, and
                    // only for a logged-in user with a UID.
                    LoginModel loginModel = SpManager.getInstance().getLoginInfo();
                    if (loginModel != null && !TextUtils.isEmpty(loginModel.getUserUID())) {
                        //刷新敏感词
                        TextFilter.initSensitiveWords();
                        //刷新用户身份权限
                        HttpEngine.post(new UserRoleAuthorityApi().setUserUid(loginModel.getUserUID()), new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> result) {
                                if (result != null && result.getData() != null) {
                                    SpManager.getInstance().saveRoleAuthority(result.getData());
                                    //刷新UI菜单
                                    LiveDataBus.getInstance().with("updateChatUpFile").setValue("");
                                    LiveDataBus.getInstance().with("showTeam").setValue("");
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                e.getMessage();
                                LoggerUploadUtil.reportError(e);
                            }
                        });
                        HttpEngine.get(new GroupActiveConfigurationApi(), new SimpleHttpCallback<HttpData<GroupActiveConfigurationApi.Result>>(new HttpListener<>()) {
                            @Override
                            public void onSucceed(HttpData<GroupActiveConfigurationApi.Result> result) {
                                if (result!= null && result.getData() != null){
                                    GroupActiveConfigurationApi.Result data = result.getData();
                                    SpManager.getInstance().saveGroupActiveConfig(data);

                                }
                            }

                            @Override
                            public void onFail(Exception e) {

                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure in the tick, including a missing saved BootInfo, ends here, so
                    // the finally block still schedules the next tick.
                    e.printStackTrace();
                } finally {
                    // After stop or a restart, shutdownNow makes isShutdown true, which ends this
                    // chain of ticks.
                    if (!scheduledExecutor.isShutdown()) {
                        // The delay is 60 000 ms plus up to 240 000 ms. For example, Math.random()
                        // = 0.5 gives 60 000 + 120 000 = 180 000 ms, or 3 minutes.
                        long randomValue = 60000 + (long) (Math.random() * 240000);
                        pullTimerFuture = scheduledExecutor.schedule(this, randomValue, TimeUnit.MILLISECONDS);
                    }
                }
            }
        };

        // The first tick uses the same 1–5 minute range.
        long initialRandomValue = 60000 + (long) (Math.random() * 240000);
        pullTimerFuture = scheduledExecutor.schedule(pullTimerRunnable, initialRandomValue, TimeUnit.MILLISECONDS);
    }

    /**
     * Maps the error type code to a string resource. For example, "10" and "11" both become
     * boot_get_config_error. Codes not listed leave errorMessage unchanged.
     */
    public final void resolveErrorMessage() {
        switch (errorCodeBuilder.getErrorTypeCode()) {
            case "01":
                errorMessage = StringUtils.getString(R.string.boot_server_id_not_exist);
                break;
            case "10":
            case "11":
                errorMessage = StringUtils.getString(R.string.boot_get_config_error);
                break;
            case "00":
            case "02":
            case "03":
                errorMessage = StringUtils.getString(R.string.boot_oss_error);
                break;
            case "20":
                errorMessage = StringUtils.getString(R.string.boot_im_connect_error);
                break;
        }
    }

    /**
     * A ConnectException is used as-is. Any other exception, or null, is wrapped in a new
     * ConnectErrorEntity tagged with initialization type "10" and an HTTP failure entry, and its
     * message includes the stack. The builder set at the start of the run is then replaced by the
     * exception's builder.
     */
    public final void handleException(String projectId, String msg, Exception e) {
        ConnectException exception;
        if (e instanceof ConnectException) {
            exception = (ConnectException) e;
        } else {
            ConnectErrorEntity error = new ConnectErrorEntity();
            error.getErrorCodeBuilder().withInitializationErrorType("10");
            error.getHttpFailure().add(new RaceFailure("handleException", e));
            exception = new ConnectException(msg + ", e= " + (e == null ? "null" : e.getMessage())
                    + ", stack= " + (e == null ? "null" : Arrays.toString(e.getStackTrace())), error);
        }
        errorCodeBuilder = exception.getConnectError().getErrorCodeBuilder();
        RecordHelper.getInstance().recordEnterprise(projectId, exception.toString(),
                errorMessage, errorCodeBuilder.buildInfo().getFullCode(),
                OIM.getInstance().getToken());
    }

    public final void reportBootResult(String projectId, BootInfo bootInfo, List<BootErrorInfo> errorList, RacingCallback callback) {
        // A non-empty type code means a failure was recorded, so only the message is resolved.
        // Otherwise success is recorded with the connect code.
        if (!"".equals(errorCodeBuilder.getErrorTypeCode())) {
            resolveErrorMessage();
        } else if (connectCodeBuilder != null) {
            RecordHelper.getInstance().recordEnterpriseSuccess(
                    projectId,
                    bootInfo.toString(),
                    connectCodeBuilder.buildInfo().getFullCode(),
                    OIM.getInstance().getToken()
            );
        }
        // The callback is posted to the main handler, so it runs on the UI thread.
        ThreadUtils.getMainHandler().post(() -> notifyCallback(callback, bootInfo, errorList));
    }

    public final void doRacing(boolean isReset, String projectId,
                          RaceOssResultEntity ossResult, RacingCallback callback) {
        // A reset clears the cache here and also passes isReset on to getConnectConfig.
        if (isReset) {
            ConnectConfigManager.getInstance().clearConnectConfigCache();
        }

        BootInfo bootInfo = null;
        ConnectConfigEntity connectConfig = null;
        try {
            connectConfig = ConnectConfigManager.getInstance().getConnectConfig(projectId, ossResult, isReset);
            Logger.debug("NetWork->EnterpriseManager", "getConnectConfig success, config= " + connectConfig.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("NetWork->EnterpriseManager", "getConnectConfig failed, e= " + e);
            handleException(projectId, "getConnectConfig failed", e);
        }

        if (connectConfig != null) {
            // Blocks for the HTTP and TCP checks before anything is reported.
            RaceHttpResultEntity httpConfigResult = testConnection(projectId, connectConfig);
            if (httpConfigResult != null) {
                bootInfo = new BootInfo();
                bootInfo.setOssInfo(connectConfig.getRaceOssResult());
                bootInfo.setConfigInfo(httpConfigResult);
                bootInfo.setTcpAddress(connectConfig.getRacTcpResult().getUrl());
                bootInfo.setTcpList(connectConfig.getRacTcpResult().getUrlList());
                connectCodeBuilder = connectConfig.getErrorCodeBuilder();
            } else {
                try {
                    // The fallback config is used without running testConnection on it again.
                    ConnectConfigEntity connectConfigRestore = ConnectConfigManager.getInstance().freshConnectConfigDefault(projectId, ossResult);
                    Logger.debug("NetWork->EnterpriseManager", "freshConnectConfig success, config=" + connectConfigRestore.toString());
                    bootInfo = new BootInfo();
                    bootInfo.setOssInfo(connectConfigRestore.getRaceOssResult());
                    bootInfo.setConfigInfo(connectConfigRestore.getRacHttpResult());
                    bootInfo.setTcpAddress(connectConfigRestore.getRacTcpResult().getUrl());
                    bootInfo.setTcpList(connectConfigRestore.getRacTcpResult().getUrlList());
                    connectCodeBuilder = connectConfigRestore.getErrorCodeBuilder();
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("NetWork->EnterpriseManager", "freshConnectConfig failed, e= " + e);
                    handleException(projectId, "freshConnectConfig failed", e);
                }
            }
        }
        // Runs on every path. bootInfo stays null when no config could be built.
        reportBootResult(projectId, bootInfo, null, callback);
    }

    /**
     * Replaces any existing scheduler. shutdownNow cancels its pending tick before a new chain
     * begins.
     */
    public void start(NetRaceEntity raceEntity) {
        UploadManager.getInstance().loadConfig();
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
        }
        scheduledExecutor = Executors.newScheduledThreadPool(1);
        startPullConfigTimer(raceEntity);
    }

    public void stop() {
        if (pullTimerFuture != null) {
            // cancel(true) interrupts a tick that is running right now.
            pullTimerFuture.cancel(true);
        }
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
        }
    }
}
