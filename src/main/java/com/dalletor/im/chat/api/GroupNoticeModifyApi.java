/*
 * Updates an existing notice. noticeId picks the notice, and groupId and userUid give the group
 * and caller. noticeContent, translateContent and the isSendMsg and isTop int flags carry the new
 * values. All of these go as a JSON body to the path from getApi. The nested Response mirrors the
 * create reply but has no getters, so its parsed values show only through toString.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeModifyApi implements IRequestApi, IRequestType {


    private String noticeContent;
    private String groupId;
    private String noticeId;
    private String userUid;
    private String translateContent;
    /**
     * Primitive int, so it is sent as 0 when setIsSendMsg is never called.
     */
    private int isSendMsg;

    public GroupNoticeModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeModifyApi setIsTop(int isTop) {
        this.isTop = isTop;
        return this;
    }

    /**
     * Declared after its setter; the position makes no difference, and like isSendMsg it is sent
     * as 0 when unset.
     */
    private int isTop;

    public GroupNoticeModifyApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    public GroupNoticeModifyApi setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
        return this;
    }

    public GroupNoticeModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeModifyApi setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
        return this;
    }

    public GroupNoticeModifyApi setIsSendMsg(int isSendMsg) {
        this.isSendMsg = isSendMsg;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/updateGroupNotice";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Without getters, nothing here reads the updated notice back except toString.
     */
    public static class Response {

        private String content;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;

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

        /**
         * Declared after toString but still an ordinary field, so a parsed reply fills it and
         * toString prints it.
         */
        private int topStatus;
    }
}
