/*
 * Describes one race candidate: a url, a node type marked with the NodeType annotation, a sort
 * value and a trace id. Both constructors build the trace id by appending the current time in
 * milliseconds to Utils.randomId(), so each instance gets its own id when it is created.
 */
package com.welnetia.network.entity;

import com.welnetia.network.util.Utils;

public class NetRaceEntity {

    private String url;
    @NodeType
    private String nodeType;
    private int sort;

    private String traceId;

    @Override
    public String toString() {
        return "NetRaceEntity{" +
                "url='" + url + '\'' +
                ", traceId='" + traceId + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", sort=" + sort +
                '}';
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getUrl() {
        return url;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Declared with no retention policy, so the annotation cannot be read through reflection at
     * run time. Its constants are plain Strings, and nothing checks that nodeType matches one of
     * them.
     */
    public @interface NodeType {
        String UNSPECIFIED = "unspecified";
        String DNS = "dns";
        String IP = "ip";
    }


    public NetRaceEntity(String url, @NodeType String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        this.traceId = Utils.randomId() + System.currentTimeMillis();
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Leaves sort at 0.
     */
    public NetRaceEntity(String url, @NodeType String nodeType) {
        this.url = url;
        this.nodeType = nodeType;
        this.traceId = Utils.randomId() + System.currentTimeMillis();
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
