/*
 * Holds a navigation config made of an int type, a dnsStatus string and four lists of NavBucket
 * entries (a url plus a bucket type), named aws, back, main and inner. The setters store the given
 * list references directly and the getters return them, so callers share one list with the entity.
 * The lists are null until set, while type and dnsStatus start with preset values.
 */
package com.welnetia.network.entity;

import java.util.List;

public class NavConfigEntity {

    /**
     * Used when setType is never called; it is written in hex, so toString prints it in decimal as
     * 273.
     */
    private int type = 0x111;

    /**
     * Held as a String that starts at "0", not as a number or a boolean.
     */
    private String dnsStatus = "0";

    private List<NavBucket> awsList;
    private List<NavBucket> backList;
    private List<NavBucket> mainList;
    private List<NavBucket> innerList;

    @Override
    public String toString() {
        return "NavConfigEntity{" +
                "type=" + type +
                ", dnsStatus=" + dnsStatus +
                ", awsList=" + awsList +
                ", backList=" + backList +
                ", mainList=" + mainList +
                ", innerList=" + innerList +
                '}';
    }

    public List<NavBucket> getBackList() {
        return backList;
    }

    public void setDnsStatus(String dnsStatus) {
        this.dnsStatus = dnsStatus;
    }

    public int getType() {
        return type;
    }

    public void setMainList(List<NavBucket> mainList) {
        this.mainList = mainList;
    }

    public List<NavBucket> getAwsList() {
        return awsList;
    }

    public void setBackList(List<NavBucket> backList) {
        this.backList = backList;
    }

    public void setAwsList(List<NavBucket> awsList) {
        this.awsList = awsList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDnsStatus() {
        return dnsStatus;
    }

    public List<NavBucket> getMainList() {
        return mainList;
    }

    public void setInnerList(List<NavBucket> innerList) {
        this.innerList = innerList;
    }

    public List<NavBucket> getInnerList() {
        return innerList;
    }


    /**
     * NavBucket has only the two-argument constructor, so code that creates one directly must
     * supply both url and bucketType; either can be changed later through its setter.
     */
    public static class NavBucket {

        private String url;
        private String bucketType;

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "NavBucket{" +
                    "url='" + url + '\'' +
                    ", bucketType='" + bucketType + '\'' +
                    '}';
        }

        public String getBucketType() {
            return bucketType;
        }

        public NavBucket(String url, String bucketType) {
            this.url = url;
            this.bucketType = bucketType;
        }

        public void setBucketType(String bucketType) {
            this.bucketType = bucketType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
