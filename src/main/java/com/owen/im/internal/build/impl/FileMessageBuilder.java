/*
 * Converts file messages, type 5, between MsgBean and IMChatMessage. On receive, fillBean stores
 * the FileMessage bytes as the content and copies the file's name and path onto the bean. It marks
 * the upload state and caches a parsed FileMsgContent. On send, fillBuilder uses the cached
 * content, or parses the stored bytes when there is none, to supply the FileMessage.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.proto.message.FileMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 文件消息，类型 5，内容为 FileMessage 的字节
 */
public class FileMessageBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        FileMessage fileMessage = chatMessage.getFileMessage();

        msgBean.setMessageType(5);//消息类型
        msgBean.setContent(fileMessage.toByteArray());//消息体

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        msgBean.setIsRead(1); // 设置已读
        // A received file is marked as not uploading, with upload status 1, the same values the
        // voice builder sets for received messages.
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        // Name and path are copied straight from the proto, so they are readable on the bean
        // without parsing the content.
        msgBean.setFileName(fileMessage.getName());
        msgBean.setFilePath(fileMessage.getPath());
        msgBean.setFileMsgContent(FileMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        FileMsgContent fileMsgContent = msgBean.getFileMsgContent();
        fileMsgContent = fileMsgContent == null ? FileMsgContent.from(msgBean.getContentByte()) : fileMsgContent;
        return builder.setFileMessage(fileMsgContent.getFileMessage());
    }
}
