/*
 * Converts sticker messages. fillBean stores the raw StickersMessage bytes under type code 12,
 * uses img as the file name and thumbImg as the thumbnail name, and caches a parsed
 * StickersMsgContent. fillBuilder reuses that object or reparses the bytes. Unlike the image
 * builder, no local path is put on the content.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.StickersMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.StickersMessage;

public class StickersMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        StickersMessage stickersMessage = chatMessage.getStickersMessage();

        msgBean.setMessageType(12);//消息类型
        msgBean.setContent(stickersMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间

        msgBean.setIsRead(1); // 设置已读
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);

        msgBean.setFileName(stickersMessage.getImg());
        // Paths are set only for non-empty values, so an empty img or thumbImg keeps any path the
        // bean already has.
        if (!TextUtils.isEmpty(stickersMessage.getImg()))
            msgBean.setFilePath(stickersMessage.getImg());

        msgBean.setFileThumbName(stickersMessage.getThumbImg());
        if (!TextUtils.isEmpty(stickersMessage.getThumbImg()))
            msgBean.setThumbPath(stickersMessage.getThumbImg());

        // Parsed from the bytes stored above, so the cached object mirrors the content.
        StickersMsgContent stickersMsgContent = StickersMsgContent.from(msgBean.getContentByte());
        msgBean.setStickersMsgContent(stickersMsgContent);
        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        StickersMsgContent stickersMsgContent = msgBean.getStickersMsgContent();
        stickersMsgContent = stickersMsgContent == null ? StickersMsgContent.from(msgBean.getContentByte()) : stickersMsgContent;

        builder.setStickersMessage(stickersMsgContent.getStickersMessage());

        return builder;
    }
}
