/*
 * A Timer that retries one outgoing message. At each heartbeat interval, or every 3000 ms without
 * config, its task drops the message if the client is closed, or else resends it until retryCount
 * passes maxRetries (3 without config). Past that limit it reports the failure to the send
 * listener, and it sends a ping registered with the ping manager together with the failed message
 * to probe the link. It then removes itself from the timeout manager, which cancels this timer. If
 * any of that throws, it still removes itself and marks the client disconnected.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

public class MsgTimeoutTimer extends Timer {
    public ImClient client;
    public int retryCount;
    public int maxRetries;
    public MsgTimeoutTask timeoutTask;
    public IMMessage message;

    public MsgTimeoutTimer(ImClient client, IMMessage message) {
        super();
        this.client = client;
        this.message = message;
        this.timeoutTask = new MsgTimeoutTask();
        InternalConfig internalConfig = client.getConfig();
        final int timeout = internalConfig == null ? 3000 : internalConfig.getHeartbeatInterval();
        maxRetries = internalConfig == null ? 3 : internalConfig.getMaxRetries();
        schedule(timeoutTask, timeout, timeout);
    }

    public IMMessage getMessage() {
        return message;
    }

    public class MsgTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // A closed client ends tracking silently, with no failure report to the listener.
            if (client.isClosed()) {
                if (client.getSendMessageTimeoutManager() != null) {
                    client.getSendMessageTimeoutManager().removeMessageTimeout(message.getChatMessage().getMsgId());
                }
            } else {
                retryCount++;
                // With maxRetries 3, the first three runs each resend, and the fourth run gives
                // up.
                if (retryCount > maxRetries) {
                    //客户端需要提示用户消息发送超时
                    try {
                        if (client != null && client.getSendListener() != null) {
                            client.getSendListener().onSendFailure(message, new SendErrorException("Failed to send messages because sending times out."));
                        }
                        // The ping is registered before it is sent, so its timer already exists
                        // when a reply could remove it.
                        IMPingMessage pingMessage = client.createPingMessage();
                        IMMessage pingInMessage = IMMessage.newBuilder()
                                .setDataType(IMMessage.DataType.IMPingMessage)
                                .setPingMessage(pingMessage).build();
                        client.getSendMessageTimeoutManager().getPingManager().addPingMessage(pingMessage, message);
                        client.sendMessage(pingInMessage, true);
                        client.getSendMessageTimeoutManager().removeMessageTimeout(message.getChatMessage().getMsgId());
                    } catch (Exception e) {
                        // Removal is repeated here so the message stops being retried even when
                        // the listener, ping or send throws.
                        client.getSendMessageTimeoutManager().removeMessageTimeout(message.getChatMessage().getMsgId());
                        SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常,异常原因：" + e.toString());
                        SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常，准备重连。。。。。");
                        client.setConnected(false);
                        retryCount = 0;
                    }
                } else {
                    resend();
                }
            }
        }

        private MsgTimeoutTask() {}
    }

    /**
     * resend is also called directly by resendAll, outside the timer thread, and leaves retryCount
     * unchanged.
     */
    public void resend() {
        SDKLogger.d(String.format("正在进行第 『%s』 次重发，发送内容：%s", retryCount, message));
        this.client.sendMessage(message, false);
    }

    @Override
    public void cancel() {
        if (timeoutTask != null) {
            timeoutTask.cancel();
            timeoutTask = null;
        }
        super.cancel();
    }


}
