/*
 * Asks the checkExists path about one notice, sending only noticeId as a JSON body. No Response
 * type is declared here, so reading the reply is up to the caller.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 包名:com.dalletor.im.chat.api
 */
public class GroupNoticeCheckApi implements IRequestApi, IRequestType {

    /**
     * Null until setNoticeId is called.
     */
    private String noticeId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/checkExists";
    }


    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }
}
