/*
 * Plain holder for system settings. Each value sits in a private field with its own getter and
 * setter, none of which validate, convert or copy, apart from getMessageRecallTimeMilli, which
 * scales the stored recall time. Unset strings stay null and unset numbers stay zero, except
 * verifyAppVersion and checkEnglishSymbol, which start true. The class is Serializable, so its
 * field names and types shape any serialized form, and toString dumps most fields as name=value
 * pairs.
 */
package com.dalletor.jimsdk.model;

import java.io.Serializable;

/**
 * 系统配置信息
 */
public class ConfigInfo implements Serializable {
    /**
     * A raw int code; this class gives no meaning to particular values, and it reads 0 until
     * setLoginMethod runs.
     */
    private int loginMethod;
    /**
     * Kept as a String rather than a boolean, so readers compare or parse it themselves, and an
     * unset value is null, not false.
     */
    private String allowAddFriends;
    /**
     * 通讯录总人数
     */
    private String contactsCount;
    /**
     * Like allowAddFriends, these settings are stored as Strings with no parsing, so each is null
     * until its setter runs.
     */
    private String allowBeCreateGroup;
    private String showUserRead;
    /**
     * The video_source_config_zg_* fields are read and written one by one; nothing here checks
     * that they were all set together.
     */
    private String video_source_config_zg_appSign;
    private String defaultCreateGroup;
    private String video_source_config;
    private String video_source_config_zg_websocket_server_address_backup;
    private String projectLogo;

    /**
     * A String rather than a number, so a missing value comes back as null instead of 0 and any
     * numeric use needs parsing with a null check.
     */
    private String maxGroupCount;
    private String video_source_config_zg_appId;
    private String video_source_config_zg_server_address;
    /**
     * Stored verbatim as one String; any splitting into separate ids is left to whoever reads it.
     */
    private String defaultFriendIds;
    private String video_source_config_zg_server_secret;
    private String projectName;
    private String video_source_config_zg_callback_secret;
    private String url;
    @NodeType
    private String nodeType;

    /**
     * The oss_config_* fields form one group, and the oss_obs_* fields further down are a separate
     * set with their own bucket name and end point.
     */
    private String oss_config_type;
    private String oss_config_bucket_name;
    private String oss_config_end_point;
    private String oss_config_access_key;
    private String oss_config_secret_key;
    private String oss_config_region_id;
    /**
     * The unit is not fixed by this class; the value is stored and returned unchanged.
     */
    private long groupMessageInterval;
    private int isMustInviteCode;
    /**
     * Unlike messageRecallTime, this value has no millisecond helper, so callers get the raw int.
     */
    private int groupMangerMessageRecallTime;
    /**
     * Held in minutes, since getMessageRecallTimeMilli multiplies it by 60 * 1000.
     */
    private long messageRecallTime;
    private int onlyAllowAdminViewGroupPersonCount;
    private int enableAudioAndVideoCalls;
    private String profilesActive;
    /**
     * Starts true, so isVerifyAppVersion returns true unless setVerifyAppVersion(false) is called.
     */
    private boolean verifyAppVersion = true;
    private String tenantCode;
    /**
     * Also starts true; only an explicit setCheckEnglishSymbol(false) turns it off.
     */
    private boolean checkEnglishSymbol = true;
    private String captchaVersion;
    private int registerMethod;
    /**
     * These underscore field names get camelCase accessors (setHttpDnsDomain,
     * getAndroidKeppliveUrl, getSysUploadlogDomain), so a search by field name does not find them.
     */
    private String http_dns_domain;
    private String android_kepplive_url;
    private String sys_uploadlog_domain;
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;
    /**
     * Stored as a long without conversion; it reads 0 until set.
     */
    private long member_active_points_interval;

    /**
     * Returns null until setTenantCode runs.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    /**
     * An int code that reads 0 when never set; no value is interpreted here.
     */
    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * The camelCase name maps onto the http_dns_domain field; the value is stored as given.
     */
    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    /**
     * Stored as a String, so a count must be parsed by the reader, and null means it was never
     * set.
     */
    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    /**
     * Concatenates the fields in declaration order. String values are wrapped in single quotes, so
     * an empty string shows as '' and a null shows as 'null', while numbers and booleans print
     * bare.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + video_source_config_zg_server_secret + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + video_source_config_zg_callback_secret + '\'' +
                ", url='" + url + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + oss_config_access_key + '\'' +
                ", oss_config_secret_key='" + oss_config_secret_key + '\'' +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                '}';
    }

    /**
     * An int rather than a boolean; it reads 0 when never set, and any other value is passed
     * through untouched.
     */
    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    /**
     * Converts the minutes in messageRecallTime to milliseconds; for example, 2 becomes 2 * 60 *
     * 1000 = 120000. The multiplication runs in long because the field is long, so values well
     * beyond an int's range do not wrap, and a negative value stays negative.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    /**
     * A raw int that reads 0 when never set; this class does not treat it as a boolean.
     */
    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    /**
     * Returns the raw String, which is null when never set.
     */
    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    /**
     * Takes minutes; getMessageRecallTime returns the value unchanged, while
     * getMessageRecallTimeMilli scales it to milliseconds.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    /**
     * Returns the stored long unchanged, 0 when never set.
     */
    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    /**
     * The camelCase getter for http_dns_domain; it returns null when never set.
     */
    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    /**
     * A raw int code; 0 when setRegisterMethod was never called.
     */
    public int getRegisterMethod() {
        return registerMethod;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    /**
     * Returns the raw int with no unit conversion, unlike getMessageRecallTimeMilli for the other
     * recall time.
     */
    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    /**
     * Raw minutes; use getMessageRecallTimeMilli when a millisecond duration is needed.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public String getUrl() {
        return url;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * A raw int code; 0 when setLoginMethod was never called.
     */
    public int getLoginMethod() {
        return loginMethod;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    /**
     * Returns the stored long as given to setGroupMessageInterval, 0 when never set.
     */
    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    /**
     * Overrides the default of true; passing false is the only way to make isVerifyAppVersion
     * return false.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getNodeType() {
        return nodeType;
    }

    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    /**
     * Returns the single stored String as is, with no splitting into ids.
     */
    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }
}
