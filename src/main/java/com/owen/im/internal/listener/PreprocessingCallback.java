/*
 * Passed to SendMessageListener.onPreprocess; calling it hands back the prepared message.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 消息发送前的预处理回调：预处理完成后交回消息，由 SDK 保存并发送
 */
public interface PreprocessingCallback {
    void onPreprocessed(MsgBean msgBean);
}
