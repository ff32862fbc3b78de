/*
 * Builds the request that turns do-not-disturb on or off for a group chat, collecting group ID,
 * user ID and status as JSON parameters through chained setters.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群聊消息提醒设置（免打扰）
 */
public class ConversationDndGroupApi extends RequestParams {

    // 接口地址
    public ConversationDndGroupApi() {
        setPath("/biz/message/groupChatNoPromt");
        setParaType(ParamType.JSON);
    }

    // 群聊ID
    public ConversationDndGroupApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    // 用户ID
    public ConversationDndGroupApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    // 是否免打扰
    public ConversationDndGroupApi setStatus(int status) {
        // Status is sent as the raw int; this class does not map it to on or off.
        addParam("status", status);
        return this;
    }
}
