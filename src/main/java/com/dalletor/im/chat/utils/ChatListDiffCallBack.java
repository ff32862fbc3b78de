/*
 * Tells RecyclerView's DiffUtil how two snapshots of chat messages differ, so the adapter updates
 * only the rows that changed. A message keeps its identity through its client sequence number, and
 * its row counts as unchanged only while its server message id and status also stay the same. A
 * null list is reported as size 0.
 */
package com.dalletor.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.dalletor.jimsdk.jetim.model.MessageModel;

import java.util.Objects;

import java.util.List;

public class ChatListDiffCallBack extends DiffUtil.Callback {
    public final List<MessageModel> oldList;
    public final List<MessageModel> newList;

    public ChatListDiffCallBack(List<MessageModel> oldList, List<MessageModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MessageModel oldModel = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel newModel = newList != null ? newList.get(newItemPosition) : null;
        // Identity is the client sequence, so a message that receives its server id later is still
        // the same item and is updated in place, not removed and reinserted.
        return Objects.equals(oldModel.getClientSeq(), newModel.getClientSeq());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MessageModel oldModel = oldList != null ? oldList.get(oldItemPosition) : null;
        MessageModel newModel = newList != null ? newList.get(newItemPosition) : null;
        // E.g. same client sequence but a status change from sending to sent makes this false, so
        // DiffUtil reports a change for that row and it is rebound.
        return Objects.equals(oldModel.getClientSeq(), newModel.getClientSeq()) && Objects.equals(oldModel.getsMsgId(), newModel.getsMsgId()) && oldModel.getMsgStatus() == newModel.getMsgStatus();
    }
}
