/*
 * Handles inbound group notices only. fillBean writes the notice text and its translation as JSON
 * content under type code 16, also keeps the translation and notice id as fields, and caches a
 * parsed GroupNoticeMsgContent. fillBuilder returns null, and messageTypeOf maps code 16 to
 * TextMessage, not GroupNotice.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.GroupNoticeExtBean;
import com.owen.im.internal.model.message.GroupNoticeMsgContent;
import com.owen.im.proto.message.GroupNotice;
import com.owen.im.proto.message.IMChatMessage;

public class GroupNoticeBuilder implements IMChatMessageBuilder {
    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage chatMessage, int serverTimeOffset) {
        GroupNotice groupNotice = chatMessage.getGroupNotice();

        GroupNoticeExtBean.GroupNoticeExtInnerBean groupNoticeExtInnerBean = new GroupNoticeExtBean.GroupNoticeExtInnerBean();
        groupNoticeExtInnerBean.setContent(groupNotice.getContent());
        groupNoticeExtInnerBean.setTranslateContent(groupNotice.getTransContent());

        // Content is a JSON string of the inner bean, not protobuf bytes as in the image or
        // location builders.
        msgBean.setContent(new Gson().toJson(groupNoticeExtInnerBean));//消息体
        msgBean.setMessageType(16);//消息类型
        msgBean.setContentTranslate(groupNotice.getTransContent());//消息翻译内容

        msgBean.setSendStatus(3);//发送状态
        msgBean.setLocalSendTime(chatMessage.getSendTime());//本地发送时间
        // Left unread, unlike the other builders in this package, which set isRead to 1.
        msgBean.setIsRead(0); // 设置未读

        msgBean.setUpload(false);//是否上传文件
        msgBean.setUploadFileStatus(1);//文件上传状态

        msgBean.setNoticeID(groupNotice.getNoticeId());//公告ID

        // Reads the content bytes, so it must come after setContent above.
        msgBean.setGroupNoticeMsgContent(GroupNoticeMsgContent.from(msgBean.getContentByte()));

        return msgBean;
    }

    @Override
    public IMChatMessage.Builder fillBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        return null;
    }
}
