/*
 * Caches one wrapper per preferences file name and offers boolean put, get and remove on it. Each
 * write chooses commit, which writes synchronously, or apply, which queues the write in the
 * background. getInstance falls back to "sdk_config" for a blank name, and the context and mode
 * only matter the first time a name is requested.
 */
package com.dalletor.jimsdk.jetim.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    public SharedPreferences preferences;

    public  SPUtils(Context context,String spName,int mode){
        preferences=context.getSharedPreferences(spName,mode);
    }

    public void putBoolean2( @NonNull  String key,  boolean value, boolean isCommit) {
        if (isCommit) {
            preferences.edit().putBoolean(key, value).commit();
        } else {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull  String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
    public void remove2(@NonNull  String key, boolean isCommit) {
        if (isCommit) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * Keyed by the file name after the blank-name fallback, so "" and "  " share the "sdk_config"
     * entry.
     */
    public static final Map<String, SPUtils> instances = new HashMap<>();

    public static  SPUtils getInstance(Context context,String spName ,int mode) {

        if(isBlank(spName)) spName="sdk_config";
        // The first lookup runs without the lock; the second, under the class lock, stops two
        // threads that both missed from each creating a wrapper.
        SPUtils simpleTaskUtils = instances.get(spName);
        if (simpleTaskUtils == null) {
            synchronized (SPUtils.class) {
                simpleTaskUtils = instances.get(spName);
                if (simpleTaskUtils == null) {
                    simpleTaskUtils = new SPUtils(context,spName,mode);
                    instances.put(spName, simpleTaskUtils);
                }
            }
        }
        return simpleTaskUtils;
    }

    public static SPUtils getInstance(Context context,String spName) {
        return getInstance(context,spName,Context.MODE_PRIVATE);
    }
    /**
     * True for null, empty or whitespace-only strings: "  " is blank, " a" is not.
     */
    public static boolean isBlank(final String str) {
        final int strLen;
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
