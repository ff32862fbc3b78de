/*
 * Fixes the order for received chat messages. First the common bean fields are set, then the
 * subclass hook fills in the content, then the message is stored and announced. Because the hook
 * runs after the time and status are set, a subclass can overwrite either. postParse and
 * notifyBackMessage are public so that subclasses overriding the outer parse can still reach the
 * shared steps.
 */
package com.owen.im.internal.processor.chatmessage.impl.base;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParser;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 聊天消息解析的基类：先生成带会话与发送者信息的 MsgBean，子类填充消息内容，
 * 最后由 {@link #postParse} 入库、更新会话并通知上层（子类可改写为自行处理）。
 */
public abstract class BaseMessageParser implements IMChatMessageParser {

    @Override
    public void parse(IMChatMessage messageProto, IMCore sdk) {
        MsgBean message = IMMessageFactory.createBaseMsgBean(messageProto);
        message.setLocalSendTime(messageProto.getSendTime());
        // Set before the subclass hook, so a subclass may change it in the three-argument parse.
        message.setSendStatus(3);
        parse(message, sdk, messageProto);
        postParse(message, sdk, messageProto.getFrom(), messageProto.getTo());
    }

    /**
     * 根据协议消息填充 message 的内容
     */
    public abstract void parse(MsgBean message, IMCore sdk, IMChatMessage messageProto);

    /**
     * 入库、更新会话（非自己发送的消息未读数加一）并通知收到消息
     *
     * @param from 发送者
     * @param to   接收者（单聊为用户，群聊为群）
     */
    public void postParse(MsgBean message, IMCore sdk, String from, String to) {
        // Saved under the bean's own target id, not under from or to.
        sdk.getDbManager().getMessageSql().saveMsg(message, message.getTargetId());
        // 监听器按内容对象（如 getTextMsgContent）读取消息，与从库中读出的消息一致
        sdk.getDbManager().getMessageSql().parseMsgContent(message);
        // Mode 1 means a group message (ScheduleDeleteHandler sets 1 for group chats), so to is
        // the group id here.
        if (message.getMessage_mode() == 1) {
            GroupMsgUtil.fillGroupMemberInfo(sdk, message, to, from);
        }
        // onNotifyMessage with true fires before onReceiveMessage. notifyBackMessage passes false
        // and skips onReceiveMessage.
        sdk.getEventCallback().onNotifyMessage(message, true);
        sdk.getEventCallback().onReceiveMessage(message);
    }

    /**
     * 撤回提示：通知上层弹出新消息提醒，不再改动会话
     */
    public void notifyBackMessage(MsgBean message, IMCore sdk) {
        sdk.getEventCallback().onNotifyMessage(message, false);
    }
}
