/*
 * Lazily builds one shared Gson with double-checked locking on a volatile field; HTML escaping is
 * off, so characters such as < and > are written as they are.
 */
package com.dalletor.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局共用一个 Gson 实例
 */
public class GsonUtils {

    private static volatile Gson sGson;

    public static Gson getGson() {
        if (sGson == null) {
            synchronized (GsonUtils.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return sGson;
    }
}
