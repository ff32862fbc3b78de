package com.owen.im.internal.listener;

/**
 * 长连接状态监听
 */
public interface ConnectListener {
    /**
     * @param state 1 已连接，其它值为未连接
     */
    void onConnectStateChanged(int state);
    /**
     * @param code 401 token 失效，3 认证失败
     */
    void onConnectError(int code, String msg);
}
