/*
 * JSON request to topMessage/list that carries a dialogId and a userUid. ResultBean lists the
 * fields of one top-message entry: id, dialogId, msgBody, topMsgId and createTime.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageTopListApi implements IRequestApi, IRequestType {

    private String dialogId;
    private String userUid;


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class ResultBean {

        private String id;
        private String dialogId;
        private String msgBody;
        private String topMsgId;
        private String createTime;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/topMessage/list";
    }
}
