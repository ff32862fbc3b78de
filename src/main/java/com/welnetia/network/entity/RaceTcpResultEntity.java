package com.welnetia.network.entity;

import java.util.List;

/**
 * Result of the TCP race: the winning "ip:port" and every candidate that took part.
 */
public class RaceTcpResultEntity {
    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
