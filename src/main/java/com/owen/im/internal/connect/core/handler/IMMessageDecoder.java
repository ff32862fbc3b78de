package com.owen.im.internal.connect.core.handler;

import com.owen.im.proto.message.IMMessage;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

/**
 * 拆包后的 protobuf 解码器：把一帧字节解析为 {@link IMMessage}。
 * 与 netty 的 ProtobufDecoder 做同样的事，但不依赖 protobuf-javalite 中没有的 ExtensionRegistry。
 */
public class IMMessageDecoder extends MessageToMessageDecoder<ByteBuf> {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        out.add(IMMessage.parseFrom(ByteBufUtil.getBytes(msg)));
    }
}
