/*
 * Serializable holder of a node's IP and an int sort value; the one-argument constructor leaves
 * sort at 0. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.owen.im.racing.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * @Description: 节点信息
 */
@Keep
public class NodeInfo implements Serializable {

    private String ip;
    private int sort;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public NodeInfo(String ip) {
        this.ip = ip;
    }

    public NodeInfo(String ip, int sort) {
        this.ip = ip;
        this.sort = sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }
}
