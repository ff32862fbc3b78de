/*
 * Sets a group's private-chat status. userUid, groupId and an int status are stored by chained
 * setters and sent as a JSON body to the path from getApi.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 功能:禁止私聊
 * 包名:com.dalletor.im.chat.api
 */
public class GroupPrivateChatSetApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    private String userUid;
    private String groupId;


    public GroupPrivateChatSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/groupPrivateChatStatus";
    }

    public GroupPrivateChatSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Primitive int declared after its setter; unset it stays 0, and this class gives no meaning
     * to particular values.
     */
    private int status;

    public GroupPrivateChatSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }
}
