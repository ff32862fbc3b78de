package com.dalletor.jimsdk.jetim.interfaces;

/***
 * 初始化配置配置管理
 * */
public interface IConfigManager {
}
