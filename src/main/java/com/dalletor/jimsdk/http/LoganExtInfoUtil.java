/*
 * Sets the logging helper's extra info to an enterprise id and a direct-connect flag. These come
 * either from the arguments or from the values stored in SpManager.
 */
package com.dalletor.jimsdk.http;

import android.text.TextUtils;

import com.dalletor.jimsdk.utils.SpManager;
import com.drasano.LoganHelper;

/**
 * @名称： LoganExtInfoUtil
 */
public class LoganExtInfoUtil {
    private static final String TAG = "『IM-OSS』";
    /**
     * 记录企业号扩展信息
     *
     * @param orgCode
     * @param isDirectConnect
     */
    public static void logExtInfo(String orgCode, boolean isDirectConnect) {
        LoganExtInfo loganExtInfo = new LoganExtInfo();
        loganExtInfo.setLicenseId(orgCode);
        loganExtInfo.setDirectConnect(isDirectConnect);
        LoganHelper.getInstance().getConfig().setExtInfo(loganExtInfo);
    }
    /**
     * Any exception is swallowed, so a failure leaves the helper's previous extra info in place.
     * When no enterprise id is stored, a fixed placeholder label is used and the direct-connect
     * flag stays false.
     */
    public static void logDefaultExtInfo() {
        try {
            LoganExtInfo loganExtInfo = new LoganExtInfo();
            loganExtInfo.setLicenseId(SpManager.getInstance().getEnterpriseId());
            if (TextUtils.isEmpty(loganExtInfo.getLicenseId())) {
                loganExtInfo.setLicenseId("未知企业号/IP/域名");
            } else {
                loganExtInfo.setDirectConnect(SpManager.getInstance().isDirectConnect());
            }
            LoganHelper.getInstance().getConfig().setExtInfo(loganExtInfo);
        } catch (Exception e) {
        }
    }

    /**
     * 企业号额外信息
     */
    public static class LoganExtInfo {
        private String licenseId;
        private boolean isDirectConnect;

        public LoganExtInfo() {
        }

        public void setDirectConnect(boolean isDirectConnect) {
            this.isDirectConnect = isDirectConnect;
        }

        public String  getLicenseId() {
            return licenseId;
        }

        public void setLicenseId(String licenseId) {
            this.licenseId  = licenseId;
        }

        /**
         * Shows both fields, so the extra info appears readably wherever this object is printed.
         */
        @Override
        public String toString() {
            return "LoganExtInfo{" +
                    "licenseId='" + licenseId + '\'' +
                    ", isDirectConnect=" + isDirectConnect +
                    '}';
        }
    }
}
