/*
 * Record of an image event holding the url, a description and a Throwable. It also takes full and
 * minute-precision timestamps at construction.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordImageEntity {
    private String url;
    private String desc;
    private String recordTime;
    private String recordSimpleTime;
    private Throwable exception;

    public RecordImageEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // getRecordSimpleTime exposes only this value. Seconds are dropped, so 14:02:59 reads as
        // 14:02.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
