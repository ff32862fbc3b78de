/*
 * Callback that reports the messages a delete covered and whether the delete succeeded.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 消息删除回调
 */
public interface MessageDeleteListener {
    void onResult(List<MsgBean> messages, boolean isSuccess);
}
