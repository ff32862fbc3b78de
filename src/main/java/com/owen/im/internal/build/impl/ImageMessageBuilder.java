/*
 * Converts image messages. fillBean stores the raw ImageMessage bytes under type code 1, takes the
 * file name from name and the thumbnail name from iImg, and caches an ImageMsgContent that carries
 * the bean's local file path. fillBuilder reuses the cached object or reparses the bytes.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.ImageMessage;

public class ImageMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        ImageMessage imageMessage = chatMessage.getImageMessage();

        msgBean.setMessageType(1);//消息类型
        msgBean.setContent(imageMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间

        msgBean.setIsRead(1); // 设置已读
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);

        msgBean.setFileName(imageMessage.getName());
        // An empty name sets the file name to empty but leaves any existing file path untouched.
        // The thumbnail handling below follows the same rule.
        if (!TextUtils.isEmpty(imageMessage.getName()))
            msgBean.setFilePath(imageMessage.getName());

        msgBean.setFileThumbName(imageMessage.getIImg());
        if (!TextUtils.isEmpty(imageMessage.getIImg()))
            msgBean.setThumbPath(imageMessage.getIImg());

        //原始消息内容
        ImageMsgContent imageMsgContent = ImageMsgContent.from(msgBean.getContentByte());
        // The local path on the parsed content is whatever the bean already holds.
        imageMsgContent.setLocalPath(msgBean.getLocalFilePath());

        msgBean.setImageMsgContent(imageMsgContent);

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        ImageMsgContent imageMsgContent = msgBean.getImageMsgContent();
        imageMsgContent = imageMsgContent == null ? ImageMsgContent.from(msgBean.getContentByte()) : imageMsgContent;

        builder.setImageMessage(imageMsgContent.getImageMessage());

        return builder;
    }
}
