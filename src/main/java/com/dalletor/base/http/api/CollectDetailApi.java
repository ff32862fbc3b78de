/*
 * Requests one favourite's details from Api.collectDetail as JSON, and Response holds the reply.
 * Response fields are private with no accessors, so they are filled by the JSON parser matching
 * field names and can be read back only through toString, which suits logging.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class CollectDetailApi implements IRequestApi, IRequestType {
    private String userUid;
    private String collectId;
    private String msgId;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDetail;
    }

    public static class Response {


        private String body;

        private long id;

        private long userId;

        private long fromUid;

        private String nick;


        private String icon;

        private String sendTime;

        private String createTime;
        private int ctype;
        private int mtype;

        @Override
        public String toString() {
            // Prints every field, with strings in quotes and numbers without them, e.g. id=5,
            // nick='Ann'.
            return "Response{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", fromUid=" + fromUid +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sendTime='" + sendTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", body='" + body + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    '}';
        }
    }
}
