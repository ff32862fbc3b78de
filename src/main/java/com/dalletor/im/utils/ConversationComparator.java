package com.dalletor.im.utils;

import com.dalletor.jimsdk.jetim.model.conversation.ConversationInfoEx;

import java.util.Comparator;

/**
 * Orders pinned chats first, then by last update time with the newest first, then by conversation
 * id so equal items get a fixed order.
 */
public class ConversationComparator implements Comparator<ConversationInfoEx> {
    @Override
    public int compare(ConversationInfoEx conv1, ConversationInfoEx conv2) {
        // 1. Pinned chats first (sort in descending boolean: true first)
        if (conv1.getConversationInfo().isPinned() != conv2.getConversationInfo().isPinned()) {
            // Arguments are swapped so that true sorts before false.
            return Boolean.compare(conv2.getConversationInfo().isPinned(), conv1.getConversationInfo().isPinned());
        }

        // 2. Sort by last update time (descending, latest first)
        if (conv1.getConversationInfo().getLastUpdateTime() != conv2.getConversationInfo().getLastUpdateTime()) {
            return Long.compare(conv2.getConversationInfo().getLastUpdateTime(), conv1.getConversationInfo().getLastUpdateTime());
        }

        // 3. Fallback: stable sort by conversationId to ensure consistency
        return conv1.getConversationInfo().getConversation().getConversationId().compareTo(conv2.getConversationInfo().getConversation().getConversationId());
    }
}
