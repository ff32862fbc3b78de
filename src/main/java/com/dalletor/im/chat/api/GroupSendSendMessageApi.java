/*
 * Posts one message as JSON to sendHairMessage, built from the values set through four chaining
 * setters: userUid, labelId, an int mtype and a String body.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupSendSendMessageApi implements IRequestApi, IRequestType {

    private String userUid;
    private String labelId;
    /**
     * If their setters are skipped, mtype defaults to 0 and body to null. labelId is a String
     * here, unlike the long labelId in the GroupSendMessagesApi records.
     */
    private int mtype;
    private String body;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }



    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
