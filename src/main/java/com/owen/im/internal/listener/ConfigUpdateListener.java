/*
 * Callbacks fired when configuration changes, each naming what the listener should refresh, reload
 * or upload.
 */
package com.owen.im.internal.listener;

import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

/**
 * 配置更新监听
 */
public interface ConfigUpdateListener {
    void onRefreshFinish();
    void onRefreshLocal();
    void onTranslateConfigUpload(UserTranslateConfigUploadMessage message);
    /** 敏感词更新 */
    void reloadTextFilter();
    /** 角色权限变更 */
    void refreshUserRoles();
    /** 服务端要求上传日志 */
    void uploadRecentLog(String src);
}
