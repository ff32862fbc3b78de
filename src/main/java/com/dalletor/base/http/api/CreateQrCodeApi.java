/*
 * Asks the server to create scan content by sending userUid, content and type as JSON to
 * Api.createQrCode, and Response returns the content with its expiry. type stays 0 unless setType
 * is called. Response exposes expireTime and content, while createTime is parsed but has no
 * getter.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CreateQrCodeApi implements IRequestApi, IRequestType {
    private String userUid;
    private String content;
    private int type;
    public CreateQrCodeApi setContent(String content) {
        this.content = content;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
    public CreateQrCodeApi setType(int type) {
        this.type = type;
        return this;
    }
    @NonNull
    @Override
    public String getApi() {
        return Api.createQrCode;
    }


    public CreateQrCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public static class Response {
        private long expireTime;
        private String content;

        private long createTime;

        /**
         * Returned as the long that was parsed, with no unit conversion here.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public String getContent() {
            return content;
        }
    }
}
