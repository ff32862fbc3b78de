package com.owen.im.internal.listener;

/**
 * 好友在线状态监听
 */
public interface OnlineStatusChangedListener {
    /**
     * @param content 上线时为 IP 信息 JSON，下线时为最后在线时间
     */
    void updateOnlineStatus(String userId, boolean isOnline, String content);
}
