package com.dalletor.base.racing.models;

/**
 * The HTTP base address whose node-info endpoint lists the IM (TCP) servers.
 */
public class TcpBean {
    private final String address;

    public TcpBean(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
