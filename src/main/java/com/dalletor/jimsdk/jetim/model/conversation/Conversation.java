/*
 * Immutable key for a conversation that pairs a type code with an id. equals and hashCode both use
 * the id and the type, so two conversations with the same id but different types are distinct, and
 * an instance can serve as a map or set key. Objects.equals and Objects.hash also handle a null
 * id.
 */
package com.dalletor.jimsdk.jetim.model.conversation;

import androidx.annotation.NonNull;

import java.util.Objects;

public class Conversation {

    private final String mConversationId;

    private final int mConversationType;

    /**
     * The userId argument is stored as the conversation id.
     */
    public Conversation(int conversationType, String userId) {
        mConversationType = conversationType;
        mConversationId = userId;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public int getConversationType() {
        return mConversationType;
    }

    @NonNull
    @Override
    public String toString() {
        return "Conversation{" +
                "mConversationId='" + mConversationId + '\'' +
                ", mConversationType=" + mConversationType +
                '}';
    }

    @Override
    public int hashCode() {
        return Objects.hash(mConversationId, mConversationType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Conversation that = (Conversation) obj;

        return Objects.equals(mConversationId, that.mConversationId) && mConversationType == that.mConversationType;
    }

}
