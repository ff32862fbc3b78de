/*
 * Shows the messages contained in a forwarded bundle as a list. Each message's type serves as its
 * view type. onCreateViewHolder builds a holder for that type and wires in the read-receipt flag
 * and both callbacks. onBindViewHolder picks the handler for the type and binds in preview mode,
 * passing the previous message, the language read at construction and a link listener. Link taps
 * in message text are routed to msgActionCallback.
 */
package com.dalletor.im.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.im.chat.factory.MessageHandlerUtils;
import com.dalletor.jimsdk.jetim.utils.ViewTypeConvert;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageTypeExtUtils;
import com.dalletor.im.chat.viewholder.BaseMessageHolder;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.language.MultiLanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class ForwardDetailAdapter extends RecyclerView.Adapter<BaseMessageHolder> {

    //被转发的消息
    public List<MessageModel> messages = new ArrayList<>();
    //是否显示已读信息
    public boolean editable;

    public boolean showNickName;
    public int language;
    /**
     * Passed into holders only when they are created, so setMsgActionCallback must be called
     * before the list first shows rows; the same holds for longClickCallback.
     */
    public BaseMessageHolder.OnMsgActionCallback msgActionCallback;
    public BaseMessageHolder.OnLongClickCallback longClickCallback;

    /**
     * Reads msgActionCallback at the moment a link is tapped, so a callback set later still takes
     * effect here. With no callback, the tap does nothing.
     */
    public final MessageExtUtils.OnUrlMsgSpanClickListener urlSpanClickListener = new MessageExtUtils.OnUrlMsgSpanClickListener() {
        @Override
        public void onUrlClick(String url) {
            if (msgActionCallback != null) {
                msgActionCallback.onMsgAction(0, -1, 6, false, url);
            }
        }
    };

    public void setMsgActionCallback(BaseMessageHolder.OnMsgActionCallback msgActionCallback) {
        this.msgActionCallback = msgActionCallback;
    }

    public ForwardDetailAdapter(boolean editable, boolean showNickName) {
        this.editable = editable;
        this.showNickName = showNickName;
        // Captured once, so a language change after construction is not reflected in bound rows.
        language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    public List<MessageModel> getData() {
        return messages;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not affect the rows.
     */
    public void setData(List<MessageModel> datas) {
        messages.clear();
        messages.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageModel msgModel = messages.get(position);
        int type = msgModel.getMessageType();
        return type;
    }


    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMessageHolder messageHolder = MessageTypeExtUtils.createMessageHolder(parent, viewType, showNickName);
        messageHolder.setShowReadReceipt(editable);
        messageHolder.setOnMsgActionCallback(msgActionCallback);
        messageHolder.setOnLongClickCallback(longClickCallback);
        return messageHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        MessageModel message = messages.get(position);
        // The first row gets a null previous message.
        MessageModel preMessage = position - 1 >= 0 ? messages.get(position - 1) : null;
        // The forward detail is the preview form of a message: real names, no send state.
        MessageHandlerUtils.getHandler(ViewTypeConvert.getType(itemViewType))
                .setPosition(position)
                .setHolder(holder)
                .setMessage(message)
                .setPrevMessage(preMessage)
                .setPreview(true)
                .setNameDisplayMode(language)
                .setUrlClickListener(urlSpanClickListener)
                .bind();

    }


}
