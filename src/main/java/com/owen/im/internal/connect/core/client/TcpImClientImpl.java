/*
 * Keeps one netty TCP connection to the best reachable node from core and drives it from connect
 * to auth, heartbeat and reconnect. connect and resetConnect tear down the current channel and
 * hand connectLoop to the single-task executor. connectLoop tries the nodes in sort order, sends
 * the auth message on the first success, and backs off between failed passes. onAuthSuccess marks
 * the link live and resends pending messages, while setConnected(false) from a live state starts
 * resetConnect again. The volatile flags closed, reconnecting, connected and connectionState are
 * read from the connect thread, the heartbeat thread and the callers of setConnected, and close
 * ends every loop by setting closed.
 */
package com.owen.im.internal.connect.core.client;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executors;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

/**
 * 基于 netty 的 TCP 长连接客户端：
 * 按节点顺序连接 → 发送认证消息 → 认证通过后心跳保活；未收到 ACK 的消息定时重发；断线后自动重连。
 */
public class TcpImClientImpl implements ImClient {

    public final InternalConfig config;
    public final IMCore core;
    /**
     * Receives each auth message before it is written.
     */
    public final AuthMessageManager authMessageManager = new AuthMessageManager();
    /**
     * Built in the constructor with this client, so it can call back into sendMessage and
     * setConnected.
     */
    public final SendMessageTimeoutManager sendMessageTimeoutManager;
    public final ExecutorServiceFactory executors = new ExecutorServiceFactory();
    /**
     * One scheduler thread per client instance; stopHeartbeat and close cancel only the task, not
     * this executor.
     */
    public final ScheduledExecutorService heartbeatExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Built once by initBootstrap and reused for every later connect attempt.
     */
    public EventLoopGroup loopGroup;
    public Bootstrap bootstrap;
    /**
     * Set by connectNode on the connect thread and cleared by closeChannel; readers copy it to a
     * local before checking isActive.
     */
    public volatile Channel channel;
    public ScheduledFuture<?> heartbeatFuture;

    /**
     * Starts true, so nothing reconnects before connect() is called; close sets it back to true,
     * which ends connectLoop at its next check.
     */
    public volatile boolean closed = true;
    public volatile boolean reconnecting;
    public volatile boolean connected;
    /**
     * Changed through onConnectStatus, which fires the listener; onAuthSuccess and close assign it
     * directly and do not notify.
     */
    public volatile int connectionState = STATE_DISCONNECTED;
    public volatile String currentServer;
    /**
     * Base delay in milliseconds; connectLoop reads it before each wait, so setReconnectInterval
     * applies from the next wait on.
     */
    public int reconnectInterval;

    public IConnectListener connectListener;
    public IDispatcher dispatcher;
    public ISendMessageListener sendMessageListener;

    public TcpImClientImpl(InternalConfig config, IMCore core) {
        this.config = config;
        this.core = core;
        this.reconnectInterval = config.reconnectInterval;
        this.sendMessageTimeoutManager = new SendMessageTimeoutManager(this);
    }

    @Override
    public synchronized void connect() {
        // Old heartbeat and channel are stopped before the flags change, so no ping goes out on a
        // channel that is closing.
        stopHeartbeat();
        closeChannel();
        closed = false;
        reconnecting = true;
        // 单线程池每次只保留最新提交的连接任务
        executors.executeOnSingle(() -> connectLoop(true));
    }

    /**
     * 依次尝试每个节点，直到连接成功或客户端被关闭；每轮失败后等待的时间逐轮增加。
     */
    public final void connectLoop(boolean isFirst) {
        // Counts full passes over the node list that failed; it sets the back-off length.
        int round = 0;
        // A reconnect (isFirst false) first waits one reconnectInterval before trying any node.
        if (!isFirst) {
            sleep(reconnectInterval);
        }
        // Sleep restores the interrupt flag when it is interrupted, and this check then ends the
        // loop.
        while (!closed && !Thread.currentThread().isInterrupted()) {
            onConnectStatus(STATE_CONNECTING);
            List<NodeInfo> nodes = sortedNodes();
            // An empty node list ends the loop without retrying; reconnecting is cleared so a
            // later resetConnect is not blocked.
            if (nodes.isEmpty()) {
                SDKLogger.e("没有可用的长连接节点");
                onConnectStatus(STATE_DISCONNECTED);
                reconnecting = false;
                return;
            }
            for (NodeInfo node : nodes) {
                if (closed) {
                    return;
                }
                // The first node that connects ends the loop; connectionState stays CONNECTING
                // until onAuthSuccess sets CONNECTED.
                if (connectNode(node.getIp())) {
                    sendAuthMessage();
                    return;
                }
            }
            // Back-off is reconnectInterval times min(round, 10): with 3000 ms, round 1 waits
            // 3000, round 4 waits 12000, and round 10 onward waits 30000.
            round++;
            onConnectStatus(STATE_DISCONNECTED);
            SDKLogger.e(String.format("第 %s 轮连接全部节点失败，%s ms 后重连", round, reconnectInterval * Math.min(round, 10)));
            // The cast to long is made before the multiply; a false return means the wait was
            // interrupted, so the loop stops.
            if (!sleep((long) reconnectInterval * Math.min(round, 10))) {
                return;
            }
        }
    }

    public final List<NodeInfo> sortedNodes() {
        // Copying keeps the sort off core's own list, and a null list becomes empty.
        List<NodeInfo> nodes = core.getNodes() == null ? new ArrayList<>() : new ArrayList<>(core.getNodes());
        // Ascending by sort value; Collections.sort is stable, so nodes with equal sort keep their
        // original order.
        Collections.sort(nodes, (a, b) -> Integer.compare(a.getSort(), b.getSort()));
        return nodes;
    }

    /**
     * @param address host:port，可带 tcp:// 之类的前缀
     */
    public final boolean connectNode(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        String hostPort = address.contains("://") ? address.substring(address.indexOf("://") + 3) : address;
        int index = hostPort.lastIndexOf(':');
        // An index of -1 means there is no colon, and 0 means the host is empty; both are
        // rejected.
        if (index <= 0) {
            SDKLogger.e("节点地址无效：" + address);
            return false;
        }
        String host = hostPort.substring(0, index);
        int port;
        try {
            port = Integer.parseInt(hostPort.substring(index + 1).replace("/", ""));
        } catch (NumberFormatException e) {
            SDKLogger.e("节点端口无效：" + address);
            return false;
        }
        try {
            initBootstrap();
            SDKLogger.i("开始连接节点：" + host + ":" + port);
            // sync blocks this connect thread until the attempt finishes or CONNECT_TIMEOUT_MILLIS
            // elapses; a failed connect throws here and is caught below.
            ChannelFuture future = bootstrap.connect(host, port).sync();
            if (future.isSuccess()) {
                channel = future.channel();
                currentServer = host + ":" + port;
                SDKLogger.i("连接节点成功：" + currentServer);
                return true;
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored so connectLoop's while check stops further attempts.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            SDKLogger.e("连接节点失败：" + host + ":" + port + "，原因：" + e);
        }
        return false;
    }

    /**
     * synchronized together with the null check builds the bootstrap once; the initializer gets
     * this client so pipeline handlers can reach it.
     */
    public final synchronized void initBootstrap() {
        if (bootstrap != null) {
            return;
        }
        loopGroup = new NioEventLoopGroup(4);
        bootstrap = new Bootstrap()
                .group(loopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, config.getConnectTimeout())
                .handler(new TCPChannelInitializerHandler(this));
    }

    /**
     * 认证消息：userId 为当前用户 uid，token 为登录 token
     */
    public final void sendAuthMessage() {
        // Each auth gets a fresh msgId, and nonNull turns null core values into empty strings so
        // the builder receives no nulls.
        IMAuthMessage authMessage = IMAuthMessage.newBuilder()
                .setMsgId(newMsgId())
                .setUserId(nonNull(core.getToken()))
                .setToken(nonNull(core.getAppId()))
                .setLoginIp("")
                .setDeviceType("ANDROID")
                .setDeviceUuid(nonNull(core.getDeviceId()))
                .setOrgName(nonNull(core.getProductId()))
                .setPlatform("android")
                .setVersionNumber(nonNull(AppUtils.getAppVersionName()))
                .build();
        authMessageManager.addAuthMessage(authMessage);
        IMMessage message = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(authMessage)
                .build();
        SDKLogger.i("发送认证消息，msgId = " + authMessage.getMsgId());
        // Sent untracked: if the channel is already gone, the auth is dropped rather than queued.
        sendMessage(message, false);
    }

    @Override
    public void onAuthSuccess() {
        connected = true;
        reconnecting = false;
        connectionState = STATE_CONNECTED;
        // 断线期间未收到 ACK 的消息立即补发
        sendMessageTimeoutManager.resendAll();
    }

    @Override
    public synchronized void startHeartbeatMonitor() {
        // Cancelling first keeps repeated calls from stacking several ping tasks.
        stopHeartbeat();
        int interval = config.getHeartbeatInterval();
        // The first ping fires one interval after scheduling; ticks keep running while
        // disconnected and just skip sending.
        heartbeatFuture = heartbeatExecutor.scheduleAtFixedRate(() -> {
            if (closed || channel == null || !channel.isActive()) {
                return;
            }
            IMPingMessage pingMessage = createPingMessage();
            IMMessage ping = IMMessage.newBuilder()
                    .setDataType(IMMessage.DataType.IMPingMessage)
                    .setPingMessage(pingMessage)
                    .build();
            // The ping is registered with the ping manager before the write, so it is tracked even
            // if the write fails.
            sendMessageTimeoutManager.getPingManager().addPingMessage(pingMessage, ping);
            sendMessage(ping, false);
        }, interval, interval, TimeUnit.MILLISECONDS);
    }

    public final synchronized void stopHeartbeat() {
        if (heartbeatFuture != null) {
            // cancel(false) lets a tick that is already running finish.
            heartbeatFuture.cancel(false);
            heartbeatFuture = null;
        }
    }

    @Override
    public void sendMessage(IMMessage message, boolean isJoinTimeoutManager) {
        if (message == null) {
            return;
        }
        // Tracking happens before the channel check, so a message sent while offline is still held
        // and resent by resendAll after the next auth.
        if (isJoinTimeoutManager) {
            sendMessageTimeoutManager.addMessageTimeout(message);
        }
        // A local copy, because another thread can set channel to null between the check and the
        // write.
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            // 未连接时由超时管理器在重连后补发
            SDKLogger.e("长连接不可用，消息暂不发送，dataType = " + message.getDataType());
            return;
        }
        ch.writeAndFlush(message);
    }

    @Override
    public synchronized void resetConnect(boolean isFirst) {
        // Skips when closed or while a pass is underway; during the back-off wait the state is
        // DISCONNECTED, so a reset then queues a fresh loop.
        if (closed || (reconnecting && connectionState == STATE_CONNECTING)) {
            return;
        }
        SDKLogger.i("准备重连，isFirst = " + isFirst);
        reconnecting = true;
        connected = false;
        stopHeartbeat();
        closeChannel();
        onConnectStatus(STATE_DISCONNECTED);
        // With isFirst false, the new loop waits one reconnectInterval before its first attempt.
        executors.executeOnSingle(() -> connectLoop(isFirst));
    }

    @Override
    public void setConnected(boolean connected) {
        // Only a change from connected to disconnected on an open client reconnects; a repeated
        // false call does nothing.
        boolean wasConnected = this.connected;
        this.connected = connected;
        // 心跳或发送超时判定连接失效：关闭通道后重连
        if (!connected && wasConnected && !closed) {
            resetConnect(false);
        }
    }

    @Override
    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    @Override
    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    @Override
    public synchronized void close() {
        // closed is set first so a running connectLoop or heartbeat tick sees it as early as
        // possible.
        closed = true;
        connected = false;
        reconnecting = false;
        stopHeartbeat();
        executors.shutdownSingleExecutor();
        closeChannel();
        currentServer = null;
        connectionState = STATE_DISCONNECTED;
    }

    public final void closeChannel() {
        // The field is cleared before close, so concurrent senders see null instead of a closing
        // channel.
        Channel ch = channel;
        channel = null;
        if (ch != null) {
            try {
                ch.close();
            } catch (Exception e) {
                SDKLogger.e("关闭通道异常：" + e);
            }
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public String getCurrentServer() {
        return currentServer;
    }

    public final void onConnectStatus(int state) {
        // A repeated state is ignored, so the listener hears each change only once.
        if (connectionState == state) {
            return;
        }
        connectionState = state;
        if (connectListener != null) {
            connectListener.onConnectionChanged(state);
        }
    }

    @Override
    public InternalConfig getConfig() {
        return config;
    }

    @Override
    public IMCore getLoginInfo() {
        return core;
    }

    @Override
    public AuthMessageManager getAuthMessageManager() {
        return authMessageManager;
    }

    @Override
    public SendMessageTimeoutManager getSendMessageTimeoutManager() {
        return sendMessageTimeoutManager;
    }

    @Override
    public IMPingMessage getPingMessage() {
        // Builds a new ping with a fresh msgId on every call.
        return createPingMessage();
    }

    @Override
    public IMPingMessage createPingMessage() {
        return IMPingMessage.newBuilder()
                .setMsgId(newMsgId())
                .setUserId(nonNull(core.getToken()))
                .build();
    }

    @Override
    public IConnectListener getConnectStatusCallback() {
        return connectListener;
    }

    @Override
    public void setConnectListener(IConnectListener listener) {
        this.connectListener = listener;
    }

    @Override
    public IDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void setDispatcher(IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public ISendMessageListener getSendListener() {
        return sendMessageListener;
    }

    @Override
    public void setSendMessageListener(ISendMessageListener listener) {
        this.sendMessageListener = listener;
    }

    public static String newMsgId() {
        // A random UUID with its hyphens removed, which gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * @return false 表示等待被中断（连接任务已被新的任务取代）
     */
    public static boolean sleep(long millis) {
        // Returns false when interrupted and keeps the interrupt flag set for the caller's loop
        // check.
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
