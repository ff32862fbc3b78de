/*
 * Tracks the pings sent to test the connection, keyed by msgId, with one repeating
 * ActiveTriggerTimer per ping and the message that caused the ping. addPingMessage records that
 * message and starts a timer only for a msgId not yet tracked. removePingMessage stops the timer
 * and forgets both entries. The timer's task calls hasPingMessage, and if the ping is still
 * tracked when it fires, the connection is treated as lost.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.ActiveTriggerTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.util.internal.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * 主动发送的ping消息超时管理器
 */
public class ActiveTriggerPingManager {
    public ImClient client;
    public Map<String, ActiveTriggerTimer> timers = new ConcurrentHashMap<>();
    /**
     * Holds, per ping msgId, the message whose send failure led to the ping.
     */
    public Map<String,IMMessage> messages = new ConcurrentHashMap<>();

    public ActiveTriggerPingManager(ImClient client) {
        this.client = client;
    }

    public void addPingMessage(IMPingMessage message, IMMessage imMessage) {
        if (message == null) {
            return;
        }
        String key = message.getMsgId();
        messages.put(key,imMessage);
        // A repeated msgId overwrites the stored message but keeps the first timer, so its
        // schedule is not restarted.
        if (!timers.containsKey(key)) {
            SDKLogger.i("添加ping消息到超时管理器,当前msgId:::::" + key);
            ActiveTriggerTimer timer = new ActiveTriggerTimer(client, this, message);
            timers.put(key, timer);
        }
        SDKLogger.d("添加ping消息到超时管理器，当前管理器消息数：" + timers.size());
        SDKLogger.d("主动发送消息管理器中的消息" + timers.toString());
    }

    public boolean hasPingMessage(String pingId) {
        return timers.containsKey(pingId);
    }

    public IMPingMessage removePingMessage(String pingId) {
        if (StringUtil.isNullOrEmpty(pingId)) {
            return null;
        }
        SDKLogger.d("移除消息前的主动检测ping消息管理器中的消息数量："+timers.size());
        // The removal from timers decides ownership: only a caller that gets the timer back
        // cancels it and clears the matching messages entry.
        ActiveTriggerTimer timer = timers.remove(pingId);
        SDKLogger.d("移除消息后的主动检测ping消息管理器中的消息数量===："+timers.size());
        IMPingMessage message = null;
        if (timer != null) {
            SDKLogger.d(String.format("id为：%s,的消息存在,停止定时器",pingId));
            messages.remove(pingId);
            message = timer.getPingMessage();
            timer.cancel();
        }
        return message;
    }
}
