/*
 * Keeps the app's persisted settings in key-value preferences through SPUtil and turns them back
 * into typed values. Login, user and boot records are stored as Gson JSON, role permissions as
 * "true"/"false" strings, and per-user or per-enterprise options under keys built by
 * joinAccountKey and buildSensitiveKey. Writers and readers meet only through these key strings,
 * so a key renamed in one method must also change in its partner. Beside the stored data it keeps
 * in-memory state: static file-assistant flags and a per-chat cache of send times used to space
 * out group messages. The closing block of short methods forwards to the earlier ones under other
 * names.
 */
package com.dalletor.base.utils;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtil;
import com.dalletor.base.http.api.GetTranslateConfigApi;
import com.dalletor.base.http.api.GroupActiveConfigurationApi;
import com.dalletor.base.http.api.UserInfoApi;
import com.dalletor.base.http.api.UserRoleAuthorityApi;
import com.dalletor.base.translate.TranslateEntity;
import com.dalletor.base.translate.TranslateManager;
import com.dalletor.jimsdk.http.model.LoginModel;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.model.BootInfo;
import com.dalletor.jimsdk.utils.MD5Util;
import com.dalletor.jimsdk.utils.NetFilePathConvertor;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 类描述：SharedPreferences 数据保存管理
 */



public class SpManager {

    /**
     * Holder is loaded, and the single instance built, only when getInstance first touches it; JVM
     * class initialisation makes that creation happen once, even across threads.
     */
    public static class Holder {

        public final static SpManager instance = new SpManager();
    }

    public static SpManager getInstance() {
        return Holder.instance;
    }

    // 默认保存5个账号登录历史记录
    public static int maxLastLoginAccounts = 5;

    public static boolean statusFlag;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private SpManager() {

    }

    /**
     * The enterprise id is also part of the key used by setSensitive and getSensitive. Data saved
     * under a previous enterprise stays stored but is no longer read after the id changes.
     */
    public void setEnterpriseId(String id) {
        SPUtil.getInstance().put("enterpriseId", id, true);
        onEnterpriseIdChanged();
    }

    public final void onEnterpriseIdChanged() {
    }

    public String getEnterpriseId() {
        return SPUtil.getInstance().getString("enterpriseId");
    }


    public void setLoginAccount(String account) {
        SPUtil.getInstance().put("login_account", account, true);
    }


    /**
     * A null model is ignored and does not clear anything. The IM token is copied to its own key
     * so getImToken can read it without parsing the login JSON.
     */
    public void saveLoginInfo(LoginModel login) {
        if (login == null) return;
        String json = GsonUtils.getGson().toJson(login);
        SPUtil.getInstance().put("loginInfo", json, true);
        SpManager.getInstance().setImToken(login.getImToken());
        onLoginInfoChanged();
    }

    /**
     * Gson writes null as the text null, which getLoginInfo parses back to null, so callers then
     * see no login; the im_sdk_token key is left as it is.
     */
    public void clearLoginInfo() {
        String json = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put("loginInfo", json, true);
        onLoginInfoChanged();
    }

    public final void onLoginInfoChanged() {
    }


    /**
     * Returns null when nothing was ever saved or after clearLoginInfo; otherwise each call parses
     * a new LoginModel from the stored JSON.
     */
    public LoginModel getLoginInfo() {
        String json = SPUtil.getInstance().getString("loginInfo", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getGson().fromJson(json, LoginModel.class);
        } else {
            return null;
        }
    }

    /**
     * authorityBean must be non-null. Each permission missing from the bean is stored as "true",
     * so an absent setting counts as allowed. The two upload permissions differ: their on/off flag
     * comes from getConfigData and their size limit from getConfigValue. A limit is written only
     * when that flag is exactly "true"; otherwise the previously stored limit stays.
     */
    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean authorityBean) {
        SPUtil.getInstance().put("groupHairAssistant", authorityBean.getGroupHairAssistant() != null ? authorityBean.getGroupHairAssistant().getConfigValue() : "true", true);
        SPUtil.getInstance().put("showGroupPersonNum", authorityBean.getShowGroupPersonNum() != null ? authorityBean.getShowGroupPersonNum().getConfigValue() : "true", true);
        SPUtil.getInstance().put("createGroup", authorityBean.getCreateGroup() != null ? authorityBean.getCreateGroup().getConfigValue() : "true", true);
        SPUtil.getInstance().put("upFile", authorityBean.getUpFile() != null ? authorityBean.getUpFile().getConfigData() : "true", true);
        SPUtil.getInstance().put("upImageVideoFile", authorityBean.getUpImageVideoFile() != null ? authorityBean.getUpImageVideoFile().getConfigData() : "true", true);

        if (authorityBean.getUpFile() != null && "true".equals(authorityBean.getUpFile().getConfigData())) {
            SPUtil.getInstance().put("maxUploadSize", authorityBean.getUpFile().getConfigValue(), true);
        }
        if (authorityBean.getUpImageVideoFile() != null && "true".equals(authorityBean.getUpImageVideoFile().getConfigData()))
            SPUtil.getInstance().put("maxUpImageVideoFileSize", authorityBean.getUpImageVideoFile().getConfigValue(), true);

        SPUtil.getInstance().put("groupSecurity", authorityBean.getGroupSecurity() != null ? authorityBean.getGroupSecurity().getConfigValue() : "true", true);
        SPUtil.getInstance().put("showTeam", authorityBean.getShowTeam() != null ? authorityBean.getShowTeam().getConfigValue() : "true", true);
        SPUtil.getInstance().put("allowAddFriend", authorityBean.getAllowAddFriend() != null ? authorityBean.getAllowAddFriend().getConfigValue() : "true", true);
        SPUtil.getInstance().put("deleteMessage", authorityBean.getDeleteMessage() != null ? authorityBean.getDeleteMessage().getConfigValue() : "true", true);
        SPUtil.getInstance().put("showHeadLogo", authorityBean.getShowHeadLogo() != null ? authorityBean.getShowHeadLogo().getConfigValue() : "true", true);
        SPUtil.getInstance().put("showRoleName", authorityBean.getShowRoleName() != null ? authorityBean.getShowRoleName().getConfigValue() : "true", true);
        SPUtil.getInstance().put("remoteDeleteMessage", authorityBean.getRemoteDeleteMessageBean() != null ? authorityBean.getRemoteDeleteMessageBean().getConfigValue() : "true", true);
        SPUtil.getInstance().put("role_show_read", authorityBean.getShowUserRead() != null ? authorityBean.getShowUserRead().getConfigValue() : "true", true);

        String showFileAssistant = authorityBean.getShowFileAssistant() != null ? authorityBean.getShowFileAssistant().getConfigValue() : "true";
        SPUtil.getInstance().put("show_file_assistant", showFileAssistant, true);
        // Both static flags get the same value, true only when the stored text equals "true"
        // exactly, including letter case.
        SpManager.showFileAssistant = SpManager.showFileHelper = showFileAssistant.equals("true");

        // Time of the last role update, in milliseconds since the epoch.
        SPUtil.getInstance().put("roleChangeTime", System.currentTimeMillis());

        new StringBuilder().append("update = ").append(System.currentTimeMillis());

    }

    public static boolean showFileAssistant = false;
    /** Same flag as showFileAssistant, for the readers that compare it with lastShowFileHelper */
    public static boolean showFileHelper = false;
    /** The value of showFileHelper the UI was last refreshed for */
    public static boolean lastShowFileHelper = false;


    /**
     * The readers below use Boolean.valueOf, which is true only for "true" in any letter case.
     * Their defaults matter only until saveRoleAuthority writes these keys, so
     * isShowGroupPersonNum and isGroupSecurity read false before the first save but true after
     * saving a bean without those settings.
     */
    public boolean isGroupHairAssistant() {
        return Boolean.valueOf(SPUtil.getInstance().getString("groupHairAssistant", "true"));
    }

    public boolean isShowGroupPersonNum() {
        return Boolean.valueOf(SPUtil.getInstance().getString("showGroupPersonNum", "false"));
    }

    public boolean isCreateGroup() {
        return Boolean.valueOf(SPUtil.getInstance().getString("createGroup", "true"));
    }

    public boolean isUpFile() {
        return Boolean.valueOf(SPUtil.getInstance().getString("upFile", "true"));
    }

    public boolean isUpImageVideoFile() {
        return Boolean.valueOf(SPUtil.getInstance().getString("upImageVideoFile", "true"));
    }

    /**
     * The limit is returned as stored text, "0" before any limit was saved; parsing and units are
     * left to the caller.
     */
    public String getMaxUploadSize() {
        return SPUtil.getInstance().getString("maxUploadSize", "0");
    }

    public String getMaxUpImageVideoFileSize() {
        return SPUtil.getInstance().getString("maxUpImageVideoFileSize", "0");
    }

    public boolean isGroupSecurity() {
        return Boolean.valueOf(SPUtil.getInstance().getString("groupSecurity", "false"));
    }

    public boolean isShowTeam() {
        return Boolean.valueOf(SPUtil.getInstance().getString("showTeam", "true"));
    }

    public boolean isAllowAddFriend() {
        return Boolean.valueOf(SPUtil.getInstance().getString("allowAddFriend", "true"));
    }

    public boolean isDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString("deleteMessage", "true"));
    }

    public boolean isShowRoleName() {
        return Boolean.valueOf(SPUtil.getInstance().getString("showRoleName", "true"));
    }

    public boolean isRemoteDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString("remoteDeleteMessage", "true"));
    }

    /**
     * Returned as text rather than a boolean; it is "false" until roles are saved.
     */
    public String getShowUserRead() {
        return SPUtil.getInstance().getString("role_show_read", "false");
    }

    /**
     * The key is the prefix followed directly by the user id with no separator, so user 42 gives
     * clear_msg_time42.
     */
    public void setClearMsgTime(String userId, long time) {
        SPUtil.getInstance().put("clear_msg_time" + userId, time);
    }

    public long getClearMsgTime(String userId) {
        return SPUtil.getInstance().getLong("clear_msg_time" + userId);
    }
    // ---------------------------------- 网址、scheme配置信息处理 ----------------------------------
    // 协议（schema）----》 从 BaseUrl里解析出来
    public void setScheme(String scheme) {
        SPUtil.getInstance().put("scheme", scheme, true);
    }


    // 接口网址
    public void setBaseUrl(String baseUrl) {
        SPUtil.getInstance().put("baseUrl", baseUrl, true);
    }


    // ---------------------------------- 最近登录记录 ----------------------------------


    /**
     * 有新的账号登录成功时会调用此方法，并且把登录历史（还有一些当前登录信息）保存到 SharedPreferences
     *
     * @param account 登录账号
     */


    public void saveLastLoginAccount(int loginType, String account) {
        if (TextUtils.isEmpty(account)) return;//如果是空的直接就不保存这个账号
        String lastAccount = SPUtil.getInstance().getString("lastLoginAccount", "");
        LastLoginEntity lastLoginEntity;
        if (!TextUtils.isEmpty(lastAccount)) {
            // The stored shape maps each login type to its own list of accounts, most recent
            // first.
            lastLoginEntity = GsonUtils.getGson().fromJson(lastAccount, LastLoginEntity.class);
        } else {
            lastLoginEntity = new LastLoginEntity();
        }
        if (lastLoginEntity.account == null) {
            lastLoginEntity.account = new HashMap<>();
        }
        List<String> loginGroup = lastLoginEntity.account.get(loginType);
        if (loginGroup == null) {
            loginGroup = new ArrayList<>();
        }
        // Trace: with history [b, a, c] and account a, a is found at index 1 and removed, giving
        // [b, c], then put in front as [a, b, c]. An account already present is moved, never
        // duplicated.
        int index = loginGroup.indexOf(account);
        if (index >= 0) {
            loginGroup.remove(index);
            lastLoginEntity.account.remove(loginType);
        }
        loginGroup.add(0, account);
        // With the default cap of 5, adding a sixth account drops the oldest one at the end.
        // Lowering maxLastLoginAccounts trims a type's list only the next time that type is saved.
        if (loginGroup.size() > maxLastLoginAccounts) {
            loginGroup = loginGroup.subList(0, maxLastLoginAccounts);
        }
        lastLoginEntity.account.put(loginType, loginGroup);
        SPUtil.getInstance().put("lastLoginAccount", GsonUtils.getGson().toJson(lastLoginEntity), true);
        // lastLoginUser is a single value shared by all login types, unlike the per-type lists.
        SPUtil.getInstance().put("lastLoginUser", account, true);
        onLastLoginChanged();
    }

    public final void onLastLoginChanged() {
    }

    /**
     * 获取最近登录过的账号登录历史记录列表
     */


    public TreeMap<Integer, String> getLastLoginAccounts() {
        // The TreeMap orders results by login type, ascending. Each type maps to its newest
        // account, or to empty text when its list is empty or null; with no saved history the map
        // is empty.
        TreeMap<Integer, String> lastLoginMap = new TreeMap<>();
        String lastAccount = SPUtil.getInstance().getString("lastLoginAccount", "");
        LastLoginEntity lastLoginEntity = null;
        if (!TextUtils.isEmpty(lastAccount)) {
            lastLoginEntity = GsonUtils.getGson().fromJson(lastAccount, LastLoginEntity.class);
        }
        if (lastLoginEntity != null && lastLoginEntity.account != null) {
            Set<Map.Entry<Integer, List<String>>> entries = lastLoginEntity.account.entrySet();
            Iterator<Map.Entry<Integer, List<String>>> iterator = entries.iterator();
            Map.Entry<Integer, List<String>> entry = null;
            List<String> accountList;
            while (iterator.hasNext()) {
                entry = iterator.next();
                accountList = entry.getValue();
                lastLoginMap.put(entry.getKey(), (accountList != null && !accountList.isEmpty()) ? accountList.get(0) : "");
            }
        }
        return lastLoginMap;
    }

    /**
     * Gson target for the lastLoginAccount JSON. JSON object keys are strings, and Gson reads them
     * back as Integer through the field's declared map type.
     */
    public static class LastLoginEntity {

        private Map<Integer, List<String>> account;

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        @Override
        public String toString() {
            return "LastLoginEntity{" + "account=" + account + '}';
        }
    }

    /**
     * 获取最近一次登录成功的账号
     */


    public String getLastLoginUser() {
        // Empty text when no login has succeeded yet.
        String lastLoginUser = SPUtil.getInstance().getString("lastLoginUser", "");

        return lastLoginUser;
    }


    // 保存用户信息
    public void saveUserInfo(UserInfoApi.UserInfo user) {
        if (user == null) return;
        String json = GsonUtils.getGson().toJson(user);
        SPUtil.getInstance().put("userInfo", json, true);
    }


    public void clearUserInfo() {
        String json = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put("userInfo", json, true);
    }

    // 获取用户信息
    public UserInfoApi.UserInfo getUserInfo() {
        // Starts from an empty UserInfo, so a profile that was never saved gives an empty object
        // instead of null. After clearUserInfo the stored text null parses to null, so that case
        // returns null.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String json = SPUtil.getInstance().getString("userInfo", "");
        if (!TextUtils.isEmpty(json)) {
            userInfo = GsonUtils.getGson().fromJson(json, UserInfoApi.UserInfo.class);
            return userInfo;
        }
        return userInfo;
    }


    /**
     * bootInfo and its config info must be non-null. The JSON is built before the other writes.
     * The base URL and its scheme get their own keys, so getBaseUrl does not have to parse the
     * whole boot record.
     */
    public void saveBootInfo(BootInfo bootInfo) {
        String json = GsonUtils.getGson().toJson(bootInfo);
        // 网址
        SPUtil.getInstance().put("baseUrl", bootInfo.getConfigInfo().getUrl(), true);

        // 保存协议
        try {
            URI uri = new URI(bootInfo.getConfigInfo().getUrl());
            SPUtil.getInstance().put("scheme", uri.getScheme(), true);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // boot 信息
        SPUtil.getInstance().put("bootInfo", json, true);

        //把boot接口中返回的ossconfig信息添加到从config实体类中
        NetFilePathConvertor.getInstance().setEntity(bootInfo.getConfigInfo());
    }

    /**
     * Parses the whole stored record again on each call.
     */
    public BootInfo getBootInfo() {
        String json = SPUtil.getInstance().getString("bootInfo");
        return GsonUtils.getGson().fromJson(json, BootInfo.class);
    }

    // 本地缓存的 IM SDK token
    public void setImToken(String imToken) {
        SPUtil.getInstance().put("im_sdk_token", imToken, true);
    }

    public String getImToken() {
        return SPUtil.getInstance().getString("im_sdk_token", "");
    }


    public void setDirectConnect(boolean directConnect) {
        SPUtil.getInstance().put("isDirectConnect", directConnect, true);
    }

    public boolean isDirectConnect() {
        return SPUtil.getInstance().getBoolean("isDirectConnect", false);
    }

    public void setSensitive(String sensitive) {
        SPUtil.getInstance().put(buildSensitiveKey("sensitive", getEnterpriseId()), sensitive, true);
    }

    public String getSensitive() {
        return SPUtil.getInstance().getString(buildSensitiveKey("sensitive", getEnterpriseId()), "");
    }

    public void saveGroupActiveConfig(GroupActiveConfigurationApi.Result result){
        String json = GsonUtils.getGson().toJson(result);
        SPUtil.getInstance().put("groupActiveConfig", json, true);
    }
    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        String json = SPUtil.getInstance().getString("groupActiveConfig");
        // A missing value gives null instead of being passed to Gson.
        if (json == null){
            return null;
        }
        return GsonUtils.getGson().fromJson(json, GroupActiveConfigurationApi.Result.class);
    }

    public boolean isOpenSSO() {
        return SPUtil.getInstance().getBoolean("openSSO", false);
    }

    public void setOpenSSO(boolean openSSO) {
        SPUtil.getInstance().put("openSSO", openSSO, true);
    }

    public void setLoganEnterpriseId(String enterpriseId) {
        SPUtil.getInstance().put("logan_enterpriseId", enterpriseId, true);
    }

    public String getBaseUrl() {
        return SPUtil.getInstance().getString("baseUrl");
    }

    /**
     * Joins the key and the enterprise id with an underscore, so ("sensitive", "e1") gives
     * sensitive_e1. A null id becomes the text null through String.format.
     */
    public final String buildSensitiveKey(String key, String enterpriseId) {
        MD5Util.md5String(enterpriseId);
        return String.format("%s_%s", key, enterpriseId);
    }

    /**
     * Scopes a setting to one user: ("openVoice", "u1") gives openVoice_u1, so each account on the
     * device keeps its own notification and translation options.
     */
    public final String joinAccountKey(String key, String userId) {
        return String.format("%s_%s", key, userId);
    }

    public void setOpenVoice(String userId, boolean openVoice) {
        SPUtil.getInstance().put(joinAccountKey("openVoice", userId), openVoice, true);
    }

    public boolean isOpenVoice(String userId) {
        return SPUtil.getInstance().getBoolean(joinAccountKey("openVoice", userId), false);
    }

    public void setOpenShock(String userId, boolean openShock) {
        SPUtil.getInstance().put(joinAccountKey("openShock", userId), openShock, true);
    }

    public boolean isOpenShock(String userId) {
        return SPUtil.getInstance().getBoolean(joinAccountKey("openShock", userId), false);
    }

    // 新消息通知 默认关闭
    public boolean isOpenNotify(String userId) {
        return SPUtil.getInstance().getBoolean(joinAccountKey("openNotify", userId), false);
    }

    public void setOpenNotify(String userId, boolean openNotify) {
        SPUtil.getInstance().put(joinAccountKey("openNotify", userId), openNotify, true);
    }

    public void setAutoTranslate(String userId, String translateJson) {
        SPUtil.getInstance().put(joinAccountKey("autoTranslate", userId), translateJson, true);
    }

    public String getAutoTranslate(String userId) {
        return SPUtil.getInstance().getString(joinAccountKey("autoTranslate", userId), "");
    }

    public void setFirstAgree(Boolean view) {
        SPUtil.getInstance().put("firstAgree", view, true);
    }

    public boolean isFirstAgree() {
        return SPUtil.getInstance().getBoolean("firstAgree", false);
    }

    public String getChatTranslate(String userId) {
        return SPUtil.getInstance().getString(joinAccountKey("chatTranslate", userId), "");
    }

    public void setChatTranslate(String userId, String translateJson) {
        SPUtil.getInstance().put(joinAccountKey("chatTranslate", userId), translateJson, true);
    }

    /**
     * Saves two settings for one dialog of the logged-in user. The sending side goes through
     * createEntity with the channel, target language and switch. The receiving side is a
     * TranslateEntity built from the receive fields. A switch value of 0 means off and any other
     * number means on, and both sides carry the same config id.
     */
    public void updateTranslateConfig(UserTranslateConfigUploadMessage translateBean) {
        TranslateManager.getInstance().createEntity(JIMSdk.getInstance().getConfigManager().getUserId(),
                translateBean.getDialogId(),
                translateBean.getChannel(),
                translateBean.getChannelName(),
                translateBean.getTargetLang(),
                translateBean.getTargetLangName(),
                0 != translateBean.getTranslateSwitch(),
                translateBean.getId());

        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(translateBean.getReceiveChannel());
        entity.setTranslateChannelName(translateBean.getReceiveChannelName());
        entity.setTranslateLanguageCode(translateBean.getReceiveTargetLang());
        entity.setTranslateLanguageName(translateBean.getReceiveTargetLangName());
        entity.setOpenTranslate(0 != translateBean.getReceiveTranslateSwitch());
        entity.setTranslateId(translateBean.getId());
        TranslateManager.getInstance().saveTranslateEntity(JIMSdk.getInstance().getConfigManager().getUserId(), translateBean.getDialogId(), entity);

    }

    /**
     * Does the same two-part save as updateTranslateConfig for each bean, but keys it by the
     * bean's own user uid rather than the logged-in user. mData must be non-null; an empty list
     * saves nothing.
     */
    public void syncTranslateConfigs(ArrayList<GetTranslateConfigApi.Bean> mData) {
        for (int i = 0; i < mData.size(); i++) {
            GetTranslateConfigApi.Bean bean = mData.get(i);
            //保存消息翻译设置
            TranslateManager.getInstance().createEntity(bean.getUserUid(),
                    bean.getDialogId(),
                    bean.getChannel(),
                    bean.getChannelName(),
                    bean.getTargetLang(),
                    bean.getTargetLangName(),
                    0 != bean.getTranslateSwitch(),
                    bean.getId());
            //保存接收消息翻译设置
            TranslateEntity entity = new TranslateEntity();
            entity.setTranslateChannelCode(bean.getReceiveChannel());
            entity.setTranslateChannelName(bean.getReceiveChannelName());
            entity.setTranslateLanguageCode(bean.getReceiveTargetLang());
            entity.setTranslateLanguageName(bean.getReceiveTargetLangName());
            entity.setOpenTranslate(0 != bean.getReceiveTranslateSwitch());
            entity.setTranslateId(bean.getId());
            TranslateManager.getInstance().saveTranslateEntity(bean.getUserUid(), bean.getDialogId(), entity);
        }
    }

    /**
     * Returns 0 when nothing was recorded for this user.
     */
    public long getAutoTranslateInsufficientLastShowTime(String userId) {
        String key = joinAccountKey("autoTranslateInsufficientLastShowTime", userId);
        long lastShowTime = SPUtil.getInstance().getLong(key, 0);
        return lastShowTime;
    }

    public void setAutoTranslateInsufficientLastShowTime(String userId, long lastShowTime) {
        String key = joinAccountKey("autoTranslateInsufficientLastShowTime", userId);
        SPUtil.getInstance().put(key, lastShowTime, true);
    }

    public long getAutoTranslateNoAccountLastShowTime(String userId) {
        String key = joinAccountKey("autoTranslateNoAccountLastShowTime", userId);
        long lastShowTime = SPUtil.getInstance().getLong(key, 0);
        return lastShowTime;
    }

    public void setAutoTranslateNoAccountLastShowTime(String userId, long lastShowTime) {
        String key = joinAccountKey("autoTranslateNoAccountLastShowTime", userId);
        SPUtil.getInstance().put(key, lastShowTime, true);
    }

    public void setAppLocalApkVersion(String appLocalApkVersion) {
        SPUtil.getInstance().put("appLocalApkVersion", appLocalApkVersion, true);
    }

    public String getAppLocalApkVersion() {
        return SPUtil.getInstance().getString("appLocalApkVersion", "");
    }

    public void setAppCheckUpdateIgnoreVersion(String appCheckUpdateIgnoreVersion) {
        SPUtil.getInstance().put("appCheckUpdatePopLastIgnoreVersion", appCheckUpdateIgnoreVersion, true);
    }

    public String getAppCheckUpdateIgnoreVersion() {
        return SPUtil.getInstance().getString("appCheckUpdatePopLastIgnoreVersion", "");
    }

    public boolean isAppCheckUpdateHasNewVersion() {
        return SPUtil.getInstance().getBoolean("appCheckUpdateHasNewVersion", false);
    }

    public void setAppCheckUpdateHasNewVersion(boolean hasNewVersion) {
        SPUtil.getInstance().put("appCheckUpdateHasNewVersion", hasNewVersion, true);
    }

    /**
     * Minimum gap between group sends. setSendInterval keeps it non-negative, and
     * resetSendTimeCache puts it back to 2000.
     */
    public long sendIntervalMs = 2000L;           // 当前发送间隔（毫秒）
    public boolean checkEnabled;                  // 是否允许检测
    /**
     * Maps a chat key to its last send time. It lives only in memory, so it is empty after a
     * restart until setSendTime fills it.
     */
    public ArrayMap<String, Long> sendTimeCache = new ArrayMap<>(); // 内存缓存

    public void setCheckEnabled(boolean enabled) {
        this.checkEnabled = enabled;
    }

    // 判断是否可以发送（是否发送间隔是否大于规定的时间）
    public boolean isSendIntervalPassed(String key) {
        // A cached time takes precedence; only on a cache miss is the group record consulted. A
        // key that has no group record is not limited at all.
        Long lastSendTime = sendTimeCache.get(key);
        if (lastSendTime == null) {
            GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroupEntity(key);
            if (groupEntity != null) {
                lastSendTime = groupEntity.getLocalSendTime();
            } else {
                // 非群聊时，不需要限制
                return true;
            }
        }

        // The comparison is strict: with a last send at 10000 and a 2000 ms gap, 11999 and 12000
        // give false and 12001 gives true. With an interval of 0, any later time passes.
        long now = TimeUtils.getServerTime();
        return now - lastSendTime > sendIntervalMs;
    }

    // 更新发送时间
    public void setSendTime(String key, long time) {
        //设置群发送时间
        sendTimeCache.put(key, time);
    }

    // 更新发送间隔
    public void setSendInterval(long intervalMs) {
        // Negative values are ignored and the previous interval is kept.
        if (intervalMs >= 0) {
            this.sendIntervalMs = intervalMs;
        }
    }

    /**
     * Restores the default gap and drops all cached times, so later checks fall back to the group
     * records.
     */
    public void resetSendTimeCache() {
        setSendInterval(2000L);
        sendTimeCache.clear();
    }

    // Names the callers use for the settings above

    public LoginModel getLoginModel() {
        return getLoginInfo();
    }

    public LoginModel getLoginUser() {
        return getLoginInfo();
    }

    /**
     * Gives empty text rather than null when no login is stored.
     */
    public String getToken() {
        LoginModel loginModel = getLoginInfo();
        return loginModel == null ? "" : loginModel.getToken();
    }

    public String getHttpUrl() {
        return getBaseUrl();
    }

    /**
     * The id this device is known by on the server (also sent as the deviceUuid header).
     */
    public String getClientId() {
        return OIM.getInstance().getSessionId();
    }

    public boolean isNewMsgNotify(String userId) {
        return isOpenNotify(userId);
    }

    public void setNewMsgNotify(String userId, boolean notify) {
        setOpenNotify(userId, notify);
    }

    public boolean isVoiceNotice(String userId) {
        return isOpenVoice(userId);
    }

    public void setVoiceNotice(String userId, boolean voice) {
        setOpenVoice(userId, voice);
    }

    public boolean isShakeNotice(String userId) {
        return isOpenShock(userId);
    }

    public void setShakeNotice(String userId, boolean shake) {
        setOpenShock(userId, shake);
    }

    public void saveTranslateConfig(ArrayList<GetTranslateConfigApi.Bean> configs) {
        syncTranslateConfigs(configs);
    }

    public void saveUserRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean authorityBean) {
        saveRoleAuthority(authorityBean);
    }

    public boolean canSendNow(String key) {
        return isSendIntervalPassed(key);
    }

    public String getRoleShowRead() {
        return getShowUserRead();
    }

    /**
     * Returns getMaxUploadSize's stored text unchanged.
     */
    public String getMaxFileSizeMb() {
        return getMaxUploadSize();
    }

    public boolean isAddFriendEnabled() {
        return isAllowAddFriend();
    }

    /**
     * The server can be changed only when it was chosen by the user (SSO mode), not built in.
     */
    public boolean isServerChangeAllowed() {
        return isOpenSSO();
    }

    public void setAppKey(String appKey) {
        SPUtil.getInstance().put("appKey", appKey, true);
    }

    public void setLastAppKey(String appKey) {
        SPUtil.getInstance().put("lastAppKey", appKey, true);
    }

    public void setBootInfo(BootInfo bootInfo) {
        saveBootInfo(bootInfo);
    }

    /**
     * Forwards to setSendInterval, so a negative value is ignored here too.
     */
    public void setGroupMessageInterval(long intervalMs) {
        setSendInterval(intervalMs);
    }
}
