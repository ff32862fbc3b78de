/*
 * Collects one aggregated HTTP response from a Netty channel and passes it, or a failure, to a
 * waiting thread through a shared CountDownLatch. channelRead0 turns the response into a
 * CustomHttpResponse, releases the message and closes the channel. exceptionCaught and
 * channelInactive record an error instead. Each path counts the latch down only while its count is
 * still positive. The caller then reads getResponse or getError. The shared cancelled flag makes
 * channelRead0 drop a message without reading it.
 */
package com.welnetia.network.netty;

import com.drasano.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.util.CharsetUtil;
import io.netty.util.ReferenceCountUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class HttpResponseHandler extends SimpleChannelInboundHandler<FullHttpResponse> {
    private CustomHttpResponse response;
    private Throwable error;
    private final CountDownLatch latch;
    private final AtomicBoolean cancelled;
    /**
     * Set only after a successful read, so channelInactive can tell a normal close after a
     * response from a dropped connection.
     */
    private boolean responseProcessed = false;

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // If the channel becomes inactive and we haven't processed the response,
        // it means the connection closed unexpectedly
        if (latch.getCount() > 0 && !responseProcessed) {
            error = new RuntimeException("Connection closed unexpectedly");
            latch.countDown();
        }
    }

    public CustomHttpResponse getResponse() {
        return response;
    }

    public HttpResponseHandler(CountDownLatch latch, AtomicBoolean cancelled) {
        // Passing false turns off automatic release, so this class must release every message
        // itself, which both branches of channelRead0 do through releaseSafely.
        super(false);
        this.latch = latch;
        this.cancelled = cancelled;
    }

    private void releaseSafely(FullHttpResponse fullHttpResponse) {
        try {
            // Skips a message whose count is already zero, so a second release is not attempted.
            if (fullHttpResponse.refCnt() > 0) {
                ReferenceCountUtil.safeRelease(fullHttpResponse);
            }
        } catch (Exception e) {
            Logger.i("Error releasing resource: " + e.getMessage());
        }
    }


    @Override
    public void channelRead0(ChannelHandlerContext ctx, FullHttpResponse msg) {
        if (cancelled.get()) {
            // Ensure proper cleanup even when cancelled
            releaseSafely(msg);
            // Don't even try to process the response
            return;
        }

        try {
            // Handle response processing
            int statusCode = msg.status().code();
            String statusText = msg.status().reasonPhrase();
            ByteBuf contentBuf = msg.content();

            // A missing or empty body gives null content, not an empty string.
            String content = (contentBuf != null && contentBuf.isReadable()) ?
                    contentBuf.toString(CharsetUtil.UTF_8) : null;

            this.response = new CustomHttpResponse(statusCode, statusText, content);
            responseProcessed = true;

        } catch (Exception e) {
            // The error is recorded with no response, and the finally block still releases, closes
            // and counts down.
            error = e;
        } finally {
            // Single, safe cleanup point
            releaseSafely(msg);
            ctx.close(); // Close the channel after processing

            // Only count down if we haven't already (check both error and success)
            if (latch.getCount() > 0) {
                latch.countDown();
            }
        }
    }
    public void setResponse(CustomHttpResponse response) {
        this.response = response;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // This always overwrites any earlier error, even after the latch has reached zero.
        this.error = cause;
        // Only count down if we haven't already
        if (latch.getCount() > 0) {
            latch.countDown();
        }
        ctx.close();
    }
}
