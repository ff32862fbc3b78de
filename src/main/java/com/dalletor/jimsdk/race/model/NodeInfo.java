/*
 * Serializable holder pairing an address string with an integer sort value; the androidx @Keep
 * annotation stops code shrinking from removing or renaming it.
 */
package com.dalletor.jimsdk.race.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NodeInfo implements Serializable {
    private String ip;
    private int sort;

    @Override
    public String toString() {
        return "NodeInfo{" +
                "ip='" + ip + '\'' +
                ", sort=" + sort +
                '}';
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The only constructor takes the address, so sort starts at 0 until setSort is called.
     */
    public NodeInfo(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

}
