/*
 * Last inbound handler in the pipeline, reached by every message not consumed as a login or pong
 * reply. A chat ack removes the pending entry from the client's send timeout manager and reports
 * success to the send listener. A server read receipt does the same using a built ack, and single
 * or group chat messages get an IMChatMessageToACK sent back to the server. Every message with a
 * data type is then passed to the client's dispatcher. Channel inactivity and exceptions both
 * close the channel and call resetConnect(false).
 */
package com.owen.im.internal.connect.core.handler;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.welnetia.network.util.DeviceIdUtil;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.MsgHaveReadMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.UUID;

/**
 * 通道读取处理器：处理服务端响应消息
 */
public class TCPReadHandler extends ChannelInboundHandlerAdapter {

    public ImClient imClient;

    public final String tag = "『TCPReadHandler』";

    public TCPReadHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    /**
     * 消息分发
     *
     * @param sendMessage 消息实体
     * @param ack         ACK
     */
    public final void dispatchMessage(IMMessage sendMessage, IMChatMessageACK ack) {
        // A null sendMessage means the timeout manager had no pending entry for that id, e.g. a
        // second ack for a message already removed, so no success is reported.
        if (sendMessage != null && imClient != null && imClient.getSendListener() != null) {
            imClient.getSendListener().onSendSuccess(sendMessage, ack);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The super call passes the event on to any next handler before the channel is closed.
        super.channelInactive(ctx);
        SDKLogger.e("TCPReadHandler channelInactive()  当前channel已失效准备关闭当前channel并重连");
        Channel channel = ctx.channel();
        if (channel != null) {
            channel.close();
            ctx.close();
        }
        SDKLogger.d("\u5f53\u524dchannel\u5df2\u5931\u6548\u51c6\u5907\u91cd\u8fde.........");
        // Reconnection is handed to the client after the channel is closed.
        imClient.resetConnect(false);
    }

    /**
     * 收到服务端消息时，回复响应
     *
     * @param message 收到的消息
     * @return {@link IMMessage} 发送消息-ackId回执
     */
    public final IMMessage buildToAck(IMChatMessage message) {


        String to = message.getTo();

        // Falls back to toUid when to is empty or at most 6 characters; a 6-character to is
        // replaced, while a 7-character one is kept.
        if (TextUtils.isEmpty(to) || to.length() <= 6) {
            to = message.getToUid();
        }

        // The reply swaps the two parties: its from is this side's id and its to is the original
        // sender, and the chat type is set to SingleChat even when a group message is being
        // acknowledged.
        IMChatMessageToACK toACK = IMChatMessageToACK
                .newBuilder()
                .setMsgId(generateMsgId())
                .setAckMsgId(message.getMsgId())
                .setSMsgId(message.getSMsgId())
                .setFrom(to)
                .setTo(message.getFrom())
                .setCType(ChatType.SingleChat)
                .setToSource(buildToSource())
                .build();
        return IMMessage
                .newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessageToACK)
                .setChatMessageToACK(toACK)
                .build();
    }


    public final String generateMsgId() {
        // A random UUID with its hyphens removed gives a 32-character lowercase hex id.
        String msgId =  UUID.randomUUID().toString().toLowerCase();
        msgId = msgId.replace("-", "");
        return  msgId;
    }

    public final String buildToSource(){
        // The device id from login info is preferred; when it is empty the device id utility
        // supplies one, and the result is prefixed, e.g. "ANDROID_" followed by that id.
        String device =imClient.getLoginInfo().getDeviceId();
        if (TextUtils.isEmpty(device)){
            device = DeviceIdUtil.getDeviceId(Utils.getApp());
        }
        return "ANDROID_" + device;
    }


    /**
     * 创建 ack回执协议实体
     *
     * @param msgId  要回应的消息Id
     * @param sMsgId 服务端消息Id
     * @param time   发送时间
     * @return {@link IMChatMessageACK}
     */
    public final IMChatMessageACK buildChatAck(String msgId, String sMsgId, long time) {
        // msgId fills both ackMsgId and msgId, so listeners can read this built ack the same way
        // as one sent by the server.
        return IMChatMessageACK
                .newBuilder()
                .setAckMsgId(msgId)
                .setMsgId(msgId)
                .setSMsgId(sMsgId)
                .setSendTime(time)
                .build();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The super call passes the exception on to any next handler before the channel is closed
        // and a reconnect starts.
        super.exceptionCaught(ctx, cause);
        SDKLogger.e("当前连接异常，TCPReadHandler exceptionCaught() 异常原因:" + cause.toString() + "\n准备重连");
        Channel channel = ctx.channel();
        if (channel != null) {
            channel.close();
            ctx.close();
        }
        SDKLogger.e("\u5f53\u524d\u957f\u8fde\u63a5\u5f02\u5e38\uff0c\u51c6\u5907\u91cd\u8fde\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002");
        imClient.resetConnect(false);
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        IMMessage message = (IMMessage) msg;
        SDKLogger.d(String.format("收到消息，消息内容：%s", message));
        new StringBuilder().append("channelRead: 收到消息").append(message.toString());
        // Messages without a type are logged and returned, so they never reach the dispatcher.
        if (message.getDataType() == null) {
            SDKLogger.logCustomOnlyTest(tag, new StringBuilder().append("IMMessage: ").append("message.getDataType() == null").toString());
            return;
        }

        SDKLogger.logCustomOnlyTest(tag, GsonFactory.getSingletonGson().toJson(message));
        // 当前消息的类型
        IMMessage.DataType type = message.getDataType();

        // 消息回执的分发情况
        if (type == IMMessage.DataType.IMChatMessageACK) {
            // 消息回执
            IMChatMessageACK ack = message.getChatMessageAck();
            // removeMessageTimeout returns the pending message for that id, which both ends its
            // timeout tracking and gives the listener the original message.
            dispatchMessage(imClient.getSendMessageTimeoutManager().removeMessageTimeout(ack.getAckMsgId()), ack);
        }

        // 服务器发送的消息
        if (type == IMMessage.DataType.IMServerMessage) {
            IMServerMessage serverMessage = message.getServerMessage();
            if (serverMessage != null) {
                // Only read receipts are handled here. The client id cMsgId is the key into the
                // timeout manager, the server msgId becomes the ack's sMsgId, and the send time is
                // read from the outer message's chat message field.
                if (serverMessage.getSMsgType() == IMServerMessage.ServerMsgType.MsgHaveReadMessage) {
                    MsgHaveReadMessage msgHaveReadMessage = serverMessage.getMsgHaveReadMessage();
                    dispatchMessage(imClient.getSendMessageTimeoutManager().removeMessageTimeout(msgHaveReadMessage.getCMsgId()),
                            buildChatAck(msgHaveReadMessage.getCMsgId(), msgHaveReadMessage.getMsgId(), message.getChatMessage().getSendTime()));
                }
            }
        }


        // 普通消息的分发情况
        if (type == IMMessage.DataType.IMChatMessage) {
            IMChatMessage chatMessage = message.getChatMessage();
            ChatType cType = chatMessage.getCType();
            // Other chat types get no ack reply but are still dispatched below.
            if (cType == ChatType.SingleChat || cType == ChatType.GroupChat) {
                // 这里返回消息id给服务端
                IMMessage imMessage = buildToAck(chatMessage);
                SDKLogger.d("收到消息后回复的ack：" + imMessage);
                // The ack reply is sent before the message is dispatched to the rest of the
                // client.
                imClient.sendMessage(imMessage, true);
            }
        }

        // 分发收到的消息
        imClient.getDispatcher().dispatch(message);

    }
}
