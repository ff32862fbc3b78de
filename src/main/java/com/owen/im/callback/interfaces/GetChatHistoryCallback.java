/*
 * Callback that returns locally stored chat messages, a single-chat flag, and whether more
 * messages remain.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 本地聊天记录回调
 */
public interface GetChatHistoryCallback {
    void onSuccess(List<MsgBean> messages, boolean isSingle, boolean hasNext);
}
