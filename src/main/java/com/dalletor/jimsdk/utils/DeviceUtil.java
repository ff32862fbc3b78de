/*
 * Provides small device and app helpers: random or fixed-input MD5 identifiers, and version name
 * or code lookups through PackageManager. The lookups return "" or -1 when the context is null,
 * the package name is blank, or the package is not found.
 */
package com.dalletor.jimsdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class DeviceUtil {

    /**
     * 生成唯一标识符
     */
    public static String generateUuid() {
        // A random UUID is hashed to MD5 hex, so every call gives a new 32-character value.
        return MD5Util.md5String(UUID.randomUUID().toString());
    }

    public static String getSecretKey() {
        String random = "secretKey";
        // The input is a fixed literal, so every call returns the same digest.
        return MD5Util.md5String(random);
    }

    @NonNull
    public static String getVersionName(Context context, String packageName) {
        if (context == null) {
            return "";
        }
        if (StringUtils.isBlank(packageName)) {
            return "";
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static String getAppVersionName(Context context) {
        // context must be non-null: getPackageName is called before getVersionName's own null
        // check.
        return getVersionName(context, context.getPackageName());
    }

    public static int getVersionCode(Context context, String packageName) {
        if (context == null) {
            return -1;
        }
        if (StringUtils.isBlank(packageName)) {
            return -1;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // -1 is the "unknown" value and is never a real installed version code.
            return packageInfo == null ? -1 : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

}
