/*
 * Receives a call event when an audio or video call's status changes.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.model.message.call.ICallEvent;

/**
 * 音视频通话状态监听
 */
public interface AudioAndVideoCallListener {
    void onCallStatusChanged(ICallEvent event);
}
