/*
 * Sends one HTTP GET on a new Netty event loop group for each call, optionally through an HTTP or
 * SOCKS5 proxy and over TLS. It then blocks until HttpResponseHandler counts down the latch, the
 * request timeout passes or the shared cancelled flag is set. Call setProxy and setUseSsl before
 * sendGetRequest, because initChannel reads those fields when the channel is built. sendGetRequest
 * publishes its channel, latch and group in volatile fields so that cancel, running on another
 * thread, can close, wake and shut them down. Its finally block clears these fields and shuts the
 * group down.
 */
package com.welnetia.network.netty;

import com.welnetia.network.proxy.ProxyManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpContentDecompressor;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyHandler;
import io.netty.handler.proxy.Socks5ProxyHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.ReadTimeoutHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLEngine;

public class NettyHttpClient {
    /**
     * In milliseconds, passed to CONNECT_TIMEOUT_MILLIS.
     */
    private final int connectTimeout;
    /**
     * In milliseconds of read inactivity before ReadTimeoutHandler raises an exception into the
     * response handler.
     */
    private final int readTimeout;
    private final AtomicBoolean cancelled;
    /**
     * The three volatile fields are only non-null while a sendGetRequest call is in progress, so
     * that cancel can see them from another thread.
     */
    private volatile Channel activeChannel;
    private volatile CountDownLatch activeLatch;
    private volatile EventLoopGroup activeEventLoopGroup;
    private ProxyManager.ProxyType proxyType = ProxyManager.ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    /**
     * In milliseconds, the total time spent waiting for the latch after the request is written.
     */
    private final int requestTimeout;
    private boolean useSsl = false;

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }
    public CustomHttpResponse sendGetRequest(final String host, final int port, final String uri) throws Exception {
        // A new group for each request, which the finally block always shuts down, so no threads
        // outlive the call.
        final EventLoopGroup eventLoopGroup = new NioEventLoopGroup();
        this.activeEventLoopGroup = eventLoopGroup; // Store reference
        final CountDownLatch latch = new CountDownLatch(1);
        this.activeLatch = latch; // Store reference

        final HttpResponseHandler responseHandler = new HttpResponseHandler(latch, cancelled);

        try {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap = bootstrap.group(eventLoopGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            ChannelPipeline pipeline = ch.pipeline();
                            // Add proxy handler first (if configured)
                            if (proxyType != ProxyManager.ProxyType.NONE) {
                                ProxyHandler proxyHandler = createProxyHandler();
                                if (proxyHandler != null) {
                                    pipeline.addLast(proxyHandler);
                                }
                            }
                            if(useSsl){
                                try {
                                    // Create SSL context with the default trust manager
                                    SslContext sslContext = SslContextBuilder.forClient()
                                            .build();
                                    // The engine is given the target host and port, not the
                                    // proxy's, because TLS runs end to end through the tunnel.
                                    SSLEngine engine = sslContext.newEngine(ch.alloc(), host, port);
                                    engine.setUseClientMode(true);
                                    pipeline.addLast(new SslHandler(engine));
                                }catch (Exception e) {
                                    throw new RuntimeException("Failed to create SSL context", e);
                                }

                            }

                            // Order matters: the codec parses HTTP, the decompressor inflates gzip
                            // bodies, and the aggregator joins the parts into the FullHttpResponse
                            // that the handler expects.
                            pipeline.addLast(new HttpClientCodec());
                            // Decompressor to handle any compressed response
                            pipeline.addLast(new HttpContentDecompressor());
                            pipeline.addLast(new HttpObjectAggregator(1048576)); // 1 MiB max content length
                            pipeline.addLast(new ReadTimeoutHandler(readTimeout, TimeUnit.MILLISECONDS));
                            pipeline.addLast(responseHandler);
                        }
                    });
            // Connect to the server
            final Channel ch = bootstrap.connect(host, port).sync().channel();
            this.activeChannel = ch; // Store reference

            // Build the GET request
            DefaultFullHttpRequest request = new DefaultFullHttpRequest(
                    HttpVersion.HTTP_1_1, HttpMethod.GET, uri, Unpooled.EMPTY_BUFFER);

            // The Host header carries the host name only, without the port.
            request.headers().set(HttpHeaderNames.HOST, host);
            request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            // It is safe to ask for gzip because HttpContentDecompressor inflates the body before
            // aggregation.
            request.headers().set(HttpHeaderNames.ACCEPT_ENCODING, HttpHeaderValues.GZIP);
            request.headers().set(HttpHeaderNames.ACCEPT, "application/json");

            // Send the request
            ch.writeAndFlush(request);
            // Wait for response with cancellation check
            long remainingTime = requestTimeout;
            long startTime = System.currentTimeMillis();

            // Polls in 200 ms steps so that cancellation is noticed quickly. For example,
            // requestTimeout 5000 allows about 25 polls. If requestTimeout is zero or negative,
            // the loop does not run.
            while (remainingTime > 0) {
                if (cancelled.get()) {
                    throw new RequestCancelledException("Request cancelled by user");
                }

                if (latch.await(200, TimeUnit.MILLISECONDS)) {
                    break; // Request completed
                }

                // Check timeout
                remainingTime = requestTimeout - (System.currentTimeMillis() - startTime);
            }

            // A zero-length wait tells completion apart from timeout. cancel also counts the latch
            // down, so that case passes here and is caught by the cancelled check below.
            if (!latch.await(0, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Request timeout after " + requestTimeout + "ms");
            }

            if (cancelled.get()) {
                throw new RequestCancelledException("Request cancelled by user");
            }

            // A recorded error takes priority over any response that was stored.
            if (responseHandler.getError() != null) {
                throw new RuntimeException("Netty request failed: " + responseHandler.getError().getMessage(), responseHandler.getError());
            }

            if (responseHandler.getResponse() == null) {
                throw new RuntimeException("No response received");
            }

                       return responseHandler.getResponse();

        }finally {
            // Clear references and shutdown
            this.activeChannel = null;
            this.activeLatch = null;
            // A zero quiet period and zero timeout stop the threads at once, and sync waits until
            // they have finished.
            eventLoopGroup.shutdownGracefully(0, 0, TimeUnit.MILLISECONDS).sync();
            this.activeEventLoopGroup = null; // and clear reference
        }

    }

    /**
     * Does not set the cancelled flag. The waiting call wakes through the latch and then reports
     * whatever the flag and the handler show.
     */
    public void cancel() {
        if (activeChannel != null && activeChannel.isActive()) {
            activeChannel.close();
        }
        if (activeLatch != null && activeLatch.getCount() > 0) {
            activeLatch.countDown(); // Release waiters
        }
        if (activeEventLoopGroup != null && !activeEventLoopGroup.isShutdown()) {
            activeEventLoopGroup.shutdownGracefully(0, 0, TimeUnit.MILLISECONDS);
        }
    }

    public NettyHttpClient(int connectTimeout, int readTimeout, int requestTimeout, AtomicBoolean cancelled) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.requestTimeout = requestTimeout;
        this.cancelled = cancelled;
    }

    /**
     * Credentials are used only when both username and password are non-null. It is called only
     * when proxyType is not NONE.
     */
    private ProxyHandler createProxyHandler() {
        InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, proxyPort);
        switch (proxyType) {
            case HTTP:
                if (proxyUsername != null && proxyPassword != null) {
                    return new HttpProxyHandler(proxyAddress, proxyUsername, proxyPassword);
                } else {
                    return new HttpProxyHandler(proxyAddress);
                }
            case SOCKS5:
                if (proxyUsername != null && proxyPassword != null) {
                    return new Socks5ProxyHandler(proxyAddress, proxyUsername, proxyPassword);
                } else {
                    return new Socks5ProxyHandler(proxyAddress);
                }
            // A null result makes initChannel add no proxy handler.
            default:
                return null;
        }
    }

    // Method to set proxy configuration
    public void setProxy(ProxyManager.ProxyType type, String host, int port, String username, String password) {
        // These are plain fields, so they must be set before sendGetRequest builds its channel.
        this.proxyType = type;
        this.proxyHost = host;
        this.proxyPort = port;
        this.proxyUsername = username;
        this.proxyPassword = password;
    }

}
