/*
 * Sets the read-then-delete frequency for one conversation. Chainable setters supply freq, the
 * user id, the peer id and the dialog type, which go as a JSON body to the setDeletion endpoint.
 * It pairs with ScheduleGetInfoApi, which reads back freq for the same three keys.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 阅读后删除 - 设置
 */
public class ScheduleSetInfoApi implements IRequestApi, IRequestType {

    /**
     * 删除频率
     */
    private int freq;

    /**
     * No range check is made; any int, including 0 or a negative, is kept as given.
     */
    public ScheduleSetInfoApi setFreq(int freq) {
        this.freq = freq;
        return this;
    }

    private String userUid;

    public ScheduleSetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * 接收对方的 id
     */
    private String peerUid;

    public ScheduleSetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    /**
     * 会话类型
     */
    private int dialogType;

    public ScheduleSetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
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
        return "/biz/schedule/setDeletion";
    }
}
