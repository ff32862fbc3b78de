/*
 * Queries the read-then-delete setting for one conversation, keyed by the user id, the peer id and
 * the dialog type, and sends them as a JSON body. The Response carries the chosen deletion
 * frequency.
 */
package com.dalletor.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 *    desc   : 阅读后删除 - 查询
 */
public class ScheduleGetInfoApi implements IRequestApi, IRequestType {

    private String userUid;

    public ScheduleGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * 会话类型
     */
    private int dialogType;

    /**
     * dialogType is a primitive int, so it stays 0 if this setter is never called.
     */
    public ScheduleGetInfoApi setDialogType(int dialogType) {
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
        return "/biz/schedule/query";
    }

    /**
     * 接收对方的 id
     */
    private String peerUid;

    public ScheduleGetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public final static class Response {
        /**
         * Read through getFreq; as an int it has no null state, so a missing value cannot be told
         * apart from 0.
         */
        private int freq;

        @Override
        public String toString() {
            return "Response{" +
                    "freq=" + freq +
                    '}';
        }

        public int getFreq() {
            return freq;
        }
    }
}
