/*
 * A process-wide singleton that turns app records (image loads, enterprise requests, HTTP calls,
 * crashes, uploads and message-channel traffic) into Sentry events, writes the same JSON to a
 * Logan log, and keeps a bounded list of recent JSON in memory. Each record method builds an
 * entity, serializes it with Gson and passes it to captureEvent, along with a lambda that stores
 * an identifier in the event's Request URL field. captureEvent fills user and geo slots from the
 * shared static config, runs that lambda, sends the event, logs it and prepends the JSON to
 * recentMessages. initConfig must run before initSentry or setConfigUser, since both dereference
 * config without a null check. initSentry registers onBeforeSend, which adds network-state extras
 * to events before they are sent.
 */
package com.drasano;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dianping.logan.Logan;
import com.google.gson.Gson;
import com.drasano.entity.RecordCrashEntity;
import com.drasano.entity.RecordEnterpriseEntity;
import com.drasano.entity.RecordHttpEntity;
import com.drasano.entity.RecordImageEntity;
import com.drasano.entity.RecordTcpEntity;
import com.drasano.entity.RecordUploadEntity;
import com.drasano.util.Utils;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.Geo;
import io.sentry.protocol.Message;
import io.sentry.protocol.Request;
import io.sentry.protocol.User;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RecordHelper {
    //私有构造
    private RecordHelper() {
        // 内部构造函数为空实现
    }

    /**
     * The JVM initializes this holder class once, on first access, so the single RecordHelper is
     * created only when getInstance is first called.
     */
    public static class SingletonHolder {
        public static final RecordHelper instance = new RecordHelper();
        public static RecordHelper getInstance() {
            return instance;
        }
    }

    public static RecordHelper getInstance() {
        return RecordHelper.SingletonHolder.getInstance();
    }

    /**
     * Static and shared by every caller; it stays null until initConfig runs, and each later
     * initConfig call replaces it.
     */
    public static RecordConfig config;

    /**
     * Newest JSON first, capped by captureEvent. It is public and is also returned by
     * getRecentMessages, so outside code holds this same list, not a copy.
     */
    public List<String> recentMessages = new ArrayList<>();

    /**
     * 配置全局信息
     * @param extraInfo 额外信息
     */
    public void setConfigUser(String extraInfo){
        // Throws NullPointerException if initConfig has not run yet. The value stored here is
        // later read by getConnectIp and reported as the connectIp extra.
        config.setExtraInfo(extraInfo);
    }

    // 获取全局信息
    public RecordConfig getConfig() {
        return config;
    }

    /**
     * 初始化配置
     * @param context 全局上下文
     * @return 全局配置信息
     */
    public static RecordConfig initConfig(Context context) {
        config = new RecordConfig(context);
        return config;
    }

    /**
     * 初始化Sentry
     * @param isEnable  ENABLE-功能总开关
     * @param isDebug  DEBUG-是否打印 SDK 的调试信息
     */
    public void initSentry(boolean isEnable, boolean isDebug) {
        // Without a context, Sentry is never initialized; the record methods still build events
        // and call Sentry.captureEvent.
        if (config.getContext() == null) {
            Logger.logDebugTagged("RecordHelper", "context is null");
            return;
        }
        try {

            // The SDK invokes the options callback during init, so configureSentry runs before any
            // event is accepted. Init failures are logged here and not rethrown.
            SentryAndroid.init(config.getContext(), options -> configureSentry(isEnable, isDebug, options));

        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record init fail, e= " + e);
        }
    }

    public String getConnectIp() {
        return config.getExtraInfo();
    }

    public final void configureSentry(boolean isEnable, boolean isDebug, SentryAndroidOptions options) {
        options.setEnabled(isEnable);//可以关闭埋点上报
        options.setDebug(isDebug);//true：可以在 LogCat 看到错误日志上报
        // The DSN comes from config.getRecordName(), so that value must be a valid Sentry DSN for
        // events to be delivered.
        options.setDsn(config.getRecordName());//秘钥
        options.setDiagnosticLevel(SentryLevel.INFO);
        // Lets the SDK attach its default personally identifying data to events, alongside the
        // user fields set in wrapUserInfo.
        options.setSendDefaultPii(true);

        // Sentry calls this hook for each event it is about to send. Returning the event
        // unchanged, with extras added, keeps it in the send.
        options.setBeforeSend(this::onBeforeSend);
    }

    public final SentryEvent onBeforeSend(SentryEvent event, Hint hint) {
        // Passing true gives unprefixed keys, e.g. connectType rather than capture_connectType.
        addNetworkTags(event, true);

        return event;
    }

    // 记录网络状态，hasKey 为 false 时键名带 capture_ 前缀
    public final void addNetworkTags(SentryEvent event, boolean hasKey) {
        // Each probe has its own try block, so one failing lookup only drops its own extra and the
        // rest are still recorded.
        try {
            // A null config or null extra info both yield "". Because getConnectIp is called
            // twice, config is read twice.
            setEventExtra(event, hasKey ? "connectIp":"capture_connectIp", config == null || getConnectIp() == null ? "" : getConnectIp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The connectType, connectIsConnected, connectionIsWifiAvailable, connectionIsProxy
            // and connectionIsVPN values come from the blankj NetworkUtils. The last three probes
            // use the project's own util class with config's context.
            setEventExtra(event, hasKey ? "connectType":"capture_connectType", NetworkUtils.getNetworkType().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // String concatenation turns the boolean into "true" or "false", because extras here
            // are always strings.
            setEventExtra(event, hasKey ? "connectIsConnected":"capture_connectIsConnected", "" + NetworkUtils.isConnected());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, hasKey ? "connectionIsWifiAvailable":"capture_connectionIsWifiAvailable", "" + NetworkUtils.getWifiEnabled());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, hasKey ? "connectionIsProxy":"capture_connectionIsProxy", "" + NetworkUtils.isBehindProxy());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, hasKey ? "connectionIsVPN":"capture_connectionIsVPN", "" + NetworkUtils.isUsingVPN());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If config is null, config.getContext() throws here; the catch skips only this extra.
            setEventExtra(event, hasKey ? "isBlockedBySecurityApp":"capture_isBlockedBySecurityApp", "" + com.drasano.util.NetworkUtils.isAppNetworkDisabled(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, hasKey ? "isBackgroundDataRestricted":"capture_isBackgroundDataRestricted", "" + com.drasano.util.NetworkUtils.isRestrictedBackground(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            setEventExtra(event, hasKey ? "isNetworkActive":"capture_isNetworkActive", "" + com.drasano.util.NetworkUtils.isNetworkConnected(config.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录图片
     * @param url 图片地址
     * @param description 图片描述
     * @param throwable 异常
     */
    public void recordImage(String url, String description, Throwable throwable) {
        try {
            RecordImageEntity recordImageEntity = buildImageEntity(url, description, throwable);

            // Empty code and user name arguments make wrapUserInfo set the user id to "" and the
            // "tag" tag to "". An id of "unKnow" appears only when the code is null.
            captureEvent(recordImageEntity.getRecordSimpleTime(), "event_image",
                    new Gson().toJson(recordImageEntity), "", "", event -> attachImageRequest(url, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordMessageImageException fail, e= " + e);
        }
    }

    public final RecordImageEntity buildImageEntity(String url, String description, Throwable throwable) {
        RecordImageEntity recordImageEntity = new RecordImageEntity();
        recordImageEntity.setUrl(url);
        recordImageEntity.setDesc(description);
        recordImageEntity.setException(throwable);
        return recordImageEntity;
    }

    public static void attachImageRequest(String urlStr, SentryEvent event) {
        Request request = new Request();
        try {
            URL url = new URL(urlStr);
            String urlPath = url.getPath();
            request.setUrl(urlPath);
        } catch (Exception e) {
            request.setUrl(urlStr == null ? "unKnow" : urlStr);
        }
        event.setRequest(request);
    }

    /**
     * 记录企业信息（失败）
     * @param requestName 请求名称
     * @param bootInfo Json
     * @param errorInfo 错误信息
     * @param enterpriseErrorCode 错误码
     * @param userName user名称
     */
    public void recordEnterprise(String requestName, String bootInfo, String errorInfo, String enterpriseErrorCode, String userName) {
        try {
            RecordEnterpriseEntity recordEnterpriseEntity = buildEnterpriseEntity(requestName, bootInfo, errorInfo, enterpriseErrorCode);

            // enterpriseErrorCode becomes the Sentry user id, and userName becomes the event's
            // "tag" tag.
            captureEvent(recordEnterpriseEntity.getRecordSimpleTime(), "event_enterprise",
                    new Gson().toJson(recordEnterpriseEntity), enterpriseErrorCode, userName, event -> attachEnterpriseRequest(requestName, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    /**
     * 记录企业信息（成功）
     * @param requestName 请求名称
     * @param bootInfo Json
     * @param enterpriseSuccessCode 错误码
     * @param userName user名称
     */
    public void recordEnterpriseSuccess(String requestName, String bootInfo, String enterpriseSuccessCode, String userName) {
        try {
            // The success path reuses the failure entity with an empty errorInfo. The success code
            // fills both the entity's errorCode field and the user id.
            RecordEnterpriseEntity recordEnterpriseEntity = buildEnterpriseEntity(requestName, bootInfo, "", enterpriseSuccessCode);

            captureEvent(recordEnterpriseEntity.getRecordSimpleTime(), "event_enterprise_success",
                    new Gson().toJson(recordEnterpriseEntity), enterpriseSuccessCode, userName, event -> attachSuccessRequest(requestName, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordEnterpriseException fail, e= " + e);
        }
    }

    public final RecordEnterpriseEntity buildEnterpriseEntity(String requestName, String bootInfo, String errorInfo, String enterpriseErrorCode) {
        RecordEnterpriseEntity recordEnterpriseEntity = new RecordEnterpriseEntity();
        recordEnterpriseEntity.setId(requestName);
        // The entity stores the result of Utils.compressBase64(bootInfo), not the raw bootInfo
        // text.
        recordEnterpriseEntity.setBootInfo(Utils.compressBase64(bootInfo));
        recordEnterpriseEntity.setErrorInfo(errorInfo);
        recordEnterpriseEntity.setErrorCode(enterpriseErrorCode);
        return recordEnterpriseEntity;
    }

    /**
     * The request name goes into the URL slot unchanged, without any path parsing; null becomes
     * "unKnow". attachSuccessRequest has the same body.
     */
    public static void attachEnterpriseRequest(String requestName, SentryEvent event) {
        Request request = new Request();
        request.setUrl(requestName == null ? "unKnow" : requestName);
        event.setRequest(request);
    }

    public static void attachSuccessRequest(String requestName, SentryEvent event) {
        Request request = new Request();
        request.setUrl(requestName == null ? "unKnow" : requestName);
        event.setRequest(request);
    }

    /**
     * 记录Http接口请求情况
     * @param url 请求地址
     * @param requestMethod 请求方式
     * @param recordParams 请求参数
     * @param ztid 接口请求id
     * @param response  服务器响应
     * @param throwable 异常
     */
    public void recordHttp(String url, String requestMethod, String recordParams, String ztid, String response, Throwable throwable) {
        try {
            RecordHttpEntity recordHttpEntity = buildHttpEntity(url, requestMethod, recordParams, ztid, response, throwable);

            captureEvent(recordHttpEntity.getRecordSimpleTime(), "event_http",
                    new Gson().toJson(recordHttpEntity), "", "", event -> attachHttpRequest(url, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordHttpException fail, e= " + e);
        }
    }

    /**
     * Parses the URL the same way as attachImageRequest: only the path is kept, and the raw string
     * is used if parsing fails.
     */
    public static void attachHttpRequest(String urlStr, SentryEvent event) {
        Request request = new Request();
        try {
            URL url = new URL(urlStr);
            String urlPath = url.getPath();
            request.setUrl(urlPath);
        } catch (Exception e) {
            request.setUrl(urlStr == null ? "unKnow" : urlStr);
        }
        event.setRequest(request);
    }

    public final RecordHttpEntity buildHttpEntity(String url, String requestMethod, String recordParams, String ztid, String response, Throwable throwable) {
        RecordHttpEntity recordHttpEntity = new RecordHttpEntity();
        recordHttpEntity.setZtid(ztid);
        recordHttpEntity.setRequestUrl(url);
        recordHttpEntity.setRequestMethod(requestMethod);
        recordHttpEntity.setRequestParams(recordParams);
        recordHttpEntity.setResponse(response);
        recordHttpEntity.setException(throwable);
        return recordHttpEntity;
    }

    /**
     * 记录崩溃信息和堆栈信息
     * @param content  自定义异常信息
     * @param throwable 异常
     */
    public void recordCrash(String content, Throwable throwable) {
        try {
            RecordCrashEntity recordCrashEntity = buildCrashEntity(content, throwable);

            // The lambda captures throwable, so the event's URL slot names the exception class.
            captureEvent(recordCrashEntity.getRecordSimpleTime(), "event_crash",
                    new Gson().toJson(recordCrashEntity), "", "", event -> attachCrashRequest(throwable, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordCrashException fail, e= " + e);
        }
    }

    public final RecordCrashEntity buildCrashEntity(String content, Throwable throwable) {
        RecordCrashEntity recordCrashEntity = new RecordCrashEntity();
        recordCrashEntity.setContent(content);
        recordCrashEntity.setException(throwable);
        return recordCrashEntity;
    }

    public static void attachCrashRequest(Throwable throwable, SentryEvent event) {
        Request request = new Request();
        // getSimpleName drops the package, so a java.lang.NullPointerException is recorded as
        // "NullPointerException".
        request.setUrl(throwable == null ? "unKnow" : throwable.getClass().getSimpleName());
        event.setRequest(request);
    }

    /**
     * 记录上传情况
     * @param tag 标识
     * @param content 内容
     * @param throwable 异常
     */
    public void recordUpload(String tag, String content, Throwable throwable) {
        try {
            RecordUploadEntity recordUploadEntity = buildUploadEntity(tag, content, throwable);

            // The upload tag is stored both in the entity and in the event's URL slot through
            // attachUploadRequest.
            captureEvent(recordUploadEntity.getRecordSimpleTime(), "event_upload",
                    new Gson().toJson(recordUploadEntity), "", "", event -> attachUploadRequest(tag, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordUploadException fail, e= " + e);
        }
    }

    public static void attachUploadRequest(String content, SentryEvent event) {
        Request request = new Request();
        request.setUrl(content == null ? "unKnow" : content);
        event.setRequest(request);
    }

    public final RecordUploadEntity buildUploadEntity(String tag, String content, Throwable throwable) {
        RecordUploadEntity recordUploadEntity = new RecordUploadEntity();
        recordUploadEntity.setTag(tag);
        recordUploadEntity.setContent(content);
        recordUploadEntity.setException(throwable);
        return recordUploadEntity;
    }

    /**
     * 记录通道信息-上下行信息
     * @param content 请求标识
     * @param msg 消息体
     * @param userName user名称
     * @param throwable 异常
     */
    public void recordMessageSend(String content, Object msg, String userName, Throwable throwable) {
        try {
            // userName is stored only in the entity's content field. captureEvent receives "" for
            // the user name, so the "tag" tag is empty, and content fills the URL slot.
            RecordTcpEntity recordTcpEntity = buildTcpEntity(msg, userName, throwable);

            captureEvent(recordTcpEntity.getRecordSimpleTime(), "event_message",
                    new Gson().toJson(recordTcpEntity), "", "", event -> attachMessageRequest(content, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordMessageSendException fail, e= " + e);
        }
    }

    public final RecordTcpEntity buildTcpEntity(Object msg, String userName, Throwable throwable) {
        RecordTcpEntity recordTcpEntity = new RecordTcpEntity();
        // msg is first serialized with GsonUtils; the JSON is then passed through
        // Utils.compressBase64, so the stored field is not the raw message text.
        recordTcpEntity.setMsg(Utils.compressBase64(GsonUtils.toJson(msg)));
        recordTcpEntity.setContent(userName);
        recordTcpEntity.setException(throwable);
        return recordTcpEntity;
    }

    public static void attachMessageRequest(String content, SentryEvent event) {
        Request request = new Request();
        request.setUrl(content == null ? "unKnow" : content);
        event.setRequest(request);
    }

    /**
     * 记录通道信息-上行信息
     * @param content  请求标识
     * @param msg 消息体内容
     * @param userName user名称
     * @param serviceId 服务id
     * @param throwable  异常
     */
    public void recordMessageUpload(String content, Object msg, String userName, String serviceId, Throwable throwable) {
        try {
            RecordTcpEntity recordMsgEntity = buildTcpEntity(msg, userName, throwable);

            // serviceId takes the enterpriseErrorCode position, so it becomes the Sentry user id
            // for message-upload events.
            captureEvent(recordMsgEntity.getRecordSimpleTime(), "event_message_upload",
                    new Gson().toJson(recordMsgEntity), serviceId, "", event -> attachMessageUploadRequest(content, event)
            );
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "record recordMessageUploadException fail, e= " + e);
        }
    }

    public static void attachMessageUploadRequest(String content, SentryEvent event) {
        Request request = new Request();
        request.setUrl(content == null ? "unKnow" : content);
        event.setRequest(request);
    }

    /**
     * Synchronized on the singleton, so event building, the Logan writes and the recentMessages
     * update from concurrent callers do not interleave.
     */
    public final synchronized void captureEvent(String createTime, String captureErrorName, String json, String enterpriseErrorCode, String userName, CaptureInterceptor interceptor) {

        SentryEvent sentryEvent = new SentryEvent();
        sentryEvent.setLevel(SentryLevel.WARNING);
        // The transaction holds the record kind (e.g. "event_http"), which lets events be grouped
        // by the method that produced them.
        sentryEvent.setTransaction(captureErrorName);

        //封装用户信息
        wrapUserInfo(createTime, sentryEvent, enterpriseErrorCode, userName);

        //message
        Message message = new Message();
        message.setMessage(json);
        sentryEvent.setMessage(message);

        // The interceptor runs after the user info and message are set and just before sending, so
        // it can change any of them. A null interceptor is simply skipped.
        if (interceptor != null) {
            interceptor.intercept(sentryEvent);
        }

        //进行上报
        Sentry.captureEvent(sentryEvent);

        //写入日志文件
        Logan.w(json,4);
        Logan.f();
        // 保留最近的消息，最新的在前
        if (recentMessages.size() > 100) {
            recentMessages.remove(recentMessages.size() - 1);
        }
        recentMessages.add(0, json);
    }

    /**
     * Reuses the Sentry user slots for record data: id is the code argument, name is config's
     * upload URL and username is config's user name. Geo city is createTime, countryCode is the
     * record file name and region is the device id. A null config leaves every config-derived slot
     * unset; a null value becomes "unKnow".
     */
    public final void wrapUserInfo(String createTime, SentryEvent sentryEvent, String enterpriseErrorCode, String userName) {
        if (sentryEvent == null) {
            return;
        }
        //用户信息
        User user = sentryEvent.getUser();
        if (user == null) {
            user = new User();
            sentryEvent.setUser(user);
        }
        user.setId(enterpriseErrorCode == null ? "unKnow" : enterpriseErrorCode);
        setEventTag(sentryEvent, "tag", userName == null ? "" : userName);
        try {
            if (config != null) {
                user.setName(config.getUploadUrl() != null ? config.getUploadUrl() : "unKnow");
                user.setUsername(config.getUserName() != null ? config.getUserName() : "unKnow");
            }
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "captureEvent wrapUser config fail, e= " + e);
        }
        //自定义信息
        Geo geo = user.getGeo();
        if (geo == null) {
            geo = new Geo();
            user.setGeo(geo);
        }

        try {
            // createTime is stored as-is, even when null, because it is not checked.
            geo.setCity(createTime);
            if (config != null) {
                geo.setCountryCode(config.getRecordFileName() != null ? config.getRecordFileName() : "unKnow");
                geo.setRegion(config.getDeviceId() != null ? config.getDeviceId() : "unKnow");
            }
        } catch (Exception e) {
            Logger.logDebugTagged("RecordHelper", "captureEvent wrapUser geo fail, e= " + e);
        }

    }

    public final void setEventTag(SentryEvent event, String key, String value) {
        // A null event or an empty or null key leaves the event untouched, and a null value is
        // stored as "". setEventExtra below follows the same rules.
        if (event == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            event.setTag(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setEventExtra(SentryEvent event, String key, String value) {
        if (event == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            event.setExtra(key, value == null ? "" : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that captureEvent runs on each event just before sending. The record methods use it
     * to set the Request URL field.
     */
    public interface CaptureInterceptor {
        void intercept(SentryEvent event);
    }

    /**
     * The lock covers only the return itself. The caller gets the same list captureEvent keeps
     * changing, so iterating it later happens outside that lock.
     */
    public synchronized List<String> getRecentMessages() {
        return recentMessages;
    }

    public RecordConfig getRecordInfo() {
        return config;
    }

    public RecordHelper getRecorder() {
        return this;
    }

    /**
     * After joining a server by its app key, events carry that key as the enterprise.
     */
    public void updateAppKey(String appKey, boolean isDirect) {
        // Does nothing when initConfig has not run. Otherwise it forwards the key and the isDirect
        // flag to config.setEnterprise.
        if (config != null) {
            config.setEnterprise(appKey, isDirect);
        }
    }

    public void recordException(String content, Throwable throwable) {
        // Produces the same "event_crash" event as recordCrash, with the exception's class name in
        // the URL slot.
        recordCrash(content, throwable);
    }
}
