/*
 * Builds the JSON request that edits an existing topic through ApiPath.updateChatLink: tagId picks
 * the topic, tagName and tagUrl carry the new values, and dialog, tagType and userUid give
 * context. The setters return this for chaining; any field left unset keeps its Java default, null
 * for strings and 0 for tagType.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 更新话题
 * 更新话题接口
 * @see ApiPath#updateChatLink
 */
public class ChatLinkUpdateApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateChatLink;
    }

    private String userUid;

    private int tagType;

    private String tagId;

    private String dialog;

    private String tagName;

    private String tagUrl;

    public ChatLinkUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkUpdateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkUpdateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkUpdateApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkUpdateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkUpdateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }
}
