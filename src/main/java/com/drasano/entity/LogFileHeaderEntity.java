/*
 * Collects header values for a log file. Device maker/model and OS API level are read from
 * android.os.Build at construction. App version and carrier fields stay null until the caller sets
 * them.
 */
package com.drasano.entity;

import android.os.Build;

/**
 * 日志头信息
 */
public class LogFileHeaderEntity {
    private String appVersionName;
    private String appVersionCode;
    private String operatorName;
    private String simOperator;
    private String deviceBrand ;//设备厂商/机型
    private String deviceOsVersion;//安卓版本号
    public LogFileHeaderEntity(){
        // Joined with a hyphen, so maker X with model Y is stored as "X-Y".
        deviceBrand = Build.MANUFACTURER + "-" + Build.MODEL;
        // Stored as text, so API level 33 becomes "33".
        deviceOsVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }
}
