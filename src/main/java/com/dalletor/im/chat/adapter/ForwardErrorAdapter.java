/*
 * Lists the conversations a forward could not reach, showing each one's avatar, nickname and a
 * reason text looked up from a code-to-description map.
 */
package com.dalletor.im.chat.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.api.MessageForwardPreCheckApi;
import com.dalletor.jimsdk.imageloader.ImageLoader;

import java.util.List;

public class ForwardErrorAdapter extends BaseQuickAdapter<MessageForwardPreCheckApi.Response, BaseViewHolder> {
    /**
     * Supplied by the caller and read on every bind.
     */
    public SparseArray<String> messageDescriptions;

    public ForwardErrorAdapter(@Nullable List<MessageForwardPreCheckApi.Response> data, SparseArray<String> descriptions) {
        super(R.layout.item_forward_error, data);
        messageDescriptions = descriptions;
    }

    /**
     * Returns the entry for the code when the map has that key, otherwise the entry stored under
     * 99999. If that key is also absent, SparseArray.get yields null.
     */
    public String getDescription(int code){
        if(messageDescriptions.indexOfKey(code)>=0){
            return messageDescriptions.get(code);
        }else{
            return messageDescriptions.get(99999);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MessageForwardPreCheckApi.Response response) {
        MessageForwardPreCheckApi.Response.DialogInfoDTO dialogInfoDTO = response.getDialogInfo();
        baseViewHolder.setText(R.id.tv_name, dialogInfoDTO.getNickname());
        // The default avatar shows while loading and on failure.
        ImageLoader.getInstance().load(dialogInfoDTO.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(baseViewHolder.getView(R.id.riv_avatar));
        // getExceptionInfo and getDialogInfo are dereferenced without a check, so each response must
        // have both.
        baseViewHolder.setText(R.id.tv_des,getDescription(response.getExceptionInfo().getCode()));
    }
}
