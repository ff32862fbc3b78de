/*
 * Builds the request that pins or unpins a group chat for a user, fixing its path and JSON
 * encoding in the constructor and adding group, user and status via chained setters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群聊消息置顶
 */
public class ConversationTopGroupApi extends RequestParams {

    // 接口地址
    public ConversationTopGroupApi() {
        setPath("/biz/message/groupMsgTop");
        setParaType(ParamType.JSON);
    }

    // 群聊ID
    public ConversationTopGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    // 用户ID
    public ConversationTopGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    // 是否置顶
    public ConversationTopGroupApi setStatus(int status) {
        // Raw int status, sent without validation.
        addParam("status", status);
        return this;
    }
}
