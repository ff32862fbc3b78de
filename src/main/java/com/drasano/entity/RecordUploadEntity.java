/*
 * Record of an upload event holding a tag, content text and a Throwable. Full and minute-precision
 * timestamps are taken at construction.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordUploadEntity {
    private String tag;
    private String content;
    private String recordTime;
    private String recordSimpleTime;
    private Throwable exception;

    public void setContent(String content) {
        this.content = content;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Timestamps are fixed here, not through setters. They reflect when the record was built, not
     * when the content or exception was attached.
     */
    public RecordUploadEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());

    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }


}
