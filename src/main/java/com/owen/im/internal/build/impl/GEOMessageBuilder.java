/*
 * Converts location messages. fillBean stores the raw GEOMessage bytes as content under type code
 * 3 and caches a GeoMsgContent parsed from those bytes. fillBuilder uses the cached object, or
 * reparses the stored bytes when it is null.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GeoMsgContent;
import com.owen.im.proto.message.GEOMessage;
import com.owen.im.proto.message.IMChatMessage;

public class GEOMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        GEOMessage geoMessage = chatMessage.getGeoMessage();

        msgBean.setMessageType(3);//消息类型
        msgBean.setContent(geoMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间

        msgBean.setUpload(false);//是否上传文件
        msgBean.setUploadFileStatus(1);//文件上传状态
        msgBean.setIsRead(1); // 设置已读


        // The message's cImg value serves as both the file name and the file path.
        msgBean.setFileName(geoMessage.getCImg());
        msgBean.setFilePath(geoMessage.getCImg());
        // Parsed from the bytes stored just above, so the cached object matches the content.
        msgBean.setGeoMsgContent(GeoMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        GeoMsgContent geoMsgContent = msgBean.getGeoMsgContent();
        // A bean whose cached object is null falls back to parsing its content bytes.
        geoMsgContent = geoMsgContent == null ? GeoMsgContent.from(msgBean.getContentByte()) : geoMsgContent;

        builder.setGeoMessage(geoMsgContent.getGEOMessage());

        return builder;
    }
}
