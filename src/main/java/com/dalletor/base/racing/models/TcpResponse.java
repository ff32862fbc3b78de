package com.dalletor.base.racing.models;

import java.util.List;

/**
 * Outcome of a TCP address request: the "host:port" list on success, and the status record either
 * way.
 */
public class TcpResponse {
    private BootErrorInfo bootErrorInfo;
    private List<String> list;

    public TcpResponse() {
    }

    public BootErrorInfo getBootErrorInfo() {
        return bootErrorInfo;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
