/*
 * Parses a GroupNotice protobuf into its notice id and content, and keeps the parsed message. The
 * setters and the empty constructor let callers fill fields by hand. They never update the stored
 * protobuf.
 */
package com.owen.im.internal.model.message;

import androidx.annotation.Keep;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.proto.message.GroupNotice;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
public class GroupNoticeMsgContent {
    private String noticeId;
    private String noticeContent;
    private GroupNotice mGroupNoticeMessage;

    public String getNoticeId() {
        return noticeId;
    }

    @Override
    public String toString() {
        return "GroupNoticeMsgContent{" +
                "noticeId='" + noticeId + '\'' +
                ", noticeContent='" + noticeContent + '\'' +
                ", mGroupNoticeMessage=" + mGroupNoticeMessage +
                '}';
    }

    public GroupNotice getmGroupNoticeMessage() {
        return mGroupNoticeMessage;
    }

    public void setmGroupNoticeMessage(GroupNotice mGroupNoticeMessage) {
        this.mGroupNoticeMessage = mGroupNoticeMessage;
    }

    /**
     * On invalid bytes the error is printed and all three fields stay null.
     */
    public GroupNoticeMsgContent(byte[] content) {
        try {
            mGroupNoticeMessage = GroupNotice.parseFrom(content);
            noticeId = mGroupNoticeMessage.getNoticeId();
            noticeContent = mGroupNoticeMessage.getContent();
        } catch (InvalidProtocolBufferException mE) {
            mE.printStackTrace();
        }
    }

    public GroupNoticeMsgContent() {
    }

    public static GroupNoticeMsgContent from(byte[] content) {
        return new GroupNoticeMsgContent(content);
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
