/*
 * Netty inbound handler that consumes heartbeat replies and passes every other message further
 * down the pipeline. For a pong, the message id is used to remove the matching outstanding ping
 * from the ping manager of the client's timeout manager, which is how a sent ping is marked as
 * answered.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPongMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/** 通道读处理器：处理心跳消息 */
public class HeartbeatRespHandler extends ChannelInboundHandlerAdapter {

    public ImClient imClient;

    public HeartbeatRespHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {

        // The cast relies on the decoder earlier in the pipeline emitting IMMessage objects.
        IMMessage message = (IMMessage) msg;

        if (message == null){
            return;
        }

        // Messages with no data type are dropped here and never reach later handlers.
        if (message.getDataType() == null) {
            return;
        }

        if (message.getDataType() == IMMessage.DataType.IMPongMessage) {
            // 收到心跳响应消息，从主动监测心跳管理器中移除ping消息
            SDKLogger.d("收到服务端心跳响应消息，message="+message);
            IMPongMessage pongMessage = message.getPongMessage();
            SDKLogger.d("收到服务端心跳响应消息，准备从主动监测心跳管理器中移除ping消息，message="+message);
            //  从主动监测心跳管理器中移除ping消息
            imClient.getSendMessageTimeoutManager().getPingManager().removePingMessage(pongMessage.getMsgId());
        } else {
            // Forwarding lets non-pong messages reach TCPReadHandler.
            ctx.fireChannelRead(msg);
        }
    }
}
