package com.owen.im.internal.model.message;

/**
 * 各类消息内容的基类
 */
public abstract class MsgContent {
}
