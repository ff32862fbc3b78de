/*
 * Log record for one network request. It takes the timestamp and common fields from LogBaseEntity
 * and adds path, parameters, method, response, exception text and ztid, all as caller-set strings.
 */
package com.drasano.entity;

/**
 * 网络请求的日志
 */
public class LogHttpEntity extends LogBaseEntity {
    private String requestPath;
    private String requestParams;
    private String requestMethod;
    private String response;
    private String exception;
    private String ztid;

    public LogHttpEntity(){
        // super() stamps logTime when this object is created, not when the request completes.
        super();
    }
    public void setRequestPath(String url){
        this.requestPath = url;
    }

    public void setRequestParams(String params){
        this.requestParams = params;
    }

    public void setResponse(String response){
        this.response = response;
    }

    public void setException(String exceptionMsg){
        this.exception = exceptionMsg;
    }

    public void setZtid(String ztid){
        this.ztid = ztid;
    }

    public void setRequestMethod(String method){
        this.requestMethod = method;
    }
}
