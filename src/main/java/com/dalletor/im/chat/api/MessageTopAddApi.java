/*
 * Describes a JSON request to the topMessage/add endpoint, with userUid, msgBody, dialogId and
 * topMsgId as its fields.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class MessageTopAddApi implements IRequestApi, IRequestType {
    private String userUid;
    private String msgBody;
    private String dialogId;
    private String topMsgId;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/dialog/topMessage/add";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


}
