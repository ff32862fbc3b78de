/*
 * Unchecked exception that carries only a message string.
 */
package com.owen.im.net.listener.util;

/**
 * 网络监听组件使用错误
 */
public class NetworkException extends RuntimeException {

    public NetworkException(String message) {
        super(message);
    }
}
