/*
 * Carries a send-failure message plus a flag, true by default from the one-argument constructor,
 * telling callers whether to resend over HTTP.
 */
package com.owen.im.internal.connect.core.exception;

/**
 * 长连接发送失败。长连接多次重发仍未收到 ACK 时抛出，此时消息改走 HTTP 接口补发。
 */
public class SendErrorException extends Exception {

    /**
     * 是否需要通过 HTTP 补发
     */
    private final boolean needHttpResend;

    public SendErrorException(String message) {
        this(message, true);
    }

    public SendErrorException(String message, boolean needHttpResend) {
        super(message);
        this.needHttpResend = needHttpResend;
    }

    public boolean isNeedHttpResend() {
        return needHttpResend;
    }
}
