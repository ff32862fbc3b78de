/*
 * Holds one node's server id, address and check statistics in public fields with accessors. The
 * database stores the first four fields; recentAvailable lives only in memory.
 */
package com.dalletor.jimsdk.dynamic.model;

public class NodeModel {
    public String serverId;
    public String nodeAddress;
    /**
     * RequestCall adds one for each check answered with 200 or 911.
     */
    public int successTimes;
    /**
     * Sum in milliseconds of successful check durations; getNodes sorts on it ascending after
     * successTimes.
     */
    public long totalTime;
    /**
     * A successful check sets it true, and a failed check never resets it to false.
     */
    public boolean recentAvailable;

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    @Override
    public String toString() {
        return "NodeModel{" +
                "serverId='" + serverId + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", successTimes=" + successTimes +
                ", totalTime=" + totalTime +
                ", recentAvailable=" + recentAvailable +
                '}';
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setRecentAvailable(boolean recentAvailable) {
        this.recentAvailable = recentAvailable;
    }

    public boolean getRecentAvailable() {
        return recentAvailable;
    }

    public String getServerId() {
        return serverId;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }
}
