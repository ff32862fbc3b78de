/*
 * Builds the request that adds a topic under the server's tag routes. Callers chain the setters,
 * each returning this, then pass the object to the HTTP library, which sends dialog, tagName,
 * tagUrl, tagType and userUid as a JSON body to ApiPath.createChatLink.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 创建话题
 * 创建话题接口
 * @see ApiPath#createChatLink
 */
public class ChatLinkCreateApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.createChatLink;
    }


    private String dialog;

    private String tagName;

    private String tagUrl;

    /**
     * Stays 0 unless setTagType is called, so an unset type reads as 0 rather than being absent.
     */
    private int tagType;

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ChatLinkCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkCreateApi setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
        return this;
    }

    public ChatLinkCreateApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkCreateApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }

    public ChatLinkCreateApi setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }
}
