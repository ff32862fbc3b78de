/*
 * Builds the JSON request that removes a topic through ApiPath.deleteChatLink: tagId names the
 * topic, while dialog, tagType and userUid give its context. Setters return this, so all fields
 * can be set in one chained expression before the object goes to the HTTP library.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 删除话题
 *
 * @see ApiPath#deleteChatLink
 */
public class ChatLinkDeleteApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;

    private String dialog;

    private int tagType;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.deleteChatLink;
    }

    private String tagId;

    public ChatLinkDeleteApi setTagId(String tagId) {
        this.tagId = tagId;
        return this;
    }

    public ChatLinkDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ChatLinkDeleteApi setTagType(int tagType) {
        this.tagType = tagType;
        return this;
    }

    public ChatLinkDeleteApi setDialog(String dialog) {
        this.dialog = dialog;
        return this;
    }
}
