/*
 * Converts video chat messages between the protobuf form and MsgBean. fillBean stores the whole
 * VideoMessage as serialized protobuf bytes, copies its name and cover image into the bean's file
 * fields and caches a parsed VideoMsgContent. fillBuilder takes that cached content, or re-parses
 * the stored bytes, and hands its VideoMessage back to the builder.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.VideoMessage;

public class VideoMessageBuilder implements IMChatMessageBuilder {

    @Override
    public MsgBean fillBean(MsgBean bean, IMChatMessage chatMessage, int translateStatus) {
        VideoMessage videoMessage = chatMessage.getVideoMessage();


        bean.setMessageType(2);
        // The content is binary protobuf rather than JSON, so readers must use getContentByte and
        // VideoMsgContent.from.
        bean.setContent(videoMessage.toByteArray());
        bean.setSendStatus(3);
        bean.setLocalSendTime(chatMessage.getSendTime());
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setIsRead(1);
        bean.setFileName(videoMessage.getName());
        // File and thumbnail paths are only overwritten when the proto has a value, so an existing
        // path on the bean survives an empty field.
        if (!TextUtils.isEmpty(videoMessage.getName())) {
            bean.setFilePath(videoMessage.getName());
        }
        bean.setFileThumbName(videoMessage.getCImg());
        if (!TextUtils.isEmpty(videoMessage.getCImg())) {
            bean.setThumbPath(videoMessage.getCImg());
        }

        // Parsed from the bytes just stored rather than from videoMessage, so the cached object
        // matches what is persisted.
        VideoMsgContent videoMsgContent = VideoMsgContent.from(bean.getContentByte());

        bean.setVideoMsgContent(videoMsgContent);
        return bean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean bean) {
        VideoMsgContent videoMsgContent = bean.getVideoMsgContent();
        if (videoMsgContent == null) {
            videoMsgContent = VideoMsgContent.from(bean.getContentByte());
        }
        builder.setVideoMessage(videoMsgContent.getVideoMessage());
        return builder;
    }
}
