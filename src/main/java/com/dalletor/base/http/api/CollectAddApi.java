/*
 * Posts userUid, chatType and smsgId as JSON to Api.collectAdd. The three chained setters fill the
 * body, and a field that is never set stays null.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectAddApi implements IRequestApi, IRequestType {


    private String userUid;

    /**
     * Held as a string here, while the list response reports ctype as an int.
     */
    private String chatType;

    private String smsgId;

    public CollectAddApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }


    public CollectAddApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectAdd;
    }

    public CollectAddApi setSmsgId(String smsgId) {
        this.smsgId = smsgId;
        return this;
    }
}
