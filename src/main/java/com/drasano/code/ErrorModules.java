/*
 * Defines the two-digit module codes, which of them count as real modules, and their Chinese
 * display names.
 */
package com.drasano.code;

public final class ErrorModules {
    private ErrorModules() {}

    // 模块分类常量
    public static final String UNKNOWN = "00";          // 未知模块
    public static final String INITIALIZATION = "01";  // 初始化模块
    public static final String NETWORK = "02";         // 网络通讯模块
    public static final String SINGLE_CHAT = "03";     // 单聊业务模块
    public static final String GROUP_CHAT = "04";      // 群聊业务模块
    public static final String AUTHENTICATION = "05";   // 用户认证模块
    public static final String STORAGE = "06";         // 数据存储模块
    public static final String MESSAGE = "07";         // 消息处理模块
    public static final String MEDIA = "08";           // 多媒体模块
    public static final String OTHER = "99";           // 其他模块

    /**
     * UNKNOWN ("00") is not in this list, so it fails here; the manager then produces "000000" or
     * UNKNOWN pieces, and the builder keeps its current module.
     */
    public static boolean isValidModule(String module) {
        return module != null && (
                module.equals(INITIALIZATION) ||
                module.equals(NETWORK) ||
                module.equals(SINGLE_CHAT) ||
                module.equals(GROUP_CHAT) ||
                module.equals(AUTHENTICATION) ||
                module.equals(STORAGE) ||
                module.equals(MESSAGE) ||
                module.equals(MEDIA) ||
                module.equals(OTHER)
        );
    }

    public static String getModuleDescription(String moduleCode) {
        // The null check must come first because a switch on a null String throws
        // NullPointerException. Null and unmatched codes share the unknown-module text.
        if (moduleCode == null) return "未知模块";
        switch (moduleCode) {
            case INITIALIZATION:  return "初始化模块";
            case NETWORK:        return "网络通讯模块";
            case SINGLE_CHAT:    return "单聊业务模块";
            case GROUP_CHAT:     return "群聊业务模块";
            case AUTHENTICATION: return "用户认证模块";
            case STORAGE:        return "数据存储模块";
            case MESSAGE:        return "消息处理模块";
            case MEDIA:         return "多媒体模块";
            case OTHER:         return "其他模块";
            default:            return "未知模块";
        }
    }
}
