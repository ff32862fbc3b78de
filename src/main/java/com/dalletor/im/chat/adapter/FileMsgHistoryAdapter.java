/*
 * Renders rows of a file-message history list. Each row shows a type icon and label, the file name
 * with the current search keyword highlighted, and one line joining size, sender nickname and
 * formatted send time. The keyword is read on every bind, so the list must be refreshed after
 * setKeyword for highlights to change.
 */
package com.dalletor.im.chat.adapter;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalletor.base.utils.SearchTextLightHelper;
import com.dalletor.im.chat.R;
import com.dalletor.im.chat.utils.MessageExtUtils;
import com.dalletor.im.chat.utils.MessageFileIcons;
import com.dalletor.im.chat.utils.TimeFormatUtil;
import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.content.chat.MsgFileContent;

public class FileMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public String getKeyword() {
        return keyword;
    }

    public FileMsgHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    public String keyword;

    public void setKeyword(String key) {
        this.keyword = key;
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MessageModel messageModel) {
        Pair<String, Long> fileInfo = MessageExtUtils.getFileNameAndSize(messageModel);
        // The cast means the adapter must only hold file messages.
        MsgFileContent msgFileContent = (MsgFileContent) messageModel.getMessageTypeBaseModel();
        String name;
        // The name stored in the content wins; the helper's name is used only when that one is
        // null or empty. The chosen name also drives the icon and the type label.
        if (TextUtils.isEmpty(msgFileContent.getName())) {
            name = fileInfo.first;
        } else {
            name = msgFileContent.getName();
        }
        baseViewHolder.setImageResource(R.id.item_file_history_type_icon, MessageFileIcons.getFileIconRes(name));
        baseViewHolder.setText(R.id.item_file_type_text, MessageFileIcons.getFileTypeLabel(name));
        baseViewHolder.setText(R.id.item_file_name_tv, SearchTextLightHelper.highlightSearchText(getContext(),name,keyword));
        // Size comes from the helper's pair, not the content, and is formatted with two decimal
        // places.
        String size = ConvertUtils.byte2FitMemorySize(fileInfo.second, 2);
        String userName = messageModel.getSenderNickName();
        String timeStr = TimeFormatUtil.formatMessageTime(messageModel.getMsgTime());
        baseViewHolder.setText(R.id.file_content_tv, String.format("%s  %s  %s", size, userName, timeStr));
    }
}
