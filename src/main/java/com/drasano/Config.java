package com.drasano;

import android.content.Context;

/**
 * 日志配置类
 * 用于配置日志系统的各项参数和环境信息
 */
public class Config {
    /** 应用上下文 */
    public Context context;
    /** 设备ID */
    public String deviceId;
    /** 渠道标识 */
    public String channel;
    /** 待日志中保存的IP地址 */
    public String ip;
    /** 用户UID */
    public String uid;
    /** 待日志中保存的用户名 */
    public String userName = "未知用户";
    /** 待日志中保存的用户ID */
    public String userId_ = "未知用户";
    /** App版本号 */
    public String appVersion;
    /** 额外信息对象 */
    public Object extra;
    /** 日志文件名称 */
    public String logFileName = "cim_log_record_logan";

    /** 加密密钥 */
    public String encryptKey = "0123456789012345";

    /** 加密IV */
    public String encryptIv = "0123456789012345";

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public Config(Context context) {
        // Only LoganHelper.initConfig publishes a Config to LoganHelper.config; an instance built
        // here directly is not seen by LoganHelper.
        this.context = context;
    }

    /**
     * 获取日志文件名称
     *
     * @return 日志文件名称
     */
    public String getLogFileName() {
        return logFileName;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * 设置用户ID
     *
     * @param userId 用户ID
     * @return 配置对象
     */
    public Config setUserId(String userId) {
        // No null check; a null user ID replaces the "未知用户" default and is written into later
        // login records as is.
        userId_ = userId;
        return this;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 设置用户名
     *
     * @param userName 用户名
     * @return 配置对象
     */
    public Config setUserName(String userName) {
        // No null check; a null user name replaces the "未知用户" default.
        this.userName = userName;
        return this;
    }

    /**
     * 获取App版本号
     *
     * @return App版本号
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 设置App版本号
     *
     * @param appVersion App版本号
     * @return 配置对象
     */
    public Config setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * 获取额外信息对象
     *
     * @return 额外信息对象
     */
    public Object getExtra() {
        return extra;
    }

    /**
     * 设置额外信息对象
     *
     * @param extra 额外信息对象
     * @return 配置对象
     */
    public Config setExtra(Object extra) {
        // Serialized with Gson into every log record's extra info, so the object must be
        // Gson-serializable; null is written as the JSON text null.
        this.extra = extra;
        return this;
    }

    /**
     * 获取IP地址
     *
     * @return IP地址
     */
    public String getIp() {
        return ip;
    }

    /**
     * 设置IP地址
     *
     * @param ip IP地址
     * @return 配置对象
     */
    public Config setIp(String ip) {
        // An empty or null IP is logged as "未知IP" rather than the empty value.
        this.ip = ip;
        return this;
    }

    /**
     * 获取渠道标识
     *
     * @return 渠道标识
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 设置渠道标识
     *
     * @param channel 渠道标识
     * @return 配置对象
     */
    public Config setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 获取设备ID
     *
     * @return 设备ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID
     * @return 配置对象
     */
    public Config setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * 获取用户UID
     *
     * @return 用户UID
     */
    public String getUid() {
        return uid;
    }

    /**
     * 设置用户UID
     *
     * @param uid 用户UID
     * @return 配置对象
     */
    public Config setUid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文
     */
    public Context getContext() {
        return context;
    }

    public String getEncryptKey() {
        // Read by LoganHelper.initLogan, which uses this one value for both byte settings it
        // passes to the builder.
        return encryptKey;
    }

    /**
     * 初始化日志系统
     * 此方法调用 LoganHelper 的初始化方法
     *
     * @param enableEncrypt 是否启用加密
     * @param cachePath 缓存目录路径
     * @param fileDir 日志文件存储目录
     */
    public void initLogan(boolean enableEncrypt, String cachePath, String fileDir) {
        // Works on LoganHelper.config, not on this object, so initConfig must have run first or
        // the helper's constructor fails on a null config.
        LoganHelper.getInstance().initLogan(enableEncrypt, cachePath, fileDir);
    }

    /** 应用标识 */
    public String appId;
    /** 服务器 appKey */
    public String appKey;

    public Config setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * 日志上传地址；publishLogFile 把 channel 作为 Logan 的上传 url 传入
     */
    public Config setUploadUrl(String uploadUrl) {
        return setChannel(uploadUrl);
    }

    /**
     * 设备会话标识，随日志上传（Logan 的 unionId 位置传的是 appVersion）
     */
    public Config setUnionId(String unionId) {
        return setAppVersion(unionId);
    }

    public Config setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * 企业号/地址，写入日志的 orgName
     */
    public Config setEnterpriseId(String enterpriseId) {
        return setUid(enterpriseId);
    }

    /**
     * 上传日志前按企业号打标签
     */
    public Config setTag(String tag) {
        return setUid(tag);
    }

    /**
     * 企业号扩展信息，随每条日志写入
     */
    public Config setExtInfo(Object extInfo) {
        return setExtra(extInfo);
    }

    public void init(boolean enableEncrypt, String cachePath, String fileDir) {
        initLogan(enableEncrypt, cachePath, fileDir);
    }
}
