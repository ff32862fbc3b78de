/*
 * Probes whether a TCP connection to one "host:port" address can be opened within ten seconds, as
 * one entry in a race. execute creates a fresh Netty client group for each call, starts a connect,
 * and blocks on a one-count latch. The connect listener releases that latch on failure,
 * exceptionCaught releases it on a pipeline error, and channelActive releases it on success; a
 * shared error holder tells these outcomes apart. cancel can close the stored channel and shut the
 * group down from outside, while the finally block in execute shuts the group down on every exit
 * path.
 */
package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.drasano.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class RaceTcpTask extends BaseRaceTask<RaceTcpResultEntity> {
    /**
     * Volatile so that cancel, when called on another thread, sees the group and channel assigned
     * inside execute. Both stay null until execute reaches them, which cancel and
     * shutdownEventLoopGroup check for.
     */
    public volatile EventLoopGroup eventLoopGroup;
    public volatile Channel channel;

    public final String clientName;
    public final String url;

    public RaceTcpTask(String clientName, String url, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.clientName = clientName;
        this.url = url;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures go to the TCP failure list of the ConnectErrorEntity shared by every task built
        // with it, not to a list owned by this task.
        return connectError.getTcpFailure();
    }

    @Override
    public String getTag() {
        // The address doubles as the tag, so two tasks built with the same url report the same
        // tag.
        return url;
    }

    @Override
    public void cancel() {
        // Only an active channel is closed, but the group shutdown below runs either way,
        // including before any channel exists.
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        shutdownEventLoopGroup();
    }

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        // Whichever of the three paths finishes first counts the latch down, and later countDowns
        // have no effect. errorHolder stays null only when channelActive got there first, which is
        // how success is told apart from failure.
        AtomicReference<Throwable> errorHolder = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        try {
            Future<Void> future = null;
            try {
                // 将 "ip:port" 格式的 url 分割成 ip 和 port
                String[] parts = url.split(":");
                // 初始化 EventLoopGroup（Netty 的线程池组）
                eventLoopGroup = new NioEventLoopGroup();

                // 创建 Bootstrap 实例，用于配置和连接客户端
                Bootstrap bootstrap = new Bootstrap();
                // parts[0] is the host and parts[1] the port. An address without a colon or with a
                // non-numeric port throws inside this try and ends in the generic Exception
                // branch. The 10 second connect timeout matches the latch wait below.
                future = bootstrap.group(eventLoopGroup) // 设置事件循环组
                        .channel(NioSocketChannel.class) // 使用 NIO 的 Socket 通道
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000) // 设置连接超时时间
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            public void initChannel(SocketChannel ch) {
                                // 添加 ChannelHandler
                                ch.pipeline().addLast(new ReadTimeoutHandler(10, TimeUnit.SECONDS));
                                // An active channel means the connection was established, which is
                                // all the probe needs. The channel is closed right away and no
                                // data is exchanged, so channelRead0 has nothing to do.
                                ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {
                                    @Override
                                    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
                                    }

                                    @Override
                                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                        errorHolder.set(cause);
                                        latch.countDown();
                                    }

                                    @Override
                                    public void channelActive(ChannelHandlerContext ctx) {
                                        // 保存该任务的 channel
                                        channel = ctx.channel();
                                        ctx.close();
                                        latch.countDown();
                                        ctx.close();
                                    }
                                });
                            }
                        }).connect(parts[0], Integer.parseInt(parts[1]));
                // The listener runs when the connect attempt ends and handles only failures, such
                // as refusal or the connect timeout; success is signalled by channelActive
                // instead.
                future.addListener(f -> {
                    if (!f.isSuccess()) {
                        errorHolder.set(f.cause());
                        latch.countDown();
                    }
                });

                // 等待连接结果
                if (!latch.await(10, TimeUnit.SECONDS)) {
                    if (future != null) {
                        // Cancelling with false does not interrupt running work; it only stops a
                        // connect still pending after the wait.
                        future.cancel(false);
                    }
                    throw updateConnectError("20", "TcpRace failed, connection timed out, url= " + url);
                }
                // 检查是否有异常
                if (errorHolder.get() != null) {
                    // Reached when a failed connect or exceptionCaught counted down the latch, for
                    // example on connect refusal or a read timeout.
                    throw updateConnectError("20", "TcpRace failed, connection failed, url= " + url + ", e= " + errorHolder.get());
                }
                Logger.logInfoWithTag(TAG, "TcpRace success, url= " + url);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared, so code further up the call
                // chain can still see that the thread was interrupted.
                Thread.currentThread().interrupt();
                if (future != null) {
                    future.cancel(false);
                }
                throw updateConnectError("20", "TcpRace failed, connection cancel, url= " + url + ", e= " + e, false);
            } catch (Exception e) {
                throw updateConnectError("20", "TcpRace failed, connection is throw exception, url= " + url + ", e= " + e);
            }
            // Reached only when the latch was released with no recorded error; the result carries
            // just the address.
            RaceTcpResultEntity entity = new RaceTcpResultEntity();
            entity.setUrl(url);
            return entity;
        } finally {
            // Runs on success and on every thrown path, so each call releases the group it
            // created, even if cancel already did.
            shutdownEventLoopGroup();
        }
    }

    public final void shutdownEventLoopGroup() {
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            // The isShutdown check skips a group already shut down by cancel. A quiet period of 0
            // and a 100 ms timeout make shutdown finish far sooner than Netty's default grace
            // period.
            eventLoopGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }
}
