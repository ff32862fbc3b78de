package com.dalletor.jimsdk.jetim.model.conversation;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * State of one conversation in the list: its key, pin and mute flags, times, unread counters,
 * draft and the raw last message.
 */
public class ConversationInfo {

    private Conversation conversation;
    private boolean pinned;
    private long pinnedTime;
    private boolean dnd;
    private long dialogTime;
    private int unReadCount;
    /** Manual unread mark, shown as a dot when no message is unread */
    private int unreadMark;
    private int readTag;
    private String draft;
    private MsgBean lastMessage;

    public ConversationInfo() {
    }

    /**
     * The peer of the conversation: the other user's uid, or the group id.
     */
    public static class Peer {
        private final String id;

        Peer(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public String getPeerUid() {
            return id;
        }
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Peer getPeer() {
        return new Peer(conversation == null ? null : conversation.getConversationId());
    }

    public Peer getDialogKey() {
        return getPeer();
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isTop() {
        return pinned;
    }

    public boolean isTopOn() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public boolean getDnd() {
        return dnd;
    }

    public boolean isMute() {
        return dnd;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public long getLastTime() {
        return dialogTime;
    }

    public long getLastUpdateTime() {
        return dialogTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public int getUnreadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unReadCount = unreadCount;
    }

    public void setUnreadMark(int unreadMark) {
        this.unreadMark = unreadMark;
    }

    /**
     * The unread mark set by the user (1) or cleared on reading (0).
     */
    public int getAttentionStatus() {
        return unreadMark;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    /**
     * Read position tag of the conversation, as a number the list can compare.
     */
    public long getReadTime() {
        return readTag;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    /**
     * The draft text, shown in the list instead of the last message.
     */
    public String getExt() {
        return draft;
    }

    public MsgBean getLastMsg() {
        return lastMessage;
    }

    public MsgBean getMsgBean() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }
}
