/*
 * Static checks of the device's Build.BRAND. Each isX method lowercases the brand and compares it
 * with one fixed lowercase name, returning false when the brand is null. getBrand returns the
 * lowercased brand, or an empty string when there is none.
 */
package com.dalletor.im.mine.util;

import android.os.Build;

/**
 * 手機厂商
 */

public class BrandUtils {

    /**
     * 是否是小米手机
     */
    public static boolean isXiaomi() {
        String brand = Build.BRAND;
        // The match is exact after lowercasing, so "Xiaomi" or "XIAOMI" match but a longer value
        // such as "Xiaomi Inc" does not.
        return brand != null && brand.toLowerCase().equals("xiaomi");
    }

    /**
     * 是否是华为手机
     */
    public static boolean isHuawei() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("huawei");
    }

    /**
     * 是否是荣耀手机
     */
    public static boolean isHonor() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("honor");
    }

    /**
     * 是否是OPPO手机
     */
    public static boolean isOppo() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("oppo");
    }

    public static boolean isOneplus() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("oneplus");
    }

    public static boolean isVivo() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("vivo");
    }

    public static String getBrand() {
        String brand = Build.BRAND;
        if (brand == null) {
            // An empty string rather than null lets callers compare or concatenate without a null
            // check.
            return "";
        }
        return brand.toLowerCase();
    }

    public static boolean isRedmi() {
        String brand = Build.BRAND;
        // Redmi is its own brand value here, so isXiaomi returns false when Build.BRAND is
        // "Redmi".
        return brand != null && brand.toLowerCase().equals("redmi");
    }

    public static boolean isSamsung() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("samsung");
    }

    public static boolean isSmartisan() {
        String brand = Build.BRAND;
        return brand != null && brand.toLowerCase().equals("smartisan");
    }
}
