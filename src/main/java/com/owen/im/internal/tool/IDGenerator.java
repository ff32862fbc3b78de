package com.owen.im.internal.tool;

import java.util.UUID;

/**
 * 消息 id 生成
 */
public class IDGenerator {

    /**
     * @return 32 位小写十六进制 id
     */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }
}
