/*
 * Reports one DNS lookup to Api.dnsReport as a JSON body. Unlike most requests here its setters
 * return void, so each value is set in its own statement rather than in a chain.
 */
package com.dalletor.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class DnsReportApi implements IRequestApi, IRequestType {

    private String createTime;

    private String requestedDomain;

    private long resolutionDuration;//dns解析时长


    /**
     * An int rather than a boolean, so the caller passes a number instead of true or false.
     */
    private int isResolvedSuccess;//dns是否解析成功

    private String resolutionFailureReason;//dns解析失败原因

    private String returnRecord;//返回记录

    private String decodedContent;

    private int clientType;//请求终端类型

    private String publicIp;//公网ip

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Stores the duration the caller measured, because this class does no timing of its own.
     */
    public void setResolutionDuration(long resolutionDuration) {
        this.resolutionDuration = resolutionDuration;
    }

    public void setDecodedContent(String decodedContent) {
        this.decodedContent = decodedContent;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public void setIsResolvedSuccess(int isResolvedSuccess) {
        this.isResolvedSuccess = isResolvedSuccess;
    }

    public void setResolutionFailureReason(String resolutionFailureReason) {
        this.resolutionFailureReason = resolutionFailureReason;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.dnsReport;
    }

    public void setReturnRecord(String returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * The domain that was looked up, reported together with the result fields above.
     */
    public void setRequestedDomain(String requestedDomain) {
        this.requestedDomain = requestedDomain;
    }
}
