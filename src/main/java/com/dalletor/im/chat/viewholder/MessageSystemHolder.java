/*
 * Binds a system notice row holding only a time view and a text view. It registers a
 * MessageSystemHandler once per view type and overrides the send-status and avatar hooks with
 * empty bodies.
 */
package com.dalletor.im.chat.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalletor.im.chat.R;
import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.im.chat.handler.MessageSystemHandler;
import com.dalletor.jimsdk.jetim.model.MessageModel;

/*
 * 名称：系统消息
 */
public class MessageSystemHolder extends BaseMessageHolder {

    /**
     * 消息容器
     */
    public TextView contentView;


    public MessageSystemHolder(@NonNull View itemView, boolean selfSend, int viewType) {
        super(itemView, selfSend);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        contentView=itemView.findViewById(R.id.textView);
        // LinkMovementMethod lets clickable spans in the system text react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the first holder built for this view type registers the handler.
        if (!MessageHandlerUtils.containsHandler(viewType)) {
            MessageHandlerUtils.registerHandler(viewType, new MessageSystemHandler(viewType));
        }
    }

    /**
     * 文本内容
     */
    public void setContent(CharSequence content) {
    contentView.setText(content);

    }

    @Override
    public void bindSendStatus(int position, MessageModel message, boolean isOwner) {
        // 系统消息不需要发送状态
    }

    @Override
    public void loadAvatar(String avatar) {
        // 系统消息不需要头像
    }
}
