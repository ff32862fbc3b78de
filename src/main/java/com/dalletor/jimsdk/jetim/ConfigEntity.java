package com.dalletor.jimsdk.jetim;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dalletor.jimsdk.db.DbManager;
import com.dalletor.jimsdk.db.entity.MessageTempEntity;
import com.dalletor.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.util.List;

/**
 * Mutable SDK settings with fluent setters; fields are public, so the setters are not the only way
 * values change.
 */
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
    public Context context;

    public String basePath;    // 用户缓存根目录

    public String[] hosts;

    /**
     * Order matters: cached user files go first, then notifications and the connection are reset,
     * and unsent temp messages are dropped last.
     */
    public void reset() {
        // Uses basePath and userId as they are now, so both must hold the current user before
        // reset runs.
        MessageCacheUtil.clearUserCache(getContext(), getUserDir());
        NotificationUtil.getInstance().reset(getContext(), getSoundUri());
        OIM.getInstance().getConnectionManager().reset(userId, cachePath, hosts);
        clearTempMessages();
    }

    /* 清理未发送完成的临时消息
     **/
    public void clearTempMessages() {
        // A null list from the DAO is tolerated; the table is still cleared below.
        List<MessageTempEntity> messageTempEntities = DbManager.getInstance().getMessageTempDao().getAll();
        if (messageTempEntities != null) {
            for (MessageTempEntity messageTempEntity : messageTempEntities) {
                // Each pending message is marked -1 and then taken off the sending list, so it is
                // not still reported as in flight.
                OIM.getInstance().getMessageManager().updateMessageStatus(messageTempEntity.getChatId(), messageTempEntity.getFp(), -1);

                OIM.getInstance().getMessageManager().removeSendingMessage(messageTempEntity.getChatId(), messageTempEntity.getFp());
            }
        }
        // Runs even when the list was null or empty.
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

    /**
     * Joins the root and the user id with "/", e.g. "/data/cache" and "42" give "/data/cache/42".
     * A null part turns into the text "null".
     */
    public String getUserDir() {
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
        // Never returns null; an unset token comes back as "".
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

}
