/*
 * Holds the SDK's runtime options and current-user data in public fields with chainable setters,
 * plus a nested Settings for notification switches and the heartbeat interval. reset clears the
 * user's cache directory (basePath/userId), reapplies the ringtone, resets the connection with
 * userId, cachePath and hosts, then drops unsent temp messages. apply copies the notify switch
 * from Settings and connects only when userId, token and hosts are all present. Many setters and
 * getters are aliases for the same field, so either name changes the same state.
 */
package com.dalletor.jimsdk.jetim;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.MessageTempEntity;
import com.dalletor.jimsdk.utils.NotificationUtil;
import com.dalletor.jimsdk.utils.SpManager;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.util.List;

public class ConfigEntity {

    public boolean debug;          // debug 模式开关，默认false

    public String appName = "";           // 应用名称
    public String userId;                 // 用户Id

    public String deviceToken;             // 设备的token

    public String deviceName = "";        // 设备名称
    public String nickname = "";          // 用户昵称
    public String appSecret = "";
    public String serverHost;               // 服务器主机
    public int logLevel = Log.DEBUG;               //日志级别
    public int threadCount = 3;      //线程数量
    public int timeout = 3000;       //超时时间
    public String token;               // 用户token
    public boolean compress = false;         //是否开启压缩
    public int pingInterval = 10000;           //心跳时间间隔
    public boolean offlineMode = false;//是否开启离线模式
    public String cachePath = "";                //缓存路径

    public boolean showNotification;   //是否展示消息通知

    public int maxRetry = 2;

    public boolean autoReconnect;  // 是否开启自动重连

    public Uri soundUri;
    /**
     * reset reads this for cache clearing and the ringtone, so it must be set before reset is
     * called.
     */
    public Context context;

    public String basePath;    // 用户缓存根目录

    /**
     * apply returns without connecting when this is null or empty, and reset passes it unchanged
     * to the connection manager.
     */
    public String[] hosts;

    public void reset() {
        // Needs basePath and userId already set, because the directory cleared here is built from
        // them by getUserDir.
        MessageCacheUtil.clearUserCache(getContext(), getUserDir());
        NotificationUtil.getInstance().setRingtoneUri(getContext(), getSoundUri());
        // The connection is reset with the current userId, cachePath and hosts, so those fields
        // must hold the new values before reset runs.
        OIM.getInstance().getConnectionManager().reset(userId, cachePath, hosts);
        clearTempMessages();
    }

    /* 清理未发送完成的临时消息
     **/
    public void clearTempMessages() {
        // A null list skips only the loop; deleteAll below still runs, so the temp table ends up
        // empty either way.
        List<MessageTempEntity> messageTempEntities = DbManager.getInstance().getMessageTempDao().getAll();
        if (messageTempEntities != null) {
            for (MessageTempEntity messageTempEntity : messageTempEntities) {
                // Each unsent message is given status -1 and then removed from the sending set,
                // both keyed by its chat id and fp.
                OIM.getInstance().getMessageManager().updateMessageStatus(messageTempEntity.getChatId(), messageTempEntity.getFp(), -1);

                OIM.getInstance().getMessageManager().removeSendingMessage(messageTempEntity.getChatId(), messageTempEntity.getFp());
            }
        }
        DbManager.getInstance().getMessageTempDao().deleteAll();
    }

    public ConfigEntity setHosts(String[] hosts) {
        this.hosts = hosts;
        return this;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public String getNickname() {
        return nickname;
    }

    public ConfigEntity setToken(String token) {
        this.token = token;
        return this;
    }

    public ConfigEntity setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ConfigEntity setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public String getUserDir() {
        // Example: basePath "/sdcard/im" with userId "42" gives "/sdcard/im/42"; string
        // concatenation turns a null part into the text null.
        return basePath + "/" + userId;
    }

    public ConfigEntity setContext(Context context) {
        this.context = context;
        return this;
    }

    public ConfigEntity setServerHost(String serverHost) {
        this.serverHost = serverHost;
        return this;
    }

    public ConfigEntity setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ConfigEntity setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getDeviceToken() {
        // A null token comes back as an empty string, so callers can use the result without a null
        // check.
        return deviceToken == null ? "" : deviceToken;
    }

    public ConfigEntity setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public String getServerHost() {
        return serverHost;
    }

    public String getToken() {
        return token;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public Context getContext() {
        return context;
    }

    public ConfigEntity setCachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ConfigEntity setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public Uri getSoundUri() {
        return soundUri;
    }

    public ConfigEntity setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public String avatar = "";            // 用户头像
    public String userName = "";          // 用户账号
    public String clientId;               // 推送客户端 id
    public int maxForwardLayer = 3;       // 合并转发可展开的最大层数

    /** 消息通知相关开关与心跳间隔 */
    public final Settings settings = new Settings();

    /**
     * All three flags default to true and heartbeatInterval to 10000. This interval is kept apart
     * from the outer pingInterval field.
     */
    public static class Settings {
        public boolean newMsgNotify = true;
        public boolean voiceNotice = true;
        public boolean shakeNotice = true;
        public int heartbeatInterval = 10000;

        public Settings setNewMsgNotify(boolean newMsgNotify) {
            this.newMsgNotify = newMsgNotify;
            return this;
        }

        public Settings setVoiceNotice(boolean voiceNotice) {
            this.voiceNotice = voiceNotice;
            return this;
        }

        public Settings setShakeNotice(boolean shakeNotice) {
            this.shakeNotice = shakeNotice;
            return this;
        }

        /**
         * setNotifyEnabled, setVoiceEnabled and setShockEnabled are alternative names that write
         * newMsgNotify, voiceNotice and shakeNotice.
         */
        public Settings setNotifyEnabled(boolean enabled) {
            return setNewMsgNotify(enabled);
        }

        public Settings setVoiceEnabled(boolean enabled) {
            return setVoiceNotice(enabled);
        }

        public Settings setShockEnabled(boolean enabled) {
            return setShakeNotice(enabled);
        }

        public boolean isNotificationEnabled() {
            return newMsgNotify;
        }

        public boolean isSoundEnabled() {
            return voiceNotice;
        }

        /**
         * Reads voiceNotice, the same flag as isSoundEnabled, so sound and ring are switched
         * together.
         */
        public boolean isRingEnabled() {
            return voiceNotice;
        }

        public boolean isVibrateEnabled() {
            return shakeNotice;
        }

        public int getHeartbeatInterval() {
            return heartbeatInterval;
        }
    }

    /**
     * getSettings and getNotifyConfig both return the one final Settings object, so a change made
     * through either one is what apply reads.
     */
    public Settings getSettings() {
        return settings;
    }

    public Settings getNotifyConfig() {
        return settings;
    }

    /**
     * setUserUid, setServers and setStoragePath only forward to setUserId, setHosts and
     * setBasePath.
     */
    public ConfigEntity setUserUid(String userUid) {
        return setUserId(userUid);
    }

    public String getUserUid() {
        return userId;
    }

    public ConfigEntity setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public ConfigEntity setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public ConfigEntity setServers(String[] servers) {
        return setHosts(servers);
    }

    public ConfigEntity setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ConfigEntity setStoragePath(String storagePath) {
        return setBasePath(storagePath);
    }

    /**
     * These write into settings but return this ConfigEntity, so chained calls stay on the outer
     * object.
     */
    public ConfigEntity setNewMsgNotify(boolean newMsgNotify) {
        settings.setNewMsgNotify(newMsgNotify);
        return this;
    }

    public ConfigEntity setVoiceNotice(boolean voiceNotice) {
        settings.setVoiceNotice(voiceNotice);
        return this;
    }

    public ConfigEntity setShakeNotice(boolean shakeNotice) {
        settings.setShakeNotice(shakeNotice);
        return this;
    }

    public int getHeartbeatInterval() {
        return settings.getHeartbeatInterval();
    }

    public int getMaxForwardLayer() {
        return maxForwardLayer;
    }

    /**
     * Returns this same object, so server values read or written through it land in the shared
     * config.
     */
    public ConfigEntity getServerConfig() {
        return this;
    }

    /**
     * HTTP base URL of the server; the stored boot URL when none was set here
     */
    public String getBaseUrl() {
        // Example: a serverHost of null or "" falls back to the base URL stored in SpManager; any
        // non-empty serverHost is used as it is.
        return TextUtils.isEmpty(serverHost) ? SpManager.getInstance().getBaseUrl() : serverHost;
    }

    /**
     * 应用配置：通知开关生效，并用当前用户、token 与长连接地址连接 IM 服务器
     */
    public void apply() {
        // Copied before the guard, so the notify switch takes effect even when no connection is
        // made.
        showNotification = settings.newMsgNotify;
        // If userId, token or hosts is missing, apply returns quietly, with no connection and no
        // error reported.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || hosts == null || hosts.length == 0) {
            return;
        }
        OIM.getInstance().getConnectionManager().connectWithServers(userId, token, hosts);
    }
}
