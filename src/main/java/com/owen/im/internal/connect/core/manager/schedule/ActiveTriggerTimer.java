/*
 * A Timer that watches one sent ping. After the heartbeat interval, or 3000 ms when the client has
 * no config, and then at that same period, its task asks the ping manager whether the ping is
 * still tracked. If it is, the task marks the client disconnected and removes the ping, which
 * through removePingMessage also cancels this timer; otherwise it only logs.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.ActiveTriggerPingManager;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

public class ActiveTriggerTimer extends Timer {
    public ImClient client;
    public IMPingMessage pingMessage;
    public IMPingMessage getPingMessage() {
        return pingMessage;
    }
    public ActiveTriggerPingManager pingManager;
    public ActiveTriggerTask timerTask;

    public ActiveTriggerTimer(ImClient client, ActiveTriggerPingManager pingManager, IMPingMessage pingMessage) {
        super();
        this.client = client;
        this.pingManager = pingManager;
        this.pingMessage = pingMessage;
        this.timerTask = new ActiveTriggerTask();
        InternalConfig internalConfig = client.getConfig();
        final int timeout = internalConfig == null ? 3000 : internalConfig.getHeartbeatInterval();
        schedule(timerTask, timeout, timeout);
    }

    public class ActiveTriggerTask extends TimerTask {
        @Override
        public void run() {
            SDKLogger.d("主动发送的ping消息超时管理器,开始检测");
            String pingId = pingMessage.getMsgId();
            // The ping still being tracked means nothing removed it since it was added, and that
            // is read as a missing reply.
            if (pingManager.hasPingMessage(pingId)) {
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连。。。pingId::::" + pingId);
                client.setConnected(false);
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连，从主动检测ping消息管理器中移除消息");
                pingManager.removePingMessage(pingId);
            } else {
                SDKLogger.d("主动发送的ping消息超时管理器,检测结束，收到ping消息回应，无需重连。。。" + pingId);
            }

        }

        private ActiveTriggerTask() {}
    }

    @Override
    public void cancel() {
        // The task is cancelled and dropped before the Timer's own thread stops; the null check
        // lets cancel be called more than once.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.cancel();
    }

}
