/*
 * Reports a read-status change in one conversation, bounded by start and end sender client
 * sequences.
 */
package com.owen.im.internal.listener;

/**
 * 消息已读状态监听
 */
public interface ReadStatusChangedListener {
    void onReadStatusChanged(String fromRealUid, String targetId, int messageMode, long startSenderClientSeq, long endSenderClientSeq);
}
