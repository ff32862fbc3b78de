package com.owen.im.internal.model.message.call;

/**
 * 音视频通话事件的基类
 */
public abstract class ICallEvent {
}
