/*
 * Wraps the Logan library as a process-wide logger. A static Config supplies context, identity and
 * network fields; each log call fills a JSON entity through fillBaseEntity, serializes it with
 * Gson and writes it with Logan.w under a per-kind type code. initConfig must run before the first
 * getInstance, and initLogan before any write, because writes and flushes are skipped while Logan
 * is not initialized. Uploads flush the buffer, pass a date-named file to Logan.s and report the
 * HTTP outcome to an OnPublishListener. Login entries read user fields from the same Config that
 * updateUserAndLogin changes.
 */
package com.drasano;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dianping.logan.Logan;
import com.dianping.logan.LoganConfig;
import com.google.gson.Gson;
import com.drasano.entity.LogBaseEntity;
import com.drasano.entity.LogCustomEntity;
import com.drasano.entity.LogExceptionEntity;
import com.drasano.entity.LogFileHeaderEntity;
import com.drasano.entity.LogHttpEntity;
import com.drasano.entity.LogLoginEntity;
import com.drasano.entity.LogNettyEntity;
import com.drasano.util.NetworkUtils;
import com.drasano.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LoganHelper {

    /**
     * Set only by initConfig and read on every build, so later setter calls on this object show up
     * in the next entry written.
     */
    public static Config config;

    /**
     * Private preferences file, opened once from the config context when the singleton is built.
     */
    public final SharedPreferences preferences;

    private LoganHelper() {
        // Dereferences the static config, so constructing before initConfig throws a
        // NullPointerException.
        preferences = config.getContext().getSharedPreferences("logan_config", Context.MODE_PRIVATE);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, on first access to this class,
     * which is why nothing may reach getInstance before initConfig.
     */
    public static class SingletonHolder {
        public static final LoganHelper INSTANCE = new LoganHelper();

        public static LoganHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取 LoganHelper 单例实例
     *
     * @return LoganHelper 实例
     */
    public static LoganHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 获取当前配置信息
     *
     * @return 当前配置对象
     */
    public Config getConfig() {
        return config;
    }

    /**
     * 获取日志文件信息映射表
     *
     * @return 日志文件信息映射表，如果获取失败则返回 null
     */
    public HashMap<String, Long> getLogTimeMap() {
        try {
            // Any error from Logan, or a returned map that is not a HashMap (ClassCastException),
            // yields null instead of an exception.
            return (HashMap<String, Long>) Logan.getAllFilesInfo();
        } catch (Exception e) {
            return null;
        }
    }


    // ------------------------- 初始化 ---------------------------

    /**
     * 初始化配置对象
     *
     * @param context 应用上下文
     * @return 初始化后的配置对象
     */
    public static Config initConfig(Context context) {
        // Replaces any earlier config; later entries read the new one, but the preferences opened
        // at construction stay tied to the first context.
        config = new Config(context);
        return config;
    }

    // ------------------------- Logan核心方法 ---------------------------

    /**
     * 初始化 Logan 日志系统
     *
     * @param enableEncrypt 是否启用加密
     * @param cachePath     缓存目录路径
     * @param fileDir       日志文件存储目录
     */
    public void initLogan(boolean enableEncrypt, String cachePath, String fileDir) {
        // The log path is fileDir, a separator, then getLogFileName(); the file header is built
        // once here from the current app and SIM info.
        LoganConfig loganConfig = new LoganConfig.Builder()
                .setCachePath(cachePath)
                .setPath(fileDir + File.separator + config.getLogFileName())
                .setEncryptKey16(config.getEncryptKey().getBytes())
                .setEncryptIV16(config.getEncryptKey().getBytes())
                .setFileHeader(buildFileHeader())
                .build();

        Logan.init(loganConfig);
        Logan.setEncrypt(enableEncrypt);
        // Status callbacks go to onLoganCommand, which writes them back into the log as custom
        // entries.
        Logan.setOnLoganProtocolStatus(LoganHelper::onLoganCommand);
    }

    public void flush() {
        // Skipped before init, so flush never touches an uninitialized Logan.
        if (Logan.isInit()) {
            Logan.f();
        }
    }

    /**
     * Logan命令回调
     *
     * @param cmd    回调命令
     * @param result 执行结果
     */
    public static void onLoganCommand(String cmd, int result) {
        // Goes through Logger, so the report becomes a custom entry with caller info and is
        // dropped when Logan is not initialized.
        Logger.logDebugMessage("clogan > cmd : " + cmd + " | code : " + result);
    }

    // ------------------------- 字段构造 ---------------------------

    /**
     * 构建日志文件头的JSON字符串
     *
     * @return JSON格式的日志文件头
     */
    public final String buildFileHeader() {
        // 实现逻辑：构建包含应用版本、运营商等信息的JSON字符串
        LogFileHeaderEntity entity = new LogFileHeaderEntity();
        // The int version code becomes text by concatenation; for example, 37 becomes "37".
        entity.setAppVersionCode(Utils.getAppVersionCode(config.getContext()) + "");
        entity.setAppVersionName(Utils.getAppVersionName(config.getContext()));
        entity.setSimOperator(Utils.getSimOperator2(config.getContext()));
        entity.setOperatorName(Utils.getSimOperatorName2(config.getContext()));
        // If Gson fails, the error text itself becomes the file header instead of aborting
        // initLogan.
        try {
            return new Gson().toJson(entity);
        } catch (Exception e) {
            return "buildLoganFileHeader failed, e= " + e.getMessage();
        }
    }

    /**
     * 构建完整的HTTP日志JSON字符串
     *
     * @param ztid      日志标签
     * @param reqPath   请求路径
     * @param reqMethod 请求方法
     * @param reqParams 请求参数
     * @param exception 写入ztid字段的内容
     * @param response  响应内容
     * @param channel   写入异常字段的内容
     */
    public final String buildHttpJsonFull(String ztid, String reqPath, String reqMethod, String reqParams, String exception, String response, String channel) {
        // 实现完整的HTTP日志字段构建
        LogHttpEntity entity = new LogHttpEntity();
        // Content is left empty here because the request details go into the dedicated fields set
        // below.
        fillBaseEntity(entity, ztid, "");
        entity.setZtid(exception);
        entity.setRequestPath(reqPath);
        entity.setRequestMethod(reqMethod);
        entity.setRequestParams(reqParams);
        entity.setResponse(response);
        entity.setException(channel);
        // Gson omits null fields by default, so logHttpRequest's null response and
        // logHttpResponse's null exception are left out of the JSON.
        return new Gson().toJson(entity);
    }

    /**
     * 构建HTTP日志的基础JSON字符串
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public final String buildHttpJson(String ztid, String content) {
        // 实现HTTP日志的基础字段构建
        LogHttpEntity entity = new LogHttpEntity();
        fillBaseEntity(entity, ztid, content);
        return new Gson().toJson(entity);
    }

    /**
     * 构建Netty日志的基础JSON字符串
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public final String buildNettyJson(String ztid, String content) {
        // 实现Netty日志的基础字段构建
        LogNettyEntity entity = new LogNettyEntity();
        fillBaseEntity(entity, ztid, content);
        return new Gson().toJson(entity);
    }

    /**
     * 构建带状态码的Netty日志JSON字符串
     *
     * @param ztid    日志标签
     * @param host    当前主机
     * @param status  状态码
     * @param content 日志内容
     */
    public final String buildNettyJsonWithCode(String ztid, String host, int status, String content) {
        // 实现带状态码的Netty日志字段构建
        LogNettyEntity entity = new LogNettyEntity();
        fillBaseEntity(entity, ztid, content);
        entity.setCurrentHost(host);
        // The status code is stored in the entity's port field.
        entity.setCurrentPort(status);
        return new Gson().toJson(entity);
    }

    /**
     * 构建自定义日志的JSON字符串
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public final String buildCustomJson(String ztid, String content) {
        // 实现自定义日志的字段构建
        LogCustomEntity entity = new LogCustomEntity();
        fillBaseEntity(entity, ztid, content);
        return new Gson().toJson(entity);
    }

    /**
     * 构建异常日志的JSON字符串
     *
     * @param ztid    日志标签
     * @param content 异常内容
     */
    public final String buildExceptionJson(String ztid, String content) {
        // 实现异常日志的字段构建
        LogExceptionEntity entity = new LogExceptionEntity();
        fillBaseEntity(entity, ztid, content);
        return new Gson().toJson(entity);
    }

    /**
     * 构建登录信息的JSON字符串
     */
    public final String buildLoginJson() {
        // 实现登录信息的字段构建
        LogLoginEntity entity = new LogLoginEntity();
        // Reads user fields from the static config, so the entry reflects whatever
        // updateUserAndLogin or the setters last stored; the org name comes from uid.
        entity.setUserId(config.getUserId());
        entity.setUserName(config.getUserName());
        entity.setOrgName(config.getUid());
        return new Gson().toJson(entity);
    }

    /**
     * 填充日志基础字段
     *
     * @param entity  日志实体对象
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public final void fillBaseEntity(LogBaseEntity entity, String ztid, String content) {
        entity.setLogTag(ztid);
        entity.setLogContent(content);
        // The extra object is serialized again on every entry; a null extra serializes as the text
        // null.
        entity.setLogExtInfo(new Gson().toJson(config.getExtra()));
        // A null or empty IP falls back to the placeholder text.
        entity.setNetIp(TextUtils.isEmpty(config.getIp()) ? "未知IP" : config.getIp());
        // Stores the name() of the network type enum returned for the current context.
        entity.setNetType(NetworkUtils.getNetType(config.getContext()).name());
    }

    // ------------------------- 对外公开的增强型日志记录方法 ---------------------------

    /**
     * 记录HTTP完整日志（不含响应字段）
     *
     * @param ztid      日志标签
     * @param reqPath   请求路径
     * @param reqMethod 请求方法
     * @param reqParams 请求参数
     * @param exception 写入ztid字段的内容
     * @param channel   写入异常字段的内容
     */
    public void logHttpRequest(String ztid, String reqPath, String reqMethod, String reqParams, String exception, String channel) {
        if (Logan.isInit()) {
            // Type code 3 is shared by the three HTTP writers; custom and login entries use 0,
            // exception entries 1, and Netty entries 2.
            Logan.w(buildHttpJsonFull(ztid, reqPath, reqMethod, reqParams, exception, null, channel), 3);
        }
    }

    /**
     * 记录HTTP完整日志（包含响应）
     *
     * @param ztid      日志标签
     * @param reqPath   请求路径
     * @param reqMethod 请求方法
     * @param reqParams 请求参数
     * @param exception 写入ztid字段的内容
     * @param channel   响应内容
     */
    public void logHttpResponse(String ztid, String reqPath, String reqMethod, String reqParams, String exception, String channel) {
        if (Logan.isInit()) {
            Logan.w(buildHttpJsonFull(ztid, reqPath, reqMethod, reqParams, exception, channel, null), 3);
        }
    }

    /**
     * 记录自定义日志
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public void logCustom(String ztid, String content) {
        if (Logan.isInit()) {
            Logan.w(buildCustomJson(ztid, content), 0);
        }
    }

    /**
     * 记录Netty日志
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public void logNetty(String ztid, String content) {
        if (Logan.isInit()) {
            Logan.w(buildNettyJson(ztid, content), 2);
        }
    }

    /**
     * 记录带状态码的Netty日志
     *
     * @param ztid    日志标签
     * @param host    当前主机
     * @param status  状态码
     * @param content 日志内容
     */
    public void logNettyWithCode(String ztid, String host, int status, String content) {
        if (Logan.isInit()) {
            Logan.w(buildNettyJsonWithCode(ztid, host, status, content), 2);
        }
    }

    /**
     * 记录HTTP日志
     *
     * @param ztid    日志标签
     * @param content 日志内容
     */
    public void logHttp(String ztid, String content) {
        if (Logan.isInit()) {
            Logan.w(buildHttpJson(ztid, content), 3);
        }
    }

    /**
     * 记录异常日志并立即写入
     *
     * @param ztid    日志标签
     * @param content 异常内容
     */
    public void logException(String ztid, String content) {
        if (Logan.isInit()) {
            // Flushing right after the write pushes the exception entry to disk at once instead of
            // leaving it in the buffer.
            Logan.w(buildExceptionJson(ztid, content), 1);
            Logan.f();
        }
    }

    /**
     * 更新用户信息并记录登录日志
     *
     * @param ztid 用户名
     * @param name 用户ID
     */
    public void updateUserAndLogin(String ztid, String name) {
        // Config is updated before the init check, so the new user is kept for later entries even
        // when this login entry is not written.
        config.setUserName(ztid);
        config.setUserId(name);
        if (Logan.isInit()) {
            Logan.w(buildLoginJson(), 0);
        }
    }

    public void setIp(String ip) {
        // Guards only against a null config.
        if (getConfig() != null) {
            getConfig().setIp(ip);
        }
    }

    // ------------------------- 日志上传接口 ---------------------------

    /**
     * 定义日志上传回调接口
     */
    public interface OnPublishListener {
        /**
         * 上传成功回调
         *
         * @param logFileName 日志文件名称
         */
        void onSuccess(String logFileName);

        /**
         * 上传失败回调
         *
         * @param logFileName 日志文件名称
         */
        void onFailure(String logFileName);
    }

    /**
     * Uploads today's and yesterday's files as two independent calls, so the caller's listener can
     * fire twice, in either order.
     */
    public void publishRecently(OnPublishListener onPublishListener) {
        Logger.logDebugMessage("上传最近两天的日志");
        List<String> list = new ArrayList<>();
        // The default-locale yyyy-MM-dd form matches the naming that publishLogFile expects.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String yesterDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Utils.getYesterday());
        list.add(currentDate);
        list.add(yesterDate);

        for (String logName : list) {
            Logger.logDebugMessage("日志名称= " + logName);
            getInstance().publishLogFile(logName, new OnPublishListener() {
                @Override
                public void onSuccess(String logFileName) {
                    Logger.logDebugMessage("publishRecently，日志上传成功，日志名称= " + logFileName);
                    if (onPublishListener != null) {
                        onPublishListener.onSuccess(logFileName);
                    }
                }

                @Override
                public void onFailure(String logFileName) {
                    Logger.logDebug("publishRecently，日志上传失败，日志名称= " + logFileName);
                    if (onPublishListener != null) {
                        onPublishListener.onFailure(logFileName);
                    }
                }
            });
        }
    }

    public void publishTodayLog(OnPublishListener onPublishListener) {
        Logger.logDebugMessage("上传今天的日志");
        // Sets the upLoadLogan preference synchronously (commit) before the upload; only success
        // clears it, so a failure leaves it true.
        SPUtils.getInstance().put("upLoadLogan", true, true);
        String todayLog = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Logger.logDebugMessage("日志名称= " + todayLog);
        getInstance().publishLogFile(todayLog, new OnPublishListener() {
            @Override
            public void onSuccess(String logFileName) {
                Logger.logDebugMessage("publishRecently，日志上传成功，日志名称= " + logFileName);
                SPUtils.getInstance().put("upLoadLogan", false, true);
                if (onPublishListener != null) {
                    onPublishListener.onSuccess(logFileName);
                }
            }

            @Override
            public void onFailure(String logFileName) {
                Logger.logDebug("publishRecently，日志上传失败，日志名称= " + logFileName);
                if (onPublishListener != null) {
                    onPublishListener.onFailure(logFileName);
                }
            }
        });
    }

    /**
     * 上传指定日期的日志文件
     *
     * @param logFileName 日志文件名称，格式为yyyy-MM-dd
     */
    public void publishLogFile(String logFileName, OnPublishListener onPublishListener) {
        try {
            // Flushing first makes buffered entries reach the file before it is uploaded.
            Logan.f();
            // The channel value goes in the upload-address position (Config.setUploadUrl stores it
            // there); the outcome arrives later through the callback.
            Logan.s(getConfig().getChannel(),  // 渠道
                    logFileName,                    // 日期
                    Utils.getPackageName(getConfig().getContext()),// 应用包名
                    getConfig().getAppVersion(),     // 版本号
                    getConfig().getDeviceId(),  // deviceId
                    Build.VERSION.RELEASE,// 系统版本
                    Utils.getAppVersionName(getConfig().getContext()),// appversion
                    (code, resp) -> handleUploadResult(onPublishListener, logFileName, code, resp)
            );
        } catch (Exception e) {
            // Only exceptions thrown synchronously by this call land here (a null config, for
            // example); upload outcomes go through handleUploadResult.
            if (onPublishListener != null) {
                onPublishListener.onFailure(logFileName);
            }
        }
    }

    /**
     * 处理日志上传结果
     *
     * @param onPublishListener 上传监听器
     * @param logFileName          日志日期
     * @param httpCode          HTTP状态码
     * @param response          响应内容
     */
    public static void handleUploadResult(OnPublishListener onPublishListener, String logFileName, int httpCode, byte[] response) {
        // 实现逻辑：处理上传结果并通知监听器
        // 记录日志：上传结果，包括HTTP状态码和响应内容
        Logger.logDebugMessage("日志上传结果, http状态码: " + httpCode + ", 详细: " + (response == null ? "" : new String(response)));
        // The result is logged even when there is no listener.
        if (onPublishListener == null) {
            return;
        }
        // Only exactly 200 counts as success; any other status, such as 204 or 500, reports
        // failure.
        if (httpCode == 200) {
            onPublishListener.onSuccess(logFileName);
        } else {
            onPublishListener.onFailure(logFileName);
        }
    }
}
