/*
 * Checks that a TCP endpoint accepts a connection. `url` is split as host:port, and a Netty client
 * on a new NioEventLoopGroup connects with a 10 s connect timeout. The calling thread waits up to
 * 10 s on a latch. The channel handler counts the latch down either in `channelActive`, after
 * closing the channel, or in `exceptionCaught`, after storing the cause, and `errorRef` is read
 * after the wait to tell the two apart. Success returns a RaceTcpResultEntity with the same URL.
 * Timeout, error, interruption and parsing problems become RaceException, and the event loop group
 * is shut down on every path.
 */
package com.dalletor.base.racing.enterprise;

import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.RaceException;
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

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TcpTestCall implements Callable<RaceTcpResultEntity> {
    public final String url;
    public volatile Channel channel;
    /**
     * Kept as a field so shutdownEventLoop in the finally block can reach it.
     */
    public volatile EventLoopGroup eventLoopGroup;

    public TcpTestCall(String url) {
        this.url = url;
    }

    @Override
    public RaceTcpResultEntity call() throws Exception {
        // Carries a failure cause from the event-loop thread to the waiting caller.
        AtomicReference<Throwable> errorRef = new AtomicReference<>();
        // A count of one means whichever event fires first, connect or error, releases the caller.
        CountDownLatch latch = new CountDownLatch(1);

        Future<?> future = null;
        try {
            // For example, "host:9000" gives ["host", "9000"]. A missing port or a non-numeric
            // port throws below and becomes a RaceException through the generic catch.
            String[] address = url.split(":");
            eventLoopGroup = new NioEventLoopGroup();
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(eventLoopGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            // After 10 s with no reads, this fires a ReadTimeoutException into
                            // exceptionCaught.
                            ch.pipeline().addLast(new ReadTimeoutHandler(10, TimeUnit.SECONDS));
                            ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {
                                @Override
                                public void channelActive(ChannelHandlerContext ctx) {
                                    // Only connectivity is tested: the channel is closed as soon
                                    // as it becomes active, and no data is exchanged.
                                    channel = ctx.channel();
                                    ctx.close();
                                    // 释放 latch，表示连接已成功
                                    latch.countDown();
                                    ctx.close();
                                }

                                @Override
                                public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                    // The cause is stored before countDown, so the caller sees it
                                    // once await returns.
                                    errorRef.set(cause);
                                    latch.countDown();
                                }

                                @Override
                                public void channelRead0(ChannelHandlerContext ctx, Object msg) {
                                }
                            });
                        }
                    });

            // 异步连接
            future = bootstrap.connect(address[0], Integer.parseInt(address[1]));

            // 等待 latch 释放，设置超时时间为 10 秒
            boolean connected = latch.await(10, TimeUnit.SECONDS);

            if (!connected) {
                // false cancels the pending connect without interrupting the event-loop thread.
                future.cancel(false);
                throw createException("20", "TcpTestCall failed, connection timed out, url= " + url);
            } else if (errorRef.get() != null) {
                throw createException("20", "TcpTestCall failed, connection failed, url= " + url + ", e= " + errorRef.get());
            } else {
                Logger.info("NetWork->TcpTestCall", "TcpRace success, url= " + url);
                RaceTcpResultEntity resultEntity = new RaceTcpResultEntity();
                resultEntity.setUrl(url);
                return resultEntity;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers further up can still see the interruption.
            Thread.currentThread().interrupt();
            // 捕获中断异常，确保 future 被取消
            if (future != null) {
                future.cancel(false);
            }
            throw createException("20", "TcpTestCall failed, connection cancel, url= " + url + ", e= " + e);
        } catch (Exception e) {
            throw createException("20", "TcpTestCall failed, connection is throw exception, url= " + url + ", e= " + e);
        } finally {
            // Runs on success and on failure, so each call frees its own event loop threads.
            shutdownEventLoop();
        }
    }

    public final void shutdownEventLoop() {
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            // A zero quiet period with a 100 ms timeout shuts the group down quickly. The
            // isShutdown guard makes a repeated call harmless.
            eventLoopGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Logs the message under the TcpTestCall tag and returns the exception for the caller to
     * throw.
     */
    public final RaceException createException(String type, String message) {
        RaceException exception = new RaceException(message);
        Logger.error("NetWork->TcpTestCall", exception.getMessage());
        return exception;
    }
}
