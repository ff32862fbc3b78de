/*
 * Decides how an incoming message alerts the user. Nothing happens when the caller marks it muted,
 * when the SDK's notification option is off, or when the stored conversation for its chat id has
 * do-not-disturb set. In the background the ringtone helper is given a step that passes the
 * message to the notification callback registered with IMCenter; in the foreground only the
 * ringtone plays, and only when the sender's chat is not the one open.
 */
package com.dalletor.im.utils;

import com.dalletor.jimsdk.jetim.IMCenter;
import com.dalletor.jimsdk.jetim.JIMSdk;
import com.dalletor.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;

public class MsgNotificationExtUtil {
    public static void showMessageNotification(MessageModel msgBean, String fromShowName, boolean isMute) {
        boolean dnd = false;
        // A chat with no stored conversation is treated as not on do-not-disturb.
        ConversationEntity conversationEntity = OIM.getInstance().getConversationManager().getConversationEntity(msgBean.getChatId());
        if(conversationEntity != null && conversationEntity.isDnd()) dnd = true;
        // 未静音、通知已开启且会话未设置免打扰
        if (!isMute && JIMSdk.getInstance().getConfigManager().getOptions().isNotificationEnabled()&& !dnd) {
            if (!NotificationUtil.isAppInForeground(JIMSdk.getInstance().getConfigManager().getContext())) {
                // 应用在后台 → 播放铃声 + 分发普通通知
                NotificationUtil.getInstance().playRingtone(JIMSdk.getInstance().getConfigManager().getContext(), JIMSdk.getInstance().getConfigManager().getOptions().isSoundEnabled(),JIMSdk.getInstance().getConfigManager().getOptions().isVibrateEnabled(), () -> {
                    dispatchNotification(msgBean);
                });
            } else {
                // 应用在前台
                if (!OIM.getInstance().getMessageManager().isChatOpen(fromShowName)) {
                    // 当前不在聊天界面 → 播放铃声（静音通知）
                    NotificationUtil.getInstance().playRingtone(JIMSdk.getInstance().getConfigManager().getContext(), JIMSdk.getInstance().getConfigManager().getOptions().isSoundEnabled(),JIMSdk.getInstance().getConfigManager().getOptions().isVibrateEnabled(), null);
                }
            }
        }
    }

    public static void dispatchNotification(MessageModel msgBean) {
        invokeNotificationCallback(msgBean);
    }

    /**
     * 将消息交给已注册的通知回调
     */
    public static void invokeNotificationCallback(MessageModel msgBean) {
        NotificationCallback callback = IMCenter.getInstance().getNotificationCallback();
        // With no callback registered the message is dropped without error.
        if (callback != null) {
            callback.onMessageReceived(msgBean);
        }
    }
}
