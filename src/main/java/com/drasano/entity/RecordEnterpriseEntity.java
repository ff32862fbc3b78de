/*
 * Record of an error outcome. The caller sets id, error code, boot info and error info. Two
 * timestamps are taken at construction, and only the minute-precision one is exposed. results has
 * no setter here, so it stays null.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordEnterpriseEntity {
    private String id;
    private String errorCode;
    private String recordTime;
    private String recordSimpleTime;
    private String results;
    private String bootInfo;
    private String errorInfo; // reason cause error

    public RecordEnterpriseEntity(){
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // This formats a second new Date(), separate from the one used for recordTime. If creation
        // crosses a minute boundary, the two strings can disagree by a minute.
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }
    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }


    public void setBootInfo(String bootInfo) {
        this.bootInfo = bootInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
