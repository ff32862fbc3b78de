/*
 * Both getters return MMKV's default instance; getMmkv delegates to getMMKV.
 */
package com.owen.im.utils;

import com.tencent.mmkv.MMKV;

/**
 * 默认 MMKV 实例
 */
public class MMKVUtil {

    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

    public static MMKV getMmkv() {
        return getMMKV();
    }
}
