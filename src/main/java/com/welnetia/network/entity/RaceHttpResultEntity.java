/*
 * Holds the HTTP race result that ConnectConfigEntity keeps in racHttpResult: the chosen url, its
 * NetRaceEntity, the list of candidate urls and a flat set of feature flags, limits, storage,
 * video, captcha and domain settings. Apart from toString and getMessageRecallTimeMilli, each
 * method reads or writes one field with no checks or conversion. Every field starts at null, 0 or
 * false, except verifyAppVersion and checkEnglishSymbol, which start true, so readers must handle
 * unset values. Some accessors use camel-case names for snake_case fields, such as
 * getHttpDnsDomain for http_dns_domain.
 */
package com.welnetia.network.entity;

import java.util.List;

/**
 * 接口返回对象
 */

public class RaceHttpResultEntity {

    /**
     * Kept apart from urlEntity and urlList. setUrl changes neither of them, so the three can
     * disagree unless the caller sets all of them.
     */
    private String url;
    /**
     * A race entry carrying its own url, node type, sort and trace id. Nothing here keeps it in
     * step with the url field.
     */
    private NetRaceEntity urlEntity;
    /**
     * Candidate urls. setUrlList stores the caller's list reference and getUrlList returns that
     * same reference, so a change made through either one is shared.
     */
    private List<String> urlList;
    /**
     * Int code with no constants defined in this class; it is 0 until set.
     */
    private int loginMethod;

    /**
     * Flags like this one are held as String, not boolean. The class does no parsing, so callers
     * compare the text themselves, and an unset flag is null.
     */
    private String allowAddFriends;

    /**
     * A count held as a String. Converting it is up to the caller, so a null or non-numeric value
     * causes trouble only at that point.
     */
    private String contactsCount;

    private String allowBeCreateGroup;

    private String showUserRead;

    /**
     * The video platform settings are flat String fields, each with its own getter and setter, not
     * a nested object. Changing one never touches the others.
     */
    private String video_source_config_zg_appSign;

    private String defaultCreateGroup;

    /**
     * Top-level video source setting stored next to the prefixed video fields. No link between
     * them is enforced here.
     */
    private String video_source_config;

    private String video_source_config_zg_websocket_server_address_backup;

    /**
     * 长连接域名
     */
    private String android_kepplive_url;

    /**
     * 项目标志
     */
    private String projectLogo;

    /**
     * 最大建群数
     */
    private String maxGroupCount;

    /**
     * 音视频平台appid
     */
    private String video_source_config_zg_appId;

    /**
     * 音视频主服务器地址
     */
    private String video_source_config_zg_server_address;

    /**
     * 系统默认好友id号，
     */
    private String defaultFriendIds;

    /**
     * Stored and returned as given, with no trimming or checks, like the other prefixed video
     * fields.
     */
    private String video_source_config_zg_server_secret;
    /**
     * 项目名称
     */
    private String projectName;
    /**
     * Paired with the server secret above only by name; each has its own setter.
     */
    private String video_source_config_zg_callback_secret;
    /**
     * 配置OSS桶类型
     */
    private String oss_config_type;
    /**
     * 配置OSS桶名称
     */
    private String oss_config_bucket_name;
    /**
     * 配置OSS终端
     */
    private String oss_config_end_point;
    /**
     * 配置OSS Key
     */
    private String oss_config_access_key;
    /**
     * 配置OSS Key Secret
     */
    private String oss_config_secret_key;
    /**
     * 配置OSS地域ID
     */
    private String oss_config_region_id;

    /**
     * 转发消息间隔时间
     */
    private long groupMessageInterval;

    /**
     * 是否强制邀请码注册
     */
    private int isMustInviteCode;

    /**
     * 升级包检测页面是否打开
     */
    private boolean verifyAppVersion = true;

    /**
     * An int, unlike messageRecallTime, which is a long. There is no millisecond helper for it,
     * and this class does not fix its unit.
     */
    private int groupMangerMessageRecallTime;

    /**
     * 消息撤回时间单位（分钟）
     */
    private long messageRecallTime;

    /**
     * 只允许管理员查看群成员的条件人数
     */
    private int onlyAllowAdminViewGroupPersonCount;

    /**
     * 是否开启音视频呼叫功能
     */
    private int enableAudioAndVideoCalls;

    /**
     * Plain string; no value set here is checked against a list of allowed values.
     */
    private String profilesActive;

    private String tenantCode;

    /**
     * Like verifyAppVersion, this starts true, so an instance that was never given a value reports
     * true. Only an explicit false passed to the setter turns it off.
     */
    private boolean checkEnglishSymbol = true;

    /**
     * 验证码版本
     */
    private String captchaVersion;

    /**
     * 验证码通道
     */
    private String captchaChannel;

    /**
     * 用户登陆注册方式
     */
    private int registerMethod;

    /**
     * httpdns的预解析域名
     */
    private String http_dns_domain;
    /**
     * 日志
     */
    private String sys_uploadlog_domain;
    /**
     * 群成员活跃时间间隔
     */
    private long member_active_points_interval;

    /**
     * 华为OBS桶名
     */
    private String oss_obs_bucket_name;

    /**
     * 华为OBS域名
     */
    private String oss_obs_end_point;

    /**
     * 华为OBS自定义域名-PUT
     */
    private String oss_obs_custom_domain_put;
    /**
     * 华为OBS自定义域名-GET
     */
    private String oss_obs_custom_domain_get;

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    /**
     * The accessor name is camel case while the field is sys_uploadlog_domain.
     * setSysUploadlogDomain is the only setter that writes it.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    /**
     * Stores the bucket-type text as given. It is not checked against the bucket name or any of
     * the OBS fields, so mixed settings are kept exactly as set.
     */
    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    /**
     * Changes only url; urlEntity and urlList keep their old values.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null until setUrlEntity is called; nothing in this class fills it from url.
     */
    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * The GET and PUT custom domains are separate fields, so setting one leaves the other
     * unchanged.
     */
    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    /**
     * Reads http_dns_domain; the matching setter is setHttpDnsDomain, not a snake_case name.
     */
    public String getHttpDnsDomain() {
        return http_dns_domain;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    /**
     * Stores the reference itself, so later changes to that NetRaceEntity, such as setUrl, show
     * through getUrlEntity.
     */
    public void setUrlEntity(NetRaceEntity urlEntity) {
        this.urlEntity = urlEntity;
    }

    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setCaptchaChannel(String captchaChannel) {
        this.captchaChannel = captchaChannel;
    }

    /**
     * Returns the raw stored value; getMessageRecallTimeMilli gives the converted form.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    /**
     * verifyAppVersion starts true, so only an explicit false here turns the check off.
     */
    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    /**
     * 验证码版本
     *
     * @return the captcha version
     */
    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    /**
     * Accepts null, which getUrlList then returns as it is.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    /**
     * Multiplies left to right in long arithmetic because the field is long. For example, 5 gives
     * 5 * 60 = 300 and then 300 * 1000 = 300000. An unset field gives 0, and a negative value
     * gives a negative result.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000L;
    }

    /**
     * Takes the same unit that getMessageRecallTimeMilli converts; passing milliseconds here would
     * be multiplied again.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Camel-case setter for android_kepplive_url; the matching getter is getAndroidKeppliveUrl.
     */
    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    /**
     * The output starts with "ConfigInfo{" rather than the class name. String fields, urlEntity
     * and urlList are wrapped in single quotes while numbers and booleans are not, and unset
     * references print as null. A field added to the class shows up only if it is appended here by
     * hand.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "url='" + url + '\'' +
                ", urlEntity='" + urlEntity + '\'' +
                ", urlList='" + urlList + '\'' +
                ", loginMethod=" + loginMethod +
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
                ", captchaChannel='" + captchaChannel + '\'' +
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

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    /**
     * Writes http_dns_domain; getHttpDnsDomain reads it back.
     */
    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }


    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }


    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }


    /**
     * <p>
     * 验证码版本
     *
     * @param captchaVersion the captcha version
     */
    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }


    /**
     * Returns the stored reference, which may be null, not a copy.
     */
    public List<String> getUrlList() {
        return urlList;
    }

    /**
     * Stored as a long with no unit conversion; the class offers no millisecond helper for it.
     */
    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    /**
     * A String, not a number; callers must parse it before comparing it with a group count.
     */
    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    /**
     * True for a fresh instance until setVerifyAppVersion(false) is called.
     */
    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    /**
     * An int flag, not a boolean; this class defines no constants for its values.
     */
    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    /**
     * Returns an int, not a boolean, so callers compare numbers; it is 0 when never set.
     */
    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    /**
     * Reads android_kepplive_url, which only setAndroidKeppliveUrl writes.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    /**
     * Stored as a String flag like the other group settings, with no parsing.
     */
    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }


}
