/*
 * Log record extending LogBaseEntity with the host and port in use. currentPort is 0 until
 * setCurrentPort is called.
 */
package com.drasano.entity;

public class LogNettyEntity extends LogBaseEntity{
    private String currentHost;
    private int currentPort;

    public LogNettyEntity(){
        super();
    }

    public void setCurrentPort(int currentPort) {
        this.currentPort = currentPort;
    }

    public void setCurrentHost(String currentHost) {
        this.currentHost = currentHost;
    }
}
