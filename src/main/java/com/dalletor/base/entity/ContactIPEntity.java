package com.dalletor.base.entity;

/**
 * IP and location a contact is online from, pushed with an online-status change as JSON.
 */
public class ContactIPEntity {
    private String ip;
    private String area;

    public String getIp() {
        return ip;
    }

    public String getArea() {
        return area;
    }
}
