/*
 * Follows a message through sending: preprocessing after it is stored, then success, or failure
 * with its cause.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 消息发送监听
 */
public interface SendMessageListener {
    /**
     * 消息已入库，待预处理（如上传附件）；处理完成后调用 callback.onPreprocessed 发送
     */
    void onPreprocess(MsgBean msgBean, PreprocessingCallback callback);
    void onSendSuccess(MsgBean msgBean);
    void onSendFailed(MsgBean msgBean, Throwable throwable);
}
