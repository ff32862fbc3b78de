/*
 * Requests the topic list for a dialog and models the reply. The request side chains setDialog,
 * setTagType and setUserUid and is sent as JSON to ApiPath.getChatLinkList. The reply becomes a
 * Response holding a list of ChatLinkDTO entries and a group-notice flag. ChatLinkDTO offers read
 * access for display and setters for name and URL, and defines equality by tagId alone, so edited
 * copies still match the original entry.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Objects;

import java.util.List;

/**
 * 获取话题列表
 *
 * @see ApiPath#getChatLinkList
 */
public class ChatLinkGetListApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.getChatLinkList;
    }


    private String userUid;

    private String dialog;

    private int tagType;

    public ChatLinkGetListApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkGetListApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkGetListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }


    /**
     * conversationTagVos stays null when the reply lacks it, so check for null before iterating;
     * groupNotice then reads false.
     */
    public static class Response {

        /**
         * 话题列表
         */
        private List<ChatLinkDTO> conversationTagVos;

        /**
         * 群公告标记
         */
        private boolean groupNotice;

        public List<ChatLinkDTO> getConversationTagVos() {
            return conversationTagVos;
        }

        public boolean isGroupNotice() {
            return groupNotice;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "conversationTagVos=" + conversationTagVos +
                    ", groupNotice=" + groupNotice +
                    '}';
        }
    }

    public static class ChatLinkDTO {

        /**
         * 话题id
         */
        private String tagId;

        /**
         * 话题名称
         */
        private String tagName;

        /**
         * 话题地址
         */
        private String tagUrl;

        /**
         * 话题图标
         */
        private String tagIcon;

        /**
         * 话题拥有人id
         */
        private String ownerUId;

        /**
         * 话题顺序
         */
        private long index;

        public String getTagUrl() {
            return tagUrl;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public String getTagId() {
            return tagId;
        }

        @Override
        public String toString() {
            return "ChatLinkDTO{" +
                    "tagId='" + tagId + '\'' +
                    ", tagName='" + tagName + '\'' +
                    ", tagUrl='" + tagUrl + '\'' +
                    ", tagIcon='" + tagIcon + '\'' +
                    ", ownerUId='" + ownerUId + '\'' +
                    ", index=" + index +
                    '}';
        }

        public void setTagUrl(String tagUrl) {
            this.tagUrl = tagUrl;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * Two entries are equal whenever their tagId matches, whatever their name, URL or icon.
         * For example, after setTagName changes a copy, list.indexOf(copy) still finds the
         * original entry. Two entries with a null tagId also compare equal, and the getClass check
         * keeps subclasses from ever matching.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkDTO that = (ChatLinkDTO) o;
            return Objects.equals(tagId, that.tagId);
        }

        /**
         * Hashes only tagId to stay consistent with equals, so setTagName and setTagUrl never move
         * an entry between HashSet buckets.
         */
        @Override
        public int hashCode() {
            return Objects.hash(tagId);
        }
    }
}
