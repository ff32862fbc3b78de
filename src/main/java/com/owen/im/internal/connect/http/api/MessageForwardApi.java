/*
 * Wraps a caller-built OkHttp RequestBody for the /biz/message/messageForwarding path, with JSON
 * as the parameter type. Unlike the setter-based request classes here, it adds no parameters
 * itself, so the contents of the body come entirely from the caller.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

import java.util.List;

import okhttp3.RequestBody;

public class MessageForwardApi extends RequestParams {
    public MessageForwardApi(RequestBody requestBody) {
        setPath("/biz/message/messageForwarding");
        setParaType(ParamType.JSON);
        setBody(requestBody);
    }

    /**
     * sMsgId is a list of lists of strings while failId is flat, so callers must read the two
     * fields as different shapes.
     */
    public static final class Response {
        private List<String> failId;
        private List<List<String>> sMsgId;

        public List<List<String>> getsMsgId() {
            return sMsgId;
        }

        public void setFailId(List<String> failId) {
            this.failId = failId;
        }

        public void setsMsgId(List<List<String>> sMsgId) {
            this.sMsgId = sMsgId;
        }

        public List<String> getFailId() {
            return failId;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "sMsgId=" + sMsgId +
                    ", failId=" + failId +
                    '}';
        }
    }
}
