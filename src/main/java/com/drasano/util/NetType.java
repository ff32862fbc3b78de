/*
 * Six values: no connection, Wi-Fi, or mobile generations 2G to 5G.
 */
package com.drasano.util;

/**
 * 日志中记录的网络类型
 */
public enum NetType {
    NONE,
    WIFI,
    TYPE2G,
    TYPE3G,
    TYPE4G,
    TYPE5G
}
