/*
 * Records the outcome of one request attempt: a type code, the URL used and the URL it came from,
 * server message, trace id, result code, success flag, position index, elapsed time and any
 * returned BootInfo. Setters other than setData return this so calls can be chained. Only fields
 * marked @Expose take part in Gson when Gson is built to exclude unannotated fields, so originUrl,
 * index, elapsedTime and data stay out of that JSON.
 */
package com.dalletor.base.racing.models;

import com.google.gson.annotations.Expose;
import com.dalletor.jimsdk.model.BootInfo;

public class BootErrorInfo {

    //ping失败
    public static final String TCP = "1";

    //接口请求失败
    public static final String HTTP = "2";

    /**
     * Type value for a failure that is neither TCP nor HTTP; the three type codes are strings, so
     * compare them with equals.
     */
    public static final String UNKNOWN = "-1";




    @Expose(deserialize = true, serialize = true)
    private String type;

    @Expose(deserialize = true, serialize = true)
    private String url;

    private String originUrl;

    @Expose(deserialize = true, serialize = true)
    private String serverMsg;

    @Expose(deserialize = true, serialize = true)
    private String traceId;

    @Expose(deserialize = true, serialize = true)
    private String code;

    @Expose(deserialize = true, serialize = true)
    private boolean success;

    private int index;
    //总请求耗时
    private long elapsedTime;

    //成功返回的数据
    private BootInfo data;



    @Override
    public String toString() {
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }

    public String getServerMsg() {
        return serverMsg;
    }

    public int getIndex() {
        return index;
    }

    public BootInfo getData() {
        return data;
    }

    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public String getType() {
        return type;
    }

    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a chain of setter calls.
     */
    public void setData(BootInfo data) {
        this.data = data;
    }

    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public String getTraceId() {
        return traceId;
    }

    public BootErrorInfo setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
        return this;
    }

    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }

    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }
}
