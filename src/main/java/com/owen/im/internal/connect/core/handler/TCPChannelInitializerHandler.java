/*
 * Builds each new channel's pipeline. On the inbound side, varint32 length framing feeds decoding
 * into IMMessage; on the outbound side, protobuf encoding is followed by a length prefix. Three
 * inbound handlers then run in a fixed order: login replies first, pong replies next, and
 * everything else reaches TCPReadHandler, because each earlier handler forwards only the messages
 * it does not consume.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/** 通道初始化处理器 */
public class TCPChannelInitializerHandler extends ChannelInitializer<Channel> {

    public ImClient imClient;

    public TCPChannelInitializerHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void initChannel(Channel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();

        //拆包器：按varint32长度头拆包
        pipeline.addLast("protobufVarint32FrameDecoder", new ProtobufVarint32FrameDecoder());

        //拆包后解码器
        pipeline.addLast("protobufDecoder", new IMMessageDecoder());
        // 在包头插入包体长度，处理粘包、半包
        pipeline.addLast("protobufVarint32LengthFieldPrepender", new ProtobufVarint32LengthFieldPrepender());

        // 编码器
        pipeline.addLast("protobufEncoder", new ProtobufEncoder());

        //编码器
        pipeline.addLast(new ProtobufEncoder());

        // Handler names are the class simple names, so each handler can be looked up or replaced
        // by name.
        pipeline.addLast(LoginAuthRespHandler.class.getSimpleName(), new LoginAuthRespHandler(imClient));
        pipeline.addLast(HeartbeatRespHandler.class.getSimpleName(), new HeartbeatRespHandler(imClient));
        pipeline.addLast(TCPReadHandler.class.getSimpleName(), new TCPReadHandler(imClient));
    }
}
