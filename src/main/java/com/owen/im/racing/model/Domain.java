/*
 * Immutable host and port pair; the port stays a string, and toString joins them, so host a with
 * port 80 prints a:80.
 */
package com.owen.im.racing.model;

/**
 * 参与测速的长连接节点
 */
public class Domain {
    private final String host;
    private final String port;

    public Domain(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
