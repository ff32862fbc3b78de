/*
 * Lazily created singleton that owns one ConfigManager, built in its constructor, and exposes that
 * manager's config. getConfig, getCurrentUser, getAccount and getOptions all delegate to
 * configManager.getConfig().
 */
package com.dalletor.jimsdk.jetim;

import com.dalletor.jimsdk.jetim.manager.ConfigManager;

public class JIMSdk {
    public static volatile JIMSdk instance;
    public ConfigManager configManager;
    public String LOG_TAG = "\u2308 JIMSDK \u230b";

    public JIMSdk() {
        configManager = new ConfigManager();
    }

    /**
     * Double-checked locking on the volatile field means this method creates the instance at most
     * once.
     */
    public static JIMSdk getInstance() {
        if (instance == null) {
            synchronized (JIMSdk.class) {
                if (instance == null) {
                    instance = new JIMSdk();
                }
            }
        }
        return instance;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public ConfigEntity getConfig() {
        return configManager.getConfig();
    }

    /**
     * 当前登录用户（用户信息保存在同一份配置中）
     */
    public ConfigEntity getCurrentUser() {
        return configManager.getConfig();
    }

    public ConfigEntity getAccount() {
        return configManager.getConfig();
    }

    public ConfigEntity getOptions() {
        return configManager.getConfig();
    }
}
