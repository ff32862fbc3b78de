/*
 * Keeps one MsgTimeoutTimer per outgoing chat message, keyed by the chat message's msgId, so each
 * tracked send is retried on a schedule until it is removed. It also owns the
 * ActiveTriggerPingManager built for the same client, which the timers use once their retries run
 * out. addMessageTimeout starts tracking. removeMessageTimeout cancels the timer and returns its
 * message. resendAll sends every tracked message again at once.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.MsgTimeoutTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

import io.netty.util.internal.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class SendMessageTimeoutManager {

    public ImClient client;
    public Map<String, MsgTimeoutTimer> timeoutTimers = new ConcurrentHashMap<>();

    public ActiveTriggerPingManager getPingManager() {
        return pingManager;
    }

    public ActiveTriggerPingManager pingManager;

    public SendMessageTimeoutManager(ImClient client) {
        this.client = client;
        pingManager = new ActiveTriggerPingManager(client);
    }

    public synchronized void resendAll() {
        for (Map.Entry<String, MsgTimeoutTimer> entry : timeoutTimers.entrySet()) {
            entry.getValue().resend();
        }
    }

    public void addMessageTimeout(IMMessage message) {
        if (message == null) {
            return;
        }
        if (message.getDataType() == null) {
            return;
        }
        IMMessage.DataType type = message.getDataType();
        // ACK, auth and ping messages never get a retry timer; every other data type is timed, and
        // its key is read from its chat message.
        if (type == IMMessage.DataType.IMChatMessageToACK || type == IMMessage.DataType.IMAuthMessage || type == IMMessage.DataType.IMPingMessage) {
            return;
        }
        String key = message.getChatMessage().getMsgId();
        // A duplicate msgId keeps the running timer and its retry count.
        if (!timeoutTimers.containsKey(key)) {
            MsgTimeoutTimer timer = new MsgTimeoutTimer(client,message);
            timeoutTimers.put(key, timer);
        }
        SDKLogger.d("添加消息超发送超时管理器，"+"message="+message+"，当前管理器消息数："+timeoutTimers.size());
    }

    public IMMessage removeMessageTimeout(String msgId) {
        if (StringUtil.isNullOrEmpty(msgId)) {
            return null;
        }
        // Returns null when the id is empty or not tracked, and cancelling here stops any further
        // retries.
        MsgTimeoutTimer timer = timeoutTimers.remove(msgId);
        IMMessage message = null;
        if (timer != null) {
            message = timer.getMessage();
            timer.cancel();
        }
        SDKLogger.d("从发送消息管理器移除消息，message="+message);
        return message;
    }
}
