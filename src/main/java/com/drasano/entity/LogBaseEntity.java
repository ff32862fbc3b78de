/*
 * Holds the fields shared by log records. A timestamp is fixed when the object is built. Tag,
 * extra info, content, netIp and netType are filled by the caller through setters. Subclasses call
 * this constructor to get the timestamp.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 基础日志数据
 */
public class LogBaseEntity{
    protected String logTime;
    protected String logTag;
    protected String logExtInfo;
    protected String logContent;
    protected String netIp;
    protected String netType;

    public LogBaseEntity(){
        // A formatter is made for each instance. Locale.ENGLISH keeps the digits ASCII whatever
        // the device locale is.
        this.logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setLogExtInfo(String logExtInfo) {
        this.logExtInfo = logExtInfo;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }
}
