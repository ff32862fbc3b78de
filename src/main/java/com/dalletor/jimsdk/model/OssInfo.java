/*
 * Holds one OSS info record whose keys Gson maps, as the @SerializedName annotations show: a
 * version, app identity, client credential strings, HTTP and TCP endpoint lists, an id-exists
 * flag, a ping interval and a merge flag. EndpointsBean pairs an http and a tcp EndpointBean, each
 * carrying separate DNS and IP lists of NodeInfo. @Keep keeps code shrinking from removing or
 * renaming these classes, which reflection-based parsing relies on.
 */
package com.dalletor.jimsdk.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.dalletor.jimsdk.race.model.NodeInfo;

import java.io.Serializable;
import java.util.List;

@Keep
public class OssInfo {
    private String version; //ossinfo 版本号
    private String appKey;
    private String appName;
    /**
     * These three credential fields are kept as raw Strings, but toString prints only empty or
     * not-empty for each of them.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;
    private EndpointsBean endpoints;
    private String url;
    private boolean idExist;//id是否存在
    /**
     * Gson fills this from the JSON key ping_interval_second rather than from the field name; it
     * stays 0 if that key is absent.
     */
    @SerializedName("ping_interval_second")
    private int interval; //ping 间隔时间 秒
    /**
     * Read from the key is_merge_version and false when that key is absent; the accessors are
     * setMerge and isMerge.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge; // 是否开启配置合并

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String pUrl) {
        url = pUrl;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public String getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either case prints empty, and any
     * other value prints not-empty without showing its content.
     */
    @Override
    public String toString() {
        return "OssInfo{" +
                "version='" + version + '\'' +
                ", appKey='" + appKey + '\'' +
                ", appName='" + appName + '\'' +
                ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
                ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
                ", clientKey='" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty") + '\'' +
                ", url='" + url + '\'' +
                ", idExist=" + idExist +
                ", endpoints=" + endpoints +
                '}';
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public void setIdExist(boolean pIdExist) {
        idExist = pIdExist;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getClientP12() {
        return clientP12;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public String getAppName() {
        return appName;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public String getClientCer() {
        return clientCer;
    }

    public boolean isMerge() {
        return isMerge;
    }

    @Keep
    public static class EndpointsBean implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                    "http=" + http +
                    ", tcp=" + tcp +
                    '}';
        }

        @Keep
        public static class EndpointBean implements Serializable {

            /**
             * Either list may be null when its key is missing from the parsed data, so check it
             * before iterating.
             */
            private List<NodeInfo> dnsList;
            private List<NodeInfo> ipList;

            public void setIpList(List<NodeInfo> ipList) {
                this.ipList = ipList;
            }

            public List<NodeInfo> getDnsList() {
                return dnsList;
            }

            public List<NodeInfo> getIpList() {
                return ipList;
            }

            @Override
            public String toString() {
                return "EndpointBean{" +
                        "ipList=" + ipList +
                        ", dnsList=" + dnsList +
                        '}';
            }

            public void setDnsList(List<NodeInfo> dnsList) {
                this.dnsList = dnsList;
            }
        }
    }

}
