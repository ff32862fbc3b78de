package com.drasano;

import android.content.Context;

/**
 * Holds settings passed on to RecordHelper; values are plain fields and can also be set directly.
 */
public class RecordConfig {
    /** 应用上下文 */
    public Context context;
    /** 设备ID */
    public String deviceId;
    /** 用户名 */
    public String userName = "未知用户";
    /**
     * No default, so it stays null until setRecordName is called.
     */
    public String recordName;
    /** 上传url */
    public String uploadUrl = "未知用户";
    /** 额外信息 */
    public String extraInfo = "";
    /** 错误日志文件名称 */
    public String recordFileName;
    /** 是否自动上传 */
    public boolean autoUpload;

    /**
     * 构造函数
     *
     * @param context 应用上下文
     */
    public RecordConfig(Context context) {
        this.context = context;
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
    public RecordConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * 设置额外信息
     *
     * @param extraInfo 额外信息
     * @return 配置对象
     */
    public RecordConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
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
    public RecordConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public String getRecordName() {
        return recordName;
    }

    public RecordConfig setRecordName(String recordName) {
        this.recordName = recordName;
        return this;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public RecordConfig setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        return this;
    }

    public String getRecordFileName() {
        return recordFileName;
    }

    /**
     * The file name and the auto-upload switch are always set together; there is no setter for
     * just one of them.
     */
    public RecordConfig setRecordFileName(String recordFileName, boolean autoUpload) {
        this.autoUpload = autoUpload;
        this.recordFileName = recordFileName;
        return this;
    }

    public void enableRecord(boolean enableRecord, boolean enabeOnlyCrash) {
        // Works through the RecordHelper instance and does not pass this object along.
        RecordHelper.getInstance().initSentry(enableRecord, enabeOnlyCrash);
    }

    /**
     * DSN of the record (Sentry) project; configureSentry reads it through getRecordName.
     */
    public RecordConfig setDsn(String dsn) {
        return setRecordName(dsn);
    }

    public RecordConfig setSessionId(String sessionId) {
        return setDeviceId(sessionId);
    }

    /**
     * uploadUrl holds the user id (its default is the unknown-user text); wrapUserInfo reports it.
     */
    public RecordConfig setUserId(String userId) {
        return setUploadUrl(userId);
    }

    /**
     * The enterprise id or address and whether it is a direct connection, reported with each
     * event (recordFileName / autoUpload).
     */
    public RecordConfig setEnterprise(String enterprise, boolean isDirect) {
        return setRecordFileName(enterprise, isDirect);
    }

    public RecordConfig setEnterpriseInfo(String enterprise, Boolean isDirect) {
        return setEnterprise(enterprise, isDirect != null && isDirect);
    }

    public void init(boolean enableRecord, boolean isDebug) {
        enableRecord(enableRecord, isDebug);
    }
}
