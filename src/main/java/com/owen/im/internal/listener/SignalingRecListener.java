/*
 * Receives a signaling message as a raw string.
 */
package com.owen.im.internal.listener;

/**
 * 信令接收监听
 */
public interface SignalingRecListener {
    void onSignaling(String message);
}
