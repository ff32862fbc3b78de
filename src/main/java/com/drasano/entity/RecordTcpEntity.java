/*
 * Record of a TCP-level event holding a raw message object, content text and a Throwable. Full and
 * minute-precision timestamps are taken at construction.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordTcpEntity {
    /**
     * Typed as Object, so any message type fits. setMsg stores the reference passed in.
     */
    private Object msg;
    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private Throwable exception;
    public RecordTcpEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
