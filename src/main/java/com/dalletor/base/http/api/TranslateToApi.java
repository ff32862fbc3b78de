/*
 * Request for the translateTo endpoint: callers chain setTo, setContent, setChannelCode and
 * setUserUid on one instance, and the fields carry the values sent as a JSON body; the nested
 * Response models a reply holding one content string.
 */
package com.dalletor.base.http.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class TranslateToApi implements IRequestApi, IRequestType {

    private String to;
    private String content;

    private String channelCode;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.translateTo;
    }

    public TranslateToApi setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public TranslateToApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public TranslateToApi setContent(String content) {
        // Null or empty input becomes "", and other text is trimmed, so "  hi " is stored as "hi";
        // the field is never left null once this setter runs.
        this.content = TextUtils.isEmpty(content) ? "" : content.trim();
        return this;
    }

    public TranslateToApi setTo(String to) {
        this.to = to;
        return this;
    }

    public static class Response {
        private String content;

        @Override
        public String toString() {
            return "Response{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }

}
