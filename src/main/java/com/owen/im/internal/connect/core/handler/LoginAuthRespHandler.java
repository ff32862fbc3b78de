/*
 * Netty inbound handler that reacts to the server's reply to the login handshake and forwards all
 * other messages unchanged. The ack's id is looked up in the client's auth message manager, and an
 * ack with no matching pending auth message is ignored. On code 10000 it starts the heartbeat
 * monitor, sends the first ping, notifies the client of success, clears the reconnecting flag and
 * reports status 1. Other codes lead to a callback with 401, a reconnect, or closing the
 * connection with a failure callback.
 */
package com.owen.im.internal.connect.core.handler;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 通道读处理器：处理登录回执
 */
public class LoginAuthRespHandler extends ChannelInboundHandlerAdapter {

    public ImClient imClient;

    public LoginAuthRespHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        IMMessage message = (IMMessage) msg;

        if (message == null) {
            return;
        }

        if (message.getDataType() == null) {
            return;
        }

        if (message.getDataType() == IMMessage.DataType.IMAuthMessageAck) {
            // 登录回执消息
            IMAuthMessage authMessage;
            IMMessage ping;
            IMAuthMessageACK authMessageAck = message.getAuthMessageAck();
            String ackMsgId = authMessageAck.getAckMsgId();
            // Matching by ackMsgId ties the reply to an auth request this client sent; unknown
            // acks return with no side effects.
            authMessage = imClient.getAuthMessageManager().getAuthMessage(ackMsgId);
            SDKLogger.i("收到服务端握手响应消息 time = " + System.currentTimeMillis() + " content authMessage = " + GsonFactory.getSingletonGson().toJson(authMessage));
            if (authMessage == null) {
                return;
            }
            long code = authMessageAck.getCode();

            if (code == 10000L) {
                // 登录成功，建立心跳连接
                IMPingMessage pingMessage = imClient.getPingMessage();
                // Without a ping template the method stops here, so no monitor, success callback
                // or flag reset happens.
                if (pingMessage == null) {
                    return;
                }
                // 开启心跳监测
                imClient.startHeartbeatMonitor();

                // 构建ping消息
                ping = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(pingMessage).build();
                // 执行ping
                int pingPeriod = imClient.getConfig() == null ? 15000 : imClient.getConfig().getHeartbeatInterval();
                SDKLogger.i("auth 认证通过，发送心跳消息，当前心跳间隔为：" + pingPeriod + "ms\n");
                // The first ping goes out only after the heartbeat monitor has been started.
                imClient.sendMessage(ping,true);

                imClient.onAuthSuccess();

                // 重置重连标志位
                imClient.setReconnecting(false);

                if (imClient.getConnectStatusCallback() != null) {
                    imClient.getConnectStatusCallback().onConnectionChanged(1);
                }
            } else {
                String errorMsg = "";
                // Code 40035 reports 401 with an empty message to the status callback and leaves
                // the channel open.
                if (code == 40035L) {
                    // token 失效，重新获取token
                    SDKLogger.e("auth认证失败，token失效，准备刷新token");
                    if (imClient.getConnectStatusCallback() != null) {
                        imClient.getConnectStatusCallback().onConnectFailed(401, "");
                    }
                } else if (code == 10005L) {
                    // 登录失败，准备重连
                    SDKLogger.e(String.format("收到服务端错误信息，错误码：%s, 失败原因：%s，准备重连", authMessageAck.getCode(), authMessageAck.getMessage()));
                    // Code 10005 asks for a reconnect instead of closing, passing false through to
                    // resetConnect.
                    imClient.resetConnect(false);
                } else {
                    SDKLogger.e(String.format("LoginAuthRespHandler，channelRead，收到服务端auth回执失败，status：%s，错误码：%s, 失败原因：%s，准备关闭连接", code, authMessageAck.getCode(), authMessageAck.getMessage()));
                    // 关闭连接
                    imClient.close();

                    if (imClient.getConnectStatusCallback() != null) {
                        // Only code 90018 passes text to the caller, formatted as the code, a
                        // colon and the server message, e.g. "90018:" plus that message; every
                        // other code sends an empty string with failure code 3.
                        if (code == 90018L) {
                            errorMsg = code + ":" + authMessageAck.getMessage();
                        }
                        imClient.getConnectStatusCallback().onConnectFailed(3, errorMsg);
                    }
                }
            }
        } else {
            ctx.fireChannelRead(msg);
        }
    }
}
