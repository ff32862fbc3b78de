/*
 * Record of a crash holding content text and the Throwable itself. Two timestamps are fixed at
 * construction. Only the minute-precision one has a getter.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordCrashEntity {
    private String recordTime;
    private String content;
    private String recordSimpleTime;
    private Throwable exception;

    public RecordCrashEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // The HH:mm pattern drops seconds, so records made at 10:15:07 and 10:15:59 share the same
        // simple time.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
