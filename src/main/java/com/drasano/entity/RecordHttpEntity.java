/*
 * Record of one HTTP exchange. The caller sets URL, method, parameters, response, Throwable and
 * ztid. recordTime (to the second) and recordSimpleTime (to the minute) are captured when the
 * object is created.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordHttpEntity {
    private String requestUrl;
    private String requestMethod;
    private String requestParams;
    private String response;
    private String recordTime;
    private String recordSimpleTime;
    /**
     * Keeps the Throwable object, not its message text as LogHttpEntity does, so the stack trace
     * stays reachable.
     */
    private Throwable exception;
    private String ztid;
    public RecordHttpEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // Only this minute-level value has a getter. A record made at 09:41:37 reports 09:41 as
        // its time part.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }
    public void setRequestUrl(String url){
        this.requestUrl = url;
    }
    public void setRequestMethod(String method){
        this.requestMethod = method;
    }
    public void setException(Throwable throwable){
        this.exception = throwable;
    }
    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }
    public void setRequestParams(String param){
        this.requestParams = param;
    }
    public void setResponse(String response){
        this.response = response;
    }
    /**
     * The ztid is kept as given; this class never reads or validates it.
     */
    public void setZtid(String ztid){ this.ztid = ztid;}

}
