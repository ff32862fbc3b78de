/*
 * Tells RecyclerView's DiffUtil how two snapshots of the conversation list differ. DiffUtil reads
 * both sizes, matches rows by their Conversation object through areItemsTheSame, and for each
 * matched pair asks areContentsTheSame whether anything the row shows has changed; a false answer
 * marks that row as changed. Null lists are reported as empty, so the position methods are not
 * called against them.
 */
package com.dalletor.im.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.dalletor.jimsdk.jetim.model.MessageModel;
import com.dalletor.jimsdk.jetim.model.conversation.Conversation;
import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

import java.util.List;

public class ConversationDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held as passed in, not copied, so they must not change while DiffUtil is
     * calculating.
     */
    public List<ConversationInfoEx> oldList;
    public List<ConversationInfoEx> newList;

    public ConversationDiffCallback(List<ConversationInfoEx> oldList, List<ConversationInfoEx> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Missing lists or out-of-range positions count as different items instead of throwing.
        if (oldList == null || newList == null
                || oldItemPosition >= oldList.size() || newItemPosition >= newList.size()) {
            return false;
        }
        Conversation oldConversation = oldList.get(oldItemPosition).getConversationInfo().getConversation();
        Conversation newConversation = newList.get(newItemPosition).getConversationInfo().getConversation();
        if (oldConversation == null && newConversation == null) return true;
        // Identity rests on the Conversation type's equals; two rows that both lack a conversation
        // also count as the same item.
        return Objects.equals(oldConversation, newConversation);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Capture old item fields
        ConversationInfoEx oldItem = oldList.get(oldItemPosition);
        // The items are read with no null checks, so every item and its conversation info must be
        // non-null by the time DiffUtil asks about contents.
        String oldUserName = oldItem.getUserName();
        String oldAvatar = oldItem.getAvatar();
        boolean oldOnline = oldItem.isOnline();
        int oldUnreadCount = oldItem.getConversationInfo().getUnreadCount();
        MsgBean oldLastMsgContent = oldItem.getConversationInfo().getLastMsg();
        boolean oldTopOn = oldItem.getConversationInfo().isTopOn();
        long oldReadTime = oldItem.getConversationInfo().getReadTime();
        int oldUserType = oldItem.getUserType();
        // The sender id comes from the last message and stays null when there is none, so two rows
        // without a last message match on it.
        String oldFromRealUid = oldItem.getConversationInfo().getLastMsg() == null ? null : oldItem.getConversationInfo().getLastMsg().getFromRealUid();
        long oldLastUpdateTime = oldItem.getConversationInfo().getLastUpdateTime();
        boolean oldPinned = oldItem.getConversationInfo().isPinned();
        String oldExt = oldItem.getConversationInfo().getExt();
        MessageModel oldMsgBean = oldItem.getMsgBean();
        int oldAttentionStatus = oldItem.getConversationInfo().getAttentionStatus();

        // Capture new item fields
        ConversationInfoEx newItem = newList.get(newItemPosition);
        String newUserName = newItem.getUserName();
        String newAvatar = newItem.getAvatar();
        boolean newOnline = newItem.isOnline();
        int newUnreadCount = newItem.getConversationInfo().getUnreadCount();
        MsgBean newLastMsgContent = newItem.getConversationInfo().getLastMsg();
        boolean newTopOn = newItem.getConversationInfo().isTopOn();
        long newReadTime = newItem.getConversationInfo().getReadTime();
        int newUserType = newItem.getUserType();
        String newFromRealUid = newItem.getConversationInfo().getLastMsg() == null ? null : newItem.getConversationInfo().getLastMsg().getFromRealUid();
        long newLastUpdateTime = newItem.getConversationInfo().getLastUpdateTime();
        boolean newPinned = newItem.getConversationInfo().isPinned();
        String newExt = newItem.getConversationInfo().getExt();
        MessageModel newMsgBean = newItem.getMsgBean();
        int newAttentionStatus = newItem.getConversationInfo().getAttentionStatus();

        // Compare fields individually for clarity
        boolean avatarEquals = TextUtils.equals(oldAvatar, newAvatar);
        boolean userNameEquals = TextUtils.equals(oldUserName, newUserName);
        boolean fromRealUidEquals = TextUtils.equals(oldFromRealUid, newFromRealUid);
        boolean onlineEquals = (oldOnline == newOnline);
        boolean unreadEquals = (oldUnreadCount == newUnreadCount);
        boolean userTypeEquals = (oldUserType == newUserType);
        // The last message is compared by server id, client sequence, type and send status rather
        // than as an object, so a new MsgBean instance carrying the same four values counts as
        // unchanged, while one present and one absent counts as changed. Client sequence is
        // compared with equals on the old value, so it must be non-null whenever a last message
        // exists.
        boolean lastMsgEquals = true;
        if(oldLastMsgContent == null && newLastMsgContent == null) {
            lastMsgEquals = true;
        }else if(oldLastMsgContent != null && newLastMsgContent != null) {
            boolean msgIdEqual = Objects.equals(oldLastMsgContent.getsMsgId(), newLastMsgContent.getsMsgId());
            boolean ClientSeqEqual = oldLastMsgContent.getClientSeq().equals(newLastMsgContent.getClientSeq());
            boolean MessageTypeEqual = oldLastMsgContent.getMessageType() == newLastMsgContent.getMessageType();
            boolean sendStatusEqual = (oldLastMsgContent.getSendStatus() == newLastMsgContent.getSendStatus());
            if(!msgIdEqual || !ClientSeqEqual || !MessageTypeEqual || !sendStatusEqual) {
                lastMsgEquals = false;
            }
        }else{
            lastMsgEquals = false;
        }

        boolean TopEquals = (oldTopOn == newTopOn);
        boolean readTimeEquals = (oldReadTime == newReadTime);
        boolean lastUpdateTimeEquals = (oldLastUpdateTime == newLastUpdateTime);
        boolean pinEquals = (oldPinned == newPinned);
        boolean extEquals = TextUtils.equals(oldExt, newExt);
        // The message model is compared with its own equals, so that type's definition decides
        // whether a change in it triggers a rebind.
        boolean msgBeanEquals = Objects.equals(oldMsgBean, newMsgBean);
        boolean attentionEquals = (oldAttentionStatus == newAttentionStatus);

        // Every check must pass for the row to stay as it is; for example, the unread count alone
        // going from 2 to 3 is enough to return false and have DiffUtil rebind that row.
        return avatarEquals
                && fromRealUidEquals
                && userTypeEquals
                && userNameEquals
                && unreadEquals
                && lastMsgEquals
                && onlineEquals
                && TopEquals
                && readTimeEquals
                && lastUpdateTimeEquals
                && pinEquals
                && extEquals
                && msgBeanEquals
                && attentionEquals;
    }

}
