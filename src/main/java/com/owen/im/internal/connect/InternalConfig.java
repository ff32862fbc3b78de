/*
 * Groups connection, heartbeat, reconnect, send-retry and timeout values into one object, built
 * from a mutable Builder whose public fields carry the defaults. The Builder has a fluent setter
 * only for the read timeout, so other defaults are changed by assigning its public fields before
 * build. The private constructor copies each Builder field once, so later edits to a Builder leave
 * configs already built unchanged.
 */
package com.owen.im.internal.connect;

/**
 * Snapshot of the connection timing and retry settings. Instances come only from Builder.build,
 * and all values but the heartbeat interval (OIM.setHeartbeatInterval) are fixed at construction.
 */
public class InternalConfig {

    /**
     * 连接超时（毫秒）
     */
    public final int connectTimeout;
    /**
     * 重试次数
     */
    public final int maxRetries;
    /**
     * 心跳间隔
     */
    public int heartbeatInterval;

    /**
     * 重连间隔（毫秒）
     */
    public final int reconnectInterval;
    public final boolean autoReconnect;
    // 消息发送重试次数
    public final int sendRetries;
    // ACK等待超时（毫秒）
    public final int ackTimeout;
    // 最大重连次数
    public final int reconnectAttempts;
    // 读超时（毫秒）
    public final int readTimeout;
    // 会话超时（毫秒）
    public final int sessionTimeout;
    // 请求超时（毫秒）
    public final int requestTimeout;
    /**
     * Has no getter, so it is read through the public field.
     */
    public final int socketTimeout;


    private InternalConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.maxRetries = builder.maxRetries;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.reconnectInterval = builder.reconnectInterval;
        this.autoReconnect = builder.autoReconnect;
        this.sendRetries = builder.sendRetries;
        this.ackTimeout = builder.ackTimeout;
        this.readTimeout = builder.readTimeout;
        this.sessionTimeout = builder.sessionTimeout;
        this.requestTimeout = builder.requestTimeout;
        this.socketTimeout = builder.socketTimeout;
        this.reconnectAttempts = builder.reconnectAttempts;
    }

    // Getter方法
    public int getSendRetries() {
        return sendRetries;
    }

    public int getReconnectAttempts() {
        return reconnectAttempts;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    // 构建器类
    public static class Builder {
        /**
         * With nothing changed, new Builder().build() gives a 10000 ms connect timeout, 3 max
         * retries, a heartbeat of 3000, a 1000 ms reconnect interval, 5 send retries, a 2000 ms
         * ACK timeout, a 15000 ms read timeout, a 240000 ms session timeout and 3 reconnect
         * attempts.
         */
        public int connectTimeout = 10000;
        public int maxRetries = 3;
        public int heartbeatInterval = 3000;
        public int reconnectInterval = 1000;
        public boolean autoReconnect = false;
        public int sendRetries = 5;          // 默认发送重试次数
        public int ackTimeout = 2000;        // 默认ACK超时2秒
        public int readTimeout = 15000;
        public int sessionTimeout = 240000;
        public int requestTimeout = 10000;
        /**
         * The underscore is only a digit separator, so the value is 30000.
         */
        public int socketTimeout = 30_000;
        public int reconnectAttempts = 3;      // 重连次数


        /**
         * 数据读取超时时间（毫秒）.
         */
        public Builder setReadTimeout(final int readTimeout) {
            // No range check is done, so zero or negative values are stored as given.
            this.readTimeout = readTimeout;
            return this;
        }

        public InternalConfig build() {
            // Each call creates a new instance, so one Builder can produce several configs that
            // differ only in the fields changed between calls.
            return new InternalConfig(this);
        }
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }
}
