/*
 * Result callback for group or conversation operations: success, or a failure code and message.
 */
package com.owen.im.callback.interfaces;

/**
 * 群/会话操作结果回调
 */
public interface GroupOperateListener {
    void onSuccess();
    void onFail(int code, String message);
}
