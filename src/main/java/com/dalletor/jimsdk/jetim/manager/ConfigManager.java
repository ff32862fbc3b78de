/*
 * Owns one ConfigEntity, created in the constructor, and exposes it to callers. loadConfig stores
 * an Android Context on that entity, and getContext reads it back through the entity. The other
 * accessors return that same entity, its user id or its Settings.
 */
package com.dalletor.jimsdk.jetim.manager;

import android.content.Context;

import com.dalletor.jimsdk.jetim.ConfigEntity;
import com.dalletor.jimsdk.jetim.interfaces.IConfigManager;

/***
 * 初始化配置参数
 * */
public class ConfigManager implements IConfigManager {

    /**
     * Final, so every getter from getConfig to getChatConfig hands out one shared, mutable
     * instance.
     */
    public final ConfigEntity config;

    public ConfigManager() {
        this.config = new ConfigEntity();
    }


    public  Context getContext() {
        return config.getContext();
    }

    public ConfigEntity getConfig() {
        return this.config;
    }

    public  String getConfigString() {
        return this.config.getUserId();
    }

    /**
     * Returns whatever setContext gives back, not this.config directly.
     */
    public ConfigEntity loadConfig(Context context) {
        return this.config.setContext(context);
    }

    public String getUserUid() {
        return config.getUserId();
    }

    public String getUserId() {
        return config.getUserId();
    }

    public ConfigEntity getUserInfo() {
        return config;
    }

    public ConfigEntity getUser() {
        return config;
    }

    public ConfigEntity getCurrentUser() {
        return config;
    }

    public ConfigEntity getSdkConfig() {
        return config;
    }

    public ConfigEntity getChatConfig() {
        return config;
    }

    public ConfigEntity.Settings getOptions() {
        return config.getSettings();
    }

    public ConfigEntity.Settings getNotifyConfig() {
        return config.getSettings();
    }
}
