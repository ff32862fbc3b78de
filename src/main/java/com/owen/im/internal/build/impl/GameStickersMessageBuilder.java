/*
 * Converts game sticker messages. fillBean stores the serialized message bytes under type code 21
 * and caches a GameStickersMsgContent parsed from them. fillBuilder reuses that cached object or
 * reparses the bytes, so both directions rest on the same byte content.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.AbstractMessageLite;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GameStickersMsgContent;
import com.owen.im.proto.message.IMChatMessage;

public class GameStickersMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        AbstractMessageLite gameStickersMessage = chatMessage.getGameStickersMessage();

        msgBean.setMessageType(21);//消息类型
        msgBean.setContent(gameStickersMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读

        msgBean.setUpload(false);//是否上传文件
        msgBean.setUploadFileStatus(1);//文件上传状态

        // Must follow setContent, because it reads the bytes written there.
        msgBean.setmGameStickersMsgContent(GameStickersMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        GameStickersMsgContent gameStickersMsgContent = msgBean.getmGameStickersMsgContent();
        // When the cached object is null, the content bytes are parsed again.
        gameStickersMsgContent = gameStickersMsgContent == null ? GameStickersMsgContent.from(msgBean.getContentByte()) : gameStickersMsgContent;

        builder.setGameStickersMessage(gameStickersMsgContent.getGameStickersMessage());

        return builder;
    }
}
