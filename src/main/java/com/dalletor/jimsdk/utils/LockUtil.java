/*
 * Provides one shared monitor object for synchronized blocks.
 */
package com.dalletor.jimsdk.utils;

//synchronized共享锁
public class LockUtil {
    public final static Object lock = new Object();

}
