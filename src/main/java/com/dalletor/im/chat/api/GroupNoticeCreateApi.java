/*
 * Creates a group notice. userUid, groupId, the notice text, its translated text and the isSendMsg
 * and isTop int flags are set through chained setters and sent as a JSON body to the path from
 * getApi. The nested Response receives the stored notice. Only its noticeId has a getter; the rest
 * is visible only through toString.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeCreateApi implements IRequestApi, IRequestType {

    private String groupId;
    private String noticeContent;
    private String translateContent;
    private String userUid;
    /**
     * Both flags are primitive ints, so an unset flag is sent as 0 rather than left out.
     */
    private int isSendMsg;
    private int isTop;

    public GroupNoticeCreateApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroupNotice";
    }

    public GroupNoticeCreateApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeCreateApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupNoticeCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeCreateApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeCreateApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }

    /**
     * noticeId is the only readable field, so a caller needing the new notice's id reads it here;
     * it is null if the reply lacked that key.
     */
    public static class Response {

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;

        public String getNoticeId() {
            return noticeId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    '}';
        }
    }
}
