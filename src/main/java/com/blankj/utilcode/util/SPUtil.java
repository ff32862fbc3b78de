package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvodor.lat.LatM;

import java.util.HashMap;
import java.util.Map;

/**
 * Encrypted copy of {@link SPUtils}: every key and value is stored encrypted with {@link #ek}
 * through LatM (as BootInfoSpUtil reads them), in the same default file "spUtils". The key itself
 * is kept by {@link #puts}/{@link #getStrings}. Numbers and booleans are stored as their text.
 */
public final class SPUtil {

    /** The store's key; BaseApplication sets it at start, before any read or write. */
    public static String ek;

    private static final String DEFAULT_NAME = "spUtils";
    /** Where the key itself lives (unencrypted: it cannot be read back otherwise). */
    private static final String KEY_EK = "ek";
    private static final Map<String, SPUtil> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtil(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SPUtil getInstance(String spName) {
        if (TextUtils.isEmpty(spName)) {
            spName = DEFAULT_NAME;
        }
        synchronized (SP_UTILS_MAP) {
            SPUtil spUtil = SP_UTILS_MAP.get(spName);
            if (spUtil == null) {
                spUtil = new SPUtil(spName);
                SP_UTILS_MAP.put(spName, spUtil);
            }
            return spUtil;
        }
    }

    /** Stores the store's key. */
    public void puts(String key) {
        sp.edit().putString(KEY_EK, key).commit();
    }

    /** The stored key, or "" before the first start. */
    public String getStrings() {
        return sp.getString(KEY_EK, "");
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /** @param isCommit true to write synchronously (commit), else apply */
    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(encrypt(ek, key), encrypt(ek, value));
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value), false);
    }

    public void put(String key, int value, boolean isCommit) {
        put(key, String.valueOf(value), isCommit);
    }

    public void put(String key, long value) {
        put(key, String.valueOf(value), false);
    }

    public void put(String key, long value, boolean isCommit) {
        put(key, String.valueOf(value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value), false);
    }

    public void put(String key, boolean value, boolean isCommit) {
        put(key, String.valueOf(value), isCommit);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        String value = sp.getString(encrypt(ek, key), null);
        return value == null ? defaultValue : decrypt(ek, value);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        String value = getString(key, null);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        try {
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void remove(String key) {
        sp.edit().remove(encrypt(ek, key)).apply();
    }

    // Falls back to the input when encryption fails
    static String encrypt(String secretKey, String value) {
        String result = value;
        try {
            result = LatM.getInstance().ea(Utils.getApp(), secretKey, value);
        } catch (Exception unused) {
        }
        return result;
    }

    // Falls back to the input when decryption fails
    static String decrypt(String secretKey, String value) {
        String result = value;
        try {
            result = LatM.getInstance().da(Utils.getApp(), secretKey, value);
        } catch (Exception unused) {
        }
        return result;
    }
}
