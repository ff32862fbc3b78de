/*
 * Holds the shared per-session state of the IM layer: the connection client, credentials, app and
 * user identity, event callbacks, server node list, a database manager and the handler that work
 * is posted to. Most setters return the same instance so configuration can be chained, while the
 * user config and callback setters return nothing. The device id is resolved lazily and cached,
 * and getHandler chooses between a caller-supplied handler and one bound to the main looper.
 */
package com.owen.im.internal.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.welnetia.network.util.DeviceIdUtil;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.racing.model.NodeInfo;

import java.util.List;

public class IMCore {
    /**
     * Every field is public, so callers can also assign fields directly and skip the setters.
     */
    public ImClient imClient;
    public UserConfig userConfig;
    public Context context;
    public String token;
    public String appVersion;
    public String appId;
    public String userId;
    public String deviceId;
    public String appChannel;
    public IEventCallback eventCallback;
    public IEventCallback.ConversationEventCallback conversationCallback;
    public List<NodeInfo> nodes;
    /**
     * Starts with a fixed value and has no setter, so only a direct field assignment changes it.
     */
    public String productId = "1595975575091130369";
    /**
     * Field order matters here: DBManager receives this instance while it is still being
     * constructed. At that point productId is already assigned but mainHandler and retryCount are
     * not, so anything its constructor reads from this sees null and 0 for those two fields.
     */
    public final DBManager dbManager = new DBManager(this);
    public Handler customHandler;
    /**
     * Because it is bound to the main looper explicitly, it can be created on any thread.
     * getHandler uses it only while customHandler is null.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public int retryCount = 2;


    public IMCore setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getProductId() {
        return productId;
    }

    public List<NodeInfo> getNodes(){
        return this.nodes;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public Context getContext() {
        return context;
    }

    public IMCore setToken(String token) {
        this.token = token;
        return this;
    }
    public IMCore setNodes(List<NodeInfo> nodes) {
        this.nodes = nodes;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setConversationCallback(IEventCallback.ConversationEventCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }

    public IMCore setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public IEventCallback getEventCallback() {
        return eventCallback;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setEventCallback(IEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public IMCore setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public IMCore setImClient(ImClient imClient) {
        this.imClient = imClient;
        return this;
    }

    public IMCore setUserId(String userId){
        this.userId = userId;
        return this;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public IMCore setContext(Context context) {
        this.context = context;
        return this;
    }

    public IEventCallback.ConversationEventCallback getConversationCallback() {
        return conversationCallback;
    }

    public IMCore setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public ImClient getImClient() {
        return imClient;
    }

    public String getDeviceId(){
        // TextUtils.isEmpty treats both null and "" as unset, so an empty result from DeviceIdUtil
        // is looked up again on the next call. A non-empty id is cached, and later calls return it
        // unchanged even after setContext.
        if(TextUtils.isEmpty(deviceId)){
            // When no context has been set, this falls back to the application context from
            // Utils.getApp, so the id can be read before setContext is called.
            deviceId = DeviceIdUtil.getDeviceId(context == null ? Utils.getApp().getApplicationContext() : context);
        }
        return deviceId;
    }

    public DBManager getDbManager() {
        return dbManager;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 获取Handler实例
     * @return 返回Handler实例，如果自定义的Handler未设置，则返回主线程的Handler
     */
    public Handler getHandler(){
        return customHandler != null ? customHandler : mainHandler;
    }
}
