/*
 * Keeps strings and numbers in the private preference file sdkSpUtils, running every key and value
 * through SPUtil.encrypt with the static ek on write and SPUtil.decrypt on read. One lazily built
 * instance holds the SharedPreferences handle, but ek is read on every call, so it must be set
 * before first use and stay the same for older entries to be found again. Numbers are stored as
 * their decimal text.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The IM SDK's encrypted preference store: like {@link SPUtil}, keys and values encrypted with
 * {@link #ek}, in its own file.
 */
public final class SDKSPUtils {

    /** The store's key; BaseApplication sets it to SPUtil's at start. */
    public static String ek;

    private static final String NAME = "sdkSpUtils";
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile SDKSPUtils sInstance;

    private final SharedPreferences sp;

    private SDKSPUtils() {
        sp = Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SDKSPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SDKSPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SDKSPUtils();
                }
            }
        }
        return sInstance;
    }

    public void put(String key, String value) {
        sp.edit().putString(SPUtil.encrypt(ek, key), SPUtil.encrypt(ek, value)).apply();
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value));
    }

    public String getString(String key) {
        String value = sp.getString(SPUtil.encrypt(ek, key), null);
        // A missing key gives "", never null.
        return value == null ? "" : SPUtil.decrypt(ek, value);
    }

    public long getLong(String key, long defaultValue) {
        String value = sp.getString(SPUtil.encrypt(ek, key), null);
        try {
            // A stored "42" parses to 42; text that does not parse, such as a value decrypt handed
            // back unchanged after a failure, falls back to defaultValue.
            return value == null ? defaultValue : Long.parseLong(SPUtil.decrypt(ek, value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
