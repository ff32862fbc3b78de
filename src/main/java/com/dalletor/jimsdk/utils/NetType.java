/*
 * Network types: AUTO, WIFI, 2G through 5G, and NONE.
 */
package com.dalletor.jimsdk.utils;

public enum NetType {
    AUTO,
    WIFI,
    TYPE2G,
    TYPE3G,
    TYPE4G,
    TYPE5G,
    NONE
}
