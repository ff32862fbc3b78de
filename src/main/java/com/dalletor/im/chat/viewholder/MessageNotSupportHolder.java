/*
 * Shows a placeholder row for message types the list cannot display. It looks up only the time
 * view. The send status and avatar overrides are left empty, so neither is shown. Having no
 * viewType parameter, it registers its MessageNotSupportHandler under the fixed key -1.
 */
package com.dalletor.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageNotSupportHandler;
import com.dalletor.jimsdk.jetim.model.MessageModel;

/**
 * 不支持的消息占位
 */
public class MessageNotSupportHolder extends BaseMessageHolder {


    /**
     * 未知消息类型不显示发送状态
     */
    @Override
    public void bindSendStatus(int position, MessageModel model, boolean isLast) {
    }

    /**
     * 未知的消息类型，不加载头像
     */
    @Override
    public void loadAvatar(String url) {
    }

    public MessageNotSupportHolder(@NonNull View itemView, boolean self) {
        super(itemView, self);
        // 1.find views by id
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        // 2.register message handler
        if (!MessageHandlerUtils.containsHandler(-1)) {
            // The fixed key -1 is used, so every unsupported message shares this single handler.
            MessageHandlerUtils.registerHandler(-1, new MessageNotSupportHandler(-1));
        }
    }

}
