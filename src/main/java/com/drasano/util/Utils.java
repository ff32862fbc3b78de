/*
 * Static helpers for dates, string compression, and app and SIM details read from a Context.
 * gzipBase64 gzips the UTF-8 bytes of a string and encodes them as single-line Base64. A flag
 * chooses whether empty or failed input comes back as the original or as an empty string. The
 * version helpers resolve the package name through getPackageName. They return -1 or an empty
 * string when the name is blank or the lookup fails.
 */
package com.drasano.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

public class Utils {
    public static Date getYesterday() {
        Calendar calendar = Calendar.getInstance(); // 代表当前时间

        // Calendar.add rolls the month and year as needed, so the first of a month gives the last
        // day of the previous month at the same time of day.
        calendar.add(Calendar.DAY_OF_MONTH, -1); // 在当前时间的日期基础上减一，即为前一天的此时

        Date yesterday = calendar.getTime(); // 转换为Date对象
        return yesterday;
    }

    public static String gzipBase64(String origin, boolean nullIsOrigin) {
        if (origin == null || origin.isEmpty()) {
            // With nullIsOrigin true, null stays null and "" stays ""; with false, both become "".
            return nullIsOrigin ? origin : "";
        }
        try {
            byte[] bytes = origin.getBytes(StandardCharsets.UTF_8);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The gzip stream must close before toByteArray, because close writes the gzip
            // trailer; the try block makes sure of that.
            try (OutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gzipOutputStream.write(bytes);
            }
            byte[] compressedBytes = byteArrayOutputStream.toByteArray();

            // NO_WRAP keeps the output on one line with no newline characters.
            byte[] base64Bytes = Base64.encode(compressedBytes, Base64.NO_WRAP);
            return new String(base64Bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when compression throws; the same flag picks the original text or "".
        return nullIsOrigin ? origin : "";
    }

    /**
     * Keeps null and empty input unchanged and returns the input itself if compression fails.
     */
    public static String compressBase64(String origin) {
        return gzipBase64(origin, true);
    }


    /**
     * Returns the service provider name stored on the SIM, which can be empty when no SIM is
     * present.
     */
    public static String getSimOperatorName2(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperatorName();
    }

    /**
     * Uses the int versionCode field. -1 marks a blank package name or a failed lookup.
     */
    public static int getAppVersionCode(Context context) {
        String packageName = getPackageName(context);
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null ? info.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * A null context, a blank package name or a failed lookup all give "". versionName itself can
     * be null when the manifest declares none.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        String packageName = getPackageName(context);
        if (isBlank(packageName)) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null ? info.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null, empty and whitespace-only strings count as blank: " \t" gives true, while " a " gives
     * false at its first non-whitespace character.
     */
    public static boolean isBlank(final String cs) {
        if (cs == null) {
            return true;
        }
        final int strLen = cs.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * getSimOperator returns the SIM's MCC+MNC code as digits, unlike getSimOperatorName, which
     * gives the provider name.
     */
    public static String getSimOperator2(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimOperator();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
