/*
 * Builds the JSON request to ApiPath.groupCloseServerMsgNotifyStatusSet that sets a group's
 * message notification status for userUid. The chained setters fill groupId, userUid and the
 * integer status before the object is handed to the HTTP library; status stays 0 until setStatus
 * is called.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 设置群消息通知状态接口
 *
 * @see ApiPath#groupCloseServerMsgNotifyStatusSet
 */
public class GroupCloseServerMsgNotifySetApi implements IRequestApi, IRequestType {


    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupCloseServerMsgNotifyStatusSet;
    }

    private String userUid;

    private String groupId;

    private int status;

    public GroupCloseServerMsgNotifySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
