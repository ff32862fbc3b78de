/*
 * Holds a configuration result that Gson maps from JSON: a version, app identity, three client
 * credential strings, HTTP and TCP endpoint lists, a merge flag, a bucket and a ping interval. The
 * nested EndpointsBean holds one EndpointBean per protocol, and each EndpointBean holds two
 * NodeInfo lists. Setters let code outside deserialization fill or replace any part, and toString
 * gives a log line that hides credential contents.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RaceOssResultEntity {
    private String version;
    private String appKey;
    private String appName;
    private String clientCer;
    private String clientP12;
    private String clientKey;
    private EndpointsBean endpoints;
    /**
     * Gson reads this field from the JSON key is_merge_version; fields without the annotation use
     * their own names as keys.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    private NavConfigEntity.NavBucket bucket;
    /**
     * Read from the key ping_interval_second; being a primitive with no initializer, it stays 0
     * when the key is absent.
     */
    @SerializedName("ping_interval_second")
    private int interval;
    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getVersion() {
        return version;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getInterval() {
        return interval;
    }

    public String getClientCer() {
        return clientCer;
    }

    public void setBucket(NavConfigEntity.NavBucket bucket) {
        this.bucket = bucket;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public NavConfigEntity.NavBucket getBucket() {
        return bucket;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * The parameter is named interminal but is stored unchanged as interval.
     */
    public void setInterval(int interminal) {
        this.interval = interminal;
    }

    @Override
    public String toString() {
        // The three credential fields print only as empty or not-empty, so a null or "" clientKey
        // shows empty and a set one shows not-empty, keeping their values out of logs; endpoints
        // and bucket print through their own toString.
        return "RaceOssResultEntity{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", endpoints=" + endpoints +
                ", isMerge=" + isMerge +
                ", interval=" + interval +
                ", bucket=" + bucket +
                '}';
    }

    /**
     * Either protocol entry is null until set or present in the JSON, and toString then prints it
     * as null.
     */
    public static class EndpointsBean implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }
    }

    /**
     * Implements Serializable so EndpointsBean, which holds it through EndpointBean lists, can be
     * serialized.
     */
    public static class NodeInfo implements Serializable{
        private String ip;
        /**
         * Without a call to setSort, sort stays at its default of 0.
         */
        private int sort;

        public int getSort() {
            return sort;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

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

        /**
         * The only declared constructor takes the ip, so sort must be set separately.
         */
        public NodeInfo(String ip) {
            this.ip = ip;
        }
    }

    public static class EndpointBean implements Serializable {
        /**
         * Both lists stay null unless supplied; toString prints each NodeInfo through the list's
         * own toString, and a null list prints as null.
         */
        private List<NodeInfo> ipList;
        private List<NodeInfo> dnsList;

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        public void setDnsList(List<NodeInfo> dnsList) {
            this.dnsList = dnsList;
        }

        @Override
        public String toString() {
            return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
        }

        public void setIpList(List<NodeInfo> ipList) {
            this.ipList = ipList;
        }
    }
}
