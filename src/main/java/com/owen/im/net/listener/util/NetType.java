/*
 * Network kinds; NetworkUtils also returns AUTO for other connected transports.
 */
package com.owen.im.net.listener.util;

/**
 * 网络类型
 */
public enum NetType {
    /** 有网络即可（监听注解中表示任意类型） */
    AUTO,
    WIFI,
    TYPE2G,
    TYPE3G,
    TYPE4G,
    TYPE5G,
    /** 无网络 */
    NONE
}
