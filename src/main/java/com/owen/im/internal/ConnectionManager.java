/*
 * Drives the long connection for one user and keeps the local database paired with it. connect2
 * checks its input, closes any open database, stores the credentials and server nodes in the
 * shared core, reopens the database, and then asks the IM client to connect. disconnect closes the
 * database and the client. The connectListener, registered on the client in the constructor,
 * reopens the database and syncs conversations when it receives code 1. It also forwards every
 * state change or failure to the registered ConnectListeners by posting to the core's handler.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.List;

public class ConnectionManager {

    public ConversationManager conversationManager;

    public IMCore core;

    public List<ConnectListener> listeners = new ArrayList<>();


    public ConnectionManager(IMCore core, ConversationManager conversationManager) {
        this.core = core;
        this.conversationManager = conversationManager;
        core.getImClient().setConnectListener(connectListener);
    }

    public final void closeDatabase() {
        core.getDbManager().closeDatabase();
    }

    /**
     * Does nothing if a database is already open or the core token is empty. The token serves as
     * the database key, and connect2 sets it from dbKey before calling here. A failed open is only
     * logged.
     */
    public final void openDatabase() {
        if (!core.getDbManager().isOpen() && !TextUtils.isEmpty(core.getToken())) {
            if (core.getDbManager().openDatabase(core.getContext(), core.getToken())) {
                SDKLogger.i("open db success");
            } else {
                SDKLogger.e("open db fail");
            }
        }
    }

    /**
     * Closing comes before the core fields are overwritten, so the previous user's database is not
     * left open. Opening follows once the new token is set. An empty server list is accepted, and
     * only null is rejected.
     */
    public void connect2(String dbKey, String token, List<NodeInfo> servers) {
        if (TextUtils.isEmpty(dbKey)) {
            throw new IllegalArgumentException("userId is null");
        }
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("token is null");
        }
        if (servers == null) {
            throw new IllegalArgumentException("servers is null");
        }
        closeDatabase();
        core.setAppId(token);
        core.setToken(dbKey);
        core.setNodes(servers);
        openDatabase();
        core.getImClient().connect();
    }

    public String getCurrentServer() {
        return core.getImClient().getCurrentServer();
    }

    public void disconnect() {
        closeDatabase();
        core.getImClient().close();
    }

    /**
     * Each address becomes a NodeInfo with a second argument of 0, in array order. For example,
     * two addresses give a two-node list.
     */
    public void connectWithServers(String userId, String token, String[] servers) {
        if (servers == null) {
            throw new IllegalArgumentException("servers is null");
        }
        List<NodeInfo> list = new ArrayList<>();
        for(int i = 0; i < servers.length; i++){
            list.add(new NodeInfo(servers[i],0));
        }
        connect2(userId,token,list);
    }

    /**
     * 重置连接：断开长连接并关闭当前用户的数据库，下次 connectWithServers 时按新的配置重新连接
     */
    public void reset(String userId, String token, String[] servers) {
        SDKLogger.i("reset connection of user " + userId);
        disconnect();
    }

    public int getConnectionState() {
        return core.getImClient().getConnectionState();
    }

    public void setHostUrl(String appId) {
        core.setAppId(appId);
    }

    public void setReconnectInterval(int time) {
        core.getImClient().setReconnectInterval(time);
    }

    public ImClient.IConnectListener connectListener = new ImClient.IConnectListener() {
        @Override
        public void onConnectionChanged(final int code) {
            // Code 1 is handled as connected. openDatabase returns early when the database is
            // already open, so repeated connect events do not reopen it.
            if (1 == code) {
                // 连接成功时打开指定 userId 的数据库文件
                openDatabase();
                // 触发手动拉去会话
                conversationManager.syncConversations();
            }
            // 通知所有订阅的应用连接状态变更
            for (ConnectListener listener : listeners) {
                // Each listener is called through the core's handler instead of on the thread that
                // reported the change.
                core.getHandler().post(() -> listener.onConnectStateChanged(code));
            }
        }
        @Override
        public void onConnectFailed(final int code, final String message) {
            // 通知所有订阅的应用连接失败
            for (ConnectListener listener : listeners) {
                core.getHandler().post(() -> listener.onConnectError(code,message));
            }
        }
    };

    /**
     * Removes one occurrence. Because add does not check for duplicates, a listener added twice
     * gets two notifications until it is removed twice.
     */
    public void removeConnectListener(ConnectListener listener) {
        listeners.remove(listener);
    }

    public void addConnectListener(ConnectListener listener) {
        listeners.add(listener);
    }
}
