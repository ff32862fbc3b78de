/*
 * Makes a fresh random id on each call: a random UUID with its four hyphens removed, leaving 32
 * hex characters.
 */
package com.dalletor.base.utils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * 每次调用生成一个新的 32 位十六进制 id，用作请求追踪号的前缀
     */
    public static String generateUniqueId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
