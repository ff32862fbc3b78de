/*
 * Stores a system tip in the single chat with a user who is not a friend, then passes it to
 * onReceiveMessage.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.FriendMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.Collections;

/**
 * 对方不是好友（NullFriend）：在该单聊里存入一条系统提示（显示类型 105），聊天页在其后给出发送好友申请
 */
public class NullFriendHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        FriendMessage friend = message.getFriendMessage();
        // The other user's id serves as sender, real sender and target, which places the tip in
        // the single chat with that user.
        String targetId = friend.getFUid();
        SystemMsgContent content = new SystemMsgContent();
        content.setOperatedUsers(Collections.singletonList(new SystemMsgContent.UserInfo(targetId, message.getNick())));
        content.setExtra(friend.getReason());
        // The tip's type number is the push enum's own value, and mode 0 marks it as single chat.
        MsgBean tip = MsgBean.createBaseSystemMsg(IMServerMessage.ServerMsgType.NullFriendMessage_VALUE);
        tip.setMessage_mode(0);
        tip.setFromUid(targetId);
        tip.setFromRealUid(targetId);
        tip.setTargetId(targetId);
        // Both the serialized and the object form of the content are set on the bean before it is
        // stored.
        tip.setContent(SystemMsgContent.toJson(content));
        tip.setSystemMsgContent(content);
        core.getDbManager().getMessageSql().insertMsg(tip, targetId, true);
        core.getEventCallback().onReceiveMessage(tip);
    }
}
