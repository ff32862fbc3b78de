package com.owen.im.internal.connect.core.client;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

/**
 * 长连接客户端
 */
public interface ImClient {

    /** 连接中 */
    int STATE_CONNECTING = 0;
    /** 已连接（认证通过） */
    int STATE_CONNECTED = 1;
    /** 连接断开 / 失败 */
    int STATE_DISCONNECTED = 2;

    /**
     * 按 IMCore 中的节点列表建立连接并发送认证消息
     */
    void connect();

    /**
     * 关闭连接，不再重连
     */
    void close();

    boolean isClosed();

    /**
     * 关闭当前通道并重连
     *
     * @param isFirst true 立即重连，false 间隔 reconnectInterval 后重连
     */
    void resetConnect(boolean isFirst);

    /**
     * 标记连接状态；置为 false 时视为连接失效并重连
     */
    void setConnected(boolean connected);

    void setReconnecting(boolean reconnecting);

    void setReconnectInterval(int reconnectInterval);

    /**
     * @return {@link #STATE_CONNECTING}、{@link #STATE_CONNECTED} 或 {@link #STATE_DISCONNECTED}
     */
    int getConnectionState();

    /**
     * @return 当前连接的节点 host:port，未连接时为 null
     */
    String getCurrentServer();

    /**
     * 发送消息
     *
     * @param message              消息
     * @param isJoinTimeoutManager 是否加入发送超时管理器（未收到 ACK 时重发）
     */
    void sendMessage(IMMessage message, boolean isJoinTimeoutManager);

    /**
     * 认证通过后调用：重发等待 ACK 的消息
     */
    void onAuthSuccess();

    /**
     * 开启心跳：每个心跳间隔发送一次 ping，未收到 pong 视为断线
     */
    void startHeartbeatMonitor();

    InternalConfig getConfig();

    /**
     * @return 登录信息（用户、设备）
     */
    IMCore getLoginInfo();

    AuthMessageManager getAuthMessageManager();

    SendMessageTimeoutManager getSendMessageTimeoutManager();

    IMPingMessage getPingMessage();

    IMPingMessage createPingMessage();

    IConnectListener getConnectStatusCallback();

    void setConnectListener(IConnectListener listener);

    IDispatcher getDispatcher();

    void setDispatcher(IDispatcher dispatcher);

    ISendMessageListener getSendListener();

    void setSendMessageListener(ISendMessageListener listener);

    /**
     * 连接状态回调
     */
    interface IConnectListener {
        void onConnectionChanged(int code);

        void onConnectFailed(int code, String message);
    }

    /**
     * 收到的消息分发器
     */
    interface IDispatcher {
        void dispatch(IMMessage message);
    }

    /**
     * 消息发送结果回调
     */
    interface ISendMessageListener {
        void onSendSuccess(IMMessage message, IMChatMessageACK ack);

        /**
         * @param message 发送失败的 IMMessage，或尚未转换的 MsgBean
         */
        void onSendFailure(Object message, Throwable throwable);
    }
}
